/*
 * Dispatches a view click to one of eleven static alert-dialog handlers spread across several
 * screens. The handler is picked by an index fixed at construction, and the captured dialog
 * fragment is passed along with the clicked view. One listener class can thus wire
 * SingleAlertDialogFragment buttons for the approval, chat, profile, inactivated, refusal,
 * register and setting screens.
 */
package org.aldenex.queroteconhecer.screen.approval;

import android.view.View;

import org.aldenex.queroteconhecer.screen.alert.SingleAlertDialogFragment;
import org.aldenex.queroteconhecer.screen.chat.ChatActivity;
import org.aldenex.queroteconhecer.screen.home.profile.HomeProfileFragment;
import org.aldenex.queroteconhecer.screen.inactivated.InactivatedActivity;
import org.aldenex.queroteconhecer.screen.refusal.RefusalActivity;
import org.aldenex.queroteconhecer.screen.register.RegisterActivity;
import org.aldenex.queroteconhecer.screen.setting.SettingActivity;

public final class ApprovalOptionClickListener implements View.OnClickListener {
	public final /* synthetic */ int index;
	public final /* synthetic */ SingleAlertDialogFragment fragment;

	/**
	 * The index must match the case of the intended handler; the constructor does not check its
	 * range.
	 */
	public /* synthetic */ ApprovalOptionClickListener(SingleAlertDialogFragment singleAlertDialogFragment, int i) {
		this.index = i;
		this.fragment = singleAlertDialogFragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int i = this.index;
		SingleAlertDialogFragment singleAlertDialogFragment = this.fragment;
		switch (i) {
			case 0:
				ApprovalActivity.onAlertDialogClick(singleAlertDialogFragment, view);
				return;
			case 1:
				ChatActivity.onAlertDialogClick(singleAlertDialogFragment, view);
				return;
			case 2:
				ChatActivity.onAlertDialogDismissClick(singleAlertDialogFragment, view);
				return;
			case 3:
				ChatActivity.onAlertDialogConfirmClick(singleAlertDialogFragment, view);
				return;
			case 4:
				HomeProfileFragment.onAlertDialogClick(singleAlertDialogFragment, view);
				return;
			case 5:
				InactivatedActivity.onAlertDialogClick(singleAlertDialogFragment, view);
				return;
			case 6:
				RefusalActivity.onAlertDialogClick(singleAlertDialogFragment, view);
				return;
			case 7:
				RegisterActivity.onAlertDialogClick(singleAlertDialogFragment, view);
				return;
			case 8:
				SettingActivity.onAlertDialogClick(singleAlertDialogFragment, view);
				return;
			case 9:
				SingleAlertDialogFragment.onConfirmClick(singleAlertDialogFragment, view);
				return;
			// Every index outside 0 to 9, negatives included, ends in onDismissClick rather than
			// throwing.
			default:
				SingleAlertDialogFragment.onDismissClick(singleAlertDialogFragment, view);
				return;
		}
	}
}
