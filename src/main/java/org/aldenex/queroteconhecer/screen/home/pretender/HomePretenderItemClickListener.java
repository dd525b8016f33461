/*
 * Click listener for the sticker controls on one pretender card. It passes the adapter and the
 * card's binding, both captured at construction, to the handler that the selector picks. The
 * binding is fixed per listener, so a listener created for one card keeps acting on that card's
 * views.
 */
package org.aldenex.queroteconhecer.screen.home.pretender;

import android.view.View;

import org.aldenex.queroteconhecer.databinding.FragmentHomePretenderItemBinding;

public final class HomePretenderItemClickListener implements View.OnClickListener
{
    /**
     * Selector values: 0 closes the sticker panel, and 1 to 3 map to stickers 01 to 03. The
     * mapping is not in sticker order after that: 4 to 8 map to stickers 06 to 10, 9 maps to 04
     * and 10 maps to 05. Any other value runs the sticker button handler. Check this table before
     * adding or reordering stickers.
     */
    public final int selector;
    public final HomePretenderAdapter adapter;
    /**
     * The binding of the card this listener was created for. If a recycled view shows another
     * pretender, the listener must be replaced so the sticker acts on the right card.
     */
    public final FragmentHomePretenderItemBinding binding;

    public HomePretenderItemClickListener(final HomePretenderAdapter adapter, final FragmentHomePretenderItemBinding binding, final int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.selector) {
            case 0: {
                HomePretenderAdapter.onStickerCloseClick(this.adapter, this.binding, view);
                return;
            }

            case 1: {
                HomePretenderAdapter.onSticker01Click(this.adapter, this.binding, view);
                return;
            }

            case 2: {
                HomePretenderAdapter.onSticker02Click(this.adapter, this.binding, view);
                return;
            }

            case 3: {
                HomePretenderAdapter.onSticker03Click(this.adapter, this.binding, view);
                return;
            }

            case 4: {
                HomePretenderAdapter.onSticker06Click(this.adapter, this.binding, view);
                return;
            }

            case 5: {
                HomePretenderAdapter.onSticker07Click(this.adapter, this.binding, view);
                return;
            }

            case 6: {
                HomePretenderAdapter.onSticker08Click(this.adapter, this.binding, view);
                return;
            }

            case 7: {
                HomePretenderAdapter.onSticker09Click(this.adapter, this.binding, view);
                return;
            }

            case 8: {
                HomePretenderAdapter.onSticker10Click(this.adapter, this.binding, view);
                return;
            }

            // Selector 9 goes to sticker 04, not sticker 09.
            case 9: {
                HomePretenderAdapter.onSticker04Click(this.adapter, this.binding, view);
                return;
            }

            case 10: {
                HomePretenderAdapter.onSticker05Click(this.adapter, this.binding, view);
                return;
            }

            // Catches 11 and any value outside 0 to 10, including negatives.
            default: {
                HomePretenderAdapter.onStickerButtonClick(this.adapter, this.binding, view);
                return;
            }
        }
    }
}
