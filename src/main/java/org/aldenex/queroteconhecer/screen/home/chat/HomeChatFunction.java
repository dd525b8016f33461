/*
 * Single Function1 type that relays the chat screen's observed events to static HomeChatFragment
 * handlers. The selector chooses the event kind, and the invoked value is cast to the List or Unit
 * that the handler expects. Each call returns the handler's result.
 */
package org.aldenex.queroteconhecer.screen.home.chat;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeChatFunction implements Function1
{
    /**
     * Selector values: 0 is pretenders, 1 is show loading, 2 is hide loading, 3 is error, 4 is
     * empty state, 5 is matches, 6 is refresh finished and 7 is conversations. Any other value
     * goes to the stickers handler.
     */
    public final int selector;
    public final HomeChatFragment fragment;

    public HomeChatFunction(final HomeChatFragment homeChatFragment, final int selector) {
        this.selector = selector;
        this.fragment = homeChatFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.selector) {
            case 0: {
                // The list handlers take the list first and the fragment second, the reverse of
                // the Unit handlers, so keep that order when changing these calls.
                return HomeChatFragment.onPretendersLoaded((List)o, this.fragment);
            }

            case 1: {
                return HomeChatFragment.onShowLoading(this.fragment, (Unit)o);
            }

            case 2: {
                return HomeChatFragment.onHideLoading(this.fragment, (Unit)o);
            }

            case 3: {
                return HomeChatFragment.onShowError(this.fragment, (Unit)o);
            }

            case 4: {
                return HomeChatFragment.onShowEmptyState(this.fragment, (Unit)o);
            }

            case 5: {
                return HomeChatFragment.onMatchesLoaded((List)o, this.fragment);
            }

            case 6: {
                return HomeChatFragment.onRefreshFinished(this.fragment, (Unit)o);
            }

            case 7: {
                return HomeChatFragment.onConversationsLoaded((List)o, this.fragment);
            }

            default: {
                return HomeChatFragment.onStickersLoaded((List)o, this.fragment);
            }
        }
    }
}
