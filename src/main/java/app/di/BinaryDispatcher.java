/*
 * Adapts many unrelated two-argument calls to the single Kotlin Function2 interface, so one class
 * can serve as Koin definition factories, Compose state savers, a layout inflater and a size
 * callback. The integer kind is fixed at construction and picks the target inside invoke. Both
 * arguments arrive as Object and are cast to whatever that target expects. The kind is the only
 * state, so an instance can be invoked any number of times with the same routing.
 */
package app.di;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.IntSize;

import com.stripe.android.link.utils.AnimationsKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import org.aldenex.queroteconhecer.screen.confirmation.nocode.NoCodeModuleKt;
import org.aldenex.queroteconhecer.screen.education.EducationModuleKt;
import org.aldenex.queroteconhecer.screen.help.HelpScreenModuleKt;
import org.aldenex.queroteconhecer.screen.home.likes.HomeLikesModuleKt;
import org.aldenex.queroteconhecer.screen.home.likes.PretendersLikedAdapter;
import org.aldenex.queroteconhecer.screen.notification.email.NotificationEmailModuleKt;
import org.aldenex.queroteconhecer.screen.notification.push.NotificationPushModuleKt;
import org.aldenex.queroteconhecer.util.pushnotification.worker.FcmWorkerModuleKt;

public final class BinaryDispatcher implements Function2 {
  /**
   * Selects the forwarded call and is final, so an instance routes to the same target for its
   * whole life. Values 0 to 28 each have their own branch, and every other value, negative or
   * above 28, takes the default branch.
   */
  public final int kind;

  public BinaryDispatcher(int kind) {
    this.kind = kind;
  }

  /**
   * Returns whatever the selected target returns, unchanged. The caller must pass the types that
   * branch casts to: new BinaryDispatcher(10).invoke(scope, params) forwards a Koin Scope and
   * ParametersHolder to createPushRepository, while a String as the second argument there throws
   * ClassCastException before the target runs. A null argument passes through the cast untouched.
   */
  public final Object invoke(Object p1, Object p2) {
    switch (this.kind) {
      // Catches every kind that has no case, so kind 29 and kind -1 both end up here and need a
      // SaverScope plus a List.
      default:
        return SaversKt.c((SaverScope)p1, (List)p2);
      case 28:
        return SaversKt.B((SaverScope)p1, (BaselineShift)p2);
      case 27:
        return SaversKt.A((SaverScope)p1, (LinkAnnotation.Url)p2);
      case 26:
        return SaversKt.g((SaverScope)p1, (FontWeight)p2);
      case 25:
        return SaversKt.J((SaverScope)p1, (TextIndent)p2);
      case 24:
        return SaversKt.Q((SaverScope)p1, (TextGeometricTransform)p2);
      case 23:
        return SaversKt.p((SaverScope)p1, (TextDecoration)p2);
      case 22:
        return SaversKt.l((SaverScope)p1, (AnnotatedString)p2);
      case 21:
        return SelectionRegistrarImpl.a((SaverScope)p1, (SelectionRegistrarImpl)p2);
      case 20:
        return LazyStaggeredGridState.a((SaverScope)p1, (LazyStaggeredGridState)p2);
      case 19:
        return ((LazyGridState.Companion)null).a((SaverScope)p1, (LazyGridState)p2);
      case 18:
        return ((LazyGridState.Companion)null).b((SaverScope)p1, (LazyGridState)p2);
      case 17:
        return LazyGridState.b((SaverScope)p1, (LazyGridState)p2);
      // The only branch whose first argument is a grid span scope and whose second is a boxed
      // Integer.
      case 16:
        return LazyGridIntervalContent.d((LazyGridItemSpanScope)p1, (Integer)p2);
      case 15:
        return ((LazyListState.Companion)null).a((SaverScope)p1, (LazyListState)p2);
      case 14:
        return ((LazyListState.Companion)null).c((SaverScope)p1, (LazyListState)p2);
      case 13:
        return LazyListState.c((SaverScope)p1, (LazyListState)p2);
      case 12:
        return AnimationsKt.a((IntSize)p1, (IntSize)p2);
      // Kinds 0 to 5 and 7 to 11 are Koin factories. Each receives the resolving Scope and the
      // ParametersHolder supplied at lookup time.
      case 11:
        return FcmWorkerModuleKt.createFcmWorker((Scope)p1, (ParametersHolder)p2);
      case 10:
        return NotificationPushModuleKt.createPushRepository((Scope)p1, (ParametersHolder)p2);
      case 9:
        return NotificationPushModuleKt.createPushViewModel((Scope)p1, (ParametersHolder)p2);
      case 8:
        return NotificationEmailModuleKt.createEmailRepository((Scope)p1, (ParametersHolder)p2);
      case 7:
        return NotificationEmailModuleKt.createEmailViewModel((Scope)p1, (ParametersHolder)p2);
      // Unlike the Koin branches around it, kind 6 takes a LayoutInflater and a parent ViewGroup.
      case 6:
        return PretendersLikedAdapter.inflateBinding((LayoutInflater)p1, (ViewGroup)p2);
      case 5:
        return HomeLikesModuleKt.createRepository((Scope)p1, (ParametersHolder)p2);
      case 4:
        return HomeLikesModuleKt.createViewModel((Scope)p1, (ParametersHolder)p2);
      case 3:
        return HelpScreenModuleKt.createHelpEmailViewModel((Scope)p1, (ParametersHolder)p2);
      case 2:
        return HelpScreenModuleKt.createHelpScreenViewModel((Scope)p1, (ParametersHolder)p2);
      case 1:
        return EducationModuleKt.createEducationViewModel((Scope)p1, (ParametersHolder)p2);
      // Kind 0 is the only branch that leaves the switch without returning, so the return below
      // serves kind 0 alone.
      case 0:
        break;
    } 
    // Uses the same Scope and ParametersHolder casts as the other Koin branches.
    return NoCodeModuleKt.createNoCodeViewModel((Scope)p1, (ParametersHolder)p2);
  }
}
