/*
 * A one-argument function object that pairs two stored values with the argument of each call. The
 * id picks one of 30 targets: ids 0 to 28 each pick one, and any other id picks the analytics
 * target. The target receives the stored first and second values plus the call argument, cast to
 * the type that target expects. The argument's type varies with the id: a disposable-effect scope,
 * an offset, a Throwable, a context, a state or a Result. So the constructing site and the
 * invoking site must agree on both.
 */
package androidx.compose.animation.core;

import android.content.Context;
import android.os.Parcel;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.fragment.app.Fragment;

import com.stripe.android.customersheet.CustomerEphemeralKey;
import com.stripe.android.customersheet.injection.StripeCustomerAdapterModule;
import com.stripe.android.financialconnections.lite.FinancialConnectionsLiteViewModel;
import com.stripe.android.financialconnections.lite.network.FinancialConnectionsLiteRequestExecutor;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherKt;
import com.stripe.android.link.LinkControllerInteractor;
import com.stripe.android.link.LinkLaunchMode;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.ConfirmSetupIntentParams;
import com.stripe.android.model.ConfirmationTokenParams;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodUpdateParams;
import com.stripe.android.model.SourceParams;
import com.stripe.android.model.TokenParams;
import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.hcaptcha.HCaptcha;
import com.stripe.hcaptcha.config.HCaptchaConfig;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

public final class h implements Function1 {

    /**
     * Usually the receiver or owner object the target works on. For ids 27 and 29 it holds the
     * params or event instead, and c holds the repository.
     */
    public final Object b;
    public final Object c;
    public final int a;

    /**
     * Selector first, then the two values in the order the chosen target expects them.
     */
    public h(int id, Object first, Object second) {
        this.a = id;
        this.b = first;
        this.c = second;
    }

    /**
     * No cast happens until a case is chosen, so an argument of the wrong type fails with
     * ClassCastException inside that case alone.
     */
    @Override
    public final Object invoke(Object disposable) {
        switch (this.a) {
            // Ids 0 to 5 serve animation effects. For ids 0 and 2 to 5 the argument is a
            // DisposableEffectScope. Id 1 takes an AnimationScope.
            case 0:
                return InfiniteTransitionKt.a((InfiniteTransition) this.b, (InfiniteTransition.TransitionAnimationState) this.c, (DisposableEffectScope) disposable);
            case 1:
                return SuspendAnimationKt.f((Function2) this.b, (TwoWayConverter) this.c, (AnimationScope) disposable);
            case 2:
                return Transition.d((CoroutineScope) this.b, (Transition) this.c, (DisposableEffectScope) disposable);
            case 3:
                return TransitionKt.b((Transition) this.b, (Transition) this.c, (DisposableEffectScope) disposable);
            case 4:
                return TransitionKt.a((Transition) this.b, (Transition.DeferredAnimation) this.c, (DisposableEffectScope) disposable);
            case 5:
                return TransitionKt.e((Transition) this.b, (Transition.TransitionAnimationState) this.c, (DisposableEffectScope) disposable);
            // The argument is an Offset here, passed through its boxed form.
            case 6:
                return ContextMenuArea_androidKt.d((Function0) this.b, (ContextMenuState) this.c, (Offset) disposable);
            // Two throwables reach the target: the stored one and the one passed to invoke.
            case 7:
                return Recomposer.c((Recomposer) this.b, (Throwable) this.c, (Throwable) disposable);
            // The argument is passed without any cast, so the target receives whatever type the
            // caller supplied.
            case 8:
                return Recomposer.b((ControlledComposition) this.b, (MutableScatterSet) this.c, disposable);
            // The stored Parcel and ClassLoader are paired with an Integer argument. A null
            // argument is passed on as null, with no unboxing here.
            case 9:
                return SnapshotStateList$Companion$CREATOR$1.a((Parcel) this.b, (ClassLoader) this.c, (Integer) disposable);
            // Ids 10 to 12 serve font resolution, typeface caching and edit processing. For id 12
            // two EditCommand values meet, one stored and one from the call.
            case 10:
                return FontFamilyResolverImpl.a((FontFamilyResolverImpl) this.b, (TypefaceRequest) this.c, (Function1) disposable);
            case 11:
                return TypefaceRequestCache.a((TypefaceRequestCache) this.b, (TypefaceRequest) this.c, (TypefaceResult) disposable);
            case 12:
                return EditProcessor.a((EditCommand) this.b, (EditProcessor) this.c, (EditCommand) disposable);
            case 13:
                return AndroidViewBindingKt.j((Fragment) this.b, (Function3) this.c, (Context) disposable);
            // Ids 14 to 21 serve captcha, customer adapter, financial-connections, Google Pay and
            // Link work. Their argument is a string, a context, a key, a state or an environment,
            // depending on the id.
            case 14:
                return HCaptcha.i((HCaptcha) this.b, (HCaptchaConfig) this.c, (String) disposable);
            case 15:
                return StripeCustomerAdapterModule.Companion.a((Context) this.b, (CoroutineContext) this.c, (CustomerEphemeralKey) disposable);
            case 16:
                return FinancialConnectionsLiteViewModel.a((String) this.b, (FinancialConnectionsLiteViewModel) this.c, (FinancialConnectionsLiteViewModel.State) disposable);
            case 17:
                return FinancialConnectionsLiteRequestExecutor.a((FinancialConnectionsLiteRequestExecutor) this.b, (KSerializer) this.c, (String) disposable);
            case 18:
                return GooglePayLauncher.c((Fragment) this.b, (GooglePayLauncher.Config) this.c, (GooglePayEnvironment) disposable);
            case 19:
                return GooglePayLauncherKt.a((GooglePayLauncher.Config) this.b, (Context) this.c, (GooglePayEnvironment) disposable);
            // Ids 20 and 21 both take a LinkControllerInteractor.State but reach different
            // functions, one keyed by component and metadata, the other by a string and launch
            // mode.
            case 20:
                return LinkControllerInteractor.d((LinkComponent) this.b, (PaymentMethodMetadata) this.c, (LinkControllerInteractor.State) disposable);
            case 21:
                return LinkControllerInteractor.m((String) this.b, (LinkLaunchMode) this.c, (LinkControllerInteractor.State) disposable);
            // Ids 22 to 28 and the default pass a Kotlin Result from a repository call together
            // with the params that produced it. Params types differ by id, so the same repository
            // can serve several request kinds.
            case 22:
                return StripeApiRepository.P((StripeApiRepository) this.b, (PaymentMethodCreateParams) this.c, (Result) disposable);
            case 23:
                return StripeApiRepository.n((StripeApiRepository) this.b, (PaymentMethodUpdateParams) this.c, (Result) disposable);
            case 24:
                return StripeApiRepository.J((StripeApiRepository) this.b, (ConfirmationTokenParams) this.c, (Result) disposable);
            case 25:
                return StripeApiRepository.O((StripeApiRepository) this.b, (SourceParams) this.c, (Result) disposable);
            case 26:
                return StripeApiRepository.M((StripeApiRepository) this.b, (ConfirmSetupIntentParams) this.c, (Result) disposable);
            // Reversed order: params first, repository second. Swapping them at construction would
            // fail the cast.
            case 27:
                return StripeApiRepository.k((ConfirmPaymentIntentParams) this.b, (StripeApiRepository) this.c, (Result) disposable);
            case 28:
                return StripeApiRepository.I((StripeApiRepository) this.b, (TokenParams) this.c, (Result) disposable);
            // Any id other than 0 to 28 lands here, with the analytics event stored first and the
            // repository second.
            default:
                return StripeApiRepository.v((PaymentAnalyticsEvent) this.b, (StripeApiRepository) this.c, (Result) disposable);
        }
    }
}
