/*
 * Supplies the view model's swipe actions as no-argument callbacks. Selector 0 runs the
 * swipe-right action, and any other value runs the swipe-left action, returning whatever that
 * action returns.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import kotlin.jvm.functions.Function0;

public final class HomePretenderViewModelProvider implements Function0
{
    public final int selector;
    public final HomePretenderViewModel viewModel;

    /**
     * The view model is held for the provider's lifetime, so the provider keeps the view model
     * reachable as long as it is stored.
     */
    public HomePretenderViewModelProvider(final HomePretenderViewModel homePretenderViewModel, final int selector) {
        this.selector = selector;
        this.viewModel = homePretenderViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return HomePretenderViewModel.onSwipingToRightAction(this.viewModel);
            }

            default: {
                return HomePretenderViewModel.onSwipingToLeftAction(this.viewModel);
            }
        }
    }
}
