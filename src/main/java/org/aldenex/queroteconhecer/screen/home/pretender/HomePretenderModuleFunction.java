/*
 * Koin definition callback for the pretender module. It receives the resolving scope and the
 * parameters, and returns either the view model (selector 0) or the repository (any other
 * selector).
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HomePretenderModuleFunction implements Function2
{
    public final int selector;

    public HomePretenderModuleFunction(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both casts run before the switch, so a wrong argument type fails even for the branch
        // that would not use it.
        final Scope scope = (Scope)o;
        final ParametersHolder holder = (ParametersHolder)o2;
        switch (this.selector) {
            case 0: {
                return HomePretenderModuleKt.provideViewModel(scope, holder);
            }

            default: {
                return HomePretenderModuleKt.provideRepository(scope, holder);
            }
        }
    }
}
