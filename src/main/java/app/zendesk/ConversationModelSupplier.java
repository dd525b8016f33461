/*
 * Kotlin no-argument function whose invoke returns the result of one of thirty static calls on
 * Zendesk conversation-kit form field, message and message action classes, chosen by the integer
 * passed to the constructor. Each instance holds only that integer, so the call it makes never
 * changes after construction.
 */
package app.zendesk;

import kotlin.jvm.functions.Function0;

import zendesk.conversationkit.android.model.Field;
import zendesk.conversationkit.android.model.FieldType;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.MessageAction;

public final class ConversationModelSupplier implements Function0 {
    /**
     * Selects the call in invoke: 0 to 4 cover Field and FieldType, 5 to 9 Message, and 10 onward
     * MessageAction and its nested action types.
     */
    public final int kind;

    public ConversationModelSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 12 to 14 call Buy.e(), Buy.d() and Buy.c() in that order, so neighbouring indices
        // do not map to alphabetically ordered method names.
        switch (this.kind) {
            case 0:
                return Field.Select.c();
            case 1:
                return Field.Select.e();
            case 2:
                return Field.Select.d();
            case 3:
                return Field.Text.c();
            case 4:
                return FieldType.a();
            case 5:
                return Message.e();
            case 6:
                return Message.a();
            case 7:
                return Message.c();
            case 8:
                return Message.d();
            case 9:
                return Message.b();
            case 10:
                return MessageAction.a();
            case 11:
                return MessageAction.b();
            case 12:
                return MessageAction.Buy.e();
            case 13:
                return MessageAction.Buy.d();
            case 14:
                return MessageAction.Buy.c();
            case 15:
                return MessageAction.Link.c();
            case 16:
                return MessageAction.Link.d();
            case 17:
                return MessageAction.Link.e();
            case 18:
                return MessageAction.LocationRequest.d();
            case 19:
                return MessageAction.LocationRequest.c();
            case 20:
                return MessageAction.Postback.c();
            case 21:
                return MessageAction.Postback.d();
            case 22:
                return MessageAction.Reply.c();
            case 23:
                return MessageAction.Reply.d();
            case 24:
                return MessageAction.Share.d();
            case 25:
                return MessageAction.Share.c();
            case 26:
                return MessageAction.WebView.c();
            case 27:
                return MessageAction.WebView.d();
            case 28:
                return MessageAction.WebView.f();
            // Kind 29 and any value outside 0 to 28, including negatives, end here and return
            // MessageAction.WebView.e().
            default:
                return MessageAction.WebView.e();
        }
    }
}
