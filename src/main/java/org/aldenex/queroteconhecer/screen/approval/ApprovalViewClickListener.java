/*
 * Turns a click on any of three ApprovalActivity views into a call to the matching static handler.
 * The handler is picked by the index given at construction and receives the activity plus the
 * clicked view.
 */
package org.aldenex.queroteconhecer.screen.approval;

import android.view.View;

public final class ApprovalViewClickListener implements View.OnClickListener {
	public final /* synthetic */ int index;
	public final /* synthetic */ ApprovalActivity activity;

	public /* synthetic */ ApprovalViewClickListener(ApprovalActivity approvalActivity, int i) {
		this.index = i;
		this.activity = approvalActivity;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		int i = this.index;
		ApprovalActivity approvalActivity = this.activity;
		switch (i) {
			case 0:
				ApprovalActivity.onPrimaryClick(approvalActivity, view);
				return;
			case 1:
				ApprovalActivity.onSecondaryClick(approvalActivity, view);
				return;
			// Index 2 and any unlisted value both reach onCloseClick.
			default:
				ApprovalActivity.onCloseClick(approvalActivity, view);
				return;
		}
	}
}
