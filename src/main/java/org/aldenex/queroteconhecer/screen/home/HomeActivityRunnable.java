/*
 * Runs one of two HomeActivity tasks against the captured activity. The selector chooses which: 0
 * runs the deferred task, and any other value runs the scheduled check.
 */
package org.aldenex.queroteconhecer.screen.home;

public final class HomeActivityRunnable implements Runnable
{
    public final int selector;
    public final HomeActivity activity;

    public HomeActivityRunnable(final HomeActivity homeActivity, final int selector) {
        this.selector = selector;
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        // Nothing is cached between runs, so posting the same instance twice runs the chosen task
        // twice.
        switch (this.selector) {
            case 0: {
                HomeActivity.runDeferredTask(this.activity);
                return;
            }

            default: {
                HomeActivity.runScheduledCheck(this.activity);
                return;
            }
        }
    }
}
