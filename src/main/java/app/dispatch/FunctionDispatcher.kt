/*
 * Packs 30 different one-argument callbacks into one Function1 class. Each instance holds a
 * captured target and an integer kind, and invoke uses the kind to choose which static handler
 * receives the target and the argument. Callers must pair each kind with a target of the type its
 * branch casts to and pass an argument of the matching type. A mismatch throws when the function
 * is called, not when it is constructed. Any kind outside 0 to 28, including negative values,
 * falls through to the CompletableFuture branch.
 */
package app.dispatch

import android.content.Context
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.contextmenu.ContextMenuGestures_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt
import androidx.compose.ui.unit.Density
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import coil.disk.DiskLruCache
import com.stripe.android.StripePaymentController
import com.stripe.android.core.model.CountryCode
import com.stripe.android.core.model.parsers.StripeErrorJsonParser
import com.stripe.android.core.networking.AnalyticsRequestV2Storage
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2NextActionHandler
import com.stripe.android.payments.core.injection.NextActionHandlerModule
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.paymentsheet.forms.FormFieldValues
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcCompletionState
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormUIKt
import com.stripe.android.shoppay.ShopPayActivity
import com.stripe.android.shoppay.ShopPayViewModel
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.android.view.BecsDebitBanks
import com.stripe.android.view.BecsDebitWidget
import com.stripe.android.view.CardFormView
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.hcaptcha.HCaptcha
import com.stripe.hcaptcha.HCaptchaException
import dagger.Lazy
import java.io.IOException
import java.util.concurrent.CompletableFuture
import kotlin.Unit
import kotlin.reflect.KTypeProjection
import kotlin.jvm.internal.TypeReference
import kotlinx.coroutines.future.FutureKt
import org.json.JSONObject
import org.aldenex.queroteconhecer.databinding.ModalPixBottomSheetContentBinding
import org.aldenex.queroteconhecer.screen.help.HelpScreenViewModel
import org.aldenex.queroteconhecer.screen.signature.modal.ModalPIXBottomSheetFragment
import zendesk.faye.FayeClientListener
import zendesk.faye.internal.DefaultFayeClient

/**
 * Both fields are fixed at construction. kind is never range-checked, so a wrong value selects
 * another handler or the final branch without any error of its own.
 */
class FunctionDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The same instance always routes to the same handler, and invoke returns whatever that
     * handler returns. Handlers that return nothing yield Unit.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // Kind 0 expects the value to be Unit itself, which suits callbacks typed (Unit) -> Unit.
        // A null value fails the non-null cast.
        0 -> HelpScreenViewModel.onFreshchatInitialized(target as HelpScreenViewModel, value as Unit)
        // The Boolean is unboxed here, so a null value throws instead of being read as false.
        1 -> ModalPIXBottomSheetFragment.setQrCodeVisible(target as ModalPixBottomSheetContentBinding, value as Boolean)
        2 -> ContextMenuGestures_androidKt.a(target as ContextMenuState, value as Offset)
        // Kinds 3 and 4 unbox exactly an Int and a Float. A Long or a Double fails the cast even
        // when its number is equal.
        3 -> LazyStaggeredGridIntervalContent.b(target as StaggeredGridItemSpan, value as Int)
        4 -> LazyStaggeredGridState.c(target as LazyStaggeredGridState, value as Float)
        // Kind 5 passes the value on without a cast, so any type, including null, reaches the
        // handler.
        5 -> SnapshotStateObserver.c(target as SnapshotStateObserver, value)
        6 -> PlatformFontVariationSettings_androidKt.a(target as Density, value as FontVariation.Setting)
        7 -> ReceiveContentNode.c(target as ReceiveContentNode, value as DragAndDropEvent)
        // Kinds 8 and 9 take an exception object as their argument, so instances of these kinds
        // act as error callbacks.
        8 -> HCaptcha.h(target as HCaptcha, value as HCaptchaException)
        9 -> DiskLruCache.a(target as DiskLruCache, value as IOException)
        // Kinds 10, 15 and 16 all take an AuthActivityStarterHost but bind different targets. For
        // kind 16 the target is a dagger Lazy whose type argument is not checked.
        10 -> StripePaymentController.a(target as StripePaymentController, value as AuthActivityStarterHost)
        // Kind 11 reverses the order: the argument, a String, goes first and the captured
        // JSONObject goes second.
        11 -> StripeErrorJsonParser.a(value as String, target as JSONObject)
        12 -> SendAnalyticsRequestV2Worker.Companion.a(target as AnalyticsRequestV2Storage, value as Context)
        // This cast is nullable, so null reaches the handler as a missing selection. The same
        // holds for kind 21 and for the final branch.
        13 -> DefaultEmbeddedContentHelper.g(target as DefaultEmbeddedContentHelper, value as PaymentSelection?)
        14 -> CollectBankAccountViewModel.a(target as FinancialConnectionsSession, value as StripeIntent)
        15 -> Stripe3DS2NextActionHandler.a(target as Stripe3DS2NextActionHandler, value as AuthActivityStarterHost)
        16 -> NextActionHandlerModule.Companion.b(target as Lazy<*>, value as AuthActivityStarterHost)
        17 -> PaymentSheetScreen.CvcRecollection.a(target as PaymentSheetScreen.CvcRecollection, value as CvcCompletionState)
        18 -> PaymentSheetScreen.ManageSavedPaymentMethods.a(target as PaymentSheetScreen.ManageSavedPaymentMethods, value as ManageScreenInteractor.State)
        19 -> PaymentSheetScreen.SelectSavedPaymentMethods.a(target as PaymentSheetScreen.SelectSavedPaymentMethods, value as SelectSavedPaymentMethodsInteractor.State)
        // Kind 20 captures a SavedPaymentMethodMutator as its target and receives the saved method
        // as the argument.
        20 -> DefaultManageScreenInteractor.Companion.c(target as SavedPaymentMethodMutator, value as DisplayableSavedPaymentMethod)
        21 -> VerticalModeFormUIKt.c(target as VerticalModeFormInteractor, value as FormFieldValues?)
        22 -> ShopPayActivity.g(target as ShopPayActivity, value as WebView)
        // Kind 23 pairs a SavedStateHandle captured in advance with CreationExtras supplied at
        // call time.
        23 -> ShopPayViewModel.Companion.a(target as SavedStateHandle, value as CreationExtras)
        24 -> BecsDebitWidget.b(target as BecsDebitWidget, value as BecsDebitBanks.Bank)
        25 -> CardFormView.h(target as CardFormView, value as CountryCode)
        26 -> PaymentAuthWebViewActivity.n(target as PaymentAuthWebViewActivity, value as OnBackPressedCallback)
        // Kind 27 casts both the target and the argument to FayeClientListener, so one captured
        // listener is paired with another of the same type.
        27 -> DefaultFayeClient.a(target as FayeClientListener, value as FayeClientListener)
        // Kind 28 is the last explicit case. Every other kind reaches the CompletableFuture
        // handler below, which accepts a null Throwable.
        28 -> TypeReference.a(target as TypeReference, value as KTypeProjection)
        else -> FutureKt.a(target as CompletableFuture<*>, value as Throwable?)
    }
}
