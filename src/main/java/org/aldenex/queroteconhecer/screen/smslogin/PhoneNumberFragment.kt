/*
 * Collects a phone number for SMS login. The user picks a country, types a number into the field
 * for that country, and submits with the next button or the keyboard action. Picking a country
 * opens CodeCountryActivity through an activity-result launcher. The Country it returns goes to
 * onCountryReady, which resets the inputs and swaps which field is shown. Submitting first checks
 * Google Play Services, then joins the shown dialing code with the typed digits and passes the
 * result to the host's Listener. The host updates the screen through setLoading and setPhoneFocus,
 * so the view binding must already exist.
 */
package org.aldenex.queroteconhecer.screen.smslogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.FragmentPhoneNumberBinding
import org.aldenex.queroteconhecer.screen.pages.PagesActivity
import org.aldenex.queroteconhecer.screen.smslogin.country.CodeCountryActivity
import org.aldenex.queroteconhecer.screen.smslogin.country.model.Country
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.loadImageResource
import org.aldenex.queroteconhecer.util.extension.loadImageRoundedCorners
import org.aldenex.queroteconhecer.util.extension.showSoftKeyboard

class PhoneNumberFragment : Fragment() {
    /**
     * Set in onCreateView; any use of it before that throws.
     */
    lateinit var binding: FragmentPhoneNumberBinding

    /**
     * Brazil is the default country, so the first render shows the Brazil-format field and "+55".
     */
    private var mCountry: Country? = Country(code = "BR", ddi = "+55", flag = "img_flag_br")
    /**
     * Stays empty until the first submit, then holds the full number, for example "+55" plus
     * "11987654321" gives "+5511987654321".
     */
    private var mPhoneNumber: String = ""

    private lateinit var countryResult: ActivityResultLauncher<Intent>

    val phoneNumber: String
        get() {
            return mPhoneNumber
        }

    /**
     * Set by the host. If it is null, submitting still stores mPhoneNumber but nobody is notified.
     */
    var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar
        (activity as BaseActivity<*>).apply {
            changeStatusBarColor(R.color.white)
            setToolbar(this@PhoneNumberFragment.binding.includeToolbar.toolbar)
                .title(R.string.enter_with_code)
                .displayHome(true)
                .icon(R.drawable.ic_back)
                .builder()
        }

        // The launcher is assigned before showCodeCountry can be clicked, because showCodeCountry
        // depends on this lateinit field.
        countryResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled picker, or a result with no "country" extra, leaves the current country
            // and typed text unchanged.
            if (it.resultCode == Activity.RESULT_OK) {
                val result = it.data
                if (result != null) {
                    result.getParcelableExtra<Country>("country")?.let { country ->
                        onCountryReady(country)
                    }
                }
            }
        }

        binding.tvTerms.setOnClickListener {
            showTerms()
        }
        binding.tvPrivacy.setOnClickListener {
            showPrivacy()
        }
        binding.btNext.setOnClickListener {
            checkPlayStoreVersion()
        }
        binding.imgFlag.setOnClickListener {
            showCodeCountry()
        }
        binding.imgChoose.setOnClickListener {
            showCodeCountry()
        }

        // Returning false leaves the editor action unconsumed, so the default keyboard handling
        // still runs after the submit check.
        binding.etPhoneNumber.setOnEditorActionListener { v, _, _ ->
            checkPlayStoreVersion()
            false
        }

        // Imagem
        binding.ivPhone.loadImageResource(R.drawable.ic_phone)
        // A new view shows the selected country (Brazil at first) with its field and code.
        mCountry?.let { onCountryReady(it) }


        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val length = binding.etPhoneNumber.length()
                // The keyboard hides only when the length is exactly 13, not on every later
                // keystroke; the host must be an Activity for the cast.
                if (length == 13) {
                    UIUtil.hideKeyboard(context as Activity)
                }
            }
        })
    }
    interface Listener {
        /**
         * The defaults match the Brazil country that is preselected in mCountry.
         */
        fun onPhoneNumberSubmitted(
            phoneNumber: String,
            isBrazil: Boolean,
            ddi: String = "+55",
            isoCode: String = "BR"
        )
    }
    /**
     * When Play Services reports a problem the user can resolve, a resolution dialog is shown
     * instead of submitting. Success, a problem the user can't resolve, or a null activity all
     * fall through to a submit. If context is null, nothing happens.
     */
    private fun checkPlayStoreVersion() {
        val activity = activity
        val googleApi = GoogleApiAvailability.getInstance()
        context?.let { context ->
            val code = googleApi.isGooglePlayServicesAvailable(context)
            if (activity != null && code != ConnectionResult.SUCCESS && googleApi.isUserResolvableError(code)) {
                googleApi.getErrorDialog(
                    activity,
                    code,
                    REQUEST_CODE_GOOGLE_PLAY_SERVICE
                )?.show()
            } else {
                onPhoneNumberSubmitted()
            }
        }
    }
    /**
     * Changing the country clears both fields, so digits typed for the previous country are lost.
     * The two visibility checks are complementary, so exactly one field shows.
     */
    private fun onCountryReady(country: Country) {
        mCountry = country
        binding.etPhoneNumber.setText(getString(R.string.empty))
        binding.etPhoneNumberOther.setText(getString(R.string.empty))
        binding.etPhoneNumber.visibility = if (mCountry?.code == "BR") View.VISIBLE else View.GONE
        binding.etPhoneNumberOther.visibility = if (mCountry?.code != "BR") View.VISIBLE else View.GONE
        // The code text set here is later read back by onPhoneNumberSubmitted as the number prefix
        // and as the ddi.
        binding.tvCountryCode.text = mCountry?.ddi
        val flag = mCountry?.flag
        mCountry?.let {
            binding.imgFlag.loadImageRoundedCorners(it.flagCodeInt())
        }
    }

    private fun onPhoneNumberSubmitted() {
        // Reads only the field made visible by onCountryReady for the current country.
        val number = if (mCountry?.code == "BR") {
            binding.etPhoneNumber.text.toString()
        } else {
            binding.etPhoneNumberOther.text.toString()
        }
        mPhoneNumber = "${binding.tvCountryCode.text.toString()}$number"
        // If mCountry is null, the ISO code falls back to "BR", while isBrazil is then false.
        listener?.onPhoneNumberSubmitted(phoneNumber, mCountry?.code == "BR",  binding.tvCountryCode.text.toString(),  mCountry?.code ?: "BR")
    }

    private fun showCodeCountry() {
        activity?.let { activity ->
            val animation = ActivityAnimation.TRANSLATE_LEFT
            // The picked country comes back through the countryResult callback registered in
            // onViewCreated. The transition is overridden right after the launch.
            countryResult.launch(Intent(activity, CodeCountryActivity::class.java))
            val trs = animation.getAnimation()
            activity.overridePendingTransition(trs[0], trs[1])
        }
    }
    private fun showPrivacy() {
        activity?.let { activity ->
            val bundle = bundleOf("slug" to "privacy")
            val animation = ActivityAnimation.TRANSLATE_LEFT
            val intent = Intent(activity, PagesActivity::class.java)
            intent.putExtras(bundle)
            ContextCompat.startActivity(activity, intent, null)
            val trs = animation.getAnimation()
            activity.overridePendingTransition(trs[0], trs[1])
        }
    }
    private fun showTerms() {
        activity?.let { activity ->
            val bundle = bundleOf("slug" to "terms")
            val animation = ActivityAnimation.TRANSLATE_LEFT
            val intent = Intent(activity, PagesActivity::class.java)
            intent.putExtras(bundle)
            ContextCompat.startActivity(activity, intent, null)
            val trs = animation.getAnimation()
            activity.overridePendingTransition(trs[0], trs[1])
        }
    }

    fun isBrazil(): Boolean {
        return mCountry?.code == "BR"
    }

    fun setLoading(loading: Boolean) {
        // INVISIBLE instead of GONE keeps the layout space, so the button and progress bar swap
        // without shifting the layout.
        binding.pbSubmittingPhoneNumber.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        binding.btNext.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    fun setPhoneFocus() {
        // Always focuses the Brazil-format field, whichever country is selected.
        binding.etPhoneNumber.requestFocus()
        binding.etPhoneNumber.showSoftKeyboard()
    }

    companion object {
        /**
         * Passed to getErrorDialog so that the resolution of the Play Services error comes back
         * tagged with this request code.
         */
        const val REQUEST_CODE_GOOGLE_PLAY_SERVICE = 9879
    }
}
