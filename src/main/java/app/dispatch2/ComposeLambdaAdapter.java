/*
 * Packs one call into a Compose UI function as a two-argument function object. A constructor
 * stores a selector, two opaque values and two ints. Each later invoke call receives a Composer
 * and a boxed int flag, unpacks the stored values and forwards everything to the function chosen
 * by kind. The fields are final, so an instance always forwards the same stored values, while the
 * Composer and flag are new on each call. The required types of content and modifier depend on
 * kind, and a mismatch only shows up as a ClassCastException when invoke runs, not at
 * construction.
 */
package app.dispatch2;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.link.LinkAppearance;
import com.stripe.android.link.theme.ColorKt;
import com.stripe.android.link.theme.ThemeKt;
import com.stripe.android.link.ui.LinkLoadingScreenKt;
import com.stripe.android.link.ui.ScrollableTopLevelColumnKt;
import com.stripe.android.link.ui.menu.LinkMenuItem;
import com.stripe.android.link.ui.menu.LinkMenuKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateElementUIKt;
import com.stripe.android.ui.core.elements.AuBecsDebitMandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextElement;
import com.stripe.android.ui.core.elements.MandateTextUIKt;
import com.stripe.android.uicore.SectionStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda that forwards to the composable selected by {@code kind}.
 */
public final class ComposeLambdaAdapter implements Function2 {
    /**
     * Selects the forwarding target in invoke. Values 0 through 11 pick their own case, and any
     * other value, negative ones included, falls into the default branch, which expects a
     * MandateTextElement.
     */
    public final int kind;
    /**
     * Declared as Object because its role varies by kind: a Modifier in most cases, a Function2
     * content lambda for kinds 3 and 4, and an uncast Object passed through for kind 1.
     */
    public final Object modifier;
    /**
     * Main argument for the target, with its type fixed by kind: for example a LinkMenuItem for 0,
     * a Dp for 5 and a Function3 for 6.
     */
    public final Object content;
    /**
     * Every case forwards arg and changed unchanged, as the two ints placed directly before the
     * Composer.
     */
    public final int arg;
    public final int changed;

    /**
     * Typed overload for callers that hold a real Modifier. It fills the same fields as the Object
     * overload below, so kind still decides how those fields are read.
     */
    public ComposeLambdaAdapter(int arg, int changed, int kind, Modifier modifier, Object content) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.arg = arg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Each branch casts the stored values and both invoke arguments, then returns the target's
        // result unchanged. flagsArg is cast to Integer and unboxed, so a null or non-Integer flag
        // throws before any target runs.
        switch (kind) {
            case 0: {
                LinkMenuItem item = (LinkMenuItem) content;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return LinkMenuKt.c(item, modifier, arg, changed, composer, flags);
            }
            case 1: {
                PagerLazyLayoutItemProvider provider = (PagerLazyLayoutItemProvider) content;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // Kind 1 keeps modifier as a plain Object and passes it third, after arg, rather
                // than second as in most other cases.
                return PagerLazyLayoutItemProvider.a(provider, arg, modifier, changed, composer, flags);
            }
            case 2: {
                CustomerSheetViewState.UpdatePaymentMethod state =
                        (CustomerSheetViewState.UpdatePaymentMethod) content;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return CustomerSheetScreenKt.c(state, modifier, arg, changed, composer, flags);
            }
            case 3: {
                SectionStyle style = (SectionStyle) content;
                // For kind 3 the modifier field holds a Function2. This local, also named content,
                // shadows the field, so content in the call below means the lambda, not the
                // SectionStyle.
                Function2 content = (Function2) modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return ColorKt.a(style, content, arg, changed, composer, flags);
            }
            case 4: {
                LinkAppearance appearance = (LinkAppearance) content;
                // Kind 4 reads the modifier field the same way, as a Function2 passed to ThemeKt.c
                // together with the LinkAppearance.
                Function2 function2 = (Function2) modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return ThemeKt.c(appearance, function2, arg, changed, composer, flags);
            }
            case 5: {
                Modifier modifier = (Modifier) this.modifier;
                // Kind 5 reverses the usual order: the Modifier is passed first and the Dp taken
                // from content second.
                Dp size = (Dp) content;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return LinkLoadingScreenKt.a(modifier, size, arg, changed, composer, flags);
            }
            case 6: {
                Modifier modifier = (Modifier) this.modifier;
                // Among all the cases, only this one needs content to be a three-parameter
                // function.
                Function3 content = (Function3) this.content;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return ScrollableTopLevelColumnKt.a(modifier, content, arg, changed, composer, flags);
            }
            case 7: {
                PollingViewModel viewModel = (PollingViewModel) this.content;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return PollingScreenKt.a(viewModel, modifier, arg, changed, composer, flags);
            }
            case 8: {
                AddPaymentMethodInteractor interactor = (AddPaymentMethodInteractor) content;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return AddPaymentMethodKt.d(interactor, modifier, arg, changed, composer, flags);
            }
            case 9: {
                // Kind 9 also passes the Modifier first, then the PrimaryButton.State.
                Modifier modifier = (Modifier) this.modifier;
                PrimaryButton.State state = (PrimaryButton.State) content;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return GooglePayButtonKt.h(modifier, state, arg, changed, composer, flags);
            }
            case 10: {
                PaymentMethodVerticalLayoutInteractor interactor =
                        (PaymentMethodVerticalLayoutInteractor) content;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return PaymentMethodVerticalLayoutUIKt.f(interactor, modifier, arg, changed, composer, flags);
            }
            case 11: {
                AuBecsDebitMandateTextElement element = (AuBecsDebitMandateTextElement) content;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return AuBecsDebitMandateElementUIKt.a(element, modifier, arg, changed, composer, flags);
            }
            // Catches every kind not matched above, so an unexpected kind still runs and fails
            // only if content is not a MandateTextElement.
            default: {
                MandateTextElement element = (MandateTextElement) content;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                return MandateTextUIKt.a(element, modifier, arg, changed, composer, flags);
            }
        }
    }

    /**
     * In this overload content comes before modifier, the reverse of the Modifier overload's
     * order. Swapped arguments are only caught later, by a cast in invoke.
     */
    public ComposeLambdaAdapter(int arg, int changed, int kind, Object content, Object modifier) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.arg = arg;
        this.changed = changed;
    }

    /**
     * Shortcut that fixes kind to 1, so the provider always reaches the pager branch. Its int
     * parameters come in a different order from the other two constructors.
     */
    public ComposeLambdaAdapter(PagerLazyLayoutItemProvider content, int arg, Object modifier, int changed) {
        this.kind = 1;
        this.content = content;
        this.arg = arg;
        this.modifier = modifier;
        this.changed = changed;
    }
}
