/*
 * Forwards every value the RxJava stream emits straight to HomeActivity.handleRxValue, and keeps
 * no state of its own.
 */
package org.aldenex.queroteconhecer.screen.home;

import io.reactivex.functions.Consumer;

public final class HomeActivityConsumer implements Consumer {
    @Override
    public final void accept(final Object o) {
        HomeActivity.handleRxValue(o);
    }
}
