/*
 * Runnable for two follow-up actions on the pretender screen. Selector 0 stops a particle system,
 * and any other value runs the fragment's pending swipe.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import com.plattysoft.leonids.ParticleSystem;

public final class PretenderRunnable implements Runnable
{
    public final int selector;
    /**
     * This is a ParticleSystem when the selector is 0 and a HomePretenderFragment otherwise. The
     * cast happens only when run is called, so a mismatch fails then.
     */
    public final Object target;

    public PretenderRunnable(final Object target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                HomePretenderAdapter.stopParticles((ParticleSystem)this.target);
                return;
            }

            default: {
                HomePretenderFragment.runPendingSwipe((HomePretenderFragment)this.target);
                return;
            }
        }
    }
}
