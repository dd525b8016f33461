/*
 * Routes one argument to one of three static ReportAdditionalInformationFragment handlers chosen
 * by the constructor's index, casting it to Boolean, ErrorMessage or kotlin Unit to match the
 * handler, and hands the handler's result back to the caller.
 */
package org.aldenex.queroteconhecer.screen.report.additionalinformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage;

public final class ReportAdditionalInformationCallback implements Function1 {
    public final int index;
    public final ReportAdditionalInformationFragment fragment;

    public ReportAdditionalInformationCallback(ReportAdditionalInformationFragment reportAdditionalInformationFragment, int index) {
        this.index = index;
        this.fragment = reportAdditionalInformationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return ReportAdditionalInformationFragment.onFlagObserved(this.fragment, (Boolean) obj);
            case 1:
                return ReportAdditionalInformationFragment.onErrorObserved(this.fragment, (ErrorMessage) obj);
            // Reached by every index other than 0 and 1, so an out-of-range index still expects a
            // Unit.
            default:
                return ReportAdditionalInformationFragment.onEventObserved(this.fragment, (Unit) obj);
        }
    }
}
