/*
 * Maps a carousel action's button state or button rendering by forwarding to
 * ArticleCarouselViewHolder. It passes along the action, its row and column position and the
 * expanded flag captured at construction. Index 0 expects a ButtonState argument and any other
 * index a ButtonRendering, and the result is whatever the holder's function returns.
 */
package carousel;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.common.button.ButtonRendering;
import zendesk.ui.android.common.button.ButtonState;
import zendesk.ui.android.conversation.carousel.ArticleCarouselViewHolder;
import zendesk.ui.android.conversation.carousel.CarouselAction;

/**
 * Mapeia o estado ou a renderização do botão de uma ação do carrossel;
 * o índice escolhe qual dos dois.
 */
public final class CarouselButtonMapper implements Function1 {

    public final int index;
    public final CarouselAction action;
    public final boolean expanded;
    public final int rowIndex;
    public final int columnIndex;

    /**
     * The parameter order (row, column, expanded) differs from the order the fields are declared
     * in, but both forwarding calls pass row, column and then expanded.
     */
    public CarouselButtonMapper(CarouselAction action, int rowIndex, int columnIndex, boolean expanded, int index) {
        this.index = index;
        this.action = action;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (index) {
            case 0:
                // Casting to ButtonState here means a ButtonRendering passed with index 0 fails
                // with ClassCastException.
                return ArticleCarouselViewHolder.b(action, rowIndex, columnIndex, expanded, (ButtonState) arg);
            default:
                return ArticleCarouselViewHolder.a(action, rowIndex, columnIndex, expanded, (ButtonRendering) arg);
        }
    }
}
