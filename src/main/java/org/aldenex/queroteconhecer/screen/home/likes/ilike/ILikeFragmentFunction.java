package org.aldenex.queroteconhecer.screen.home.likes.ilike;

import androidx.paging.PagingData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.customers.Pretender;

public final class ILikeFragmentFunction implements Function1
{
    /**
     * Selector values: 0 is paging data, 1 is empty, 2 is error, 3 is a Boolean loading flag, 4 is
     * an updated pretender list, 5 is an Integer for a removed pretender and 6 is refresh. Any
     * other value is a selected Pretender.
     */
    public final int selector;
    public final ILikeFragment fragment;

    public ILikeFragmentFunction(final ILikeFragment iLikeFragment, final int selector) {
        this.selector = selector;
        this.fragment = iLikeFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.selector) {
            case 0: {
                return ILikeFragment.onPagingDataLoaded(this.fragment, (PagingData)o);
            }

            case 1: {
                return ILikeFragment.onEmptyState(this.fragment, (Unit)o);
            }

            case 2: {
                return ILikeFragment.onErrorState(this.fragment, (Unit)o);
            }

            case 3: {
                // The Boolean is passed on boxed, so a null loading flag reaches the handler as
                // null instead of failing here.
                return ILikeFragment.onLoadingChanged(this.fragment, (Boolean)o);
            }

            case 4: {
                return ILikeFragment.onPretendersUpdated(this.fragment, (List)o);
            }

            case 5: {
                return ILikeFragment.onPretenderRemoved(this.fragment, (Integer)o);
            }

            case 6: {
                return ILikeFragment.onRefreshRequested(this.fragment, (Unit)o);
            }

            default: {
                return ILikeFragment.onPretenderSelected(this.fragment, (Pretender)o);
            }
        }
    }
}
