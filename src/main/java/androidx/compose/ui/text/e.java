/*
 * Bundles many two-argument callbacks into one Function2 class. The int given to the constructor
 * picks which static method invoke calls, after invoke casts each Object to the type that method
 * expects. Selectors 0 to 17 take a SaverScope first and a text or style value second, the same
 * (scope, value) shape as a Compose Saver's save function. Later cases take pairs of booleans,
 * sets, lists, strings or state objects. Any selector outside 0 to 28 runs the default branch, and
 * instances keep no state beyond the selector.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;

import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.forms.FormViewModel;
import com.stripe.android.paymentsheet.forms.PlaceholderHelper;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.paymentsheet.utils.TestMetadataKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.ui.core.elements.FormItemSpec;
import com.stripe.android.uicore.elements.TextFieldState;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class e implements Function2 {
    /**
     * Fixed selector for invoke. It is not range-checked, so 29 and -1 both reach the default
     * branch.
     */
    public final int a;

    public e(int i) {
        this.a = i;
    }

    // Runs the two-argument lambda body selected by the index given at construction.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Casts are checked only when a case runs. If an argument's runtime type does not match
        // the selected case, for instance a String passed where case 2 expects a TextUnit, invoke
        // throws ClassCastException before the target is called. A null argument passes any
        // reference cast and reaches the target as null.
        switch (this.a) {
            case 0:
                return SaversKt.E((SaverScope) first, (TextRange) second);
            case 1:
                return SaversKt.k((SaverScope) first, (Shadow) second);
            case 2:
                return SaversKt.b((SaverScope) first, (TextUnit) second);
            case 3:
                return SaversKt.j((SaverScope) first, (Offset) second);
            case 4:
                return SaversKt.O((SaverScope) first, (LocaleList) second);
            case 5:
                return SaversKt.a((SaverScope) first, (Locale) second);
            case 6:
                return SaversKt.w((SaverScope) first, (LineHeightStyle) second);
            case 7:
                return SaversKt.u((SaverScope) first, (AnnotatedString.Range) second);
            case 8:
                return SaversKt.P((SaverScope) first, (LinkAnnotation.Clickable) second);
            case 9:
                return SaversKt.D((SaverScope) first, (VerbatimTtsAnnotation) second);
            case 10:
                return SaversKt.e((SaverScope) first, (UrlAnnotation) second);
            case 11:
                return SaversKt.n((SaverScope) first, (ParagraphStyle) second);
            case 12:
                return SaversKt.G((SaverScope) first, (SpanStyle) second);
            case 13:
                return SaversKt.L((SaverScope) first, (TextLinkStyles) second);
            case 14:
                return Savers_androidKt.d((SaverScope) first, (PlatformParagraphStyle) second);
            case 15:
                return Savers_androidKt.b((SaverScope) first, (LineBreak) second);
            case 16:
                return Savers_androidKt.f((SaverScope) first, (TextMotion) second);
            case 17:
                return TextFieldValue.a((SaverScope) first, (TextFieldValue) second);
            case 18:
                // Both Booleans are passed boxed, so a null argument is not unboxed here and goes
                // through to the target as null.
                return DefaultEmbeddedContentHelper.j((Boolean) first, (Boolean) second);
            case 19:
                return CustomerStateHolder.a((CustomerState) first, (CustomerMetadata.Permissions) second);
            case 20:
                return CustomerStateHolder.d((List) first, (CustomerMetadata.Permissions) second);
            case 21:
                return SavedPaymentMethodMutator.f((CustomerState) first, (PaymentMethodMetadata) second);
            case 22:
                return FormViewModel.b((Set) first, (Set) second);
            // The target takes its parameters in reverse order. invoke(s, l) casts s to Set first,
            // then calls FormViewModel.a(l, s). If both arguments have the wrong type, the Set
            // cast on the first fails before the List cast on the second.
            case 23: {
                Set set = (Set) first;
                return FormViewModel.a((List) second, set);
            }
            case 24:
                // Both arguments share one type, so swapping them still passes the casts. The
                // order of arguments is the only thing that tells the target's two parameters
                // apart.
                return PlaceholderHelper.a((FormItemSpec) first, (FormItemSpec) second);
            case 25:
                return TestMetadataKt.a((String) first, (String) second);
            case 26:
                return BaseSheetViewModel.e((Boolean) first, (Boolean) second);
            case 27:
                return CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1.c((List) first, (Set) second);
            case 28:
                return CvcController.c((Boolean) first, (TextFieldState) second);
            // Reached by 29 and by every unlisted selector. The target takes the String (second
            // argument) first and the flag (first argument) last, so the order is swapped, as in
            // case 23.
            default: {
                // Assigning to a primitive unboxes the value. A null first argument therefore
                // throws NullPointerException in this branch, unlike case 18 where the Boolean
                // stays boxed.
                boolean booleanValue = (Boolean) first;
                return CvcController.b((String) second, booleanValue);
            }
        }
    }
}
