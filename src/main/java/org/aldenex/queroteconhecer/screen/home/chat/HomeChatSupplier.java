/*
 * Deferred update that pushes a list captured at construction into the chat fragment. Selector 0
 * updates the match list, and any other value updates the conversation list. The list is the one
 * reference held at creation, so changes made to it before invoke are what the update sees.
 */
package org.aldenex.queroteconhecer.screen.home.chat;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class HomeChatSupplier implements Function0
{
    public final int selector;
    public final List list;
    public final HomeChatFragment fragment;

    public HomeChatSupplier(final List list, final HomeChatFragment fragment, final int selector) {
        this.selector = selector;
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return HomeChatFragment.updateMatchList(this.list, this.fragment);
            }

            default: {
                return HomeChatFragment.updateConversationList(this.list, this.fragment);
            }
        }
    }
}
