/*
 * Routes a click on a gallery row to one of three static GalleryAdapter handlers. It passes along
 * the adapter, row position and photo captured at construction, so the handler knows which item
 * was tapped.
 */
package app.dispatch.thunks;

import android.view.View;

import org.aldenex.queroteconhecer.model.domain.gallery.Photo;
import org.aldenex.queroteconhecer.screen.gallery.GalleryAdapter;

public final class GalleryPhotoClickListener implements View.OnClickListener {

    public GalleryPhotoClickListener(GalleryAdapter adapter, int position, Photo photo, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.photo = photo;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 goes to the image handler and 1 to the clickable-item handler. Any other value,
        // negatives included, falls to the whole-row handler.
        switch (kind) {
            case 0:
                GalleryAdapter.onImageClick(this.adapter, this.position, this.photo, v);
                return;
            case 1:
                GalleryAdapter.onClickableItemClick(this.adapter, this.position, this.photo, v);
                return;
            default:
                GalleryAdapter.onItemViewClicked(this.adapter, this.position, this.photo, v);
                return;
        }
    }
    public final int kind;
    public final GalleryAdapter adapter;
    public final int position;
    public final Photo photo;
}
