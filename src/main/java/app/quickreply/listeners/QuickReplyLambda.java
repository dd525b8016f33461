/*
 * Adapts a quick-reply option's label, value and view into a one-argument Kotlin function. The
 * function's argument is forwarded, together with them, to one of two QuickReplyView statics
 * chosen by kind.
 */
package app.quickreply.listeners;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.quickreply.QuickReplyOptionRendering;
import zendesk.ui.android.conversation.quickreply.QuickReplyOptionState;
import zendesk.ui.android.conversation.quickreply.QuickReplyView;

public final class QuickReplyLambda implements Function1 {

    public final String label;
    public final String value;
    public final QuickReplyView view;

    public QuickReplyLambda(String label, String value, QuickReplyView view, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a QuickReplyOptionRendering and any other kind expects a
        // QuickReplyOptionState. Passing the wrong type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return QuickReplyView.a(this.label, this.value, this.view, (QuickReplyOptionRendering) obj);
            default:
                return QuickReplyView.d(this.label, this.value, this.view, (QuickReplyOptionState) obj);
        }
    }
    public final int kind;
}
