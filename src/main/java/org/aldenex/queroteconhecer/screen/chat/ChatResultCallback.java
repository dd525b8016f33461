/*
 * Turns fifteen ChatActivity observer methods into Function1 callbacks, one per index, so every
 * observed stream of the chat screen can be wired with this one class. The index fixes both the
 * handler and the expected value type. That type is a List of fetched messages, a Pair, a single
 * Message, a Boolean loading flag, or a Unit event that carries no payload.
 */
package org.aldenex.queroteconhecer.screen.chat;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.message.Message;

public final class ChatResultCallback implements Function1 {
	public final /* synthetic */ int index;
	public final /* synthetic */ ChatActivity activity;

	public ChatResultCallback(ChatActivity chatActivity, int i) {
		this.index = i;
		this.activity = chatActivity;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		switch (this.index) {
			case 0:
				return ChatActivity.observeMessagesFetched(this.activity, (List) obj);
			case 1:
				// Cases 1 and 2 both take a Pair but feed different handlers. Swapping their
				// indexes would send the values to the wrong handler without any cast error,
				// because the cast is to the raw Pair type.
				return ChatActivity.observeErrorMessage(this.activity, (Pair) obj);
			case 2:
				return ChatActivity.observePretenderPair(this.activity, (Pair) obj);
			case 3:
				return ChatActivity.observeMessageBlocked(this.activity, (Unit) obj);
			case 4:
				return ChatActivity.observeUnblock(this.activity, (Unit) obj);
			case 5:
				return ChatActivity.observeFinish(this.activity, (Unit) obj);
			case 6:
				return ChatActivity.observeAddHeader(this.activity, (Message) obj);
			case 7:
				return ChatActivity.observeRemoveHeader(this.activity, (Unit) obj);
			case 8:
				return ChatActivity.observeActionFailed(this.activity, (Unit) obj);
			case 9:
				return ChatActivity.observeAddMessage(this.activity, (Message) obj);
			case 10:
				return ChatActivity.observeMarkMessagesRead(this.activity, (Unit) obj);
			case 11:
				return ChatActivity.observeMessageSent(this.activity, (Message) obj);
			case 12:
				return ChatActivity.observeLoadingBlock(this.activity, (Boolean) obj);
			case 13:
				return ChatActivity.observeBlocked(this.activity, (Unit) obj);
			// Index 14 and any other unlisted value go to observeNoMessageFound.
			default:
				return ChatActivity.observeNoMessageFound(this.activity, (Unit) obj);
		}
	}
}
