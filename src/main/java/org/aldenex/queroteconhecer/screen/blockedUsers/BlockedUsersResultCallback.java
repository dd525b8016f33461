/*
 * Forwards values observed for BlockedUsersActivity to one of two handlers. Index 0 passes a
 * PagingData page to onPagingDataChanged, and any other index passes a Unit completion signal to
 * onActionCompleted.
 */
package org.aldenex.queroteconhecer.screen.blockedUsers;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlockedUsersResultCallback implements Function1 {
	public final /* synthetic */ int index;
	public final /* synthetic */ BlockedUsersActivity activity;

	public BlockedUsersResultCallback(BlockedUsersActivity blockedUsersActivity, int i) {
		this.index = i;
		this.activity = blockedUsersActivity;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		// A PagingData sent to a non-zero index fails the Unit cast.
		switch (this.index) {
			case 0:
				return BlockedUsersActivity.onPagingDataChanged(this.activity, (PagingData) obj);
			default:
				return BlockedUsersActivity.onActionCompleted(this.activity, (Unit) obj);
		}
	}
}
