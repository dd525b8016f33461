/*
 * Routes Android view clicks to one of many screen handlers through a single View.OnClickListener
 * class. Each instance pairs a kind with a target object. The kind picks the handler, and the
 * target is cast to the type that handler needs and passed along with the clicked view. Both
 * fields are final, so the routing is fixed once the listener is built and attached to a view.
 */
package app.di;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.stripe.android.view.CardBrandView;

import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.screen.confirmation.nocode.NoCodeActivity;
import org.aldenex.queroteconhecer.screen.gallery.full.GalleryFullActivity;
import org.aldenex.queroteconhecer.screen.home.likes.ilike.ILikeFragment;
import org.aldenex.queroteconhecer.screen.home.likes.ilike.paging.ILikePagingAdapter;
import org.aldenex.queroteconhecer.screen.home.likes.likesme.paging.LikesMePagingAdapter;
import org.aldenex.queroteconhecer.screen.inactivated.InactivatedActivity;
import org.aldenex.queroteconhecer.screen.leaving.LeavingActivity;
import org.aldenex.queroteconhecer.screen.profile.children.ChildrenActivity;
import org.aldenex.queroteconhecer.screen.profile.exercises.ExercisesActivity;
import org.aldenex.queroteconhecer.screen.profile.height.HeightActivity;
import org.aldenex.queroteconhecer.screen.profile.languages.LanguagesActivity;
import org.aldenex.queroteconhecer.screen.profile.profession.ProfessionActivity;
import org.aldenex.queroteconhecer.screen.profile.schooling.SchoolingActivity;
import org.aldenex.queroteconhecer.screen.register.churchrole.RegisterChurchRoleFragment;
import org.aldenex.queroteconhecer.screen.register.citystate.RegisterCityStateFragment;
import org.aldenex.queroteconhecer.screen.register.country.SearchCountryFragment;
import org.aldenex.queroteconhecer.screen.register.education.RegisterEducationFragment;
import org.aldenex.queroteconhecer.screen.register.email.RegisterEmailFragment;
import org.aldenex.queroteconhecer.screen.report.additionalinformation.ReportAdditionalInformationFragment;
import org.aldenex.queroteconhecer.screen.report.options.ReportOptionsFragment;
import org.aldenex.queroteconhecer.screen.searchcity.SearchCityActivity;
import org.aldenex.queroteconhecer.screen.searchcountry.SearchCountryActivity;
import org.aldenex.queroteconhecer.screen.success.SuccessFragment;
import org.aldenex.queroteconhecer.screen.tutorial.tutorial.TutorialActivity;
import org.aldenex.queroteconhecer.screen.tutorial.tutorial.TutorialLottieFragment;
import org.aldenex.queroteconhecer.util.extension.ViewExtensionKt;
import org.aldenex.queroteconhecer.util.view.NavigationView;
import org.aldenex.queroteconhecer.util.view.PlaceholderView;

public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Chooses the handler. Values 0 to 28 have explicit branches, and any other value runs the
   * default search-country back handler.
   */
  public final int kind;

  /**
   * Receiver for the chosen handler, usually the activity, fragment, view holder or custom view
   * the handler belongs to. For kind 8 it is a NavDirections and for kind 5 a Function1. It must
   * match the type its kind casts to, or every click throws ClassCastException.
   */
  public final Object target;

  public ClickDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Runs once per click. Each branch returns straight after its handler, so exactly one handler
   * runs for each click. The cast happens at click time, not in the constructor, so a wrong target
   * type only shows up when the user taps the view.
   */
  public final void onClick(View view) {
    switch (this.kind) {
      // Reached by every kind outside 0 to 28, for example a listener built with kind 29 or -1.
      default:
        SearchCountryActivity.onBackClick((SearchCountryActivity)this.target, view);
        return;
      case 28:
        SearchCityActivity.onBackClicked((SearchCityActivity)this.target, view);
        return;
      case 27:
        ReportOptionsFragment.onCancelClicked((ReportOptionsFragment)this.target, view);
        return;
      case 26:
        ReportAdditionalInformationFragment.onCancelClicked((ReportAdditionalInformationFragment)this.target, view);
        return;
      case 25:
        RegisterEmailFragment.onAdvanceClick((RegisterEmailFragment)this.target, view);
        return;
      case 24:
        RegisterEducationFragment.onEducationSelectClick((RegisterEducationFragment)this.target, view);
        return;
      case 23:
        SearchCountryFragment.onSelectCountryClick((SearchCountryFragment)this.target, view);
        return;
      case 22:
        RegisterCityStateFragment.onSearchCityClick((RegisterCityStateFragment)this.target, view);
        return;
      case 21:
        RegisterChurchRoleFragment.onChurchRoleClicked((RegisterChurchRoleFragment)this.target, view);
        return;
      case 20:
        SchoolingActivity.handleSaveClicked((SchoolingActivity)this.target, view);
        return;
      case 19:
        ProfessionActivity.onSaveClicked((ProfessionActivity)this.target, view);
        return;
      case 18:
        LanguagesActivity.onSaveClick((LanguagesActivity)this.target, view);
        return;
      case 17:
        HeightActivity.onViewClick((HeightActivity)this.target, view);
        return;
      case 16:
        ExercisesActivity.onSaveClick((ExercisesActivity)this.target, view);
        return;
      case 15:
        ChildrenActivity.onSaveClicked((ChildrenActivity)this.target, view);
        return;
      case 14:
        LeavingActivity.onFinishClicked((LeavingActivity)this.target, view);
        return;
      case 13:
        InactivatedActivity.onExitClicked((InactivatedActivity)this.target, view);
        return;
      // Kinds 11 and 12 take a paging view holder as target rather than a screen.
      case 12:
        LikesMePagingAdapter.LikesMeViewHolder.onPhotoClick((LikesMePagingAdapter.LikesMeViewHolder)this.target, view);
        return;
      case 11:
        ILikePagingAdapter.ILikeViewHolder.onImageClicked((ILikePagingAdapter.ILikeViewHolder)this.target, view);
        return;
      case 10:
        ILikeFragment.onTryAgainClicked((ILikeFragment)this.target, view);
        return;
      case 9:
        CardBrandView.a((CardBrandView)this.target, view);
        return;
      // The target here is a NavDirections value rather than a screen object, and it is passed to
      // Navigation together with the view.
      case 8:
        Navigation.a((NavDirections)this.target, view);
        return;
      case 7:
        PlaceholderView.onButtonClick((PlaceholderView)this.target, view);
        return;
      case 6:
        NavigationView.onItemClick((NavigationView)this.target, view);
        return;
      // The target is a Kotlin Function1 rather than a screen object, and it goes to
      // invokeActionClick together with the view.
      case 5:
        ViewExtensionKt.invokeActionClick((Function1)this.target, view);
        return;
      case 4:
        TutorialLottieFragment.onCloseClick((TutorialLottieFragment)this.target, view);
        return;
      case 3:
        TutorialActivity.onBeginClick((TutorialActivity)this.target, view);
        return;
      case 2:
        SuccessFragment.onOkClick((SuccessFragment)this.target, view);
        return;
      case 1:
        GalleryFullActivity.onBackClick((GalleryFullActivity)this.target, view);
        return;
      // Kind 0 is the only branch that breaks instead of returning, so the call after the switch
      // runs for kind 0 alone.
      case 0:
        break;
    } 
    NoCodeActivity.onBtnToHomeClick((NoCodeActivity)this.target, view);
  }
}
