/*
 * Delivers items from an RxJava stream to one of five screen-level event handlers. The index
 * decides both the handler and the cast applied to the captured target. The received item itself
 * is passed on as a plain Object, with no cast.
 */
package org.aldenex.queroteconhecer.screen.chat;

import io.reactivex.functions.Consumer;

import org.aldenex.queroteconhecer.screen.home.chat.HomeChatFragment;
import org.aldenex.queroteconhecer.screen.home.likes.likesme.LikesMeFragment;
import org.aldenex.queroteconhecer.screen.home.profile.HomeProfileFragment;

public final class ChatEventConsumer implements Consumer {
	public final /* synthetic */ int index;
	public final /* synthetic */ Object target;

	public /* synthetic */ ChatEventConsumer(Object obj, int i) {
		this.index = i;
		this.target = obj;
	}

	@Override // io.reactivex.functions.Consumer
	public final void accept(Object obj) {
		int i = this.index;
		Object obj2 = this.target;
		switch (i) {
			case 0:
				ChatActivity.onEventBusEvent((ChatActivity) obj2, obj);
				return;
			case 1:
				// This case's target is a ChatModuleInitializer, not a screen, yet the handler it
				// calls lives on ChatActivity.
				ChatActivity.dispatchEventBusEvent((ChatModuleInitializer) obj2, obj);
				return;
			case 2:
				HomeChatFragment.onEventBusEvent((HomeChatFragment) obj2, obj);
				return;
			case 3:
				LikesMeFragment.onEventBusEvent((LikesMeFragment) obj2, obj);
				return;
			// Index 4 and any unlisted value treat the target as HomeProfileFragment and throw if
			// it is not one.
			default:
				HomeProfileFragment.onEventBusEvent((HomeProfileFragment) obj2, obj);
				return;
		}
	}
}
