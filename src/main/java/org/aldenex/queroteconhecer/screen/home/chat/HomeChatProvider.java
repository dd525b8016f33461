/*
 * Lazily creates one of the chat fragment's adapters. Selector 0 builds the match adapter, and any
 * other value builds the conversation adapter. Every invoke calls the factory again, so caching
 * the result is up to the caller.
 */
package org.aldenex.queroteconhecer.screen.home.chat;

import kotlin.jvm.functions.Function0;

public final class HomeChatProvider implements Function0
{
    public final int selector;
    public final HomeChatFragment fragment;

    public HomeChatProvider(final HomeChatFragment homeChatFragment, final int selector) {
        this.selector = selector;
        this.fragment = homeChatFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return HomeChatFragment.createMatchAdapter(this.fragment);
            }

            default: {
                return HomeChatFragment.createConversationAdapter(this.fragment);
            }
        }
    }
}
