/*
 * Routes the action buttons on a pretender card to static HomePretenderAdapter handlers. The
 * selector fixed at construction chooses the action, and the adapter and clicked view are passed
 * through unchanged.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import android.view.View;

public final class HomePretenderClickListener implements View.OnClickListener
{
    /**
     * Selector values: 0 is super like, 1 is reject, 2 is like, 3 is the card's own like button
     * and 4 is report. Any other value, such as 5, runs the reverse handler.
     */
    public final int selector;
    public final HomePretenderAdapter adapter;

    public HomePretenderClickListener(final HomePretenderAdapter homePretenderAdapter, final int selector) {
        this.selector = selector;
        this.adapter = homePretenderAdapter;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.selector) {
            case 0: {
                HomePretenderAdapter.onSuperLikeClick(this.adapter, view);
                return;
            }

            case 1: {
                HomePretenderAdapter.onRejectClick(this.adapter, view);
                return;
            }

            case 2: {
                HomePretenderAdapter.onLikeClick(this.adapter, view);
                return;
            }

            case 3: {
                HomePretenderAdapter.onCardLikeClick(this.adapter, view);
                return;
            }

            case 4: {
                HomePretenderAdapter.onReportClick(this.adapter, view);
                return;
            }

            default: {
                HomePretenderAdapter.onReverseClick(this.adapter, view);
                return;
            }
        }
    }
}
