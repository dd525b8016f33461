/*
 * Function that forwards what's new screen updates to WhatsNewFragment. Id 0 passes a Unit to
 * onCloseRedirect, and any other id passes a List to onTutorialsChanged, returning the handler's
 * result.
 */
package org.aldenex.queroteconhecer.screen.whatsnew;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WhatsNewFragmentFunction implements Function1 {
    public final int classId;
    public final WhatsNewFragment fragment;

    public WhatsNewFragmentFunction(WhatsNewFragment whatsNewFragment, int i) {
        this.classId = i;
        this.fragment = whatsNewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A wrong id with the matching argument type fails with ClassCastException, since Unit and
        // List are unrelated types.
        switch (this.classId) {
            case 0:
                return WhatsNewFragment.onCloseRedirect(this.fragment, (Unit) obj);
            default:
                return WhatsNewFragment.onTutorialsChanged(this.fragment, (List) obj);
        }
    }
}
