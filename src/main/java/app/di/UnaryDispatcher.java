/*
 * Wraps many one-argument functions behind Kotlin's Function1, so a single class can serve as
 * Compose animation helpers, Stripe serialization and analytics lambdas, Zendesk rendering
 * callbacks and Koin module definitions. The kind chosen at construction selects the target.
 * Invoke then casts its single Object argument to that target's parameter type. Seven branches,
 * kinds 0, 3, 10, 11, 12, 13 and 17, take a Koin Module.
 */
package app.di;

import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;

import com.stripe.android.common.analytics.AnalyticsKtxKt;
import com.stripe.android.financialconnections.lite.di.Di;
import com.stripe.android.link.serialization.PopupPayload;
import com.stripe.android.model.CardBrand;
import com.stripe.android.ui.core.FieldValuesToParamsMapConverter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import kotlinx.serialization.json.JsonBuilder;

import org.aldenex.queroteconhecer.screen.confirmation.nocode.NoCodeModuleKt;
import org.aldenex.queroteconhecer.screen.education.EducationModuleKt;
import org.aldenex.queroteconhecer.screen.help.HelpScreenModuleKt;
import org.aldenex.queroteconhecer.screen.home.likes.HomeLikesModuleKt;
import org.aldenex.queroteconhecer.screen.notification.email.NotificationEmailModuleKt;
import org.aldenex.queroteconhecer.screen.notification.push.NotificationPushModuleKt;
import org.aldenex.queroteconhecer.util.extension.ViewExtensionKt;
import org.aldenex.queroteconhecer.util.pushnotification.worker.FcmWorkerModuleKt;

import zendesk.ui.android.conversation.item.ItemGroupRendering;
import zendesk.ui.android.conversation.item.ItemGroupView;
import zendesk.ui.android.conversation.item.ItemRendering;
import zendesk.ui.android.conversation.item.ItemView;
import zendesk.ui.android.conversation.messagesdivider.MessagesDividerRendering;
import zendesk.ui.android.conversation.messagesdivider.MessagesDividerView;
import zendesk.ui.android.conversation.quickreply.QuickReplyOptionRendering;
import zendesk.ui.android.conversation.quickreply.QuickReplyOptionView;
import zendesk.ui.android.conversation.quickreply.QuickReplyRendering;
import zendesk.ui.android.conversation.quickreply.QuickReplyView;
import zendesk.ui.android.conversation.typingindicatorcell.TypingIndicatorCellRendering;
import zendesk.ui.android.conversation.typingindicatorcell.TypingIndicatorCellView;

public final class UnaryDispatcher implements Function1 {
  /**
   * Fixed per instance. Values 0 to 28 have their own branch, and every other value falls to the
   * default integer converter.
   */
  public final int kind;

  public UnaryDispatcher(int kind) {
    this.kind = kind;
  }

  /**
   * Returns the target's result unchanged. A null argument passes through the cast, and an
   * argument of the wrong type throws ClassCastException before the target is called. For
   * instance, new UnaryDispatcher(16).invoke(true) hands Boolean.TRUE to onImageLoadFinished.
   */
  public final Object invoke(Object p1) {
    switch (this.kind) {
      // Every kind without a case lands here and needs an Integer. So a Float sent to kind 29
      // fails, even though kind 28 accepts one.
      default:
        return VectorConvertersKt.c((Integer)p1);
      case 28:
        return VectorConvertersKt.d((Float)p1);
      case 27:
        return TransitionKt.f((Function0)p1);
      case 26:
        return TransitionKt.g((SeekableTransitionState)p1);
      // Kinds 23 to 25 all take an AnimationScope, and kinds 21 and 22 take an AnimationVector.
      // Within each group the branches differ only in the target called.
      case 25:
        return SuspendAnimationKt.e((AnimationScope)p1);
      case 24:
        return SuspendAnimationKt.c((AnimationScope)p1);
      case 23:
        return SuspendAnimationKt.h((AnimationScope)p1);
      case 22:
        return AnimationKt.a((AnimationVector)p1);
      case 21:
        return AnimationKt.b((AnimationVector)p1);
      case 20:
        return ((FieldValuesToParamsMapConverter.Companion)null).a((String)p1);
      case 19:
        return ((FieldValuesToParamsMapConverter.Companion)null).b((MatchResult)p1);
      // Kinds 15 and 18 both receive a kotlinx JsonBuilder, the receiver of a Json configuration
      // block.
      case 18:
        return PopupPayload.a((JsonBuilder)p1);
      case 17:
        return FcmWorkerModuleKt.configureWorkerModule((org.koin.core.module.Module)p1);
      case 16:
        return ViewExtensionKt.onImageLoadFinished((Boolean)p1);
      case 15:
        return Di.a((JsonBuilder)p1);
      case 14:
        return AnalyticsKtxKt.a((CardBrand)p1);
      case 13:
        return NotificationPushModuleKt.definePushModule((org.koin.core.module.Module)p1);
      case 12:
        return NotificationEmailModuleKt.defineEmailModule((org.koin.core.module.Module)p1);
      case 11:
        return HomeLikesModuleKt.declareModule((org.koin.core.module.Module)p1);
      case 10:
        return HelpScreenModuleKt.configureModule((org.koin.core.module.Module)p1);
      // Kinds 1, 2 and 4 to 9 take Zendesk rendering objects. Kinds 5, 6 and 7 accept the same
      // QuickReplyOptionRendering type and differ only in which static member receives it.
      case 9:
        return TypingIndicatorCellView.a((TypingIndicatorCellRendering)p1);
      case 8:
        return QuickReplyView.b((QuickReplyRendering)p1);
      case 7:
        return QuickReplyOptionView.b((QuickReplyOptionRendering)p1);
      case 6:
        return QuickReplyOptionView.a((QuickReplyOptionRendering)p1);
      case 5:
        return QuickReplyOptionView.e((QuickReplyOptionRendering)p1);
      case 4:
        return MessagesDividerView.a((MessagesDividerRendering)p1);
      case 3:
        return EducationModuleKt.defineEducationModule((org.koin.core.module.Module)p1);
      case 2:
        return ItemView.a((ItemRendering)p1);
      case 1:
        return ItemGroupView.a((ItemGroupRendering)p1);
      // Only kind 0 leaves the switch, so the return below belongs to it.
      case 0:
        break;
    } 
    return NoCodeModuleKt.declareNoCodeModule((org.koin.core.module.Module)p1);
  }
}
