/*
 * Supplies three ChatActivity results as Function0 values, picked by index. They are the handler
 * run when the message-blocked notice is dismissed, a layout manager, and an endless-scroll
 * listener. Each invoke calls the chosen method anew.
 */
package org.aldenex.queroteconhecer.screen.chat;

import kotlin.jvm.functions.Function0;

public final class ChatSupplier implements Function0 {
	public final /* synthetic */ int index;
	public final /* synthetic */ ChatActivity activity;

	public /* synthetic */ ChatSupplier(ChatActivity chatActivity, int i) {
		this.index = i;
		this.activity = chatActivity;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int i = this.index;
		ChatActivity chatActivity = this.activity;
		switch (i) {
			case 0:
				return ChatActivity.onMessageBlockedDismissed(chatActivity);
			case 1:
				return ChatActivity.createLayoutManager(chatActivity);
			default:
				return ChatActivity.createEndlessScrollListener(chatActivity);
		}
	}
}
