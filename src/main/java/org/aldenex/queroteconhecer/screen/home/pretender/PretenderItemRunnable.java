/*
 * Plays or ends the entry animation of one pretender card on a captured binding. Selector 0 starts
 * the animation, and any other value ends it. Running the start and end tasks in that order on the
 * same binding is what completes the animation.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import org.aldenex.queroteconhecer.databinding.FragmentHomePretenderItemBinding;

public final class PretenderItemRunnable implements Runnable
{
    public final int selector;
    /**
     * The binding is captured when the task is created, so a task run after the card is rebound
     * acts on the views it was created with.
     */
    public final FragmentHomePretenderItemBinding binding;

    public PretenderItemRunnable(final FragmentHomePretenderItemBinding fragmentHomePretenderItemBinding, final int selector) {
        this.selector = selector;
        this.binding = fragmentHomePretenderItemBinding;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                HomePretenderAdapter.startItemAnimation(this.binding);
                return;
            }

            default: {
                HomePretenderAdapter.endItemAnimation(this.binding);
                return;
            }
        }
    }
}
