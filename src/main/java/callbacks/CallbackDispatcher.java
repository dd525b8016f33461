/*
 * Adapts one object to a dozen listener and callback interfaces, so each callback can forward to a
 * static helper along with two captured values. The constructor stores a selector and two objects.
 * Each interface method then casts those objects to the types its target expects and passes them
 * on with the callback's own arguments. Some methods branch on the selector because several
 * targets share one interface, while the rest ignore it. The creator must pair the selector with
 * objects of matching types, because every cast happens only when the callback fires.
 */
package callbacks;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.AnrV2Integration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.cache.AndroidEnvelopeCache;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.android.fragment.SentryFragmentLifecycleCallbacks;
import io.sentry.android.navigation.SentryNavigationListener;
import io.sentry.protocol.SentryId;
import io.sentry.util.HintUtils;
import io.sentry.util.LazyEvaluator;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.CancellableContinuation;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.aldenex.queroteconhecer.databinding.ActivityLeavingBinding;
import org.aldenex.queroteconhecer.helper.billing.BillingHelperImpl;
import org.aldenex.queroteconhecer.helper.firebase.FirebaseAuthHelperImpl;
import org.aldenex.queroteconhecer.screen.leaving.LeavingActivity;

public final class CallbackDispatcher implements TransportScheduleCallback, SynchronizationGuard.CriticalSection, Continuation, HintUtils.SentryConsumer, Scope.IWithTransaction, ScopeCallback, LazyEvaluator.Evaluator, PurchasesUpdatedListener, KeyboardVisibilityEventListener, OnCompleteListener {
  /**
   * Selects the target in methods that have more than one. Values that match no case fall to the
   * default branch, so the same number can mean different targets in accept, evaluate, execute and
   * run.
   */
  public final int kind;
  /**
   * First captured value. Its type depends on the method and kind: for example, a
   * SentryGestureListener for kind 5 in accept, but an IScope for kind 8.
   */
  public final Object first;
  public final Object second;

  /**
   * Kind 5 passes the captured values in swapped order, with second (the scope) before the
   * transaction and first last, whereas kind 8 keeps the order first, second, transaction.
   */
  @Override public void accept(final ITransaction transaction) {
    switch(kind) {
      case 5: SentryGestureListener.d(((IScope)second), transaction, ((SentryGestureListener)first)); break;
      case 8: SentryNavigationListener.c(((IScope)first), ((ITransaction)second), transaction); break;
      default: SentryNavigationListener.a(((SentryNavigationListener)first), ((IScope)second), transaction); break;
    }
  }

  /**
   * Kind 10 expects a UUID as the second value and every other kind a String. A mismatch throws
   * ClassCastException when evaluate runs, not at construction.
   */
  @Override public Object evaluate() {
    switch(kind) {
      case 10: return SentryId.a(((SentryId)first), ((UUID)second));
      default: return SentryId.c(((SentryId)first), ((String)second));
    }
  }

  /**
   * Kind 1 hands over an Iterable as the second argument, and any other kind a HashMap.
   */
  @Override public Object execute() {
    switch(kind) {
      case 1: return Uploader.e(((Uploader)first), ((Iterable)second));
      default: return Uploader.h(((Uploader)first), ((HashMap)second));
    }
  }

  /**
   * Ignores kind and passes the captured helper and continuation together with the completed task.
   */
  @Override public void onComplete(final Task task) {
    FirebaseAuthHelperImpl.onSignInComplete(((FirebaseAuthHelperImpl)first), ((CancellableContinuation)second), task);
  }

  @Override public void onPurchasesUpdated(final BillingResult billingResult, final List list) {
    BillingHelperImpl.handlePurchasesUpdated(((BillingHelperImpl)first), ((CancellableContinuation)second), billingResult, list);
  }

  @Override public void onSchedule(Exception ex) {
    DataTransportCrashlyticsReportSender.a(((TaskCompletionSource)first), ((CrashlyticsReportWithSessionId)second), ex);
  }

  @Override public void onVisibilityChanged(final boolean visible) {
    LeavingActivity.toggleTopSection(((LeavingActivity)first), ((ActivityLeavingBinding)second), visible);
  }

  /**
   * Kind 6 passes the scope first, then the captured transaction and listener. Any other kind
   * passes the fragment callbacks, the fragment and the scope, in that order.
   */
  @Override public void run(final IScope iScope) {
    switch(kind) {
      case 6: SentryGestureListener.a(iScope, ((ITransaction)second), ((SentryGestureListener)first)); break;
      default: SentryFragmentLifecycleCallbacks.b(((SentryFragmentLifecycleCallbacks)first), ((Fragment)second), iScope); break;
    }
  }

  @Override public Object then(final Task task) {
    return ConfigFetchHandler.a(((ConfigFetchHandler)first), ((Date)second), task);
  }

  /**
   * The incoming object is cast to AnrV2Integration.AnrV2Hint, so any other non-null payload
   * throws ClassCastException.
   */
  @Override public void accept(final Object obj) {
    AndroidEnvelopeCache.e(((AndroidEnvelopeCache)first), ((SentryAndroidOptions)second), ((AnrV2Integration.AnrV2Hint)obj));
  }

  /**
   * Stores the arguments without checks. Their types are tested only by the casts in the callback
   * methods.
   */
  public CallbackDispatcher(int n, Object obj, Object obj2) {
    this.kind = n;
    this.first = obj;
    this.second = obj2;
  }
}
