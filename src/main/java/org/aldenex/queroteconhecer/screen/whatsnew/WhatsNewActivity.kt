/*
 * Hosts a single fragment container and puts a WhatsNewFragment into it only when the container is
 * empty. This activity has no view model, so its observer, loading and error hooks do nothing.
 */
package org.aldenex.queroteconhecer.screen.whatsnew

import android.view.LayoutInflater
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.databinding.ActivityWhatsNewBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity

/**
 * Hosts [WhatsNewFragment], which loads the news and closes this activity itself.
 */
class WhatsNewActivity : BaseActivity<ActivityWhatsNewBinding>() {

    override val viewModel: BaseViewModel? = null

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityWhatsNewBinding =
        ActivityWhatsNewBinding.inflate(inflater)

    override fun initView() {
        // The container may already hold the fragment (declared in the layout, or restored).
        if (supportFragmentManager.findFragmentById(binding.fragmentWhatsNew.id) == null) {
            // replace swaps out anything else in the container. commit runs asynchronously, so the
            // fragment attaches only after initView returns.
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentWhatsNew.id, WhatsNewFragment())
                .commit()
        }
    }

    override fun initObservers() {}

    override fun fetchInitialData() {}

    override fun onLoading(isLoading: Boolean) {}

    override fun onError(errorMessage: ErrorMessage) {}

    /**
     * The screen slides down when it is finished this way.
     */
    override fun finishActivity() = closeActivity(ActivityAnimation.TRANSLATE_DOWN)
}
