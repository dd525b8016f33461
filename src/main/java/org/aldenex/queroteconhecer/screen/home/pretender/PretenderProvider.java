/*
 * Function0 with no captured state that supplies parameter and configuration objects. Selectors 0
 * and 1 return AlreadyLikeDialog's view-model and shared parameters. Selectors 2 and 3 return
 * HomePretenderAdapter's particle and animation configuration. Selector 4 returns
 * HomePretenderFragment's view-model parameters, and any other value its shared parameters.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import kotlin.jvm.functions.Function0;

public final class PretenderProvider implements Function0
{
    public final int selector;

    public PretenderProvider(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the static provider again, so every call may return a new object.
        switch (this.selector) {
            case 0: {
                return AlreadyLikeDialog.provideViewModelParameters();
            }

            case 1: {
                return AlreadyLikeDialog.provideSharedParameters();
            }

            case 2: {
                return HomePretenderAdapter.provideParticleConfig();
            }

            case 3: {
                return HomePretenderAdapter.provideAnimationConfig();
            }

            case 4: {
                return HomePretenderFragment.provideViewModelParameters();
            }

            default: {
                return HomePretenderFragment.provideSharedParameters();
            }
        }
    }
}
