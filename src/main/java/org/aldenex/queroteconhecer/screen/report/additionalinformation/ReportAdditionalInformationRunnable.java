/*
 * Runnable that calls one of two static ReportAdditionalInformationFragment methods with the
 * stored fragment, index 0 selecting onScheduledRun and any other index onScheduledCompletion.
 */
package org.aldenex.queroteconhecer.screen.report.additionalinformation;

public final class ReportAdditionalInformationRunnable implements Runnable {
    public final int index;
    public final ReportAdditionalInformationFragment fragment;

    public ReportAdditionalInformationRunnable(ReportAdditionalInformationFragment reportAdditionalInformationFragment, int index) {
        this.index = index;
        this.fragment = reportAdditionalInformationFragment;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                ReportAdditionalInformationFragment.onScheduledRun(this.fragment);
                return;
            default:
                ReportAdditionalInformationFragment.onScheduledCompletion(this.fragment);
                return;
        }
    }
}
