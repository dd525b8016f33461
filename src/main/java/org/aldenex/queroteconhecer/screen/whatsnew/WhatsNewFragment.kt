/*
 * Displays what's-new tutorials in a ViewPager2 with a page indicator and a close button.
 * fetchInitialData asks the view model for tutorials, and the tutorials observer feeds them to
 * WhatsNewTutorialAdapter and rebinds the indicator. The close button goes through the view model,
 * whose closeRedirect event makes the observer close the host activity. Loading and error
 * callbacks do nothing.
 */
package org.aldenex.queroteconhecer.screen.whatsnew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.base.BaseFragment
import org.aldenex.queroteconhecer.databinding.FragmentWhatsNewBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.filter.tutorial.WhatsNewTutorialAdapter
import org.aldenex.queroteconhecer.util.extension.closeActivity

class WhatsNewFragment : BaseFragment<FragmentWhatsNewBinding>() {

  private val viewModelDelegate: Lazy<WhatsNewViewModel> = viewModel()
  private val pagerAdapter = WhatsNewTutorialAdapter()

  override val viewModel: WhatsNewViewModel
    get() = viewModelDelegate.value

  override fun onCreateViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentWhatsNewBinding {
    return FragmentWhatsNewBinding.inflate(inflater, container, false)
  }

  override fun fetchInitialData() {
    viewModel.fetchTutorial()
  }

  override fun initObservers() {
    viewModel.closeRedirect.observe(this) {
      activity?.closeActivity()
    }
    viewModel.tutorials.observe(this) { tutorials ->
      pagerAdapter.addData(tutorials)
      // The indicator is shown only for two or more tutorials, so a single tutorial gets no
      // indicator.
      binding.pageIndicatorView.isVisible = tutorials.size > 1
      binding.pageIndicatorView.setViewPager(binding.viewPager)
    }
  }

  override fun onLoading(isLoading: Boolean) {
    // do nothing
  }

  override fun onError(errorMessage: ErrorMessage) {}

  override fun initView() {
    with(binding) {
      imgClose.setOnClickListener {
        viewModel.onCloseButtonClicked()
      }
      viewPager.adapter = pagerAdapter
      viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
          position: Int,
          positionOffset: Float,
          positionOffsetPixels: Int
        ) {
          // On each scroll callback the close button appears only while the position equals the
          // adapter's lastIndex, and there the indicator turns invisible but keeps its space; on
          // any other page the button hides and the indicator is made visible again.
          val lastPage = pagerAdapter.lastIndex
          val isLast = position == lastPage
          imgClose.isVisible = isLast
          pageIndicatorView.isInvisible = isLast
        }
      }
      )
    }
  }
}
