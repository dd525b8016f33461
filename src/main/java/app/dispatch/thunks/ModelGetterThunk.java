/*
 * Supplies a value on demand as a no-argument Kotlin function, choosing one of thirty static calls
 * by the integer fixed at construction. One class serves many call sites: each site builds an
 * instance with its own kind and hands it to code that expects a Function0. Instances share no
 * state and nothing is cached, so every invoke repeats the chosen call and returns whatever that
 * call returns.
 */
package app.dispatch.thunks;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

import com.stripe.android.financialconnections.model.Balance;
import com.stripe.android.financialconnections.model.BalanceRefresh;
import com.stripe.android.financialconnections.model.OwnershipRefresh;
import com.stripe.android.link.ui.image.LocalStripeImageLoaderKt;

import kotlin.jvm.functions.Function0;

import org.aldenex.queroteconhecer.screen.gallery.GalleryAdapter;
import org.aldenex.queroteconhecer.screen.home.likes.HomeLikesFragment;
import org.aldenex.queroteconhecer.screen.setting.adapter.payment.BillingHistoryAdapter;
import org.aldenex.queroteconhecer.screen.setting.subscription.details.adapter.PaymentMethodAdapter;
import org.aldenex.queroteconhecer.screen.signature.modal.ModalPIXBottomSheetFragment;
import org.aldenex.queroteconhecer.screen.signature.modal.ModalPaymentMethodBottomSheetFragment;
import org.aldenex.queroteconhecer.util.components.PopUpSuccess;
import org.aldenex.queroteconhecer.util.view.NavigationView;

import zendesk.analyticskit.android.internal.model.AnalyticsEventsDto;
import zendesk.android.internal.frontendevents.analyticsevents.model.ProactiveCampaignAnalyticsAction;
import zendesk.android.internal.frontendevents.analyticsevents.model.ProactiveCampaignAnalyticsDTO;
import zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.CampaignPathDto;
import zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.CtsRequestDto;
import zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.jwt.ProactiveMessageResponse;
import zendesk.android.internal.proactivemessaging.di.ProactiveMessagingModule;

public final class ModelGetterThunk implements Function0 {

    /**
     * The kind is the only configuration. It must match the case below that holds the wanted call,
     * since nothing here checks it.
     */
    public ModelGetterThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // For example, new ModelGetterThunk(3).invoke() runs
        // PaymentMethodAdapter.createPaymentMethodList() and returns its result as an Object, so
        // the caller must cast it to the type it expects. Cases 0 to 7, 11 and 12 call the app's
        // own screen and component classes, and the others call library classes.
        switch (kind) {
            case 0:
                return GalleryAdapter.newListLoadingSet();
            case 1:
                return HomeLikesFragment.createDisposables();
            case 2:
                return BillingHistoryAdapter.createEmptyPaymentList();
            case 3:
                return PaymentMethodAdapter.createPaymentMethodList();
            case 4:
                return ModalPIXBottomSheetFragment.emptyNewPixHandler();
            case 5:
                return ModalPaymentMethodBottomSheetFragment.emptyCreditCardHandler();
            case 6:
                return ModalPaymentMethodBottomSheetFragment.emptyPixHandler();
            case 7:
                return PopUpSuccess.createHandler();
            case 8:
                return Balance.Type.a();
            case 9:
                return BalanceRefresh.BalanceRefreshStatus.a();
            case 10:
                return OwnershipRefresh.Status.a();
            case 11:
                return NavigationView.createConstraintSet();
            case 12:
                return NavigationView.createMainHandler();
            case 13:
                return LocalStripeImageLoaderKt.a();
            case 14:
                return AnalyticsEventsDto.a();
            case 15:
                return ProactiveCampaignAnalyticsAction.a();
            case 16:
                return ProactiveCampaignAnalyticsDTO.a();
            case 17:
                return CampaignPathDto.a();
            case 18:
                return CtsRequestDto.a();
            case 19:
                return ProactiveMessageResponse.a();
            case 20:
                return ProactiveMessagingModule.a();
            case 21:
                return TransitionKt.d();
            case 22:
                return ReceiveContentConfigurationKt.a();
            case 23:
                return ContextMenuArea_androidKt.a();
            case 24:
                return TextContextMenuProviderKt.a();
            case 25:
                return TextContextMenuProviderKt.b();
            case 26:
                return PlatformSelectionBehaviors_androidKt.b();
            case 27:
                return SelectionContainerKt.b();
            case 28:
                return SelectionRegistrarKt.a();
            // Kind 29 lands here, and so does any value outside 0 to 28, negatives included. A
            // mistyped kind therefore returns this value instead of failing.
            default:
                return TextSelectionColorsKt.a();
        }
    }
    /**
     * Read on every invoke. Because it is final, one instance always performs the same call.
     */
    public final int kind;
}
