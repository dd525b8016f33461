/*
 * Kotlin no-argument function that, when invoked, returns the result of one of thirty static calls
 * on Zendesk conversation-kit message model classes and their nested types. The call is picked by
 * an integer fixed at construction. Instances share no state and invoke takes no input, so each
 * instance returns from the same call every time.
 */
package app.zendesk;

import kotlin.jvm.functions.Function0;

import zendesk.conversationkit.android.model.MessageActionBuyState;
import zendesk.conversationkit.android.model.MessageActionSize;
import zendesk.conversationkit.android.model.MessageActionType;
import zendesk.conversationkit.android.model.MessageContent;
import zendesk.conversationkit.android.model.MessageItem;
import zendesk.conversationkit.android.model.MessageItemSize;
import zendesk.conversationkit.android.model.MessageList;
import zendesk.conversationkit.android.model.MessageSourceType;
import zendesk.conversationkit.android.model.MessageStatus;

public final class ConversationContentSupplier implements Function0 {
    /**
     * Index of the call invoke makes: 0 to 28 name their own call and anything else selects the
     * default, so renumbering the cases changes what every instance built with a given number
     * returns.
     */
    public final int kind;

    public ConversationContentSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The index order does not follow the call names: kind 12 returns MessageContent.Text.c()
        // and kind 13 returns Text.b(), so look up the exact case rather than inferring it.
        switch (this.kind) {
            case 0:
                return MessageActionBuyState.a();
            case 1:
                return MessageActionSize.a();
            case 2:
                return MessageActionType.a();
            case 3:
                return MessageContent.a();
            case 4:
                return MessageContent.Carousel.b();
            case 5:
                return MessageContent.Carousel.c();
            case 6:
                return MessageContent.File.b();
            case 7:
                return MessageContent.FileUpload.b();
            case 8:
                return MessageContent.Form.b();
            case 9:
                return MessageContent.FormResponse.b();
            case 10:
                return MessageContent.Image.b();
            case 11:
                return MessageContent.Image.c();
            case 12:
                return MessageContent.Text.c();
            case 13:
                return MessageContent.Text.b();
            case 14:
                return MessageItem.b();
            case 15:
                return MessageItem.c();
            case 16:
                return MessageItem.a();
            case 17:
                return MessageItemSize.a();
            case 18:
                return MessageList.a();
            case 19:
                return MessageSourceType.a();
            case 20:
                return MessageStatus.b();
            case 21:
                return MessageStatus.a();
            case 22:
                return MessageStatus.DownloadFailed.c();
            case 23:
                return MessageStatus.Downloading.c();
            case 24:
                return MessageStatus.Failed.d();
            case 25:
                return MessageStatus.Failed.c();
            case 26:
                return MessageStatus.Failure.a();
            case 27:
                return MessageStatus.Pending.c();
            case 28:
                return MessageStatus.Sent.c();
            // Reached by 29 and by any out-of-range value, negatives included, so a bad index
            // yields MessageStatus.StatusType.a() instead of an error.
            default:
                return MessageStatus.StatusType.a();
        }
    }
}
