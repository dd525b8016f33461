/*
 * Packs many no-argument callbacks into one Function0 class. Each instance stores an int chosen at
 * construction, and every call to invoke switches on that int to call one static, zero-argument
 * method and return its result as an Object. The int is final, so a given instance calls the same
 * target on every invoke. Selectors 0 to 28 each have their own case, and any other value,
 * negative or larger, falls through to the default target. Instances share no state, and invoke
 * takes no input, so calls need no particular order.
 */
package androidx.compose.runtime.tooling;

import androidx.compose.ui.text.SpanStyleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import coil.ImageLoader;

import com.stripe.android.EphemeralKeyManager;
import com.stripe.android.common.ui.PrimaryButtonKt;
import com.stripe.android.core.frauddetection.FraudDetectionDataRepositoryKt;
import com.stripe.android.customersheet.injection.CustomerSheetDataCommonModule;
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;
import com.stripe.android.link.onramp.ui.OnrampKYCRefreshScreenKt;
import com.stripe.android.link.theme.ThemeKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodRegistry;
import com.stripe.android.model.MobileFallbackWebviewParams;
import com.stripe.android.model.parsers.ElementsSessionJsonParser;
import com.stripe.android.paymentelement.EmbeddedPaymentElementKtxKt;
import com.stripe.hcaptcha.HCaptchaHtmlKt;

import kotlin.jvm.functions.Function0;

import zendesk.android.internal.proactivemessaging.model.Campaign;
import zendesk.android.internal.proactivemessaging.model.Condition;
import zendesk.android.internal.proactivemessaging.model.Expression;
import zendesk.android.internal.proactivemessaging.model.Integration;
import zendesk.android.internal.proactivemessaging.model.IntegrationType;

public final class b_2 implements Function0 {
    /**
     * Selector read by invoke and set once in the constructor. Values 0 to 28 each match one case;
     * every other value, for example 29 or -1, reaches the default branch.
     */
    public final int a;

    /**
     * The constructor does no range check. An out-of-range index is accepted here and only shows
     * its effect when invoke runs the default target.
     */
    public b_2(int i) {
        this.a = i;
    }

    // Runs the lambda body selected by the index given at construction.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch returns the target's result directly, with no cast or wrapping. Whatever the
        // selected method returns, including null, reaches the caller unchanged.
        switch (this.a) {
            case 0:
                return CompositionErrorContextKt.a();
            case 1:
                return InspectionTablesKt.a();
            case 2:
                return SpanStyleKt.a();
            case 3:
                return ViewModelLazy.a();
            case 4:
                return LocalLifecycleOwnerKt.a();
            case 5:
                return LocalViewModelStoreOwner.a();
            case 6:
                return SavedStateRegistryImpl.b();
            case 7:
                return Campaign.a();
            case 8:
                return Condition.a();
            case 9:
                return Expression.ExpressionClass.a();
            case 10:
                return Integration.a();
            case 11:
                return IntegrationType.a();
            case 12:
                return HCaptchaHtmlKt.a();
            case 13:
                return ImageLoader.Builder.a();
            case 14:
                return EphemeralKeyManager.a();
            case 15:
                return EphemeralKeyManager.Factory.Default.a();
            case 16:
                return PrimaryButtonKt.d();
            case 17:
                return FraudDetectionDataRepositoryKt.a();
            case 18:
                return CustomerSheetDataCommonModule.Companion.a();
            case 19:
                return FinancialConnectionsSheetLiteActivity.d0();
            case 20:
                return OnrampKYCRefreshScreenKt.a();
            case 21:
                return ThemeKt.a();
            case 22:
                return ThemeKt.e();
            case 23:
                return ThemeKt.b();
            case 24:
                return ThemeKt.d();
            case 25:
                return PaymentMethodScreenKt.b();
            case 26:
                return PaymentMethodRegistry.a();
            case 27:
                return MobileFallbackWebviewParams.WebviewRequirementType.a();
            case 28:
                return ElementsSessionJsonParser.a();
            // Catches every selector not listed above. For example, a = 29 and a = -5 both end up
            // here, so a new target needs its own case rather than a change to this branch.
            default:
                return EmbeddedPaymentElementKtxKt.a();
        }
    }
}
