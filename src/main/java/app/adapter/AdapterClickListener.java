/*
 * Routes a click on a view to one of many static click handlers. A caller builds the listener with
 * a kind number plus an owner and an item object. onClick switches on the kind, casts both objects
 * to the types that kind expects, and passes them with the clicked view to the handler. The three
 * fields are set once and never change, so an instance always reaches the same handler with the
 * same objects.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;
import com.stripe.android.view.ShippingMethodAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.base.BaseAdapter;
import org.aldenex.queroteconhecer.base.BaseBindingAdapter;
import org.aldenex.queroteconhecer.databinding.ActivityGiftCardBinding;
import org.aldenex.queroteconhecer.databinding.ActivitySettingContentBinding;
import org.aldenex.queroteconhecer.databinding.DialogConfirmBinding;
import org.aldenex.queroteconhecer.databinding.IncludeChatToolbarBinding;
import org.aldenex.queroteconhecer.model.domain.customers.Pretender;
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage;
import org.aldenex.queroteconhecer.model.domain.language.Idiom;
import org.aldenex.queroteconhecer.model.domain.place.Place;
import org.aldenex.queroteconhecer.model.domain.store.StoreProduct;
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment;
import org.aldenex.queroteconhecer.screen.alert.LikeMeDialogFragment;
import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment;
import org.aldenex.queroteconhecer.screen.approval.ApprovalActivity;
import org.aldenex.queroteconhecer.screen.blockedUsers.adapter.BlockedUsersAdapter;
import org.aldenex.queroteconhecer.screen.chat.ChatActivity;
import org.aldenex.queroteconhecer.screen.filter.location.FilterLocationCityAdapter;
import org.aldenex.queroteconhecer.screen.gift.GiftCardActivity;
import org.aldenex.queroteconhecer.screen.home.chat.HomeChatFragment;
import org.aldenex.queroteconhecer.screen.home.pretender.HomePretenderFragment;
import org.aldenex.queroteconhecer.screen.home.profile.HomeProfileFragment;
import org.aldenex.queroteconhecer.screen.inactivated.InactivatedActivity;
import org.aldenex.queroteconhecer.screen.profile.ProfileActivity;
import org.aldenex.queroteconhecer.screen.profile.hometown.HometownAdapter;
import org.aldenex.queroteconhecer.screen.profile.languages.SelectedLanguagesAdapter;
import org.aldenex.queroteconhecer.screen.profile.schooling.SchoolingAdapter;
import org.aldenex.queroteconhecer.screen.refusal.RefusalActivity;
import org.aldenex.queroteconhecer.screen.register.RegisterActivity;
import org.aldenex.queroteconhecer.screen.setting.SettingActivity;
import org.aldenex.queroteconhecer.screen.smslogin.SmsCodeFragment;
import org.aldenex.queroteconhecer.screen.store.adapter.ShowcaseItemAdapter;
import org.aldenex.queroteconhecer.screen.store.adapter.StoreHomeAdapter;

import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentCarouselViewHolder;
import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentItem;

// Forwards clicks with two captured objects to the handler selected by kind.
public final class AdapterClickListener implements View.OnClickListener {
   /**
    * Picks the handler in onClick: each value from 0 to 27 selects its own branch, and any other
    * value, negative ones included, falls to the default branch.
    */
   public final int kind;
   /**
    * Passed as the first argument to the handler; often the adapter, activity or fragment that
    * declares it, but some kinds put something else here, such as a view holder in kind 6, the
    * dialog in kind 16, a Function1 in kinds 21 and 25, or a List in kind 24.
    */
   public final Object owner;
   /**
    * Passed as the second argument; its expected type also depends on kind, for example a
    * StoreProduct for kinds 0 and 1 or a Pretender for kinds 9 and 12 and the default branch.
    */
   public final Object item;

   /**
    * Stores the values without checking them, so a kind paired with objects of the wrong types
    * only shows up when a click arrives and a cast throws ClassCastException.
    */
   public AdapterClickListener(int kind, Object owner, Object item) {
      this.kind = kind;
      this.owner = owner;
      this.item = item;
   }

   /**
    * Each branch makes exactly one static call and then leaves the switch, so a click reaches one
    * handler only; the view given to that handler is the one that was clicked.
    */
   public final void onClick(View view) {
      switch(this.kind) {
         case 0: {
            // Kinds 0 and 1 carry the same pair, an adapter and a StoreProduct, but call different
            // adapter classes, so the kind must match the class of the adapter stored as owner.
            ShowcaseItemAdapter.handleItemClick((ShowcaseItemAdapter) this.owner, (StoreProduct) this.item, view);
            break;
         }

         case 1: {
            StoreHomeAdapter.handleItemClick((StoreHomeAdapter) this.owner, (StoreProduct) this.item, view);
            break;
         }

         case 2: {
            Snackbar.z((Snackbar) this.owner, (View.OnClickListener) this.item, view);
            break;
         }

         case 3: {
            ChallengeActivity.t((ThreeDS2Button) this.owner, (ChallengeActivity) this.item, view);
            break;
         }

         case 4: {
            ShippingMethodAdapter.a(
               (ShippingMethodAdapter) this.owner, (ShippingMethodAdapter.ShippingMethodViewHolder) this.item, view
            );
            break;
         }

         case 5: {
            // Kind 5 accepts any RecyclerView.ViewHolder as the item, not one specific holder
            // subclass.
            BaseAdapter.dispatchItemClick((BaseAdapter) this.owner, (RecyclerView.ViewHolder) this.item, view);
            break;
         }

         case 6:
            // Here the roles are the other way round from most kinds: the view holder is the owner
            // and its adapter is the item.
            BaseBindingAdapter.ViewHolder.onItemClicked(
               (BaseBindingAdapter.ViewHolder) this.owner, (BaseBindingAdapter) this.item, view
            );
            break;
         case 7:
            // Kinds 7, 14, 15, 20 and 22 share one shape, a screen first and a
            // SingleAlertDialogFragment second, so the class of the screen decides which of these
            // kinds to use.
            ApprovalActivity.logoutAndDismiss(
               (ApprovalActivity) this.owner, (SingleAlertDialogFragment) this.item, view
            );
            break;
         case 8:
            // Kinds 8 and 9 both target ChatActivity but carry different items, a toolbar binding
            // in one and a Pretender in the other, and reach different handlers.
            ChatActivity.onChatOptionsClick(
               (ChatActivity) this.owner, (IncludeChatToolbarBinding) this.item, view
            );
            break;
         case 9:
            ChatActivity.onPretenderDetailClick((ChatActivity) this.owner, (Pretender) this.item, view);
            break;
         case 10:
            FilterLocationCityAdapter.LocalizationCityViewHolder.onItemSelectClicked(
               (FilterLocationCityAdapter) this.owner, (FilterLocationCityAdapter.LocalizationCityViewHolder) this.item, view
            );
            break;
         case 11:
            GiftCardActivity.onAdvanceClicked((GiftCardActivity) this.owner, (ActivityGiftCardBinding) this.item, view);
            break;
         case 12:
            HomeChatFragment.onShowPretenderClick((HomeChatFragment) this.owner, (Pretender) this.item, view);
            break;
         case 13:
            HomePretenderFragment.startGpsResolution(
               (HomePretenderFragment) this.owner, (ResolvableApiException) this.item, view
            );
            break;
         case 14:
            HomeProfileFragment.onExitConfirmClicked(
               (HomeProfileFragment) this.owner, (SingleAlertDialogFragment) this.item, view
            );
            break;
         case 15:
            InactivatedActivity.onExitConfirmed(
               (InactivatedActivity) this.owner, (SingleAlertDialogFragment) this.item, view
            );
            break;
         case 16:
            // Unlike kinds 7, 14, 15, 20 and 22, this kind expects the dialog as owner and the
            // activity as item; passing them the other way round throws ClassCastException on
            // click.
            ProfileActivity.onSaveDataChangedClicked(
               (SingleAlertDialogFragment) this.owner, (ProfileActivity) this.item, view
            );
            break;
         case 17:
            HometownAdapter.onItemClicked((HometownAdapter) this.owner, (Place) this.item, view);
            break;
         case 18:
            SelectedLanguagesAdapter.onCloseIconClick(
               (SelectedLanguagesAdapter) this.owner, (Idiom) this.item, view
            );
            break;
         case 19:
            SchoolingAdapter.notifyStageClicked(
               (SchoolingAdapter) this.owner, (EducationalStage) this.item, view
            );
            break;
         case 20:
            RefusalActivity.onLogoutConfirmed(
               (RefusalActivity) this.owner, (SingleAlertDialogFragment) this.item, view
            );
            break;
         case 21:
            // The owner here is any Function1 rather than a screen, so the handler receives a
            // callback object instead of an activity.
            RegisterActivity.onAlertPositiveClicked(
               (Function1) this.owner, (SingleAlertDialogFragment) this.item, view
            );
            break;
         case 22:
            SettingActivity.onAlertConfirmClicked(
               (SettingActivity) this.owner, (SingleAlertDialogFragment) this.item, view
            );
            break;
         case 23:
            SettingActivity.onSettingContentClicked(
               (SettingActivity) this.owner, (ActivitySettingContentBinding) this.item, view
            );
            break;
         case 24:
            // The owner is cast to a raw List, so the type of its elements is not checked at this
            // point.
            SmsCodeFragment.submitCode(
               (List) this.owner, (SmsCodeFragment) this.item, view
            );
            break;
         case 25:
            ArticleAttachmentCarouselViewHolder.a(
               (Function1) this.owner, (ArticleAttachmentItem) this.item, view
            );
            break;
         case 26:
            ConfirmDialogFragment.onConfirmClicked(
               (ConfirmDialogFragment) this.owner, (DialogConfirmBinding) this.item, view
            );
            break;
         case 27:
            // The item is a View captured when the listener was built, separate from the clicked
            // view passed as the third argument.
            LikeMeDialogFragment.handleStartChatClick(
               (LikeMeDialogFragment) this.owner, (View) this.item, view
            );
            break;
         // Being last, the default branch needs no break; it also receives every kind above 27 and
         // every negative kind, so an unknown kind still casts its objects to a
         // BlockedUsersViewHolder and a Pretender.
         default:
            BlockedUsersAdapter.BlockedUsersViewHolder.onMoreOptionsClick(
               (BlockedUsersAdapter.BlockedUsersViewHolder) this.owner, (Pretender) this.item, view
            );
      }
   }
}
