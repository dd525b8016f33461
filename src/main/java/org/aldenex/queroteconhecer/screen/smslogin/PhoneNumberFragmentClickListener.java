/*
 * One click listener class serves several views of the phone number screen, and the id given at
 * construction picks which static PhoneNumberFragment handler receives the click. The stored
 * fragment and the clicked view are always passed along. Ids 0 to 3 map to the terms, privacy,
 * store check and flag handlers, and every other id maps to the country choice handler.
 */
package org.aldenex.queroteconhecer.screen.smslogin;

import android.view.View;

public final class PhoneNumberFragmentClickListener implements View.OnClickListener {
    public final int classId;
    public final PhoneNumberFragment fragment;

    public PhoneNumberFragmentClickListener(PhoneNumberFragment phoneNumberFragment, int i) {
        this.classId = i;
        this.fragment = phoneNumberFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The default branch catches id 4 and also any out-of-range id, so a mistyped id silently
        // opens country choice instead of failing.
        switch (this.classId) {
            case 0:
                PhoneNumberFragment.onTermsClick(this.fragment, view);
                return;
            case 1:
                PhoneNumberFragment.onPrivacyClick(this.fragment, view);
                return;
            case 2:
                PhoneNumberFragment.onPlayStoreCheckClick(this.fragment, view);
                return;
            case 3:
                PhoneNumberFragment.onFlagClick(this.fragment, view);
                return;
            default:
                PhoneNumberFragment.onChooseCountryClick(this.fragment, view);
                return;
        }
    }
}
