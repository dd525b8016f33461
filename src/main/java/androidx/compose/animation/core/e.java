/*
 * A single two-argument function object that can stand in for many composable calls. It stores a
 * content object, an int and a selector id. invoke casts its first argument to Composer and its
 * second to Integer. It then forwards (content, stored int, composer, flags) to the target picked
 * by the id. Ids 0 to 21 each pick one target. Any other id falls to the embedded row-style
 * target, so 23 targets are reachable.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.PrimaryButtonKt;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodViewModel;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpViewModel;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenViewModel;
import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.link.ui.verification.VerificationScreenKt;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.model.ConsentUi;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContent;
import com.stripe.android.paymentsheet.PaymentOptionsViewModel;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionInteractor;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class e implements Function2 {
    /**
     * Handed unchanged as the second argument to every target. The flags given to invoke become
     * the fourth argument instead.
     */
    public final int b;
    /**
     * Its expected type depends on a. A mismatch only shows up as a ClassCastException inside
     * invoke, not at construction.
     */
    public final Object c;
    /**
     * Fixed for the object's lifetime, so repeated invokes always reach the same target.
     */
    public final int a;

    /**
     * The argument order (content, changed, classId) differs from the field order. Callers must
     * pass the selector last.
     */
    public e(Object content, int changed, int classId) {
        this.a = classId;
        this.c = content;
        this.b = changed;
    }

    /**
     * A non-Integer second argument throws ClassCastException, and a null one throws
     * NullPointerException on unboxing, before any target runs. The composer cast happens the same
     * way for every id.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.a) {
            // Ids 0 to 3 reach animation, lazy-layout and text targets. Each takes the stored
            // object as its own receiver-like first parameter.
            case 0:
                return InfiniteTransition.a((InfiniteTransition) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 1:
                return LazySaveableStateHolderKt.b((Function3) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 2:
                return CoreTextFieldKt.d((TextFieldSelectionManager) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 3:
                return TextLinkScope.l((TextLinkScope) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            // Ids 4 to 13 forward to customer-sheet and Link screens, passing a view model or a UI
            // model object as content.
            case 4:
                return CustomerSheetScreenKt.d((CustomerSheetViewModel) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 5:
                return LinkButtonKt.c((PaymentSheet.ButtonThemes.LinkButtonTheme) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            // Here content is cast to Integer and passed as is. It may be null if the construction
            // site passed null.
            case 6:
                return PrimaryButtonKt.e((Integer) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 7:
                return OAuthConsentScreenKt.a((ConsentUi.ConsentPane.ScopesSection) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 8:
                return PaymentMethodScreenKt.c((PaymentMethodViewModel) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 9:
                return SignUpScreenKt.n((SignUpViewModel) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 10:
                return SignUpScreenKt.k((ColumnScope) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 11:
                return UpdateCardScreenKt.b((UpdateCardScreenViewModel) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 12:
                return VerificationBodyKt.g((ConsentUi.ConsentSection) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 13:
                return VerificationScreenKt.a((VerificationViewModel) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            // Ids 14 to 21 forward to embedded-content, address, mandate, CVC, payment-sheet and
            // manage screens. Ids 18 to 20 go to three different functions of the same screen
            // class, each keyed by its view model type.
            case 14:
                return EmbeddedContent.a((EmbeddedContent) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            // Content here is a javax.inject Provider, handed over without calling get, so the
            // target decides when to obtain the value.
            case 15:
                return InputAddressScreenKt.a((Provider) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 16:
                return BacsMandateConfirmationFormKt.g((Function1) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 17:
                return CvcRecollectionScreenKt.i((CvcRecollectionInteractor) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 18:
                return PaymentSheetScreenKt.a((BaseSheetViewModel) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 19:
                return PaymentSheetScreenKt.k((PaymentSheetViewModel) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 20:
                return PaymentSheetScreenKt.e((PaymentOptionsViewModel) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            case 21:
                return ManageScreenUIKt.c((ManageScreenInteractor) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
            // Catches every id outside 0 to 21, including negative ones. A wrong id therefore
            // fails as a cast error here, not as an unmatched case.
            default:
                return PaymentMethodEmbeddedLayoutUIKt.h((PaymentSheet.Appearance.Embedded.RowStyle) this.c, this.b, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }
}
