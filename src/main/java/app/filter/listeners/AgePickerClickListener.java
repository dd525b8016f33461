/*
 * Relays the age picker dialog's button clicks to static handlers on the fragment. Kind 0 selects
 * the close handler and any other kind selects the confirm handler, so a wrong kind confirms
 * rather than failing.
 */
package app.filter.listeners;

import android.view.View;

import org.aldenex.queroteconhecer.screen.filter.age.AgePickerDialogFragment;

public final class AgePickerClickListener implements View.OnClickListener {

    public AgePickerClickListener(AgePickerDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AgePickerDialogFragment.onCloseClicked(this.fragment, v);
                return;
            default:
                AgePickerDialogFragment.onConfirmClicked(this.fragment, v);
                return;
        }
    }
    public final int kind;
    public final AgePickerDialogFragment fragment;
}
