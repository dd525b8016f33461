/*
 * Forwards clicks on a CarouselCellView to one of its two static handlers, passing the captured
 * cell and the View that was clicked. Index 0 picks one handler and every other index picks the
 * other.
 */
package carousel;

import android.view.View;

import zendesk.ui.android.conversation.carousel.CarouselCellView;

/**
 * Listener de clique de CarouselCellView; o índice escolhe qual handler é chamado.
 */
public final class CarouselCellClickListener implements View.OnClickListener {

    public final int index;
    public final CarouselCellView view;

    public CarouselCellClickListener(CarouselCellView view, int index) {
        this.index = index;
        this.view = view;
    }

    /**
     * The clicked View is passed through as well as the captured cell.
     */
    @Override
    public final void onClick(View clickedView) {
        switch (index) {
            case 0:
                CarouselCellView.b(view, clickedView);
                return;
            default:
                CarouselCellView.a(view, clickedView);
                return;
        }
    }
}
