/*
 * Lets the user type a gift code into a masked field and submit it, then opens the home screen
 * once the code is accepted. initView sets up the toolbar, the input mask and the advance button,
 * whose click hands the typed code to GiftCardViewModel. initObservers turns the view model's
 * giftCard signal into navigation. Loading and error states come back through onLoading and
 * onError, which toggle the progress bar and button or show a snackbar.
 */
package org.aldenex.queroteconhecer.screen.gift

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityGiftCardBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.util.Mask
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.closeActivityResult
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.hideKeyboard
import org.aldenex.queroteconhecer.util.extension.onlyUppercase
import org.aldenex.queroteconhecer.util.extension.showKsnack

class GiftCardActivity : BaseActivity<ActivityGiftCardBinding>() {

    override val viewModel: GiftCardViewModel by viewModel()

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityGiftCardBinding = ActivityGiftCardBinding.inflate(inflater)

    override fun initView() = with(binding) {
        setToolbar(includeToolbar.toolbar)
                .title(R.string.gift_card)
                .displayHome(true)
                .icon(R.drawable.ic_back)
                .builder()

        // Asks the keyboard for capital characters, and the visible-password variation keeps the
        // typed code shown as plain text.
        edtCode.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
        // The mask shapes input as three characters, a dash and three characters; the callback
        // enables the button only for the full form, so "ABC-123" (length 7) enables it and
        // "ABC-12" (length 6) does not.
        edtCode.addTextChangedListener(Mask().insert("###-###", edtCode) {
            // Complete code: 6 characters plus the mask's dash
            val isValid = !TextUtils.isEmpty(edtCode.text.toString()) && edtCode.text.toString().length == 7
            btnAdvance.isEnabled = isValid
            // The keyboard is dismissed as soon as the code is complete, without waiting for a
            // tap.
            if (isValid) this@GiftCardActivity.hideKeyboard(edtCode)
        })
        edtCode.onlyUppercase()
        btnAdvance.setOnClickListener {
            this@GiftCardActivity.hideKeyboard(it)
            // The text is sent with its dash; the view model strips it before the request.
            viewModel.giftCard(edtCode.text.toString())
        }
    }

    override fun initObservers() {
        // Any emission means the code was accepted, so the Unit value itself is ignored.
        viewModel.giftCard.observe(this) { showHome() }
    }

    // Events
    private val onTextChanged = object : TextWatcher {
        override fun afterTextChanged(s: Editable) = with(binding) {
            btnAdvance.isEnabled = !TextUtils.isEmpty(edtCode.text.toString()) && edtCode.text.toString().length == 7 // 6 characters plus the mask's dash
            if (btnAdvance.isEnabled) this@GiftCardActivity.hideKeyboard(edtCode)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    // Navigation
    private fun showHome() {
        val animation = ActivityAnimation.TRANSLATE_LEFT
        val intent = Intent(this, HomeActivity::class.java)
        ContextCompat.startActivity(this, intent, null)
        val transition = getAnimation(animation)
        // getAnimation returns an enter and exit animation pair, and these are applied to the
        // transition into the home screen.
        overridePendingTransition(transition[0], transition[1])
        // This screen then closes with an empty result bundle and a downward animation.
        closeActivityResult(Bundle(), ActivityAnimation.TRANSLATE_DOWN)
    }

    // Override Methods
    override fun onBackPressed() = closeActivity(ActivityAnimation.TRANSLATE_RIGHT)

    // BaseView implementation
    override fun onError(errorMessage: ErrorMessage) = showKsnack(errorMessage)

    override fun onLoading(isLoading: Boolean) {
        val binding = binding
        binding.pbLoad.visibility = if (isLoading) View.VISIBLE else View.GONE

        // Re-enabling also requires a complete 7-character code, so the end of a failed request
        // does not unlock the button for a partial code.
        binding.btnAdvance.isEnabled = !isLoading && binding.edtCode.text.toString().length == 7
    }

    override fun fetchInitialData() { }

    override fun finishActivity() { }

    // Override Events
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only the toolbar's home arrow, is handled as a back press.
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
