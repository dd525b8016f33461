/*
 * Function1 with no captured state that serves two unrelated callbacks. Selector 0 handles a
 * failed customer-package request, taking a Throwable, and any other value defines the pretender
 * screen's Koin module, taking a Module.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class HomePretenderErrorFunction implements Function1
{
    public final int selector;

    public HomePretenderErrorFunction(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.selector) {
            case 0: {
                // The value is cast to Throwable here, so this instance only works where a
                // Throwable is delivered.
                return HomePretenderViewModel$fetchCustomerPackagesAsync$1.onPackagesFailed((Throwable)o);
            }

            default: {
                return HomePretenderModuleKt.defineModule((Module)o);
            }
        }
    }
}
