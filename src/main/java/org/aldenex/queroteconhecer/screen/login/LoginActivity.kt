/*
 * Login screen with a tutorial pager, phone and Facebook sign-in, and links to terms, privacy and
 * help. User actions go to LoginViewModel, and its LiveData streams drive what happens next:
 * tutorials fill the pager, and the authentication, signature and registration results open the
 * next screen. Facebook results reach the login flow only because onActivityResult forwards them
 * to the shared CallbackManager. While loading, an overlay shows and the login controls are
 * disabled. Navigation methods here start the target activity and then apply a left-translate
 * transition.
 */
package org.aldenex.queroteconhecer.screen.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.facebook.CallbackManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityLoginBinding
import org.aldenex.queroteconhecer.model.domain.auth.AuthenticationResponse
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.tutorial.Tutorial
import org.aldenex.queroteconhecer.screen.help.HelpScreenActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.pages.PagesActivity
import org.aldenex.queroteconhecer.screen.register.RegisterActivity
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginActivity
import org.aldenex.queroteconhecer.screen.tutorial.TutorialFragment
import org.aldenex.queroteconhecer.screen.tutorial.tutorial.TutorialPagerAdapter
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.showKsnack

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    companion object {
        /**
         * Request code for the SMS login screen. Its result comes back to onActivityResult, which
         * passes it to super and the callback manager.
         */
        private const val SMS_LOGIN_REQUEST_CODE = 1
    }

    override val viewModel: LoginViewModel by viewModel()
    /**
     * Created once, on first use. The same instance is handed to the view model for Facebook login
     * and fed activity results in onActivityResult, which is how the login outcome gets back.
     */
    private val mCallbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityLoginBinding =
        ActivityLoginBinding.inflate(inflater)

    override fun fetchInitialData() {
        // The list arrives later through the tutorials observer, which builds the pager pages.
        viewModel.fetchTutorial()
    }

    override fun finishActivity() {
        closeActivity()
    }

    override fun initObservers() {
        // Each stream maps to one navigation. needRegister carries the authentication response
        // that the register screen receives.
        viewModel.tutorials.observe(this) { showTutorials(it) }
        viewModel.authenticated.observe(this) { showHome() }
        viewModel.needSignature.observe(this) { showSignature() }
        viewModel.needRegister.observe(this) { showRegister(it) }
    }

    override fun initView() {
        binding.txtLoginTerms.setOnClickListener { showTerms() }
        binding.btnLoginPhone.setOnClickListener { showLoginSms() }
        binding.txtLoginPrivacy.setOnClickListener { showPrivacy() }
        binding.btnLoginFacebook.setOnClickListener { loginFacebook() }
        binding.includeContentFloater.txtNeedHelp.setOnClickListener {
            val animation = ActivityAnimation.TRANSLATE_LEFT
            ContextCompat.startActivity(this, Intent(this, HelpScreenActivity::class.java), null)
            val transition = animation.getAnimation()
            // getAnimation returns two values, indexed 0 and 1, used as the enter and exit
            // animations. This call must come right after starting the activity so it applies to
            // that transition.
            overridePendingTransition(transition[0], transition[1])
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook login depends on this forwarding, because the SDK reports its result through
        // the callback manager rather than through this method.
        mCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onError(errorMessage: ErrorMessage) {
        showKsnack(errorMessage)
    }

    override fun onLoading(isLoading: Boolean) {
        // Only the pager and the two login buttons are disabled while loading. The terms, privacy
        // and help links stay clickable.
        binding.vwLoad.isVisible = isLoading
        binding.pbLoad.isVisible = isLoading
        binding.homeViewPager.isEnabled = !isLoading
        binding.btnLoginPhone.isEnabled = !isLoading
        binding.btnLoginFacebook.isEnabled = !isLoading
    }

    private fun showTerms() {
        // PagesActivity gets the page under the key slug. showPrivacy is identical apart from the
        // value privacy.
        val bundle = bundleOf("slug" to "terms")
        val animation = ActivityAnimation.TRANSLATE_LEFT
        val intent = Intent(this, PagesActivity::class.java)
        intent.putExtras(bundle)
        ContextCompat.startActivity(this, intent, null)
        val transition = animation.getAnimation()
        overridePendingTransition(transition[0], transition[1])
    }

    private fun showHome() {
        val animation = ActivityAnimation.TRANSLATE_LEFT
        ContextCompat.startActivity(this, Intent(this, HomeActivity::class.java), null)
        val transition = animation.getAnimation()
        overridePendingTransition(transition[0], transition[1])
        // Finishes this activity and those beneath it in the task, so Back from the home screen
        // does not return to login.
        finishAffinity()
    }

    private fun showRegister(authenticationResponse: AuthenticationResponse) {
        val bundle = Bundle()
        // Passed as a Parcelable under the key authentication, which the register screen must read
        // with the same key.
        bundle.putParcelable("authentication", authenticationResponse)
        val animation = ActivityAnimation.TRANSLATE_LEFT
        val intent = Intent(this, RegisterActivity::class.java)
        intent.putExtras(bundle)
        ContextCompat.startActivity(this, intent, null)
        val transition = animation.getAnimation()
        overridePendingTransition(transition[0], transition[1])
    }

    private fun showLoginSms() {
        val animation = ActivityAnimation.TRANSLATE_LEFT
        // Started for result with SMS_LOGIN_REQUEST_CODE, so the outcome comes back to
        // onActivityResult.
        ActivityCompat.startActivityForResult(
            this,
            Intent(this, SmsLoginActivity::class.java),
            SMS_LOGIN_REQUEST_CODE,
            null
        )
        val transition = animation.getAnimation()
        overridePendingTransition(transition[0], transition[1])
    }

    private fun loginFacebook() {
        viewModel.loginFacebook(this, mCallbackManager)
    }

    private fun showPrivacy() {
        val bundle = bundleOf("slug" to "privacy")
        val animation = ActivityAnimation.TRANSLATE_LEFT
        val intent = Intent(this, PagesActivity::class.java)
        intent.putExtras(bundle)
        ContextCompat.startActivity(this, intent, null)
        val transition = animation.getAnimation()
        overridePendingTransition(transition[0], transition[1])
    }

    private fun showTutorials(tutorials: List<Tutorial>) {
        val fragmentsTutorials = tutorials.map { TutorialFragment.newInstance(it) }
        // Keeps every tutorial page alive. With 4 tutorials the limit is 4, so swiping never
        // recreates a page.
        binding.homeViewPager.offscreenPageLimit = fragmentsTutorials.size
        binding.homeViewPager.adapter = TutorialPagerAdapter(fragmentsTutorials, supportFragmentManager)
        // Links the page indicator to the pager that now holds the tutorial pages.
        binding.indicator.setViewPager(binding.homeViewPager)
    }
}
