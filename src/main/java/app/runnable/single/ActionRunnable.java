/*
 * Packs a one-argument call into a Runnable. The constructor stores a target and an opcode, and
 * run casts the target to the type the chosen branch needs and passes it to a single helper or
 * method. Most branches call a static helper with the target; a few call a method on the target
 * directly. Any effect comes from that call, and a target of the wrong type fails only when run
 * executes.
 */
package app.runnable.single;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.paging.LivePagedList;
import androidx.paging.RxPagedListBuilder;
import androidx.room.InvalidationTracker;
import androidx.webkit.WebViewCompat;
import androidx.work.CoroutineWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.stripe.hcaptcha.task.Task;

import io.reactivex.rxjava3.disposables.Disposable;
import io.sentry.android.core.internal.modules.AssetsModulesLoader;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.RootViewsSpy;
import io.sentry.logger.LoggerBatchProcessor;

import kotlin.jvm.functions.Function0;

import org.aldenex.queroteconhecer.databinding.ActivityChatEditorBinding;
import org.aldenex.queroteconhecer.databinding.FragmentTutorialLottieBinding;
import org.aldenex.queroteconhecer.screen.chat.ChatActivity;
import org.aldenex.queroteconhecer.screen.match.MatchFragment;
import org.aldenex.queroteconhecer.screen.setting.SettingActivity;
import org.aldenex.queroteconhecer.screen.success.SuccessActivity;
import org.aldenex.queroteconhecer.util.view.NavigationView;

// Runs one of several single-argument actions, chosen by opcode.
public final class ActionRunnable implements Runnable {
    /**
     * Holds the only argument. Its real type is fixed by the opcode, so the two fields must be
     * chosen together.
     */
    public final Object target;
    public final int opcode;
    /**
     * Target comes before opcode here, the reverse of the two-argument runnable's constructor.
     */
    public ActionRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }
    @Override
    public final void run() {
        // Cases 0 to 28 each name one call. Any other opcode, including negatives, reaches the
        // default branch.
        switch(this.opcode) {
            case 0 -> org.aldenex.queroteconhecer.screen.success.SuccessActivity.closeWithResult((SuccessActivity) target);
            // This branch takes a view binding rather than the fragment, so the target for opcode
            // 1 must be the binding object.
            case 1 -> org.aldenex.queroteconhecer.screen.tutorial.tutorial.TutorialLottieFragment.hideLoading((FragmentTutorialLottieBinding) target);
            case 2 -> org.aldenex.queroteconhecer.util.view.NavigationView$mTransitionListener$1.notifyIndicatorMoved((NavigationView) target);
            case 3 -> androidx.compose.material.ripple.RippleHostView.a((RippleHostView) target);
            // The target is a plain Function0, handed to the helper rather than invoked here.
            case 4 -> androidx.compose.ui.Actual_androidKt.a((Function0) target);
            case 5 -> androidx.compose.ui.contentcapture.AndroidContentCaptureManager.a((AndroidContentCaptureManager) target);
            case 6 -> androidx.compose.ui.text.input.TextInputServiceAndroid.a((TextInputServiceAndroid) target);
            case 7 -> androidx.constraintlayout.helper.widget.Carousel.f((Carousel) target);
            case 8 -> androidx.paging.LivePagedList.g((LivePagedList) target);
            case 9 -> androidx.paging.RxPagedListBuilder.PagingObservableOnSubscribe.a((RxPagedListBuilder.PagingObservableOnSubscribe) target);
            case 10 -> androidx.paging.rxjava3.RxPagedListBuilder.PagingObservableOnSubscribe.a((androidx.paging.rxjava3.RxPagedListBuilder.PagingObservableOnSubscribe) target);
            // Opcodes 11, 17 and 21 call a method on the target itself instead of a static helper,
            // so the target's runtime class decides which implementation runs.
            case 11 -> ((InvalidationTracker) target).onAutoCloseCallback$room_runtime_release();
            case 12 -> androidx.webkit.WebViewCompat.a((WebViewCompat.WebViewStartUpCallback) target);
            case 13 -> androidx.work.CoroutineWorker.a((CoroutineWorker) target);
            case 14 -> com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer.b((WorkInitializer) target);
            case 15 -> com.google.android.material.button.MaterialButton.a((MaterialButton) target);
            case 16 -> com.google.android.material.carousel.CarouselLayoutManager.j((CarouselLayoutManager) target);
            case 17 -> ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
            case 18 -> com.google.firebase.installations.FirebaseInstallations.d((FirebaseInstallations) target);
            case 19 -> com.google.firebase.perf.metrics.AppStartTrace.a((AppStartTrace) target);
            case 20 -> com.stripe.hcaptcha.task.Task.a((Task) target);
            // Opcode 21 disposes the target through the Disposable interface, so any Disposable
            // implementation fits here.
            case 21 -> ((Disposable) target).dispose();
            case 22 -> io.sentry.android.core.internal.modules.AssetsModulesLoader.c((AssetsModulesLoader) target);
            case 23 -> io.sentry.android.replay.ReplayIntegration.b((ReplayIntegration) target);
            // called through a typed null receiver
            case 24 -> ((RootViewsSpy.Companion) null).a((RootViewsSpy) target);
            case 25 -> io.sentry.logger.LoggerBatchProcessor.a((LoggerBatchProcessor) target);
            case 26 -> org.aldenex.queroteconhecer.screen.chat.ChatActivity.notifyMessagesReadByRecipient((ChatActivity) target);
            // Like opcode 1, this branch takes a binding object as target rather than a screen
            // object.
            case 27 -> org.aldenex.queroteconhecer.screen.chat.ChatActivity$onTextChanged$1.updateSendButtonVisibility((ActivityChatEditorBinding) target);
            case 28 -> org.aldenex.queroteconhecer.screen.match.MatchFragment.onChatRequested((MatchFragment) target);
            // Any opcode outside 0 to 28 lands here, which casts the target to the settings screen
            // type.
            default -> org.aldenex.queroteconhecer.screen.setting.SettingActivity.runDeferredAction((SettingActivity) target);
        }
    }
}
