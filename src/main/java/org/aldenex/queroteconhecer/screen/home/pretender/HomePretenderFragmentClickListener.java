/*
 * Click listener for the pretender fragment. Selector 0 opens the filter, and any other value
 * retries the fetch, passing the fragment and the clicked view.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import android.view.View;

public final class HomePretenderFragmentClickListener implements View.OnClickListener
{
    public final int selector;
    public final HomePretenderFragment fragment;

    /**
     * Each button needs its own instance, because the selector is final and decides the action on
     * every click.
     */
    public HomePretenderFragmentClickListener(final HomePretenderFragment homePretenderFragment, final int selector) {
        this.selector = selector;
        this.fragment = homePretenderFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.selector) {
            case 0: {
                HomePretenderFragment.openFilter(this.fragment, view);
                return;
            }

            default: {
                HomePretenderFragment.retryFetch(this.fragment, view);
                return;
            }
        }
    }
}
