/*
 * Adapts one object to six unrelated callback interfaces from AndroidX, Google Play Billing,
 * Google data transport, Google Play services tasks and Sentry, so a single instance can be
 * registered wherever one of them is expected. The three constructor values are fixed at creation.
 * Each callback casts them to the types its handler expects and passes them, followed by the
 * callback's own arguments, to a static handler. A callback whose casts do not fit the stored
 * values throws ClassCastException before the handler is reached.
 */
package app.bridge

import androidx.core.os.CancellationSignal
import androidx.transition.FragmentTransitionSupport
import androidx.transition.Transition
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.android.core.internal.gestures.SentryGestureListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import org.aldenex.queroteconhecer.helper.gps.GpsHelperImpl
import org.aldenex.queroteconhecer.util.billing.BillingLiveo

/**
 * The fields are public and never reassigned, and what they hold depends on which callback the
 * instance serves. For the billing response, for example, first is a List, second is a result
 * callback and third is a Ref.BooleanRef.
 */
class CallbackBridge(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
) : SynchronizationGuard.CriticalSection<Any?>,
    PurchasesResponseListener,
    CancellationSignal.OnCancelListener,
    Continuation<Any?, Any?>,
    Scope.IWithTransaction,
    OnCompleteListener<Any?> {
    override fun accept(iTransaction: ITransaction?) = SentryGestureListener.b(first as SentryGestureListener, second as IScope, third as ITransaction, iTransaction)
    override fun execute(): Any? = DefaultScheduler.a(first as DefaultScheduler, second as TransportContext, third as EventInternal)
    override fun onCancel() = FragmentTransitionSupport.d(first as Runnable, second as Transition, third as Runnable)
    /**
     * As a Task completion listener, it sends the continuation, helper and location callback
     * captured earlier to GpsHelperImpl.onLocationSettingsResult, together with the task that just
     * completed.
     */
    override fun onComplete(task: Task<Any?>) = GpsHelperImpl.onLocationSettingsResult(first as CancellableContinuation<*>, second as GpsHelperImpl, third as LocationCallback, task)
    /**
     * Only the Function1 part of the lambda cast is checked at runtime, because generic types are
     * erased. A function with other parameter types would fail only when the handler calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) = BillingLiveo.dispatchPurchaseQueryResult(first as List<*>, second as (Result<Boolean>) -> Unit, third as Ref.BooleanRef, billingResult, purchases)
    /**
     * As a Task continuation, it passes the config instance and two earlier tasks along with the
     * task being continued. Whatever the handler returns becomes the result of the continuation.
     */
    override fun then(task: Task<Any?>): Any? = FirebaseRemoteConfig.h(first as FirebaseRemoteConfig, second as Task<*>, third as Task<*>, task)
}
