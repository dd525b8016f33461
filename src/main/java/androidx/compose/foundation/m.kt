/*
 * Bundles many single-argument callbacks into one class. Each instance holds up to three captured
 * values and a selector, and invoke passes those captures plus its one argument to the static
 * function that the selector names, returning that function's result. The captures and the
 * selector are fixed at construction, so an instance always takes the same branch and only the
 * argument changes between calls. The primary constructor takes the selector directly. The two
 * secondary constructors fix it at 21 or 23 and reorder their parameters into the A, B and C
 * slots. Every value is stored as Any? and cast back only inside invoke.
 */
package androidx.compose.foundation

import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import coil.compose.AsyncImagePainter
import coil.compose.UtilsKt
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.stripe.android.ConfirmStripeIntentParamsFactory
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.confirmation.intent.ConfirmationTokenConfirmationInterceptor
import com.stripe.android.paymentelement.confirmation.intent.IntentConfirmationModule
import com.stripe.android.payments.paymentlauncher.StripePaymentLauncherAssistedFactory
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountEmittersKt
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.ui.DefaultAddPaymentMethodInteractor
import com.stripe.android.paymentsheet.verticalmode.BankFormInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.ui.core.elements.menu.MenuKt
import io.sentry.instrumentation.file.SentryFileWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.TasksKt
import org.aldenex.queroteconhecer.screen.setting.SettingActivity
import zendesk.lorlavex.android.model.Message
import zendesk.messaging.android.internal.conversationscreen.delegates.ImageMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.QuickReplyAdapterDelegate
import zendesk.messaging.android.internal.conversationscreen.delegates.TextMessageContainerAdapterDelegate
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView
import zendesk.messaging.android.internal.model.MessageLogEntry
import zendesk.storage.android.internal.ComplexStorage
import zendesk.ui.android.common.retryerror.RetryErrorState
import zendesk.ui.android.conversation.quickreply.QuickReplyRendering
import javax.inject.Provider
import kotlin.jvm.internal.Ref

/** Shared function object; `$selector` picks which captured lambda body runs. */
class m(
    val `$capturedA`: Any?,
    val `$capturedB`: Any?,
    val `$capturedC`: Any?,
    val `$selector`: Int,
) : (Any?) -> Any? {
    /**
     * Type checks happen here, not at construction. Each cast is to a nullable type, so a null
     * capture or argument is passed on as null, while a non-null value of the wrong class throws
     * ClassCastException on the call. Casts to parameterized types such as List<*>,
     * Function0<Unit> or Ref.ObjectRef<*> check only the raw class, so a wrong element or type
     * argument is not caught here.
     */
    override fun invoke(`p1`: Any?): Any? {
        // Selectors 0 through 22 each have their own branch. Any other value falls to the else
        // branch, including 23 (set by the last constructor), negative numbers and anything
        // larger.
        return when (`$selector`) {
            // Each branch passes the captures in slot order A, B, C with the argument last, except
            // where a branch notes otherwise.
            0 -> BasicTooltipKt.c(
                `$capturedA` as String?,
                `$capturedB` as CoroutineScope?,
                `$capturedC` as BasicTooltipState?,
                `p1` as SemanticsPropertyReceiver?,
            )
            1 -> LazyStaggeredGridMeasureKt.c(
                `$capturedA` as List<*>?,
                `$capturedB` as LazyStaggeredGridMeasureContext?,
                `$capturedC` as LazyLayoutMeasureScope?,
                `p1` as Placeable.PlacementScope?,
            )
            2 -> LazyStaggeredGridMeasureKt.a(
                `$capturedA` as LazyStaggeredGridMeasureContext?,
                `$capturedB` as ArrayList<*>?,
                `$capturedC` as LazyLayoutMeasureScope?,
                `p1` as Placeable.PlacementScope?,
            )
            3 -> TextFieldSelectionState.k(
                `$capturedA` as Function0<Unit>?,
                `$capturedB` as TextFieldSelectionState?,
                `$capturedC` as Function0<Unit>?,
                `p1` as Offset?,
            )
            // Both Ref.LongRef captures are mutable holders kept by this instance. Any value the
            // target writes into them is seen by the next invoke on the same instance and by any
            // other code holding those holders.
            4 -> TextFieldSelectionState.a(
                `$capturedA` as Ref.LongRef?,
                `$capturedB` as TextFieldSelectionState?,
                `$capturedC` as Ref.LongRef?,
                `p1` as Offset?,
            )
            5 -> TextFieldSelectionState_androidKt.b(
                `$capturedA` as TextFieldSelectionState?,
                `$capturedB` as CoroutineScope?,
                `$capturedC` as Context?,
                `p1` as TextContextMenuBuilderScope?,
            )
            6 -> AndroidViewBindingKt.d(
                `$capturedA` as Function1<Any?, Unit>?,
                `$capturedB` as Fragment?,
                `$capturedC` as Context?,
                `p1` as View?,
            )
            // The argument is forwarded uncast here, so any value, null included, reaches the
            // target.
            7 -> Transformations.e(
                `$capturedA` as Function1<Any?, Unit>?,
                `$capturedB` as Ref.ObjectRef<*>?,
                `$capturedC` as MediatorLiveData<*>?,
                `p1`,
            )
            // Branches 8, 9 and 10 share the LifecycleOwner in slot A and take a
            // DisposableEffectScope argument. They differ only in the function called and in what
            // slots B and C hold.
            8 -> LifecycleEffectKt.c(
                `$capturedA` as LifecycleOwner?,
                `$capturedB` as Lifecycle.Event?,
                `$capturedC` as State<Lifecycle.Event?>?,
                `p1` as DisposableEffectScope?,
            )
            9 -> LifecycleEffectKt.e(
                `$capturedA` as LifecycleOwner?,
                `$capturedB` as LifecycleStartStopEffectScope?,
                `$capturedC` as Function1<*, *>?,
                `p1` as DisposableEffectScope?,
            )
            10 -> LifecycleEffectKt.s(
                `$capturedA` as LifecycleOwner?,
                `$capturedB` as LifecycleResumePauseEffectScope?,
                `$capturedC` as Function1<*, *>?,
                `p1` as DisposableEffectScope?,
            )
            11 -> UtilsKt.b(
                `$capturedA` as Painter?,
                `$capturedB` as Painter?,
                `$capturedC` as Painter?,
                `p1` as AsyncImagePainter.State?,
            )
            12 -> ConfirmationTokenConfirmationInterceptor.a(
                `$capturedA` as String?,
                `$capturedB` as String?,
                `$capturedC` as ConfirmationTokenConfirmationInterceptor?,
                `p1` as ConfirmStripeIntentParamsFactory?,
            )
            // Slot B is cast to the boxed Int?, so it must have been stored as an Integer or null;
            // a Long or any other number there throws.
            13 -> IntentConfirmationModule.b(
                `$capturedA` as StripePaymentLauncherAssistedFactory?,
                `$capturedB` as Int?,
                `$capturedC` as Provider<*>?,
                `p1` as ActivityResultLauncher<*>?,
            )
            14 -> USBankAccountEmittersKt.a(
                `$capturedA` as USBankAccountFormViewModel?,
                `$capturedB` as ActivityResultRegistryOwner?,
                `$capturedC` as USBankAccountFormArguments?,
                `p1` as DisposableEffectScope?,
            )
            15 -> DefaultAddPaymentMethodInteractor.Companion.a(
                `$capturedA` as BaseSheetViewModel?,
                `$capturedB` as PaymentMethodMetadata?,
                `$capturedC` as BankFormInteractor?,
                `p1` as String?,
            )
            16 -> MenuKt.b(
                `$capturedA` as MutableState<*>?,
                `$capturedB` as State<*>?,
                `$capturedC` as State<*>?,
                `p1` as GraphicsLayerScope?,
            )
            // Here the argument must be a Throwable or null. Slots A to C are passed in order with
            // no conversion beyond the casts.
            17 -> TasksKt.a(
                `$capturedA` as CancellationTokenSource?,
                `$capturedB` as Deferred<*>?,
                `$capturedC` as TaskCompletionSource<*>?,
                `p1` as Throwable?,
            )
            // Branches 18 to 20 each carry a callback of type (Message) -> Unit in slot C. The
            // cast checks only that it is a one-argument function, so a function with another
            // parameter type still passes it.
            18 -> ImageMessageContainerAdapterDelegate.ViewHolder.k(
                `$capturedA` as ImageMessageContainerAdapterDelegate.ViewHolder?,
                `$capturedB` as MessageLogEntry.ImageMessageContainer?,
                `$capturedC` as ((Message) -> Unit)?,
                `p1` as Message?,
            )
            19 -> QuickReplyAdapterDelegate.ViewHolder.a(
                `$capturedA` as MessageLogEntry.QuickReply?,
                `$capturedB` as QuickReplyAdapterDelegate.ViewHolder?,
                `$capturedC` as ((Message) -> Unit)?,
                `p1` as QuickReplyRendering?,
            )
            20 -> TextMessageContainerAdapterDelegate.ViewHolder.h(
                `$capturedA` as TextMessageContainerAdapterDelegate.ViewHolder?,
                `$capturedB` as MessageLogEntry.TextMessageContainer?,
                `$capturedC` as ((Message) -> Unit)?,
                `p1` as Message?,
            )
            // Slots B and A are swapped here to undo the swap made by the first secondary
            // constructor. Example: m(listOf("a"), "x", activity) stores A = "x", B = the list and
            // selector 21, so invoke(3) calls onItemSelected(the list, "x", activity, 3). The
            // argument must be an Int or null.
            21 -> SettingActivity.onItemSelected(
                `$capturedB` as List<*>?,
                `$capturedA` as String?,
                `$capturedC` as SettingActivity?,
                `p1` as Int?,
            )
            // Slot B is the only capture passed with no cast, so it may hold a value of any type.
            22 -> ComplexStorage.b(`$capturedA` as ComplexStorage?, `$capturedB`, `$capturedC` as Class<*>?, `p1` as SentryFileWriter?)
            else -> ConversationsListScreenView.d(
                `$capturedB` as ConversationsListScreenView?,
                `$capturedC` as Context?,
                `$capturedA` as String?,
                `p1` as RetryErrorState?,
            )
        }
    }

    /**
     * Takes the list first and the string second, storing them in B and A with selector 21, so
     * that branch 21 hands them back in this same order.
     */
    constructor(
        `$capturedB`: List<*>?,
        `$capturedA`: String?,
        `$capturedC`: SettingActivity?,
    ) : this(`$capturedA`, `$capturedB`, `$capturedC`, 21)

    /**
     * Stores its view, context and string in B, C and A with selector 23. No branch is numbered
     * 23, so invoke reaches the else branch, which reads the slots back as B, C, A and restores
     * this parameter order.
     */
    constructor(
        `$capturedB`: ConversationsListScreenView?,
        `$capturedC`: Context?,
        `$capturedA`: String?,
    ) : this(`$capturedA`, `$capturedB`, `$capturedC`, 23)
}
