/*
 * Adapts four ApprovalActivity observers into one Kotlin Function1. The stored index chooses the
 * observer, and the incoming value is cast to the type that observer takes.
 */
package org.aldenex.queroteconhecer.screen.approval;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApprovalResultCallback implements Function1 {
	public final /* synthetic */ int index;
	public final /* synthetic */ ApprovalActivity activity;

	public ApprovalResultCallback(ApprovalActivity approvalActivity, int i) {
		this.index = i;
		this.activity = approvalActivity;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		switch (this.index) {
			case 0:
				return ApprovalActivity.onEventReceived(this.activity, (Unit) obj);
			case 1:
				return ApprovalActivity.onActionCompleted(this.activity, (Unit) obj);
			// Indexes 2 and up expect a Boolean; a Unit passed here fails the cast with
			// ClassCastException.
			case 2:
				return ApprovalActivity.onLoadingChanged(this.activity, (Boolean) obj);
			default:
				return ApprovalActivity.onStatusChanged(this.activity, (Boolean) obj);
		}
	}
}
