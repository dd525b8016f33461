/*
 * Holds one deferred call to one of seven composable functions. It captures five object arguments,
 * two int flags and a selector, then replays the call when invoke receives a Composer and a
 * changed-bits integer. Constructors only store values, and every type check happens through the
 * casts in invoke, so a mismatch between selector and arguments fails there with a
 * ClassCastException. Instances are immutable once built and can be invoked repeatedly.
 */
package app.ui.lambdas;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.navigation.NavHostController;

import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.link.ui.wallet.WalletPaymentMethodMenuKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.ui.core.FormUIKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutInfo;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import com.stripe.android.uicore.navigation.KeyboardController;
import com.stripe.android.uicore.navigation.NavigationEffectsKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

// The selector decides which composable is re-invoked; the captured arguments are kept in call order.
public final class MultiComposableLambda implements Function2 {
    /**
     * The types each slot must hold depend on selector: selector 0 needs StateFlows in the first
     * four slots and a Modifier in fifthArg, while selector 4 needs a Modifier in firstArg.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Forwarded unchanged as the sixth and seventh arguments of every target, directly before the
     * Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Cases cover 0 through 5; any other value, including 6, goes to NavigationEffectsKt.e.
     */
    public final int selector;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null changedArg fails on this unboxing before any target runs; casting a null slot
        // succeeds, and the null is passed on as is.
        int intValue = ((Integer) changedArg).intValue();
        switch (selector) {
            case 0:
                return FormUIKt.a((StateFlow) this.firstArg, (StateFlow) this.secondArg, (StateFlow) this.thirdArg, (StateFlow) this.fourthArg, (Modifier) this.fifthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 1:
                return ContextMenuUi_androidKt.e((PopupPositionProvider) this.firstArg, (Function0) this.secondArg, (Modifier) this.thirdArg, (ContextMenuColors) this.fourthArg, (Function1) this.fifthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 2:
                return AndroidViewBindingKt.e((Function3) this.firstArg, (Modifier) this.secondArg, (Function1) this.thirdArg, (Function1) this.fourthArg, (Function1) this.fifthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 3:
                return PaymentDetailsKt.f((RowScope) this.firstArg, (Function2) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, (Modifier) this.fifthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 4:
                return WalletPaymentMethodMenuKt.a((Modifier) this.firstArg, (ConsumerPaymentDetails.PaymentDetails) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Function0) this.fifthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            case 5:
                return StripeBottomSheetLayoutKt.a((StripeBottomSheetState) this.firstArg, (StripeBottomSheetLayoutInfo) this.secondArg, (Modifier) this.thirdArg, (Function0) this.fourthArg, (Function2) this.fifthArg, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return NavigationEffectsKt.e((SharedFlow) this.firstArg, (NavHostController) this.secondArg, (KeyboardController) this.thirdArg, (Function1) this.fourthArg, (Function1) this.fifthArg, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }

    /**
     * Fully generic, so the caller must match slot types to the selector; for example, selector 5
     * needs a StripeBottomSheetState, a StripeBottomSheetLayoutInfo, a Modifier, a Function0 and a
     * Function2.
     */
    public MultiComposableLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes selector 2; the factory is a Function3 and the three callbacks are Function1, matching
     * AndroidViewBindingKt.e.
     */
    public MultiComposableLambda(Function3 factory, Modifier modifier, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, int changedFlags, int defaultFlags) {
        this.selector = 2;
        this.firstArg = factory;
        this.secondArg = modifier;
        this.thirdArg = firstCallback;
        this.fourthArg = secondCallback;
        this.fifthArg = thirdCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Types the third slot as Modifier and the fifth as kotlin Function, the common supertype of
     * Function1 and Function2. Among the seven targets, only selectors 1 and 5 expect a Modifier
     * third, taking a Function1 and a Function2 fifth respectively.
     */
    public MultiComposableLambda(Object firstArg, Object secondArg, Modifier modifier, Object fourthArg, Function function, int changedFlags, int defaultFlags, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = modifier;
        this.fourthArg = fourthArg;
        this.fifthArg = function;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes selector 4; the three actions are passed to WalletPaymentMethodMenuKt.a in the order
     * given, after the payment details.
     */
    public MultiComposableLambda(Modifier modifier, ConsumerPaymentDetails.PaymentDetails paymentDetails, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changedFlags, int defaultFlags) {
        this.selector = 4;
        this.firstArg = modifier;
        this.secondArg = paymentDetails;
        this.thirdArg = firstAction;
        this.fourthArg = secondAction;
        this.fifthArg = thirdAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
