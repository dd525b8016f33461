/*
 * Lazy source of three pieces of the pretender fragment. Selector 0 reads the current user value,
 * 1 builds the card adapter, and any other value builds the layout manager. Every invoke calls the
 * factory again, so nothing is reused unless the caller keeps the result.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import kotlin.jvm.functions.Function0;

public final class HomePretenderFragmentProvider implements Function0
{
    public final int selector;
    /**
     * A fragment reference held from construction on; each invoke reads through it at call time,
     * not at capture time.
     */
    public final HomePretenderFragment fragment;

    public HomePretenderFragmentProvider(final HomePretenderFragment homePretenderFragment, final int selector) {
        this.selector = selector;
        this.fragment = homePretenderFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return HomePretenderFragment.getUserValue(this.fragment);
            }

            case 1: {
                return HomePretenderFragment.createPretenderAdapter(this.fragment);
            }

            default: {
                return HomePretenderFragment.createLayoutManager(this.fragment);
            }
        }
    }
}
