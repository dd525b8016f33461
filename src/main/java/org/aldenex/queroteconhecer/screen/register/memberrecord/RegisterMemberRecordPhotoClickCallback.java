/*
 * Adapts a three-argument Kotlin function to RegisterMemberRecordFragment's photo handlers,
 * casting the arguments to a View, an int position and a Photo and forwarding them with the stored
 * fragment to the handler the index picks.
 */
package org.aldenex.queroteconhecer.screen.register.memberrecord;

import android.view.View;

import kotlin.jvm.functions.Function3;

import org.aldenex.queroteconhecer.model.domain.gallery.Photo;

public final class RegisterMemberRecordPhotoClickCallback implements Function3 {
    public final int index;
    public final RegisterMemberRecordFragment fragment;

    public RegisterMemberRecordPhotoClickCallback(RegisterMemberRecordFragment registerMemberRecordFragment, int index) {
        this.index = index;
        this.fragment = registerMemberRecordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        View view = (View) obj;
        // Unboxing here runs before the switch, so a null position throws NullPointerException for
        // every index.
        int intValue = (Integer) obj2;
        Photo photo = (Photo) obj3;
        switch (index) {
            case 0:
                return RegisterMemberRecordFragment.onPhotoClick(this.fragment, view, intValue, photo);
            default:
                return RegisterMemberRecordFragment.onPhotoActionClick(this.fragment, view, intValue, photo);
        }
    }
}
