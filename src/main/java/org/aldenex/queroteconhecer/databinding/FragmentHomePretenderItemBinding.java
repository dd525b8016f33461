/*
 * Holds typed references to the named child views of the fragment_home_pretender_item layout, so
 * callers can reach them without repeated lookups. Instances come only from the static factories.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind resolves
 * each required child in a fixed order, wraps the four included sub-layouts in their own binding
 * types and passes everything to the private constructor. Once built, a binding never changes; its
 * fields point at views that belong to the inflated tree, so it is useful only while that tree is.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import org.aldenex.queroteconhecer.R;

/**
 * Implements ViewBinding so shared code can handle it through getRoot alone, while the public
 * final fields give direct typed access to the children.
 */
public final class FragmentHomePretenderItemBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and returned by getRoot; bind casts it to FrameLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout animationArea;

  @NonNull
  public final FloatingActionButton btnSwipeRight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CardView cvSecondImage;

  /**
   * Not a view but the binding of an included sub-layout, built by HowItWorksBinding.bind from the
   * include's root; its own children are reached through it.
   */
  @NonNull
  public final HowItWorksBinding howItWorks;

  @NonNull
  public final AppCompatImageView icHometown;

  /**
   * Nested binding for an included sub-layout, built the same way as howItWorks.
   */
  @NonNull
  public final LayoutPretenderNewBadgeBinding imgBadgeNewPretender;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgPretender;

  @NonNull
  public final AppCompatImageView imgPretenderSecond;

  /**
   * Nested binding for an included sub-layout, built the same way as howItWorks.
   */
  @NonNull
  public final FragmentHomePretenderButtonBinding includeCardButton;

  /**
   * Nested binding built from the view whose resource ID is include_nopremium_tag; the field uses
   * the camel-case form of that snake-case ID.
   */
  @NonNull
  public final ContentNopremiumTagBinding includeNopremiumTag;

  @NonNull
  public final RecyclerView interestsList;

  @NonNull
  public final Chip isTalkingToSomeOne;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final AppCompatImageView ivVerifiedUser;

  @NonNull
  public final RecyclerView languagesList;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CardView parentSwipeableView;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final View photosMask;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvSchoolingProfession;

  @NonNull
  public final View swipeableView;

  @NonNull
  public final LottieAnimationView tutorialAnimation;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references, so it
   * acts as a switch over those views rather than as a container.
   */
  @NonNull
  public final Group tutorialAnimationGroup;

  @NonNull
  public final View tutorialBackground;

  @NonNull
  public final MaterialTextView txtAboutMe;

  @NonNull
  public final MaterialTextView txtAboutMeTitle;

  @NonNull
  public final MaterialTextView txtCityAndState;

  @NonNull
  public final MaterialTextView txtHometown;

  @NonNull
  public final MaterialTextView txtHometownTitle;

  @NonNull
  public final MaterialTextView txtInterestsTitle;

  @NonNull
  public final MaterialTextView txtLanguagesTitle;

  @NonNull
  public final MaterialTextView txtLocation;

  @NonNull
  public final MaterialTextView txtLocationTitle;

  @NonNull
  public final MaterialTextView txtUser;

  @NonNull
  public final View vShadow;

  /**
   * Private, so every instance comes through bind, which has already checked that no argument is
   * null.
   */
  private FragmentHomePretenderItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout animationArea, @NonNull FloatingActionButton btnSwipeRight,
      @NonNull CardView cardView, @NonNull FrameLayout contentLayout,
      @NonNull CardView cvSecondImage, @NonNull HowItWorksBinding howItWorks,
      @NonNull AppCompatImageView icHometown, @NonNull LayoutPretenderNewBadgeBinding imgBadgeNewPretender,
      @NonNull AppCompatImageView imgLocation, @NonNull AppCompatImageView imgPretender,
      @NonNull AppCompatImageView imgPretenderSecond,
      @NonNull FragmentHomePretenderButtonBinding includeCardButton,
      @NonNull ContentNopremiumTagBinding includeNopremiumTag,
      @NonNull RecyclerView interestsList, @NonNull Chip isTalkingToSomeOne,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivRightIcon,
      @NonNull AppCompatImageView ivVerifiedUser, @NonNull RecyclerView languagesList,
      @NonNull NestedScrollView nestedScroll, @NonNull CardView parentSwipeableView,
      @NonNull RecyclerView photosList, @NonNull View photosMask, @NonNull RecyclerView rvInfo,
      @NonNull RecyclerView rvSchoolingProfession, @NonNull View swipeableView,
      @NonNull LottieAnimationView tutorialAnimation, @NonNull Group tutorialAnimationGroup,
      @NonNull View tutorialBackground, @NonNull MaterialTextView txtAboutMe,
      @NonNull MaterialTextView txtAboutMeTitle, @NonNull MaterialTextView txtCityAndState,
      @NonNull MaterialTextView txtHometown, @NonNull MaterialTextView txtHometownTitle,
      @NonNull MaterialTextView txtInterestsTitle, @NonNull MaterialTextView txtLanguagesTitle,
      @NonNull MaterialTextView txtLocation, @NonNull MaterialTextView txtLocationTitle,
      @NonNull MaterialTextView txtUser, @NonNull View vShadow) {
    // Each field keeps the reference it is given; the views themselves stay part of the inflated
    // tree.
    this.rootView = rootView;
    this.animationArea = animationArea;
    this.btnSwipeRight = btnSwipeRight;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.cvSecondImage = cvSecondImage;
    this.howItWorks = howItWorks;
    this.icHometown = icHometown;
    this.imgBadgeNewPretender = imgBadgeNewPretender;
    this.imgLocation = imgLocation;
    this.imgPretender = imgPretender;
    this.imgPretenderSecond = imgPretenderSecond;
    this.includeCardButton = includeCardButton;
    this.includeNopremiumTag = includeNopremiumTag;
    this.interestsList = interestsList;
    this.isTalkingToSomeOne = isTalkingToSomeOne;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivVerifiedUser = ivVerifiedUser;
    this.languagesList = languagesList;
    this.nestedScroll = nestedScroll;
    this.parentSwipeableView = parentSwipeableView;
    this.photosList = photosList;
    this.photosMask = photosMask;
    this.rvInfo = rvInfo;
    this.rvSchoolingProfession = rvSchoolingProfession;
    this.swipeableView = swipeableView;
    this.tutorialAnimation = tutorialAnimation;
    this.tutorialAnimationGroup = tutorialAnimationGroup;
    this.tutorialBackground = tutorialBackground;
    this.txtAboutMe = txtAboutMe;
    this.txtAboutMeTitle = txtAboutMeTitle;
    this.txtCityAndState = txtCityAndState;
    this.txtHometown = txtHometown;
    this.txtHometownTitle = txtHometownTitle;
    this.txtInterestsTitle = txtInterestsTitle;
    this.txtLanguagesTitle = txtLanguagesTitle;
    this.txtLocation = txtLocation;
    this.txtLocationTitle = txtLocationTitle;
    this.txtUser = txtUser;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePretenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePretenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent is used only to
    // create matching layout params, and inflate then returns the layout's own root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_home_pretender_item, parent, false);
    // Attaching by hand after inflation keeps the root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves callers who inflate the view some other way and only call bind.
    return bind(root);
  }

  @NonNull
  public static FragmentHomePretenderItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once the labeled block is left, it holds the ID of the child
    // that was not found.
    int id;
    // Any null lookup breaks out of this block. Only a full run reaches the return inside it, so
    // any code after the block runs only when a required view is absent.
    missingId: {
      id = R.id.animationArea;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID. The result is cast to the variable's type, so a view of
      // another class fails with ClassCastException rather than taking this null path.
      FrameLayout animationArea = ViewBindings.findChildViewById(rootView, id);
      if (animationArea == null) {
        break missingId;
      }

      id = R.id.btnSwipeRight;
      FloatingActionButton btnSwipeRight = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeRight == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cvSecondImage;
      CardView cvSecondImage = ViewBindings.findChildViewById(rootView, id);
      if (cvSecondImage == null) {
        break missingId;
      }

      id = R.id.howItWorks;
      // Found as a plain View because it is the root of an included layout; its children are
      // resolved by the nested binding below.
      View howItWorks = ViewBindings.findChildViewById(rootView, id);
      if (howItWorks == null) {
        break missingId;
      }
      // HowItWorksBinding.bind does its own lookups inside the include and can throw for a child
      // missing there, before any of the later IDs in this method are checked.
      HowItWorksBinding binding_howItWorks = HowItWorksBinding.bind(howItWorks);

      id = R.id.icHometown;
      AppCompatImageView icHometown = ViewBindings.findChildViewById(rootView, id);
      if (icHometown == null) {
        break missingId;
      }

      id = R.id.imgBadgeNewPretender;
      View imgBadgeNewPretender = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeNewPretender == null) {
        break missingId;
      }
      // Same nested pattern as howItWorks; a failure inside the badge layout surfaces from its own
      // bind.
      LayoutPretenderNewBadgeBinding binding_imgBadgeNewPretender = LayoutPretenderNewBadgeBinding.bind(imgBadgeNewPretender);

      id = R.id.imgLocation;
      AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgPretender;
      AppCompatImageView imgPretender = ViewBindings.findChildViewById(rootView, id);
      if (imgPretender == null) {
        break missingId;
      }

      id = R.id.imgPretenderSecond;
      AppCompatImageView imgPretenderSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgPretenderSecond == null) {
        break missingId;
      }

      id = R.id.includeCardButton;
      View includeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (includeCardButton == null) {
        break missingId;
      }
      // Same nested pattern; the include's root is bound before lookups continue at interestsList.
      FragmentHomePretenderButtonBinding binding_includeCardButton = FragmentHomePretenderButtonBinding.bind(includeCardButton);

      // The resource ID is snake case while the variable and field are camel case, so renaming the
      // ID in the layout changes this constant but not the field name.
      id = R.id.include_nopremium_tag;
      View includeNopremiumTag = ViewBindings.findChildViewById(rootView, id);
      if (includeNopremiumTag == null) {
        break missingId;
      }
      // Same nested pattern as the other includes.
      ContentNopremiumTagBinding binding_includeNopremiumTag = ContentNopremiumTagBinding.bind(includeNopremiumTag);

      id = R.id.interestsList;
      RecyclerView interestsList = ViewBindings.findChildViewById(rootView, id);
      if (interestsList == null) {
        break missingId;
      }

      id = R.id.isTalkingToSomeOne;
      Chip isTalkingToSomeOne = ViewBindings.findChildViewById(rootView, id);
      if (isTalkingToSomeOne == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ivVerifiedUser;
      AppCompatImageView ivVerifiedUser = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedUser == null) {
        break missingId;
      }

      id = R.id.languagesList;
      RecyclerView languagesList = ViewBindings.findChildViewById(rootView, id);
      if (languagesList == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.parentSwipeableView;
      CardView parentSwipeableView = ViewBindings.findChildViewById(rootView, id);
      if (parentSwipeableView == null) {
        break missingId;
      }

      id = R.id.photosList;
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      id = R.id.photosMask;
      View photosMask = ViewBindings.findChildViewById(rootView, id);
      if (photosMask == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rvSchoolingProfession;
      RecyclerView rvSchoolingProfession = ViewBindings.findChildViewById(rootView, id);
      if (rvSchoolingProfession == null) {
        break missingId;
      }

      id = R.id.swipeableView;
      View swipeableView = ViewBindings.findChildViewById(rootView, id);
      if (swipeableView == null) {
        break missingId;
      }

      id = R.id.tutorialAnimation;
      LottieAnimationView tutorialAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAnimation == null) {
        break missingId;
      }

      id = R.id.tutorialAnimationGroup;
      // Found like any other view; the Group must be a descendant of the root to be found here.
      Group tutorialAnimationGroup = ViewBindings.findChildViewById(rootView, id);
      if (tutorialAnimationGroup == null) {
        break missingId;
      }

      id = R.id.tutorialBackground;
      View tutorialBackground = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackground == null) {
        break missingId;
      }

      id = R.id.txtAboutMe;
      MaterialTextView txtAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutMe == null) {
        break missingId;
      }

      id = R.id.txtAboutMeTitle;
      MaterialTextView txtAboutMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutMeTitle == null) {
        break missingId;
      }

      id = R.id.txtCityAndState;
      MaterialTextView txtCityAndState = ViewBindings.findChildViewById(rootView, id);
      if (txtCityAndState == null) {
        break missingId;
      }

      id = R.id.txtHometown;
      MaterialTextView txtHometown = ViewBindings.findChildViewById(rootView, id);
      if (txtHometown == null) {
        break missingId;
      }

      id = R.id.txtHometownTitle;
      MaterialTextView txtHometownTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHometownTitle == null) {
        break missingId;
      }

      id = R.id.txtInterestsTitle;
      MaterialTextView txtInterestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInterestsTitle == null) {
        break missingId;
      }

      id = R.id.txtLanguagesTitle;
      MaterialTextView txtLanguagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguagesTitle == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      MaterialTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtLocationTitle;
      MaterialTextView txtLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationTitle == null) {
        break missingId;
      }

      id = R.id.txtUser;
      MaterialTextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. The four include roots are passed
      // as their nested bindings, not as views, and the argument order must match the
      // constructor's parameter order.
      return new FragmentHomePretenderItemBinding((FrameLayout) rootView, animationArea,
          btnSwipeRight, cardView, contentLayout, cvSecondImage, binding_howItWorks, icHometown,
          binding_imgBadgeNewPretender, imgLocation, imgPretender, imgPretenderSecond,
          binding_includeCardButton, binding_includeNopremiumTag, interestsList,
          isTalkingToSomeOne, ivLeftIcon, ivRightIcon, ivVerifiedUser, languagesList, nestedScroll,
          parentSwipeableView, photosList, photosMask, rvInfo, rvSchoolingProfession, swipeableView,
          tutorialAnimation, tutorialAnimationGroup, tutorialBackground, txtAboutMe, txtAboutMeTitle,
          txtCityAndState, txtHometown, txtHometownTitle, txtInterestsTitle, txtLanguagesTitle,
          txtLocation, txtLocationTitle, txtUser, vShadow);
    }
    // Reached only through a break, with id holding the first missing ID in lookup order. For
    // example, if the layout lacks txtUser, every earlier lookup succeeds, id is R.id.txtUser at
    // the break, and getResourceName gives the full name in package:type/entry form, such as
    // org.aldenex.queroteconhecer:id/txtUser.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever built with a null field, so callers can use every
    // field without null checks; the message names the missing resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
