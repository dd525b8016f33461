/*
 * Defers a call on one stored object until the result is needed, as a no-argument Kotlin function.
 * The constructor keeps an untyped target and a kind, and invoke casts the target to the type that
 * kind expects and passes it to the matching static. One class thus serves thirty unrelated call
 * sites across the register screen, image decoders, Compose text nodes, saved state, payment and
 * messaging code. Nothing is cached, so each invoke repeats the call.
 */
package app.ui.functions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

import coil.decode.BitmapFactoryDecoder;
import coil.decode.GifDecoder;
import coil.decode.SvgDecoder;

import com.stripe.android.analytics.SessionSavedStateHandler;
import com.stripe.android.attestation.AttestationActivity;
import com.stripe.android.attestation.AttestationArgs;
import com.stripe.android.attestation.AttestationViewModel;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory;
import com.stripe.android.cards.DefaultCardAccountRangeStore;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeArgs;
import com.stripe.android.challenge.confirmation.di.IntentConfirmationChallengeModule;
import com.stripe.android.challenge.passive.PassiveChallengeActivity;
import com.stripe.android.challenge.passive.PassiveChallengeArgs;
import com.stripe.android.challenge.passive.PassiveChallengeViewModel;
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerActivity;
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerArgs;
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerViewModel;
import com.stripe.android.core.networking.RealAnalyticsRequestV2Storage;
import com.stripe.android.core.reactnative.ReactNativeSdkActivityResultRegistryKt;
import com.stripe.android.core.storage.SharedPreferencesStorage;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedConfigurationHandler;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.hcaptcha.HCaptcha;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;

import org.aldenex.queroteconhecer.screen.register.fragment.RegisterInterestFragment;

import zendesk.ui.android.conversation.item.ItemView;
import zendesk.ui.android.conversation.quickreply.QuickReplyOptionView;

public final class SingletonGetterThunk implements Function0 {

    /**
     * The target is stored as Object with no check. A target that does not match its kind is
     * accepted here and only fails, with ClassCastException, once invoke runs.
     */
    public SingletonGetterThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // For example, new SingletonGetterThunk(decoder, 12) with a BitmapFactoryDecoder returns
        // BitmapFactoryDecoder.a(decoder). Pairing that decoder with any other kind reaches a cast
        // to a different type.
        switch (kind) {
            case 0:
                return ItemView.b((ItemView) this.target);
            case 1:
                return QuickReplyOptionView.c((QuickReplyOptionView) this.target);
            case 2:
                return RegisterInterestFragment.createAdapter((RegisterInterestFragment) this.target);
            case 3:
                // Here the target is a SavedStateHandle rather than an instance of the class whose
                // static is called.
                return SessionSavedStateHandler.a((SavedStateHandle) this.target);
            case 4:
                return ReactNativeSdkActivityResultRegistryKt.a((ActivityResultLauncher) this.target);
            case 5:
                return FormArguments.a((FormArguments) this.target);
            case 6:
                return LazyStaggeredGridItemProviderKt.a((State) this.target);
            case 7:
                return TextAnnotatedStringNode.d((TextAnnotatedStringNode) this.target);
            case 8:
                return TextStringSimpleNode.a((TextStringSimpleNode) this.target);
            case 9:
                return SnapshotStateObserver.b((SnapshotStateObserver) this.target);
            case 10:
                // The target is the registry owner, and the call goes through the Companion object
                // rather than through a static on the controller.
                return SavedStateRegistryController.Companion.a((SavedStateRegistryOwner) this.target);
            case 11:
                return HCaptcha.g((HCaptcha) this.target);
            case 12:
                return BitmapFactoryDecoder.a((BitmapFactoryDecoder) this.target);
            case 13:
                return GifDecoder.a((GifDecoder) this.target);
            case 14:
                return SvgDecoder.a((SvgDecoder) this.target);
            case 15:
                return AttestationActivity.k((AttestationActivity) this.target);
            case 16:
                // Kinds 16, 19, 21 and 23 take an argument object as the target and pass it to the
                // view model or module class, not to an instance of that class.
                return AttestationViewModel.b((AttestationArgs) this.target);
            case 17:
                return DefaultCardAccountRangeRepositoryFactory.b((DefaultCardAccountRangeRepositoryFactory) this.target);
            case 18:
                return DefaultCardAccountRangeStore.a((DefaultCardAccountRangeStore) this.target);
            case 19:
                return IntentConfirmationChallengeModule.Companion.a((IntentConfirmationChallengeArgs) this.target);
            case 20:
                return PassiveChallengeActivity.k((PassiveChallengeActivity) this.target);
            case 21:
                return PassiveChallengeViewModel.b((PassiveChallengeArgs) this.target);
            case 22:
                return PassiveChallengeWarmerActivity.k((PassiveChallengeWarmerActivity) this.target);
            case 23:
                return PassiveChallengeWarmerViewModel.a((PassiveChallengeWarmerArgs) this.target);
            case 24:
                return RealAnalyticsRequestV2Storage.a((RealAnalyticsRequestV2Storage) this.target);
            case 25:
                return SharedPreferencesStorage.a((SharedPreferencesStorage) this.target);
            case 26:
                return DefaultGooglePayRepository.a((DefaultGooglePayRepository) this.target);
            case 27:
                return EmbeddedPaymentElement.PaymentOptionDisplayData.a((EmbeddedPaymentElement.PaymentOptionDisplayData) this.target);
            case 28:
                return EmbeddedFormHelperFactory.d((EmbeddedFormHelperFactory) this.target);
            // Kind 29 and any unlisted value, negatives included, end here. An unmatched kind
            // fails at this cast unless the target is a CompletableJob or null.
            default:
                return DefaultEmbeddedConfigurationHandler.a((CompletableJob) this.target);
        }
    }
    /**
     * Fixed at construction, so each instance always performs the same call on the same target.
     */
    public final int kind;
    /**
     * May be null. The cast still succeeds, and what happens next depends on the called static.
     */
    public final Object target;
}
