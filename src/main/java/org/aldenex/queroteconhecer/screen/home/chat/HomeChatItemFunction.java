/*
 * Routes row clicks from the chat lists to HomeChatFragment. The invoke arguments are the clicked
 * view, the position and the item, in that order. Selector 0 treats the item as a Match, and any
 * other selector treats it as a Conversation.
 */
package org.aldenex.queroteconhecer.screen.home.chat;

import android.view.View;

import kotlin.jvm.functions.Function3;

import org.aldenex.queroteconhecer.model.domain.conversation.Conversation;
import org.aldenex.queroteconhecer.model.domain.match.Match;

public final class HomeChatItemFunction implements Function3
{
    public final int selector;
    public final HomeChatFragment fragment;

    public HomeChatItemFunction(final HomeChatFragment homeChatFragment, final int selector) {
        this.selector = selector;
        this.fragment = homeChatFragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.selector) {
            case 0: {
                // The position arrives boxed as an Object and is unboxed for the handler, so a
                // null position throws NullPointerException before the handler runs.
                return HomeChatFragment.onMatchClick(this.fragment, (View)o, (int)o2, (Match)o3);
            }

            default: {
                return HomeChatFragment.onConversationClick(this.fragment, (View)o, (int)o2, (Conversation)o3);
            }
        }
    }
}
