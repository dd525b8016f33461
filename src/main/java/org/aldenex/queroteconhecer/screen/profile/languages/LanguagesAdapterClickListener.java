/*
 * Click listener tying a LanguagesAdapter and one Idiom to a view: variant 0 routes clicks to
 * onLanguageTextClick, any other variant to onLanguageCheckClick.
 */
package org.aldenex.queroteconhecer.screen.profile.languages;

import android.view.View;

import org.aldenex.queroteconhecer.model.domain.language.Idiom;

public final class LanguagesAdapterClickListener implements View.OnClickListener {
    public final int variant;
    public final LanguagesAdapter adapter;
    /**
     * Captured when the listener is built, so every click passes that same Idiom along with the
     * adapter and the clicked view.
     */
    public final Idiom idiom;

    public LanguagesAdapterClickListener(LanguagesAdapter languagesAdapter, Idiom idiom, int i) {
        this.variant = i;
        this.adapter = languagesAdapter;
        this.idiom = idiom;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                LanguagesAdapter.onLanguageTextClick(this.adapter, this.idiom, view);
                return;
            default:
                LanguagesAdapter.onLanguageCheckClick(this.adapter, this.idiom, view);
                return;
        }
    }
}
