/*
 * Click listener shared by the chat screen's sticker buttons and its chip groups. The selector
 * decides how the three untyped references are cast and which static handler receives them along
 * with the clicked view. For selectors 0 and 1 the references are the fragment, a Pretender and
 * the chat binding. Every other selector treats them as a ChipGroup, an arbitrary item and a
 * Function1 for handleChipClick.
 */
package org.aldenex.queroteconhecer.screen.home.chat;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.databinding.FragmentHomeChatBinding;
import org.aldenex.queroteconhecer.model.domain.customers.Pretender;
import org.aldenex.queroteconhecer.util.extension.ViewExtensionKt;

public final class HomeChatClickListener implements View.OnClickListener
{
    public final int selector;
    /**
     * For sticker clicks this is the HomeChatFragment, and for chip clicks it is the ChipGroup. A
     * mismatch with the selector throws ClassCastException on the first click, not at
     * construction.
     */
    public final Object owner;
    public final Object item;
    /**
     * For sticker clicks this is the FragmentHomeChatBinding, and for chip clicks it is the
     * Function1 callback.
     */
    public final Object payload;

    public HomeChatClickListener(final Object owner, final Object item, final Object payload, final int selector) {
        this.selector = selector;
        this.owner = owner;
        this.item = item;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.selector) {
            case 0: {
                HomeChatFragment.acceptSticker((FragmentHomeChatBinding)this.payload, (Pretender)this.item, (HomeChatFragment)this.owner, view);
                return;
            }

            case 1: {
                HomeChatFragment.refuseSticker((FragmentHomeChatBinding)this.payload, (Pretender)this.item, (HomeChatFragment)this.owner, view);
                return;
            }

            default: {
                ViewExtensionKt.handleChipClick((ChipGroup)this.owner, this.item, (Function1)this.payload, view);
                return;
            }
        }
    }

    /**
     * Shortcut constructor that always builds the refuse-sticker listener (selector 1). Its
     * parameters come in a different order from the general constructor's, and it assigns them to
     * the matching fields.
     */
    public HomeChatClickListener(final FragmentHomeChatBinding binding, final Pretender pretender, final HomeChatFragment fragment) {
        this.selector = 1;
        this.payload = binding;
        this.item = pretender;
        this.owner = fragment;
    }
}
