/*
 * Runnable that, when run, passes the stored indicator to one of three static BaseDotsIndicator
 * calls; both fields are final, so a task makes the same call every time it runs.
 */
package app.indicator;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

public final class DotsIndicatorTask implements Runnable {
    public final int kind;
    public final BaseDotsIndicator indicator;

    public DotsIndicatorTask(BaseDotsIndicator baseDotsIndicator, int i) {
        this.kind = i;
        this.indicator = baseDotsIndicator;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        BaseDotsIndicator baseDotsIndicator = this.indicator;
        // Only 0 and 1 are matched; 2 and every other value, negatives included, reach the default
        // call.
        switch (i) {
            case 0:
                BaseDotsIndicator.b(baseDotsIndicator);
                return;
            case 1:
                BaseDotsIndicator.a(baseDotsIndicator);
                return;
            default:
                BaseDotsIndicator.c(baseDotsIndicator);
                return;
        }
    }
}
