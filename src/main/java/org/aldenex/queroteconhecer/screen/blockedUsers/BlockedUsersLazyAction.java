/*
 * Defers one of two BlockedUsersActivity actions for a given Pretender until invoke is called. The
 * two constructors differ only in argument order, and that order alone sets the index. Pretender
 * first selects onPretenderSelected; activity first selects confirmUnlockFromClick on
 * BlockedUsersActivity$initObservers$1.
 */
package org.aldenex.queroteconhecer.screen.blockedUsers;

import kotlin.jvm.functions.Function0;

import org.aldenex.queroteconhecer.model.domain.customers.Pretender;

public final class BlockedUsersLazyAction implements Function0 {
	public final /* synthetic */ int index;
	public final /* synthetic */ BlockedUsersActivity activity;
	public final /* synthetic */ Pretender pretender;

	/**
	 * Swapping the arguments at a call site silently switches which action runs, with no compile
	 * error.
	 */
	public /* synthetic */ BlockedUsersLazyAction(Pretender pretender, BlockedUsersActivity blockedUsersActivity) {
		this.index = 0;
		this.pretender = pretender;
		this.activity = blockedUsersActivity;
	}

	public BlockedUsersLazyAction(BlockedUsersActivity blockedUsersActivity, Pretender pretender) {
		this.index = 1;
		this.activity = blockedUsersActivity;
		this.pretender = pretender;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int i = this.index;
		BlockedUsersActivity blockedUsersActivity = this.activity;
		Pretender pretender = this.pretender;
		switch (i) {
			case 0:
				return BlockedUsersActivity.onPretenderSelected(pretender, blockedUsersActivity);
			default:
				return BlockedUsersActivity$initObservers$1.confirmUnlockFromClick(this.pretender, blockedUsersActivity);
		}
	}
}
