/*
 * Binds the activity_setting_content layout to typed references, so callers reach each view
 * through a final field instead of repeated id lookups. Both inflate overloads end in bind, and
 * bind can also take a root that was inflated elsewhere. bind looks up each required child id in a
 * fixed order and stops at the first one that comes back null. It then throws a
 * NullPointerException naming that id, so a binding object exists only when every looked-up view
 * was found. A built object holds no other state, and its root is a NestedScrollView that also
 * appears as the content field.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.isgreen.maskedittext.MaskEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.aldenex.queroteconhecer.R;

public final class ActivitySettingContentBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind stores the same object here and in content, so the two always
     * refer to one view.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Declared as AppCompatButton, while btnExit and btnSave are MaterialButton, so
     * MaterialButton-only methods are available without a cast only on those two.
     */
    @NonNull
    public final AppCompatButton btnDeleteAccount;

    @NonNull
    public final MaterialButton btnExit;

    @NonNull
    public final MaterialButton btnSave;

    /**
     * bind fills this by casting the root itself rather than by searching its children, so it is
     * the same object as rootView and as getRoot().
     */
    @NonNull
    public final NestedScrollView content;

    @NonNull
    public final CardView cvLanguage;

    @NonNull
    public final CardView cvLocality;

    @NonNull
    public final CardView cvManageSubscription;

    @NonNull
    public final CardView cvOpenBlockedUsers;

    @NonNull
    public final CardView cvOpenPrivacyPolicy;

    @NonNull
    public final CardView cvOpenServiceTerms;

    @NonNull
    public final CardView cvOpenTutorial;

    @NonNull
    public final CardView cvPauseAccount;

    @NonNull
    public final CardView cvPaymentHistory;

    @NonNull
    public final CardView cvPhone;

    @NonNull
    public final CardView cvTalkingNow;

    /**
     * Typed as the masked edit text class from the imported maskedittext library, unlike
     * edtPhoneOther, which is a plain AppCompatEditText.
     */
    @NonNull
    public final MaskEditText edtPhone;

    @NonNull
    public final AppCompatEditText edtPhoneOther;

    /**
     * Only the container view is held here; the binding does not look up or keep any fragment
     * placed inside it.
     */
    @NonNull
    public final FragmentContainerView fragmentNotificationsSettings;

    @NonNull
    public final ImageView ivBlockedUsersIcon;

    @NonNull
    public final ImageView ivLanguageIcon;

    @NonNull
    public final ImageView ivManageSubscription;

    @NonNull
    public final ImageView ivPaymentHistory;

    @NonNull
    public final ImageView ivPrivacyPolicyIcon;

    @NonNull
    public final ImageView ivServiceTermsIcon;

    @NonNull
    public final ImageView ivTutorialIcon;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final AppCompatRadioButton radCity;

    @NonNull
    public final AppCompatRadioButton radCurrentLocation;

    /**
     * radCity and radCurrentLocation are bound separately from this group, so callers can read the
     * group's checked id or query each button directly.
     */
    @NonNull
    public final RadioGroup rdgLocation;

    /**
     * A SwitchMaterial, so its on or off state is read and set through the usual CompoundButton
     * checked-state methods.
     */
    @NonNull
    public final SwitchMaterial sPauseAccount;

    /**
     * Nothing in this class configures the Spinner fields; they are handed over exactly as the
     * layout inflated them.
     */
    @NonNull
    public final Spinner selectCountry;

    @NonNull
    public final Spinner selectLanguage;

    @NonNull
    public final Spinner selectPhoneCountryCode;

    @NonNull
    public final Spinner selectState;

    @NonNull
    public final Spinner selectTalkingNow;

    @NonNull
    public final TextView txtBlockedUsers;

    @NonNull
    public final AppCompatTextView txtCommunity;

    @NonNull
    public final TextView txtCountry;

    @NonNull
    public final AppCompatTextView txtEmail;

    @NonNull
    public final AppCompatTextView txtFind;

    @NonNull
    public final TextView txtLocality;

    @NonNull
    public final AppCompatTextView txtLocationTitle;

    @NonNull
    public final TextView txtManageSubscription;

    @NonNull
    public final AppCompatTextView txtNotification;

    @NonNull
    public final AppCompatTextView txtOther;

    @NonNull
    public final AppCompatTextView txtPageTitle;

    @NonNull
    public final TextView txtPauseAccount;

    @NonNull
    public final TextView txtPaymentHistory;

    @NonNull
    public final AppCompatTextView txtPhoneTitle;

    @NonNull
    public final TextView txtPrivacyPolicy;

    @NonNull
    public final AppCompatTextView txtPush;

    @NonNull
    public final AppCompatTextView txtRules;

    @NonNull
    public final AppCompatTextView txtSecurityTips;

    @NonNull
    public final TextView txtServiceTerms;

    @NonNull
    public final TextView txtState;

    @NonNull
    public final TextView txtTalkingNow;

    @NonNull
    public final AppCompatTextView txtTemporaryFunction;

    @NonNull
    public final TextView txtTutorial;

    /**
     * Only stores its arguments. The argument order must match the call in bind exactly, because
     * there are long runs of neighbouring CardView, ImageView, Spinner and TextView parameters.
     * Swapping two of the same type still compiles but puts views in the wrong fields.
     */
    private ActivitySettingContentBinding(@NonNull NestedScrollView rootView,
        @NonNull AppCompatButton btnDeleteAccount, @NonNull MaterialButton btnExit,
        @NonNull MaterialButton btnSave, @NonNull NestedScrollView content,
        @NonNull CardView cvLanguage, @NonNull CardView cvLocality,
        @NonNull CardView cvManageSubscription, @NonNull CardView cvOpenBlockedUsers,
        @NonNull CardView cvOpenPrivacyPolicy, @NonNull CardView cvOpenServiceTerms,
        @NonNull CardView cvOpenTutorial, @NonNull CardView cvPauseAccount,
        @NonNull CardView cvPaymentHistory, @NonNull CardView cvPhone,
        @NonNull CardView cvTalkingNow, @NonNull MaskEditText edtPhone,
        @NonNull AppCompatEditText edtPhoneOther,
        @NonNull FragmentContainerView fragmentNotificationsSettings,
        @NonNull ImageView ivBlockedUsersIcon, @NonNull ImageView ivLanguageIcon,
        @NonNull ImageView ivManageSubscription, @NonNull ImageView ivPaymentHistory,
        @NonNull ImageView ivPrivacyPolicyIcon, @NonNull ImageView ivServiceTermsIcon,
        @NonNull ImageView ivTutorialIcon, @NonNull LinearLayout llPhone,
        @NonNull AppCompatRadioButton radCity, @NonNull AppCompatRadioButton radCurrentLocation,
        @NonNull RadioGroup rdgLocation, @NonNull SwitchMaterial sPauseAccount,
        @NonNull Spinner selectCountry, @NonNull Spinner selectLanguage,
        @NonNull Spinner selectPhoneCountryCode, @NonNull Spinner selectState,
        @NonNull Spinner selectTalkingNow, @NonNull TextView txtBlockedUsers,
        @NonNull AppCompatTextView txtCommunity, @NonNull TextView txtCountry,
        @NonNull AppCompatTextView txtEmail, @NonNull AppCompatTextView txtFind,
        @NonNull TextView txtLocality, @NonNull AppCompatTextView txtLocationTitle,
        @NonNull TextView txtManageSubscription, @NonNull AppCompatTextView txtNotification,
        @NonNull AppCompatTextView txtOther, @NonNull AppCompatTextView txtPageTitle,
        @NonNull TextView txtPauseAccount, @NonNull TextView txtPaymentHistory,
        @NonNull AppCompatTextView txtPhoneTitle, @NonNull TextView txtPrivacyPolicy,
        @NonNull AppCompatTextView txtPush, @NonNull AppCompatTextView txtRules,
        @NonNull AppCompatTextView txtSecurityTips, @NonNull TextView txtServiceTerms,
        @NonNull TextView txtState, @NonNull TextView txtTalkingNow,
        @NonNull AppCompatTextView txtTemporaryFunction, @NonNull TextView txtTutorial) {
      this.rootView = rootView;
      this.btnDeleteAccount = btnDeleteAccount;
      this.btnExit = btnExit;
      this.btnSave = btnSave;
      this.content = content;
      this.cvLanguage = cvLanguage;
      this.cvLocality = cvLocality;
      this.cvManageSubscription = cvManageSubscription;
      this.cvOpenBlockedUsers = cvOpenBlockedUsers;
      this.cvOpenPrivacyPolicy = cvOpenPrivacyPolicy;
      this.cvOpenServiceTerms = cvOpenServiceTerms;
      this.cvOpenTutorial = cvOpenTutorial;
      this.cvPauseAccount = cvPauseAccount;
      this.cvPaymentHistory = cvPaymentHistory;
      this.cvPhone = cvPhone;
      this.cvTalkingNow = cvTalkingNow;
      this.edtPhone = edtPhone;
      this.edtPhoneOther = edtPhoneOther;
      this.fragmentNotificationsSettings = fragmentNotificationsSettings;
      this.ivBlockedUsersIcon = ivBlockedUsersIcon;
      this.ivLanguageIcon = ivLanguageIcon;
      this.ivManageSubscription = ivManageSubscription;
      this.ivPaymentHistory = ivPaymentHistory;
      this.ivPrivacyPolicyIcon = ivPrivacyPolicyIcon;
      this.ivServiceTermsIcon = ivServiceTermsIcon;
      this.ivTutorialIcon = ivTutorialIcon;
      this.llPhone = llPhone;
      this.radCity = radCity;
      this.radCurrentLocation = radCurrentLocation;
      this.rdgLocation = rdgLocation;
      this.sPauseAccount = sPauseAccount;
      this.selectCountry = selectCountry;
      this.selectLanguage = selectLanguage;
      this.selectPhoneCountryCode = selectPhoneCountryCode;
      this.selectState = selectState;
      this.selectTalkingNow = selectTalkingNow;
      this.txtBlockedUsers = txtBlockedUsers;
      this.txtCommunity = txtCommunity;
      this.txtCountry = txtCountry;
      this.txtEmail = txtEmail;
      this.txtFind = txtFind;
      this.txtLocality = txtLocality;
      this.txtLocationTitle = txtLocationTitle;
      this.txtManageSubscription = txtManageSubscription;
      this.txtNotification = txtNotification;
      this.txtOther = txtOther;
      this.txtPageTitle = txtPageTitle;
      this.txtPauseAccount = txtPauseAccount;
      this.txtPaymentHistory = txtPaymentHistory;
      this.txtPhoneTitle = txtPhoneTitle;
      this.txtPrivacyPolicy = txtPrivacyPolicy;
      this.txtPush = txtPush;
      this.txtRules = txtRules;
      this.txtSecurityTips = txtSecurityTips;
      this.txtServiceTerms = txtServiceTerms;
      this.txtState = txtState;
      this.txtTalkingNow = txtTalkingNow;
      this.txtTemporaryFunction = txtTemporaryFunction;
      this.txtTutorial = txtTutorial;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll view type
     * without casting.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
      return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against
     * and the view is not attached anywhere. The caller must place getRoot() into a view hierarchy
     * itself.
     */
    @NonNull
    public static ActivitySettingContentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. A non-null parent with attachToParent false still supplies layout params without
     * adding the view.
     */
    @NonNull
    public static ActivitySettingContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Always passes false for attachment. LayoutInflater returns the parent rather than the new
      // view when it attaches, and bind needs the layout's own root to find the children and cast
      // it.
      View root = inflater.inflate(R.layout.activity_setting_content, parent, false);
      if (attachToParent) {
        // Adding the view here builds the same tree the inflater would have built, while root
        // keeps pointing at the inflated view.
        parent.addView(root);
      }
      // bind runs after the addView above. If it throws for a missing id, a root inflated with
      // attachToParent true has already been added to parent.
      return bind(root);
    }

    /**
     * Accepts any view whose tree holds all the required ids, not only one that inflate just
     * produced. The root must be a NestedScrollView, or the cast further down throws
     * ClassCastException. Lookups follow field-name order, not the order of the view tree.
     */
    @NonNull
    public static ActivitySettingContentBinding bind(@NonNull View rootView) {
      // Each lookup leaves the block with the id of the first missing view.
      int id;
      // The labelled block gives every lookup one shared error path. A break skips the return at
      // the end of the block and lands on the throw, carrying the id set just before it.
      missingId: {
        // id is assigned before each lookup rather than after, so when the lookup returns null, id
        // already holds the value that was missing.
        id = R.id.btnDeleteAccount;
        // findChildViewById searches the children of rootView and their descendants. Its generic
        // result is cast to the declared type at this assignment, so a view with this id but of
        // another class throws ClassCastException instead of taking the missing-id path.
        AppCompatButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
        if (btnDeleteAccount == null) {
          break missingId;
        }

        id = R.id.btnExit;
        MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
        if (btnExit == null) {
          break missingId;
        }

        id = R.id.btnSave;
        MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
        if (btnSave == null) {
          break missingId;
        }

        // No lookup and no null check here, because content is the root itself. This cast runs
        // only after the three button lookups succeed. For example, a root that is not a
        // NestedScrollView and also lacks btnDeleteAccount reports the missing id, not a
        // ClassCastException.
        NestedScrollView content = (NestedScrollView) rootView;

        id = R.id.cvLanguage;
        CardView cvLanguage = ViewBindings.findChildViewById(rootView, id);
        if (cvLanguage == null) {
          break missingId;
        }

        id = R.id.cvLocality;
        CardView cvLocality = ViewBindings.findChildViewById(rootView, id);
        if (cvLocality == null) {
          break missingId;
        }

        id = R.id.cvManageSubscription;
        CardView cvManageSubscription = ViewBindings.findChildViewById(rootView, id);
        if (cvManageSubscription == null) {
          break missingId;
        }

        id = R.id.cvOpenBlockedUsers;
        CardView cvOpenBlockedUsers = ViewBindings.findChildViewById(rootView, id);
        if (cvOpenBlockedUsers == null) {
          break missingId;
        }

        id = R.id.cvOpenPrivacyPolicy;
        CardView cvOpenPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
        if (cvOpenPrivacyPolicy == null) {
          break missingId;
        }

        id = R.id.cvOpenServiceTerms;
        CardView cvOpenServiceTerms = ViewBindings.findChildViewById(rootView, id);
        if (cvOpenServiceTerms == null) {
          break missingId;
        }

        id = R.id.cvOpenTutorial;
        CardView cvOpenTutorial = ViewBindings.findChildViewById(rootView, id);
        if (cvOpenTutorial == null) {
          break missingId;
        }

        id = R.id.cvPauseAccount;
        CardView cvPauseAccount = ViewBindings.findChildViewById(rootView, id);
        if (cvPauseAccount == null) {
          break missingId;
        }

        id = R.id.cvPaymentHistory;
        CardView cvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
        if (cvPaymentHistory == null) {
          break missingId;
        }

        id = R.id.cvPhone;
        CardView cvPhone = ViewBindings.findChildViewById(rootView, id);
        if (cvPhone == null) {
          break missingId;
        }

        id = R.id.cvTalkingNow;
        CardView cvTalkingNow = ViewBindings.findChildViewById(rootView, id);
        if (cvTalkingNow == null) {
          break missingId;
        }

        // The layout must supply the library's MaskEditText under this id. A plain EditText here
        // would pass the null check but fail the assignment cast.
        id = R.id.edtPhone;
        MaskEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
        if (edtPhone == null) {
          break missingId;
        }

        id = R.id.edtPhoneOther;
        AppCompatEditText edtPhoneOther = ViewBindings.findChildViewById(rootView, id);
        if (edtPhoneOther == null) {
          break missingId;
        }

        // Found like any other child. Only the view is required; whether a fragment is already
        // inside it does not affect this check.
        id = R.id.fragmentNotificationsSettings;
        FragmentContainerView fragmentNotificationsSettings = ViewBindings.findChildViewById(rootView, id);
        if (fragmentNotificationsSettings == null) {
          break missingId;
        }

        id = R.id.ivBlockedUsersIcon;
        ImageView ivBlockedUsersIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivBlockedUsersIcon == null) {
          break missingId;
        }

        id = R.id.ivLanguageIcon;
        ImageView ivLanguageIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivLanguageIcon == null) {
          break missingId;
        }

        id = R.id.ivManageSubscription;
        ImageView ivManageSubscription = ViewBindings.findChildViewById(rootView, id);
        if (ivManageSubscription == null) {
          break missingId;
        }

        id = R.id.ivPaymentHistory;
        ImageView ivPaymentHistory = ViewBindings.findChildViewById(rootView, id);
        if (ivPaymentHistory == null) {
          break missingId;
        }

        id = R.id.ivPrivacyPolicyIcon;
        ImageView ivPrivacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivPrivacyPolicyIcon == null) {
          break missingId;
        }

        id = R.id.ivServiceTermsIcon;
        ImageView ivServiceTermsIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivServiceTermsIcon == null) {
          break missingId;
        }

        id = R.id.ivTutorialIcon;
        ImageView ivTutorialIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivTutorialIcon == null) {
          break missingId;
        }

        id = R.id.llPhone;
        LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
        if (llPhone == null) {
          break missingId;
        }

        // Both radio buttons are checked before rdgLocation only because of name order. The
        // outcome is the same in any order, since every id is required, but the order decides
        // which id the error names when several are absent.
        id = R.id.radCity;
        AppCompatRadioButton radCity = ViewBindings.findChildViewById(rootView, id);
        if (radCity == null) {
          break missingId;
        }

        id = R.id.radCurrentLocation;
        AppCompatRadioButton radCurrentLocation = ViewBindings.findChildViewById(rootView, id);
        if (radCurrentLocation == null) {
          break missingId;
        }

        id = R.id.rdgLocation;
        RadioGroup rdgLocation = ViewBindings.findChildViewById(rootView, id);
        if (rdgLocation == null) {
          break missingId;
        }

        id = R.id.sPauseAccount;
        SwitchMaterial sPauseAccount = ViewBindings.findChildViewById(rootView, id);
        if (sPauseAccount == null) {
          break missingId;
        }

        // The Spinner lookups only confirm that the views exist and have the right type; selection
        // state and adapters are left untouched.
        id = R.id.selectCountry;
        Spinner selectCountry = ViewBindings.findChildViewById(rootView, id);
        if (selectCountry == null) {
          break missingId;
        }

        id = R.id.selectLanguage;
        Spinner selectLanguage = ViewBindings.findChildViewById(rootView, id);
        if (selectLanguage == null) {
          break missingId;
        }

        id = R.id.selectPhoneCountryCode;
        Spinner selectPhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
        if (selectPhoneCountryCode == null) {
          break missingId;
        }

        id = R.id.selectState;
        Spinner selectState = ViewBindings.findChildViewById(rootView, id);
        if (selectState == null) {
          break missingId;
        }

        id = R.id.selectTalkingNow;
        Spinner selectTalkingNow = ViewBindings.findChildViewById(rootView, id);
        if (selectTalkingNow == null) {
          break missingId;
        }

        // From here the text views follow in name order. Their declared classes alternate between
        // TextView and AppCompatTextView, and the view the layout provides under each id must be
        // compatible with its declared class.
        id = R.id.txtBlockedUsers;
        TextView txtBlockedUsers = ViewBindings.findChildViewById(rootView, id);
        if (txtBlockedUsers == null) {
          break missingId;
        }

        id = R.id.txtCommunity;
        AppCompatTextView txtCommunity = ViewBindings.findChildViewById(rootView, id);
        if (txtCommunity == null) {
          break missingId;
        }

        id = R.id.txtCountry;
        TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
        if (txtCountry == null) {
          break missingId;
        }

        id = R.id.txtEmail;
        AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
        if (txtEmail == null) {
          break missingId;
        }

        id = R.id.txtFind;
        AppCompatTextView txtFind = ViewBindings.findChildViewById(rootView, id);
        if (txtFind == null) {
          break missingId;
        }

        id = R.id.txtLocality;
        TextView txtLocality = ViewBindings.findChildViewById(rootView, id);
        if (txtLocality == null) {
          break missingId;
        }

        id = R.id.txtLocationTitle;
        AppCompatTextView txtLocationTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtLocationTitle == null) {
          break missingId;
        }

        id = R.id.txtManageSubscription;
        TextView txtManageSubscription = ViewBindings.findChildViewById(rootView, id);
        if (txtManageSubscription == null) {
          break missingId;
        }

        id = R.id.txtNotification;
        AppCompatTextView txtNotification = ViewBindings.findChildViewById(rootView, id);
        if (txtNotification == null) {
          break missingId;
        }

        id = R.id.txtOther;
        AppCompatTextView txtOther = ViewBindings.findChildViewById(rootView, id);
        if (txtOther == null) {
          break missingId;
        }

        id = R.id.txtPageTitle;
        AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtPageTitle == null) {
          break missingId;
        }

        id = R.id.txtPauseAccount;
        TextView txtPauseAccount = ViewBindings.findChildViewById(rootView, id);
        if (txtPauseAccount == null) {
          break missingId;
        }

        id = R.id.txtPaymentHistory;
        TextView txtPaymentHistory = ViewBindings.findChildViewById(rootView, id);
        if (txtPaymentHistory == null) {
          break missingId;
        }

        id = R.id.txtPhoneTitle;
        AppCompatTextView txtPhoneTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtPhoneTitle == null) {
          break missingId;
        }

        id = R.id.txtPrivacyPolicy;
        TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
        if (txtPrivacyPolicy == null) {
          break missingId;
        }

        id = R.id.txtPush;
        AppCompatTextView txtPush = ViewBindings.findChildViewById(rootView, id);
        if (txtPush == null) {
          break missingId;
        }

        id = R.id.txtRules;
        AppCompatTextView txtRules = ViewBindings.findChildViewById(rootView, id);
        if (txtRules == null) {
          break missingId;
        }

        id = R.id.txtSecurityTips;
        AppCompatTextView txtSecurityTips = ViewBindings.findChildViewById(rootView, id);
        if (txtSecurityTips == null) {
          break missingId;
        }

        id = R.id.txtServiceTerms;
        TextView txtServiceTerms = ViewBindings.findChildViewById(rootView, id);
        if (txtServiceTerms == null) {
          break missingId;
        }

        id = R.id.txtState;
        TextView txtState = ViewBindings.findChildViewById(rootView, id);
        if (txtState == null) {
          break missingId;
        }

        id = R.id.txtTalkingNow;
        TextView txtTalkingNow = ViewBindings.findChildViewById(rootView, id);
        if (txtTalkingNow == null) {
          break missingId;
        }

        id = R.id.txtTemporaryFunction;
        AppCompatTextView txtTemporaryFunction = ViewBindings.findChildViewById(rootView, id);
        if (txtTemporaryFunction == null) {
          break missingId;
        }

        // This is the last required id. Reaching the return below means every earlier lookup found
        // a view.
        id = R.id.txtTutorial;
        TextView txtTutorial = ViewBindings.findChildViewById(rootView, id);
        if (txtTutorial == null) {
          break missingId;
        }

        // The root is cast again for the rootView argument, so with content the same object fills
        // two constructor parameters.
        return new ActivitySettingContentBinding((NestedScrollView) rootView, btnDeleteAccount,
            btnExit, btnSave, content, cvLanguage, cvLocality, cvManageSubscription,
            cvOpenBlockedUsers, cvOpenPrivacyPolicy, cvOpenServiceTerms, cvOpenTutorial,
            cvPauseAccount, cvPaymentHistory, cvPhone, cvTalkingNow, edtPhone, edtPhoneOther,
            fragmentNotificationsSettings, ivBlockedUsersIcon, ivLanguageIcon, ivManageSubscription,
            ivPaymentHistory, ivPrivacyPolicyIcon, ivServiceTermsIcon, ivTutorialIcon, llPhone,
            radCity, radCurrentLocation, rdgLocation, sPauseAccount, selectCountry, selectLanguage,
            selectPhoneCountryCode, selectState, selectTalkingNow, txtBlockedUsers, txtCommunity,
            txtCountry, txtEmail, txtFind, txtLocality, txtLocationTitle, txtManageSubscription,
            txtNotification, txtOther, txtPageTitle, txtPauseAccount, txtPaymentHistory,
            txtPhoneTitle, txtPrivacyPolicy, txtPush, txtRules, txtSecurityTips, txtServiceTerms,
            txtState, txtTalkingNow, txtTemporaryFunction, txtTutorial);
      }
      // Reached only through a break. getResourceName turns the int id into its full resource
      // name, which ends with the entry name such as btnExit, so the message shows the layout id
      // instead of a bare number. For example, if txtState and txtTutorial were both absent, the
      // block breaks at txtState and only that name is reported.
      String missingId = rootView.getResources().getResourceName(id);
      // The thrown type is NullPointerException even though nothing was dereferenced. Callers
      // catching by type should expect it from both inflate overloads as well as from bind.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
