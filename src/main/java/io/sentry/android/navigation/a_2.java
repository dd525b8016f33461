/*
 * Single callback class that adapts one stored target object to fourteen listener interfaces from
 * Sentry, AndroidX, Google Play services and billing, OkHttp, Retrofit and Zendesk, forwarding
 * each callback to a static helper. The constructor stores a target and an integer. Methods for a
 * single use ignore the integer, while accept(Object, Class), onComplete,
 * onPurchaseHistoryResponse, onSuccess and run branch on it. Each branch casts the target to the
 * type its helper expects, so the target's runtime type must match the integer used or the cast
 * throws ClassCastException.
 */
package io.sentry.android.navigation;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.compose.foundation.lazy.q;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.sentry.ILogger;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.util.HintUtils;
import io.sentry.util.TracingUtils;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.guava.b_2;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import org.aldenex.queroteconhecer.data.remote.NullOnEmptyConverterFactory;
import org.aldenex.queroteconhecer.helper.firebase.FirebaseAuthHelperImpl;
import org.aldenex.queroteconhecer.helper.gps.GpsHelperImplOld;
import org.aldenex.queroteconhecer.screen.chat.ChatActivity;
import org.aldenex.queroteconhecer.screen.profile.hometown.HometownViewModel;
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity;
import org.aldenex.queroteconhecer.screen.splash.SplashActivity;
import org.aldenex.queroteconhecer.screen.store.home.StoreHomeActivity;

import retrofit2.Converter;

import zendesk.android.FailureCallback;
import zendesk.android.SuccessCallback;
import zendesk.android.Zendesk;
import zendesk.android.ZendeskAuthenticationDelegate;
import zendesk.android.internal.ZendeskFactory;
import zendesk.conversationkit.android.AuthenticationDelegate;
import zendesk.messaging.android.Messaging;

public final class a_2 implements ScopeCallback, HintUtils.SentryHintFallback, Scope.IWithPropagationContext, ObserverHandle, OnCompleteListener, EventListener.Factory, SuccessCallback, FailureCallback, PopupMenu.OnMenuItemClickListener, OnSuccessListener, PurchaseHistoryResponseListener, OnApplyWindowInsetsListener, Converter, AuthenticationDelegate {
    /**
     * Values the switches test: 3 for the logger hint fallback, 8 for deferred task completion, 10
     * and 13 for separate onSuccess targets, 14 for the signature screen, and 0 to 2 for scope
     * callbacks; other values reach each method's default.
     */
    public final int a;
    public final Object b;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    /**
     * Hands the body to NullOnEmptyConverterFactory.convertOrNull together with the target as the
     * delegate converter; the returned value and any IOException come from that helper.
     */
    @Override // retrofit2.Converter
    public Object convert(Object obj) throws IOException {
        return NullOnEmptyConverterFactory.convertOrNull((Converter) this.b, (ResponseBody) obj);
    }

    @Override // io.sentry.util.HintUtils.SentryHintFallback
    public void accept(Object obj, Class cls) {
        int i = this.a;
        Object obj2 = this.b;
        // Kind 3 treats the target as an ILogger; every other kind treats it as a
        // SentryNullableConsumer, and both pass along the hint object and class.
        switch (i) {
            case 3:
                HintUtils.a((ILogger) obj2, obj, cls);
                return;
            default:
                HintUtils.b((HintUtils.SentryNullableConsumer) obj2, obj, cls);
                return;
        }
    }

    @Override // io.sentry.Scope.IWithPropagationContext
    public void accept(PropagationContext propagationContext) {
        TracingUtils.b((IScope) this.b, propagationContext);
    }

    /**
     * Passes the failed-auth throwable and the callback function straight through, with the target
     * as the ZendeskAuthenticationDelegate.
     */
    @Override // zendesk.conversationkit.android.AuthenticationDelegate
    public void onInvalidAuth(Throwable th, Function1 function1) {
        ZendeskFactory.c((ZendeskAuthenticationDelegate) this.b, th, function1);
    }

    @Override // androidx.compose.runtime.snapshots.ObserverHandle
    public void dispose() {
        SnapshotObserverKt.b((SnapshotObserver) this.b);
    }

    /**
     * Returns whatever insets StoreHomeActivity.applyWindowInsets produces for the target
     * activity, so whether insets are consumed is decided there.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return StoreHomeActivity.applyWindowInsets((StoreHomeActivity) this.b, view, windowInsetsCompat);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Kind 8 completes a CompletableDeferred from the Play services task; any other kind
        // resumes a CancellableContinuation through FirebaseAuthHelperImpl.resumeWithTask.
        switch (this.a) {
            case 8:
                TasksKt.b((CompletableDeferred) this.b, task);
                return;
            default:
                FirebaseAuthHelperImpl.resumeWithTask((CancellableContinuation) this.b, task);
                return;
        }
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return Util.a((EventListener) this.b, call);
    }

    @Override // zendesk.android.FailureCallback
    public void onFailure(Throwable th) {
        Messaging.Companion.a((zendesk.messaging.android.FailureCallback) this.b, th);
    }

    /**
     * The boolean from ChatActivity.onPopupMenuItemClick is passed back unchanged, telling
     * PopupMenu whether the click was handled.
     */
    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        return ChatActivity.onPopupMenuItemClick((ChatActivity) this.b, menuItem);
    }

    @Override // com.android.billingclient.api.PurchaseHistoryResponseListener
    public void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        // Worked case: an instance built with kind 14 forwards the billing result and purchase
        // list to SignatureActivity, while any other kind, such as 0, sends them to
        // SplashActivity.
        switch (this.a) {
            case 14:
                SignatureActivity.onPurchaseHistoryLoaded((SignatureActivity) this.b, billingResult, list);
                return;
            default:
                SplashActivity.onPurchaseHistoryLoaded((SplashActivity) this.b, billingResult, list);
                return;
        }
    }

    // Shared by zendesk.android.SuccessCallback and com.google.android.gms.tasks.OnSuccessListener
    @Override
    public void onSuccess(Object obj) {
        // Kind 10 casts the result to Zendesk for Messaging.Companion.b, so a non-Zendesk result
        // would throw; kind 13 goes to HometownViewModel.onFetchSuccess, and any other kind passes
        // the raw result to GpsHelperImplOld.onLocationSuccess.
        switch (this.a) {
            case 10:
                Messaging.Companion.b((zendesk.messaging.android.SuccessCallback) this.b, (Zendesk) obj);
                return;
            case 13:
                HometownViewModel.onFetchSuccess((b_2) this.b, obj);
                return;
            default:
                GpsHelperImplOld.onLocationSuccess((q) this.b, obj);
                return;
        }
    }

    @Override // io.sentry.ScopeCallback
    public void run(IScope iScope) {
        int i = this.a;
        Object obj = this.b;
        // Kinds 0 to 2 pass the target first and the scope second; the default passes the scope
        // first and the target as a PropagationContext second, so the argument order differs per
        // branch.
        switch (i) {
            case 0:
                SentryNavigationListener.d((ITransaction) obj, iScope);
                return;
            case 1:
                BufferCaptureStrategy.k((BufferCaptureStrategy) obj, iScope);
                return;
            case 2:
                SessionCaptureStrategy.k((SessionCaptureStrategy) obj, iScope);
                return;
            default:
                TracingUtils.c(iScope, (PropagationContext) obj);
                return;
        }
    }
}
