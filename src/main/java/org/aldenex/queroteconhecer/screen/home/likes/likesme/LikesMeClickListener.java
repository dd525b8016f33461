/*
 * Click listener for the "likes me" screen. Selector 0 retries loading, and any other value opens
 * the store screen; either way the fragment and the clicked view are passed on.
 */
package org.aldenex.queroteconhecer.screen.home.likes.likesme;

import android.view.View;

public final class LikesMeClickListener implements View.OnClickListener
{
    public final int selector;
    public final LikesMeFragment fragment;

    /**
     * The selector is fixed per instance, so the retry button and the store button each need their
     * own listener object.
     */
    public LikesMeClickListener(final LikesMeFragment likesMeFragment, final int selector) {
        this.selector = selector;
        this.fragment = likesMeFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.selector) {
            case 0: {
                LikesMeFragment.onTryAgainClicked(this.fragment, view);
                return;
            }

            default: {
                LikesMeFragment.openStoreActivity(this.fragment, view);
                return;
            }
        }
    }
}
