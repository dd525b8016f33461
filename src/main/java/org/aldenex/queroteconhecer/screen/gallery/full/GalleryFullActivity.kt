/*
 * Shows a full-screen, swipeable pager of images that opens at a chosen index. initView reads the
 * string list from the "gallery" extra, builds one ImageFragment per entry and starts the pager at
 * the "position" extra, which defaults to 0. The back button closes the screen with a downward
 * animation.
 */
package org.aldenex.queroteconhecer.screen.gallery.full

import android.os.Bundle
import android.view.LayoutInflater
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseViewModel
import org.aldenex.queroteconhecer.databinding.ActivityGalleryFullBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity

class GalleryFullActivity: BaseActivity<ActivityGalleryFullBinding>() {

    override val viewModel: BaseViewModel? = null

    override fun initObservers() { }

    override fun fetchInitialData() { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun initView() {
        showFullScreen(false)

        val position = intent.getIntExtra("position", 0)
        val gallery = intent.getStringArrayListExtra("gallery")

        binding.imgBack.setOnClickListener{
            finishActivity()
        }

        val fragmentList: MutableList<ImageFragment> = mutableListOf()
        // A missing gallery extra leaves the list empty, so no pages are built.
        gallery?.forEach {
            fragmentList.add(ImageFragment.newInstance(it))
        }

        binding.viewPager.apply {
            // Keeps every page alive, so swiping back does not rebuild an earlier page.
            offscreenPageLimit = fragmentList.size
            adapter = ImagePagerAdapter(supportFragmentManager, fragmentList)
            // Set after the adapter, because the pager needs its pages before it can move to one.
            currentItem = position
        }
    }

    override fun onError(errorMessage: ErrorMessage) { }

    override fun onLoading(isLoading: Boolean) { }

    override fun onCreateViewBinding(inflater: LayoutInflater): ActivityGalleryFullBinding {
        return ActivityGalleryFullBinding.inflate(inflater)
    }

    override fun finishActivity() {
        closeActivity(ActivityAnimation.TRANSLATE_DOWN)
    }

}
