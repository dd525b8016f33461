/*
 * Routes church-role updates to RegisterChurchRoleFragment. The index set at construction chooses
 * the fetched-list, updated-list or role-name handler, and the argument is cast to List or String
 * to match.
 */
package org.aldenex.queroteconhecer.screen.register.churchrole;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RegisterChurchRoleFragmentCallback implements Function1 {
    public final int caseIndex;
    public final RegisterChurchRoleFragment fragment;

    public RegisterChurchRoleFragmentCallback(RegisterChurchRoleFragment registerChurchRoleFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = registerChurchRoleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The List casts are raw, so element types are not checked here. Indices 2 and up all go
        // to the role-name handler.
        switch (this.caseIndex) {
            case 0:
                return RegisterChurchRoleFragment.onChurchRolesFetched(this.fragment, (List) obj);
            case 1:
                return RegisterChurchRoleFragment.onChurchRolesUpdated(this.fragment, (List) obj);
            default:
                return RegisterChurchRoleFragment.onChurchRoleNameChanged(this.fragment, (String) obj);
        }
    }
}
