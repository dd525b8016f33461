/*
 * Adapts a three-argument Kotlin function to RegisterGalleryFragment's photo handlers: the view,
 * position and Photo arguments are cast, then forwarded with the stored fragment to the handler
 * selected by index.
 */
package org.aldenex.queroteconhecer.screen.register.gallery;

import android.view.View;

import kotlin.jvm.functions.Function3;

import org.aldenex.queroteconhecer.model.domain.gallery.Photo;

public final class RegisterGalleryPhotoClickCallback implements Function3 {
    public final int index;
    public final RegisterGalleryFragment fragment;

    public RegisterGalleryPhotoClickCallback(RegisterGalleryFragment registerGalleryFragment, int index) {
        this.index = index;
        this.fragment = registerGalleryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        View view = (View) obj;
        // Unboxing happens before the switch, so a null position throws NullPointerException
        // whichever handler the index selects.
        int intValue = (Integer) obj2;
        Photo photo = (Photo) obj3;
        switch (index) {
            case 0:
                return RegisterGalleryFragment.onPhotoClick(this.fragment, view, intValue, photo);
            default:
                return RegisterGalleryFragment.onPhotoActionClick(this.fragment, view, intValue, photo);
        }
    }
}
