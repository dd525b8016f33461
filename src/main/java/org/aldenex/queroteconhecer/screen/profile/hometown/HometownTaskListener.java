/*
 * Receives both the completion and the failure callback of a Play services Task and forwards each,
 * with the stored HometownViewModel, to the matching static view model handler.
 */
package org.aldenex.queroteconhecer.screen.profile.hometown;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class HometownTaskListener implements OnFailureListener, OnCompleteListener {
    public final HometownViewModel viewModel;

    public HometownTaskListener(HometownViewModel hometownViewModel) {
        this.viewModel = hometownViewModel;
    }

    @Override
    public void onComplete(Task task) {
        HometownViewModel.onSearchCompleted(this.viewModel, task);
    }

    /**
     * Completion listeners also fire for failed tasks, so one failure can reach both handlers when
     * this instance is registered for both.
     */
    @Override
    public void onFailure(Exception exc) {
        HometownViewModel.onSearchFailed(this.viewModel, exc);
    }
}
