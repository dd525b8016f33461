/*
 * Shows the filter tutorial as swipeable pages. initView wires the pager, adapter, page indicator
 * and both close controls, and fetchInitialData asks the view model for the tutorials. The
 * observer then hands the list to the adapter and attaches the indicator again. A page-change
 * callback shows the close controls only on the last page. Loading and error states cause no
 * visible change.
 */
package org.aldenex.queroteconhecer.screen.filter.tutorial

import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityFilterTutorialBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.util.extension.closeActivity

class FilterTutorialActivity : BaseActivity<ActivityFilterTutorialBinding>() {

    override val viewModel: FilterTutorialViewModel by viewModel()

    private val pagerAdapter = WhatsNewTutorialAdapter()

    override fun initView() {
        binding.imgClose.setOnClickListener { closeActivity() }
        binding.txtConfigure.setOnClickListener { closeActivity() }
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(ViewPageChangeCallback(binding))
        // Attached here before any data exists, so the observer has to attach it again once pages
        // arrive.
        binding.pageIndicatorView.setViewPager(binding.viewPager)
    }

    override fun initObservers() {
        viewModel.tutorialsFetched.observe(this) {
            pagerAdapter.addData(it)
            // Binds the indicator again against the pager, which now holds the fetched pages.
            binding.pageIndicatorView.setViewPager(binding.viewPager)
        }
    }

    override fun fetchInitialData() {
        viewModel.fetchTutorial()
    }

    /**
     * No loading UI is shown for this screen.
     */
    override fun onLoading(isLoading: Boolean) = Unit

    override fun onError(errorMessage: ErrorMessage) = Unit

    override fun onCreateViewBinding(inflater: LayoutInflater) =
        ActivityFilterTutorialBinding.inflate(inflater)

    // Close and configure buttons appear only on the last page; the indicator hides there
    inner class ViewPageChangeCallback(private val binding: ActivityFilterTutorialBinding) :
        ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // ViewPager2 passes the leftmost visible page as position. With 4 pages, lastIndex is
            // 3, so the controls appear only when position reaches 3. Dragging back from page 3
            // makes position 2 at once, which hides them again.
            val isLastPage = position == pagerAdapter.lastIndex
            binding.imgClose.isVisible = isLastPage
            binding.txtConfigure.isVisible = isLastPage
            // isInvisible keeps the indicator's space in the layout, while isVisible = false on
            // the buttons removes theirs.
            binding.pageIndicatorView.isInvisible = isLastPage
        }
    }

    override fun finishActivity() = closeActivity()
}
