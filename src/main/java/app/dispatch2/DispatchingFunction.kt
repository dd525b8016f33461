/*
 * Packs one call into a no-argument function object, so a caller can pass the call around and run
 * it later. The caller picks the call by an integer kind and stores up to two arguments. Invoke
 * then switches on that kind, casts the stored arguments to the types the chosen target takes, and
 * returns that target's result. An instance keeps only its three constructor values, so each
 * invoke makes the same call with the same arguments.
 */
package app.dispatch2

import android.content.Context
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.a
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridLayoutInfo
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.b
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.c
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import coil.decode.ImageDecoderDecoder
import com.stripe.android.core.networking.DefaultStripeNetworkClient
import com.stripe.android.core.networking.StripeRequest
import com.stripe.android.link.ui.menu.LinkMenuItem
import com.stripe.android.link.ui.menu.b
import com.stripe.android.link.ui.signup.f
import com.stripe.android.link.ui.signup.m
import com.stripe.android.link.ui.verification.a
import com.stripe.android.link.ui.wallet.h
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.payments.core.authentication.DefaultPaymentNextActionHandlerRegistry
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.navigation.NavigationHandler
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.i
import com.stripe.android.paymentsheet.paymentdatacollection.ach.e
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncher
import com.stripe.android.ui.core.elements.AfterpayClearpayHeaderElement
import com.stripe.android.ui.core.elements.b
import com.stripe.android.ui.core.elements.c
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy
import com.stripe.android.view.BecsDebitWidget
import com.stripe.android.view.ShippingInfoWidget
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Runs one of several captured calls, chosen by [kind]; [first] and [second] are that call's arguments.
class DispatchingFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * Shortcut for kind 4. It stores the callback in first and the scope in second, the reverse of
     * this constructor's parameter order. Branch 4 reads them back from those slots.
     */
    constructor(scope: CoroutineScope, callback: Function1<*, *>) : this(4, callback, scope)

    /**
     * Kind and argument types are matched only here, when invoke runs. A mismatched argument makes
     * its cast throw ClassCastException at that point, not when the object is built. Every value
     * outside 0 to 28, such as 29 or -1, falls to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        // Bare names such as a, b, c, e and i are imported from several packages. Kotlin chooses
        // among same-named imports by argument types, so changing a cast here can change which
        // function is called. Casts to generic types such as Function1 or Channel check only the
        // raw class, so a wrong type argument fails later, inside the target.
        0 -> b(first as Function1<Any?, Unit>, second as LinkMenuItem)
        // Second is passed without a cast, so any value, including null, is handed on. Kinds 7 and
        // 19 do the same.
        1 -> a(first as Channel<Any?>, second)
        2 -> b(first as State<LazyStaggeredGridLayoutInfo>, second as LazyStaggeredGridState)
        3 -> TextFieldSelectionState.b(first as TextFieldSelectionState, second as Handle)
        // The arguments reach the target in the reverse of their storage order, with second first.
        // Kinds 10 and 13 also swap them, so code that builds these kinds directly must put each
        // value in the slot its cast reads.
        4 -> c(second as CoroutineScope, first as Function1<Boolean, Unit>)
        5 -> ComposerImpl.a(first as ComposerImpl, second as MovableContentStateReference)
        6 -> Recomposer.d(first as MutableScatterSet<*>, second as ControlledComposition)
        7 -> CompositionErrorContextImpl.a(first as CompositionErrorContextImpl, second)
        8 -> ImageDecoderDecoder.a(first as ImageDecoderDecoder, second as Ref.BooleanRef)
        9 -> DefaultStripeNetworkClient.b(first as DefaultStripeNetworkClient, second as StripeRequest)
        10 -> m(second as SoftwareKeyboardController, first as () -> Unit)
        11 -> f(first as Function1<Boolean, Unit>, second as String)
        12 -> a(first as FocusManager, second as () -> Unit)
        13 -> h(second as () -> Unit, first as Function1<FocusManager, Unit>)
        14 -> EmbeddedPaymentElement.RowSelectionBehavior.Companion.a(
            first as EmbeddedPaymentElement.RowSelectionBehavior,
            second as EmbeddedPaymentElement,
        )
        15 -> DefaultEmbeddedContentHelper.h(first as DefaultEmbeddedContentHelper, second as PaymentMethodMetadata)
        16 -> DefaultPaymentNextActionHandlerRegistry.a(first as DefaultPaymentNextActionHandlerRegistry, second as Context)
        17 -> PaymentOptionsViewModel.i(first as PaymentOptionsViewModel, second as EventReporter)
        18 -> PaymentSheetViewModel.k(first as PaymentSheetViewModel, second as EventReporter)
        19 -> NavigationHandler.c(first as NavigationHandler, second)
        20 -> i(first as () -> Unit, second as () -> Unit)
        21 -> e(first as USBankAccountFormArguments, second as FormArguments)
        22 -> b(first as AfterpayClearpayHeaderElement, second as Context)
        23 -> c(first as CardScanGoogleLauncher, second as Context)
        // Kinds 24 to 26 take a Context plus a plain value or a view, so they need no instance of
        // a service class in first.
        24 -> PlacesClientProxy.Companion.a(first as Context, second as String)
        25 -> BecsDebitWidget.c(first as Context, second as BecsDebitWidget)
        26 -> ShippingInfoWidget.a(first as Context, second as ShippingInfoWidget)
        // The serializer branches differ in argument order. Kind 27 and the else branch take the
        // String first, while kind 28 takes the serializer first.
        27 -> SealedClassSerializer.c(first as String, second as SealedClassSerializer<Any>)
        // The else branch catches every remaining kind. Any new kind needs its own branch above
        // the else, or it would be routed to the ObjectSerializer call.
        28 -> EnumSerializer.a(first as EnumSerializer<*>, second as String)
        else -> ObjectSerializer.b(first as String, second as ObjectSerializer<Any>)
    }
}
