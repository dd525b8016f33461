/*
 * Bundles many one-argument callbacks into one Function1 class. The constructor fixes an int, and
 * invoke switches on it to pass its single argument to one static method and return that method's
 * result. Some cases forward the argument as a plain Object. The rest first cast it to the
 * parameter type the target declares, such as TypefaceRequest, ViewBinding, Context or
 * CreationExtras. Selectors 0 to 28 each have a case, every other value uses the default, and
 * instances keep no state beyond the selector.
 */
package androidx.compose.ui.text;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgumentBuilder;
import androidx.savedstate.serialization.SavedStateConfig_androidKt;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.attestation.AttestationViewModel;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeUIKt;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeWebView;
import com.stripe.android.challenge.passive.PassiveChallengeViewModel;
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerViewModel;
import com.stripe.android.common.coroutines.CoalescingOrchestrator;
import com.stripe.android.customersheet.CustomerSheetViewAction;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.link.LinkControllerInteractor;
import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.model.LinkAccount;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import zendesk.android.internal.storage.ZendeskStorageSerializer;

public final class f implements Function1 {
    /**
     * Selector read by invoke and set only by the constructor, with no range check. Values past
     * 28, or negative ones, select the default target.
     */
    public final int a;

    public f(int i) {
        this.a = i;
    }

    // Runs the one-argument lambda body selected by the index given at construction.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // In cases with a cast, a wrong runtime type throws ClassCastException at the cast, before
        // the target runs; for example, selector 8 given a Context fails there. Cases 0 to 3, 7
        // and 19 pass the Object uncast and leave any type checking to the target.
        switch (this.a) {
            case 0:
                return SaversKt.q(obj);
            case 1:
                return Savers_androidKt.e(obj);
            case 2:
                return Savers_androidKt.c(obj);
            case 3:
                return Savers_androidKt.a(obj);
            case 4:
                // Cases 4 and 5 cast to the same type but call different targets. Renumbering them
                // swaps behaviour without any compile error, so an index must stay paired with its
                // method.
                return FontFamilyResolverImpl.c((TypefaceResult.Immutable) obj);
            case 5:
                return FontFamilyResolverImpl.b((TypefaceResult.Immutable) obj);
            case 6:
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) obj);
            case 7:
                return TextFieldValue.b(obj);
            case 8:
                // Cases 8 to 10 all accept a ViewBinding. As with 4 and 5, only the index decides
                // which of the three targets runs.
                return AndroidViewBindingKt.g((ViewBinding) obj);
            case 9:
                return AndroidViewBindingKt.a((ViewBinding) obj);
            case 10:
                return AndroidViewBindingKt.b((ViewBinding) obj);
            case 11:
                return SavedStateConfig_androidKt.a((List) obj);
            case 12:
                return ProcessTextApi23Impl.a((Context) obj);
            case 13:
                return ZendeskStorageSerializer.a((JsonBuilder) obj);
            case 14:
                return AttestationViewModel.a((CreationExtras) obj);
            case 15:
                return IntentConfirmationChallengeUIKt.d((Context) obj);
            case 16:
                return IntentConfirmationChallengeUIKt.b((IntentConfirmationChallengeWebView) obj);
            case 17:
                return PassiveChallengeViewModel.a((CreationExtras) obj);
            case 18:
                return PassiveChallengeWarmerViewModel.b((CreationExtras) obj);
            case 19:
                return CoalescingOrchestrator.a(obj);
            case 20:
                return CustomerSheetScreenKt.e((CustomerSheetViewAction) obj);
            case 21:
                return LinkControllerInteractor.r((LinkControllerInteractor.State) obj);
            case 22:
                return LinkControllerInteractor.e((LinkControllerInteractor.State) obj);
            case 23:
                return LinkControllerInteractor.p((LinkAccountUpdate.Value) obj);
            case 24:
                return LinkControllerInteractor.h((LinkAccount) obj);
            case 25:
                // Cases 25 to 27 each receive a NavArgumentBuilder and differ only in the target
                // called. A null argument passes the cast and reaches the target as null.
                return LinkScreen.UpdateCard.c((NavArgumentBuilder) obj);
            case 26:
                return LinkScreen.UpdateCard.d((NavArgumentBuilder) obj);
            case 27:
                return LinkScreen.UpdateCard.e((NavArgumentBuilder) obj);
            case 28:
                return RealLinkConfigurationCoordinator.a((LinkComponent) obj);
            // Reached by 29 and every unmatched selector. The argument must be a LinkAccount or
            // null, otherwise the cast throws ClassCastException before the target is reached.
            default:
                return RealLinkConfigurationCoordinator.b((LinkAccount) obj);
        }
    }
}
