/*
 * Lifecycle Observer that forwards each changed value to one of three static ReportOptionsFragment
 * handlers by the index set at construction, casting it to Boolean, ErrorMessage or List; unlike
 * the Kotlin function adapters, onChanged returns nothing.
 */
package org.aldenex.queroteconhecer.screen.report.options;

import androidx.lifecycle.Observer;

import java.util.List;

import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage;

public final class ReportOptionsObserver implements Observer {
    public final int index;
    public final ReportOptionsFragment fragment;

    public ReportOptionsObserver(ReportOptionsFragment reportOptionsFragment, int index) {
        this.index = index;
        this.fragment = reportOptionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                ReportOptionsFragment.onFlagObserved(this.fragment, (Boolean) obj);
                return;
            case 1:
                ReportOptionsFragment.onErrorObserved(this.fragment, (ErrorMessage) obj);
                return;
            // Any index other than 0 or 1 treats the value as a raw List.
            default:
                ReportOptionsFragment.onItemsObserved(this.fragment, (List) obj);
                return;
        }
    }
}
