/*
 * Routes a dialog button press to one of two static ApprovalActivity handlers, picked by the index
 * fixed at construction. One class can therefore serve both the confirm button and the cancel
 * button of a dialog.
 */
package org.aldenex.queroteconhecer.screen.approval;

import android.content.DialogInterface;

public final class ApprovalDialogClickListener implements DialogInterface.OnClickListener {
	public final /* synthetic */ ApprovalActivity activity;
	public final /* synthetic */ int index;

	public /* synthetic */ ApprovalDialogClickListener(ApprovalActivity approvalActivity, int i) {
		this.index = i;
		this.activity = approvalActivity;
	}

	@Override // android.content.DialogInterface.OnClickListener
	public final void onClick(DialogInterface dialogInterface, int i) {
		int i2 = this.index;
		ApprovalActivity approvalActivity = this.activity;
		switch (i2) {
			case 0:
				ApprovalActivity.onDialogConfirmClick(approvalActivity, dialogInterface, i);
				return;
			// Index 0 is the only value that confirms; any other index, negatives included, falls
			// through to onDialogCancelClick.
			default:
				ApprovalActivity.onDialogCancelClick(approvalActivity, dialogInterface, i);
				return;
		}
	}
}
