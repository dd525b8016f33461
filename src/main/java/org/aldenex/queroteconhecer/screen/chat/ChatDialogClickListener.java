/*
 * Binds a confirmation button in a SingleAlertDialogFragment to one of three ChatActivity
 * handlers: confirm block, confirm remove match, or confirm delete chat. Both the activity and the
 * dialog are captured, so the handler gets the screen and the dialog the click came from.
 */
package org.aldenex.queroteconhecer.screen.chat;

import android.view.View;

import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment;

public final class ChatDialogClickListener implements View.OnClickListener {
	public final /* synthetic */ int index;
	public final /* synthetic */ ChatActivity activity;
	public final /* synthetic */ SingleAlertDialogFragment fragment;

	public /* synthetic */ ChatDialogClickListener(ChatActivity chatActivity, SingleAlertDialogFragment singleAlertDialogFragment, int i) {
		this.index = i;
		this.activity = chatActivity;
		this.fragment = singleAlertDialogFragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int i = this.index;
		ChatActivity chatActivity = this.activity;
		SingleAlertDialogFragment singleAlertDialogFragment = this.fragment;
		switch (i) {
			case 0:
				ChatActivity.onConfirmBlockClick(chatActivity, singleAlertDialogFragment, view);
				return;
			case 1:
				ChatActivity.onConfirmRemoveMatchClick(chatActivity, singleAlertDialogFragment, view);
				return;
			// Index 2 and any unlisted index run onConfirmDeleteChatClick.
			default:
				ChatActivity.onConfirmDeleteChatClick(chatActivity, singleAlertDialogFragment, view);
				return;
		}
	}
}
