/*
 * Lets one listener class serve two click handlers of ArticleAttachmentCarouselCellView. The cell
 * view and an index are captured, and each click forwards the cell plus the View actually clicked
 * to the static handler that the index selects.
 */
package app.ui.clicks;

import android.view.View;

import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentCarouselCellView;

/**
 * Listener de clique de ArticleAttachmentCarouselCellView;
 * o índice escolhe qual handler é chamado.
 */
public final class ArticleCarouselClickListener implements View.OnClickListener {

    public final int index;
    public final ArticleAttachmentCarouselCellView view;

    public ArticleCarouselClickListener(ArticleAttachmentCarouselCellView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                ArticleAttachmentCarouselCellView.a(view, v);
                return;
            // Every index except 0 ends here.
            default:
                ArticleAttachmentCarouselCellView.b(view, v);
                return;
        }
    }
}
