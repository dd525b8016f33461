/*
 * Deferred confirmation of a swipe decision on one pretender. Invoking it calls the fragment
 * handler chosen by the selector with the captured pretender and fragment, and returns that
 * handler's result.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import kotlin.jvm.functions.Function0;

import org.aldenex.queroteconhecer.model.domain.customers.Pretender;

public final class PretenderFragmentSupplier implements Function0
{
    public final int selector;
    public final Pretender pretender;
    public final HomePretenderFragment fragment;

    public PretenderFragmentSupplier(final Pretender pretender, final HomePretenderFragment fragment) {
        // The two-argument constructor always produces a like confirmation.
        this.selector = 0;
        this.pretender = pretender;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return HomePretenderFragment.confirmLike(this.pretender, this.fragment);
            }

            // Selector 1 confirms a super like. Any value other than 0 or 1 confirms a reject; for
            // example, 2 goes to confirmReject.
            case 1: {
                return HomePretenderFragment.confirmSuperLike(this.pretender, this.fragment);
            }

            default: {
                return HomePretenderFragment.confirmReject(this.pretender, this.fragment);
            }
        }
    }

    /**
     * General constructor for super-like and reject confirmations. Its parameter order differs
     * from the two-argument form, but each argument still lands in the field of the same name.
     */
    public PretenderFragmentSupplier(final HomePretenderFragment fragment, final int selector, final Pretender pretender) {
        this.selector = selector;
        this.fragment = fragment;
        this.pretender = pretender;
    }
}
