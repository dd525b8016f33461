/*
 * Toggles the "how it works" overlay on a captured binding when run. Selector 0 shows it, and any
 * other value hides it; both delegate to HomePretenderAdapter.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import org.aldenex.queroteconhecer.databinding.HowItWorksBinding;

public final class HowItWorksRunnable implements Runnable
{
    public final int selector;
    /**
     * The binding captured at construction. Running the task after that view is gone still acts on
     * this binding.
     */
    public final HowItWorksBinding binding;

    public HowItWorksRunnable(final HowItWorksBinding howItWorksBinding, final int selector) {
        this.selector = selector;
        this.binding = howItWorksBinding;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                HomePretenderAdapter.showHowItWorks(this.binding);
                return;
            }

            default: {
                HomePretenderAdapter.hideHowItWorks(this.binding);
                return;
            }
        }
    }
}
