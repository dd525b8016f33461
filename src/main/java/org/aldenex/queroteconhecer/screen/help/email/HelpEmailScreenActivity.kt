/*
 * Hosts the help email screen, where the user types a message into a text field and sends it from
 * a toolbar menu item. Sending passes the field text to the view model, and messageState then
 * drives the UI. Loading shows progress and locks the field, success clears the field and shows a
 * confirmation, and failures go either to the field or to a general error. Back navigation and
 * every other menu item close the screen using the TRANSLATE_RIGHT animation.
 */
package org.aldenex.queroteconhecer.screen.help.email

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.onPostValue
import org.aldenex.queroteconhecer.databinding.ActivityHelpEmailScreenBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.exception.EmptyFieldException
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.showMessage

class HelpEmailScreenActivity : BaseActivity<ActivityHelpEmailScreenBinding>() {

    override val viewModel: HelpEmailScreenViewModel by viewModel()

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityHelpEmailScreenBinding =
        ActivityHelpEmailScreenBinding.inflate(inflater)

    override fun initView() {
        with(binding) {
            // The included toolbar binding is nullable, so when it is absent the toolbar is left
            // unconfigured.
            includeToolbar?.apply {
                setToolbar(toolbar)
                    .title(R.string.enter_in_contact)
                    .displayHome(true)
                    .icon(R.drawable.ic_back)
                    .builder()
            }
        }
    }

    override fun initObservers() {
        // An EmptyFieldException is shown inline on the message field using its errorMessage
        // resource; any other failure goes to onError with the throwable's message, or
        // failed_request when it has none.
        viewModel.messageState.onPostValue(
            lifecycleOwner = this,
            onSuccess = { sent ->
                binding.edtMessage.setText("")
                showMessage(R.string.message_sent)
            },
            onError = { throwable ->
                when (throwable) {
                    is EmptyFieldException -> binding.edtMessage.error =
                        getString(throwable.errorMessage)

                    else -> onError(
                        ErrorMessage(
                            message = throwable.message ?: R.string.failed_request
                        )
                    )
                }
            },
            onLoading = { loading -> onLoading(loading) }
        )
    }

    /**
     * Nothing to load here; Freshchat setup happens in the view model's init.
     */
    override fun fetchInitialData() = Unit

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_send_email, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        this.closeActivity(animation = ActivityAnimation.TRANSLATE_RIGHT)
    }

    override fun onLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> {
                binding.pbLoad.visibility = View.VISIBLE
                // Disabling the field keeps the text from changing while it is being sent, until a
                // false loading value re-enables it.
                binding.edtMessage.isEnabled = false
                return
            }

            else -> {
                binding.pbLoad.visibility = View.GONE
                binding.edtMessage.isEnabled = true
            }
        }
    }

    override fun onError(errorMessage: ErrorMessage) {
        showError(errorMessage)
    }

    override fun finishActivity() = Unit

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // The send item submits the field's current text; any other item, including the home
            // arrow, closes the screen.
            item.itemId == R.id.send_email ->
                viewModel.sendMessage(binding.edtMessage.text.toString())

            else ->

                //finish activity
                onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
