/*
 * Routes a view click to one of thirteen handlers, chosen by the integer given at construction,
 * and passes each handler the stored target and the clicked view. The selector never changes after
 * construction, so a listener always calls the same handler. The target is stored as Object and
 * cast inside the chosen branch, so it must match that branch's type or the click throws
 * ClassCastException. The handlers cover app screens and dialogs as well as messaging UI views.
 */
package org.aldenex.queroteconhecer.screen.setting.notification;

import android.view.View;

import kotlin.jvm.functions.Function0;

import org.aldenex.queroteconhecer.base.BaseBindingAdapter;
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment;
import org.aldenex.queroteconhecer.screen.alert.DisapprovedDialogFragment;
import org.aldenex.queroteconhecer.screen.alert.LikeMeDialogFragment;
import org.aldenex.queroteconhecer.screen.setting.subscription.details.BillingDetailsActivity;
import org.aldenex.queroteconhecer.screen.smslogin.SmsCodeFragment;
import org.aldenex.queroteconhecer.screen.smslogin.country.CodeCountryActivity;
import org.aldenex.queroteconhecer.screen.whatsnew.WhatsNewFragment;

import zendesk.classic.messaging.MessagingActivity;
import zendesk.ui.android.common.loadmore.LoadMoreView;
import zendesk.ui.android.conversation.bottomsheet.BottomSheetView;
import zendesk.ui.android.conversation.header.ConversationHeaderView;
import zendesk.ui.android.conversations.cell.ConversationCellState;
import zendesk.ui.android.conversations.cell.ConversationCellView;

public final class NotificationSettingClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; it is final, so one instance is bound to one handler for its
     * whole life.
     */
    public final int classId;
    /**
     * Held as Object because the branches need unrelated types, from a view holder to a Function0;
     * each branch casts it to the type its handler takes.
     */
    public final Object target;

    public NotificationSettingClickListener(Object obj, int classId) {
        this.classId = classId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns right after its call, so exactly one handler runs per click.
        switch (this.classId) {
            case 0:
                NotificationsSettingAdapter.onItemClick((BaseBindingAdapter.ViewHolder) this.target, view);
                return;
            case 1:
                BillingDetailsActivity.onChangePaymentMethodClick((BillingDetailsActivity) this.target, view);
                return;
            case 2:
                SmsCodeFragment.onNotReceiveClick((SmsCodeFragment) this.target, view);
                return;
            case 3:
                CodeCountryActivity.onBackClick((CodeCountryActivity) this.target, view);
                return;
            case 4:
                WhatsNewFragment.onCloseClicked((WhatsNewFragment) this.target, view);
                return;
            case 5:
                ConfirmDialogFragment.onCancelClicked((ConfirmDialogFragment) this.target, view);
                return;
            case 6:
                DisapprovedDialogFragment.handleOkClick((DisapprovedDialogFragment) this.target, view);
                return;
            case 7:
                LikeMeDialogFragment.handleRefuseClick((LikeMeDialogFragment) this.target, view);
                return;
            case 8:
                // Unlike the other branches, the target here is a Function0 and goes second, after
                // the view.
                ConversationHeaderView.b(view, (Function0) this.target);
                return;
            case 9:
                MessagingActivity.l((MessagingActivity) this.target, view);
                return;
            case 10:
                LoadMoreView.b((LoadMoreView) this.target, view);
                return;
            case 11:
                BottomSheetView.c((BottomSheetView) this.target, view);
                return;
            // Any selector outside 0 to 11, negative ones included, lands here, so the target must
            // then be a ConversationCellState.
            default:
                ConversationCellView.a((ConversationCellState) this.target, view);
                return;
        }
    }
}
