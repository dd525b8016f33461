/*
 * Routes clicks on two ChatActivity views to static handlers by index. Index 0 calls onBackClick,
 * and 1 or any other value calls onSendClick; each gets the activity and the clicked view.
 */
package org.aldenex.queroteconhecer.screen.chat;

import android.view.View;

public final class ChatViewClickListener implements View.OnClickListener {
	public final /* synthetic */ int index;
	public final /* synthetic */ ChatActivity activity;

	public /* synthetic */ ChatViewClickListener(ChatActivity chatActivity, int i) {
		this.index = i;
		this.activity = chatActivity;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int i = this.index;
		ChatActivity chatActivity = this.activity;
		switch (i) {
			case 0:
				ChatActivity.onBackClick(chatActivity, view);
				return;
			default:
				ChatActivity.onSendClick(chatActivity, view);
				return;
		}
	}
}
