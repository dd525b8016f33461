/*
 * Packs sixteen two-argument functions from unrelated libraries into one Function2 class. Each
 * instance holds one captured target and an index, and invoke casts the target and both arguments
 * to the types the selected case needs before forwarding to a static function. Nothing is done
 * beyond casting and forwarding, so the result is whatever that function returns. Because target
 * is typed Object, a wrong pairing of target and index is caught only when invoke runs, as a
 * ClassCastException.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.IntRect;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import com.stripe.android.core.model.Country;
import com.stripe.android.core.model.CountryUtils;
import com.stripe.android.customersheet.util.CustomerSheetUtilsKt;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor;
import com.stripe.android.view.CardFormView;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardWidgetViewModel;

import java.text.Collator;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import kotlinx.coroutines.future.FutureKt;

import zendesk.ui.android.conversation.quickreply.QuickReplyView;

/**
 * Adaptador de várias lambdas Function2 com um objeto capturado;
 * o índice escolhe qual função é chamada.
 */
public final class MultiFunction2Adapter implements Function2 {

    public final int index;
    /**
     * Holds the receiver or captured value for the chosen case, such as a Collator for case 2 or a
     * CompletableDeferred for the default. It is stored as Object so one field fits every case.
     */
    public final Object target;

    public MultiFunction2Adapter(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Cases 0 to 14 each have their own branch, and any other index, 15 or negative alike,
        // reaches the default.
        switch (index) {
            case 0:
                return AndroidMenuKt.a((MutableState) target, (IntRect) a, (IntRect) b);
            case 1:
                return QuickReplyView.c((QuickReplyView) target, (String) a, (String) b);
            case 2:
                // Case 2 takes the Collator from the capture and two Country values as the call
                // arguments.
                return CountryUtils.b((Collator) target, (Country) a, (Country) b);
            case 3:
                return CustomerSheetUtilsKt.a((PaymentMethod) target, (PaymentMethod) a, (PaymentMethod) b);
            case 4:
                // Case 4 passes the observer itself as target, with a Set and a Snapshot as the
                // arguments.
                return SnapshotStateObserver.a((SnapshotStateObserver) target, (Set) a, (Snapshot) b);
            case 5:
                return AndroidParagraph.a((TextInclusionStrategy) target, (RectF) a, (RectF) b);
            case 6:
                return SavedStateHandleSaverKt.b((Saver) target, (SaverScope) a, (MutableState) b);
            case 7:
                // Cases 7 and 8 both take a boxed Boolean, but at different positions: the second
                // argument here and the first in case 8.
                return DefaultEmbeddedContentHelper.l((DefaultEmbeddedContentHelper) target, (PaymentSelection) a, (Boolean) b);
            case 8:
                return DefaultEmbeddedWalletsHelper.b((PaymentMethodMetadata) target, (Boolean) a, (String) b);
            case 9:
                return DefaultManageScreenInteractor.a((DefaultManageScreenInteractor) target, (List) a, (String) b);
            case 10:
                // Cases 10 to 13 share one shape, a card widget target with a LifecycleOwner and a
                // CardWidgetViewModel, and differ only in the widget class.
                return CardFormView.g((CardFormView) target, (LifecycleOwner) a, (CardWidgetViewModel) b);
            case 11:
                return CardInputWidget.m((CardInputWidget) target, (LifecycleOwner) a, (CardWidgetViewModel) b);
            case 12:
                return CardMultilineWidget.f((CardMultilineWidget) target, (LifecycleOwner) a, (CardWidgetViewModel) b);
            case 13:
                return CardNumberEditText.e((CardNumberEditText) target, (LifecycleOwner) a, (CardWidgetViewModel) b);
            case 14:
                // The first argument arrives as a boxed Integer and the second as a
                // CoroutineContext.Element.
                return SafeCollector_commonKt.a((SafeCollector) target, (Integer) a, (CoroutineContext.Element) b);
            // Only the default passes an argument without a cast: a goes through as Object, while
            // b must be a Throwable.
            default:
                return FutureKt.c((CompletableDeferred) target, a, (Throwable) b);
        }
    }
}
