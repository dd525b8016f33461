/*
 * Shows report reasons in an animated dialog and hands the chosen one to a listener. onCreate
 * registers the view model observers, and onActivityCreated sets up the list and requests the
 * reasons. Each list that arrives is filtered and passed to the adapter. Loading toggles a
 * progress bar and disables the controls, while an error shows a message and closes the dialog.
 * Picking a reason closes the dialog and notifies the listener after a delay.
 */
package org.aldenex.queroteconhecer.screen.report.options

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.base.BaseDialog
import org.aldenex.queroteconhecer.databinding.FragmentReportOptionsBinding
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.report.ReportReason
import org.aldenex.queroteconhecer.util.extension.showMessage

/**
 * isFromChat decides whether the reason with id 2 stays in the list.
 */
class ReportOptionsFragment(private val isFromChat: Boolean = false) : BaseDialog() {
  private lateinit var binding: FragmentReportOptionsBinding
  /**
   * Created on first access, which is initView or the first batch of reasons, whichever comes
   * first.
   */
  private val mOptionsAdapter by lazy { createOptionsAdapter() }
  private val mViewModel by viewModel<ReportOptionsViewModel>()

  private fun createOptionsAdapter() =
    ReportOptionsAdapter(this::onOptionItemClicked)

  private fun onOptionItemClicked(
    view: View,
    position: Int,
    option: ReportReason
  ) {
    dismissWithAnimation(DialogAnimation.ANIMATION_HALF_SCALE)
    // Notify after the close animation has had time to run
    Handler().postDelayed({
      notifyOptionSelected(option)
    }, 400)
  }

  private fun notifyOptionSelected(option: ReportReason) {
    // If no listener was set, the selection is dropped silently.
    mListener?.onOptionSelected(option)
  }
  //////////////////////////////////////////////////////////////////////////////////////////////////
  /// OBSERVERS
  //////////////////////////////////////////////////////////////////////////////////////////////////

  private fun observeLoading(loading: Boolean) = onLoading(loading)

  private fun observeError(message: ErrorMessage) = onError(message)

  /**
   * Outside chat, the reason with id 2 is removed. For example, ids [1, 2, 3] become [1, 3], while
   * from chat all three are shown.
   */
  private fun observeReportReasons(reportReasons: List<ReportReason>) =
    onFetchReportReasons(if (isFromChat) reportReasons else reportReasons.filter { it.id != 2 })

  private fun initObservers() {
    // With the fragment as owner, these observers get updates only while it is started and are
    // removed when it is destroyed.
    mViewModel.loading.observe(this, Observer(this::observeLoading))
    mViewModel.errorMessage.observe(
      this,
      Observer(this::observeError)
    )
    mViewModel.reportReasons.observe(this, Observer(this::observeReportReasons))
  }

  //////////////////////////////////////////////////////////////////////////////////////////////////
  /// END OBSERVERS
  //////////////////////////////////////////////////////////////////////////////////////////////////

  //////////////////////////////////////////////////////////////////////////////////////////////////
  /// INIT VIEWS
  //////////////////////////////////////////////////////////////////////////////////////////////////

  private fun initView() = binding.run {
    rvOptions.layoutManager = LinearLayoutManager(context)
    // The list's own size does not depend on its contents, so adding items does not relayout the
    // RecyclerView itself.
    rvOptions.setHasFixedSize(true)
    rvOptions.adapter = mOptionsAdapter
    txtCancel.setOnClickListener(this@ReportOptionsFragment::onCancelClicked)
  }

  private fun onCancelClicked(view: View?) {
    dismissWithAnimation(
      DialogAnimation.ANIMATION_HALF_SCALE
    )
  }
  //////////////////////////////////////////////////////////////////////////////////////////////////
  /// END INIT VIEWS
  //////////////////////////////////////////////////////////////////////////////////////////////////

  private fun fetchInitialData() = mViewModel.fetchReportReasons()

  private fun onError(errorMessage: ErrorMessage) {
    // Without an attached activity, nothing happens: no message is shown and the dialog stays
    // open.
    activity?.let {
      it.showMessage(errorMessage.message)
      dismissWithAnimation(DialogAnimation.ANIMATION_HALF_SCALE)
    }
  }

  private fun onFetchReportReasons(reportReason: List<ReportReason>) =
    mOptionsAdapter.addData(reportReason)

  private fun onLoading(loading: Boolean) {
    binding.pbLoad.isVisible = loading
    // Cancel is disabled while loading, so the dialog cannot be dismissed through it during the
    // fetch.
    binding.txtCancel.isEnabled = !loading
    binding.rvOptions.isEnabled = !loading
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // A dialog recreated by the system has lost isFromChat and its listener, so it closes instead
    // of listing reasons.
    if (savedInstanceState != null) {
      dismiss()
      return
    }
    // onCreateView has already run at this point, so binding is inflated before initView uses it.
    initView()
    fetchInitialData()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setAnimate(true)
    setStartDialogAnimation(DialogAnimation.ANIMATION_HALF_SCALE)
    // Observers are registered once per fragment instance, ahead of the fetch started in
    // onActivityCreated.
    initObservers()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the dialog attaches the returned root itself.
    binding = FragmentReportOptionsBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Held only in memory and set by the caller after construction. It is null until
   * setOnOptionSelectedListener runs.
   */
  private var mListener: OnOptionSelectedListener? = null

  /**
   * This must be called before a reason is picked, or that selection reaches no one.
   */
  fun setOnOptionSelectedListener(onOptionSelectedListener: OnOptionSelectedListener) {
    mListener = onOptionSelectedListener
  }

  interface OnOptionSelectedListener {
    fun onOptionSelected(reportReason: ReportReason)
  }
}
