/*
 * Wraps one target object and a case number, and implements many single-method callback interfaces
 * so the same class can be registered with task APIs, views, billing, image loading, Sentry,
 * Firebase and WorkManager. Each interface method casts target to the type its delegate needs and
 * forwards its own arguments to a static method, returning the delegate's result unchanged. Only
 * construct, execute, run(Canvas), run(IScope) and then(Task) read caseId; the rest ignore it. An
 * instance therefore has to be registered for the interface that matches its target's type, or the
 * cast fails with ClassCastException when the callback fires.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.work.impl.WorkDatabase;

import coil.EventListener;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropOverlayView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.nimbusds.jose.shaded.gson.internal.ConstructorConstructor;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;
import com.stripe.android.ui.core.cardscan.DefaultPaymentCardRecognitionClient;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.android.navigation.SentryNavigationListener;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.aldenex.queroteconhecer.screen.help.HelpScreenActivity;
import org.aldenex.queroteconhecer.screen.home.likes.LikePageAdapter;
import org.aldenex.queroteconhecer.util.billing.BillingLiveo;

/* Single-target callback shared by many listener interfaces; caseId picks the delegate where one interface has several. */
public final class HelpMultiCallback implements OnCompleteListener, TabLayoutMediator.TabConfigurationStrategy, PurchaseHistoryResponseListener, SkuDetailsResponseListener, ObserverHandle, InputConnectionCompat.OnCommitContentListener, ReadOnlyProperty, WebViewCompat.WebViewStartUpCallback, SupportSQLiteOpenHelper.Factory, EventListener.Factory, CropOverlayView.CropWindowChangeListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, SuccessContinuation, ObjectConstructor, OnSuccessListener, OnApplyWindowInsetsListener, ScopeCallback {
    /**
     * Read only by the methods with a switch. The values tested are 11 to 13, 17, 20, 21, 24 and
     * 28, and any other value reaches that switch's default branch.
     */
    public final int caseId;
    /**
     * The single payload for whichever interface method is invoked. Its runtime type must match
     * the cast made in that method.
     */
    public final Object target;

    public HelpMultiCallback(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object construct() {
        // Case 24 treats target as a Class. Any other value treats it as a Constructor, so a Class
        // passed with a different caseId fails the cast.
        switch (this.caseId) {
            case 24:
                return ConstructorConstructor.h((Class) this.target);
            default:
                return ConstructorConstructor.n((Constructor) this.target);
        }
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Target must be a Context. The configuration from the open-helper caller is forwarded
        // unchanged.
        return ((WorkDatabase.Companion) null).a((Context) this.target, configuration);
    }

    @Override
    public final void dispose() {
        ((Snapshot.Companion) null).b((Function2) this.target);
    }

    @Override
    public final Object execute() {
        // Cases 11 and 12 call the store methods directly, 13 goes to Uploader, and any other
        // value goes to WorkInitializer. Each result is returned unchanged to the caller of
        // execute.
        switch (this.caseId) {
            case 11:
                return ((EventStore) this.target).cleanUp();
            case 12:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 13:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        // Serves as a read-only property delegate. Target, the owning object and the property are
        // forwarded together so the static helper can resolve the value.
        return SavedStateHandleSaverKt.e(this.target, thisRef, property);
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Target must be the payment authentication activity. The insets returned by the helper
        // are what the view system applies.
        return PaymentAuthWebViewActivity.p((PaymentAuthWebViewActivity) this.target, view, windowInsetsCompat);
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final void onComplete(Task task) {
        // OnCompleteListener fires for both success and failure, so the activity's token handler
        // receives the task in either state and must check it itself.
        HelpScreenActivity.handleTokenResult((HelpScreenActivity) this.target, task);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // The mediator supplies each tab together with its position, which is passed on so the
        // adapter can configure that tab.
        LikePageAdapter.configureTab((LikePageAdapter) this.target, tab, i);
    }

    @Override
    public final void onCornerSizeChange(float f) {
        // The new corner size is forwarded with the button that owns the shape drawable.
        MaterialButton.b((MaterialButton) this.target, f);
    }

    @Override
    public final void onCropWindowChanged(boolean z) {
        CropImageView.a((CropImageView) this.target, z);
    }

    @Override
    public final void onPurchaseHistoryResponse(BillingResult billingResult, List list) {
        // Target is itself a purchase-history listener. The billing result and list are handed to
        // the helper together with it.
        BillingLiveo.dispatchPurchaseHistoryResponse((PurchaseHistoryResponseListener) this.target, billingResult, list);
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List list) {
        // Same pattern as the purchase-history callback, with target cast to a SKU-details
        // listener.
        BillingLiveo.dispatchSkuDetailsResponse((SkuDetailsResponseListener) this.target, billingResult, list);
    }

    @Override
    public final void onSuccess(Object obj) {
        // One of two onSuccess overloads. This one receives the Play services task result as an
        // untyped object and passes it on as is.
        DefaultPaymentCardRecognitionClient.c((androidx.compose.runtime.snapshots.b_2) this.target, obj);
    }

    @Override
    public final void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        // The WebView start-up overload. Target is another start-up callback, which the static
        // helper receives along with the result.
        WebViewCompat.c((WebViewCompat.WebViewStartUpCallback) this.target, webViewStartUpResult);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The accessibility command's view and arguments go to the drag handle's helper, whose
        // boolean result reports whether the command was handled.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override
    public final void run(Canvas canvas) {
        // Case 17 draws through MaskableFrameLayout, and every other value draws through
        // NavigationView.
        switch (this.caseId) {
            case 17:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.b((NavigationView) this.target, canvas);
                return;
        }
    }

    @Override
    public final EventListener create(ImageRequest imageRequest) {
        return ImageLoader.Builder.d((EventListener) this.target, imageRequest);
    }

    @Override
    public final void run(IScope iScope) {
        // Case 28 goes to the gesture listener, and any other value goes to the navigation
        // listener.
        switch (this.caseId) {
            case 28:
                SentryGestureListener.c((SentryGestureListener) this.target, iScope);
                return;
            default:
                SentryNavigationListener.b((SentryNavigationListener) this.target, iScope);
                return;
        }
    }

    @Override
    public final Task then(Object obj) {
        // The previous task's result is cast to ConfigContainer and paired with target's fetch
        // response to build the next task in the chain.
        return ConfigFetchHandler.c((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override
    public final Object then(Task task) {
        // Cases 20 and 21 cast target to a coordinator or a latch. Any other value assumes target
        // is itself a Task, which is passed alongside the task that just completed.
        switch (this.caseId) {
            case 20:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            case 21:
                return Utils.c((CountDownLatch) this.target, task);
            default:
                return FirebaseRemoteConfig.d((Task) this.target, task);
        }
    }
}
