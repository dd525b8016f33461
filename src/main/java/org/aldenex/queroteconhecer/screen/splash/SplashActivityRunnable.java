/*
 * Runnable that opens the next screen from the splash activity. Id 0 runs openConfirmation, and
 * any other id runs openHome, each with the stored activity, at whatever time the runnable is
 * executed.
 */
package org.aldenex.queroteconhecer.screen.splash;

public final class SplashActivityRunnable implements Runnable {
    public final int classId;
    public final SplashActivity activity;

    public SplashActivityRunnable(SplashActivity splashActivity, int i) {
        this.classId = i;
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                SplashActivity.openConfirmation(this.activity);
                return;
            default:
                SplashActivity.openHome(this.activity);
                return;
        }
    }
}
