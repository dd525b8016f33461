/*
 * Packs a three-argument call into a Runnable so it can be stored and executed later. The
 * constructor keeps three objects and an opcode. run casts the objects to the types the chosen
 * branch needs and hands them to one static helper. No result is kept, and a mismatched object
 * type surfaces only as a ClassCastException when run executes.
 */
package app.runnable.pair;

import android.content.Context;
import android.view.View;

import androidx.room.QueryInterceptorDatabase;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import io.sentry.IScope;
import io.sentry.ReplayRecording;
import io.sentry.SpanContext;
import io.sentry.android.replay.ReplayCache;
import io.sentry.android.replay.ScreenshotRecorder;
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode;
import io.sentry.cache.PersistingScopeObserver;

import java.util.ArrayList;
import java.util.List;

import org.aldenex.queroteconhecer.util.billing.BillingLiveo;

import zendesk.classic.messaging.UriResolver;
import zendesk.core.Callback;

// Runs one of several three-argument actions, chosen by opcode.
public final class TernaryActionRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int opcode;
    /**
     * The opcode is the last parameter here, unlike the one- and two-argument runnables where it
     * comes earlier, so call sites must not reuse their argument order.
     */
    public TernaryActionRunnable(Object first, Object second, Object third, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    @Override
    public final void run() {
        // Cases 0 to 14 each have one helper. Every other opcode, including negatives, reaches the
        // default branch.
        switch(this.opcode) {
            case 0 -> org.aldenex.queroteconhecer.util.billing.BillingLiveo.queryPurchaseHistory((BillingLiveo) first, (String) second, (PurchaseHistoryResponseListener) third);
            // Opcodes 1 and 2 take the same database and String types but differ in the third
            // argument: an Object array for opcode 1 and an ArrayList for opcode 2.
            case 1 -> androidx.room.QueryInterceptorDatabase.g((QueryInterceptorDatabase) first, (String) second, (Object[]) third);
            case 2 -> androidx.room.QueryInterceptorDatabase.a((QueryInterceptorDatabase) first, (String) second, (ArrayList) third);
            case 3 -> androidx.webkit.WebViewCompat.b((WebViewStartUpConfig) first, (WebViewCompat.WebViewStartUpCallback) second, (Context) third);
            case 4 -> androidx.work.impl.Processor.c((Processor) first, (ListenableFuture) second, (WorkerWrapper) third);
            case 5 -> WorkerUpdater.b((SettableFuture) first, (WorkManagerImpl) second, (WorkRequest) third);
            case 6 -> com.google.firebase.perf.session.SessionManager.a((SessionManager) first, (Context) second, (PerfSession) third);
            // Opcodes 7 to 9 share one transport manager and process state. They differ only in
            // the kind of metric held in second: gauge, trace or network request.
            case 7 -> com.google.firebase.perf.transport.TransportManager.f((TransportManager) first, (GaugeMetric) second, (ApplicationProcessState) third);
            case 8 -> com.google.firebase.perf.transport.TransportManager.c((TransportManager) first, (TraceMetric) second, (ApplicationProcessState) third);
            case 9 -> com.google.firebase.perf.transport.TransportManager.d((TransportManager) first, (NetworkRequestMetric) second, (ApplicationProcessState) third);
            case 10 -> ConfigGetParameterHandler.a((BiConsumer) first, (String) second, (ConfigContainer) third);
            // Opcodes 11 and 12 both target the screenshot recorder but move the view. For opcode
            // 11 the view is second and a list is third; for opcode 12 a hierarchy node is second
            // and the view is third.
            case 11 -> io.sentry.android.replay.ScreenshotRecorder.a((ScreenshotRecorder) first, (View) second, (ArrayList) third);
            case 12 -> io.sentry.android.replay.ScreenshotRecorder.b((ScreenshotRecorder) first, (ViewHierarchyNode) second, (View) third);
            case 13 -> io.sentry.android.replay.util.PersistableLinkedList.a((io.sentry.android.replay.util.PersistableLinkedList) first, (ReplayRecording) second, (ReplayCache) third);
            case 14 -> io.sentry.cache.PersistingScopeObserver.b((PersistingScopeObserver) first, (SpanContext) second, (IScope) third);
            // Reached by any opcode outside 0 to 14. An unexpected value casts first to the
            // resolver type and fails at run time if it holds anything else.
            default -> zendesk.classic.messaging.UriResolver.a((UriResolver) first, (List) second, (Callback) third);
        }
    }
}
