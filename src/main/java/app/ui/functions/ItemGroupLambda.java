/*
 * Binds an Item and its ItemGroupView into a one-argument Kotlin function whose argument is
 * forwarded with them to one of two ItemGroupView statics.
 */
package app.ui.functions;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.item.Item;
import zendesk.ui.android.conversation.item.ItemGroupView;
import zendesk.ui.android.conversation.item.ItemRendering;
import zendesk.ui.android.conversation.item.ItemState;

public final class ItemGroupLambda implements Function1 {

    public final Item item;
    public final ItemGroupView view;

    public ItemGroupLambda(Item item, ItemGroupView view, int kind) {
        this.kind = kind;
        this.item = item;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to ItemState and any other kind casts it to ItemRendering. A
        // mismatched argument fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return ItemGroupView.b(this.item, this.view, (ItemState) obj);
            default:
                return ItemGroupView.c(this.item, this.view, (ItemRendering) obj);
        }
    }
    public final int kind;
}
