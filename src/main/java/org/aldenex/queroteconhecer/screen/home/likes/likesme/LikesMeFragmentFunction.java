/*
 * Single Function1 type that relays the observed states of the "likes me" list to static
 * LikesMeFragment handlers. The selector chooses the handler and the cast applied to the value,
 * and each call returns the handler's result.
 */
package org.aldenex.queroteconhecer.screen.home.likes.likesme;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.customers.Pretender;

public final class LikesMeFragmentFunction implements Function1
{
    /**
     * Selector values: 0 is paging data, 1 is empty, 2 is error, 3 is a Boolean loading flag, 4 is
     * an error message String and 5 is refresh. Any other value is a Pretender to match.
     */
    public final int selector;
    public final LikesMeFragment fragment;

    public LikesMeFragmentFunction(final LikesMeFragment likesMeFragment, final int selector) {
        this.selector = selector;
        this.fragment = likesMeFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.selector) {
            case 0: {
                return LikesMeFragment.onPagingDataLoaded(this.fragment, (PagingData)o);
            }

            case 1: {
                return LikesMeFragment.onEmptyState(this.fragment, (Unit)o);
            }

            case 2: {
                return LikesMeFragment.onErrorState(this.fragment, (Unit)o);
            }

            case 3: {
                return LikesMeFragment.onLoadingChanged(this.fragment, (Boolean)o);
            }

            case 4: {
                // The message is cast, not converted, so a value that is not a String throws
                // ClassCastException here.
                return LikesMeFragment.onErrorMessage(this.fragment, (String)o);
            }

            case 5: {
                return LikesMeFragment.onRefreshRequested(this.fragment, (Unit)o);
            }

            default: {
                return LikesMeFragment.onMatchPretender(this.fragment, (Pretender)o);
            }
        }
    }
}
