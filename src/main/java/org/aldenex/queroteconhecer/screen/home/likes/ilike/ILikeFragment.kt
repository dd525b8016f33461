/*
 * Shows the pretenders the user has liked as a paged RecyclerView, and picks a shimmer,
 * placeholder, full-screen error view or snackbar from the view model's LiveData signals and the
 * adapter's load state. The view model's pretender stream is the data path: its PagingData is
 * submitted to the adapter once onViewCreated has attached the adapter to the list. When the view
 * model reports that no pretenders were fetched, collection of the adapter's refresh state starts,
 * and that collector reports item counts and errors back. Tapping a row opens the detail activity,
 * and its result goes back to the view model after a short delay, which can lead to a refresh or a
 * match dialog.
 */
package org.aldenex.queroteconhecer.screen.home.likes.ilike

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.google.firebase.analytics.FirebaseAnalytics
import com.onurkagan.ksnack_lib.KSnack.KSnack
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.App
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.base.BaseFragment
import org.aldenex.queroteconhecer.databinding.FragmentLikesMeBinding
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.match.Match
import org.aldenex.queroteconhecer.model.event.MatchEvent
import org.aldenex.queroteconhecer.screen.home.likes.ilike.paging.ILikePagingAdapter
import org.aldenex.queroteconhecer.screen.match.MatchFragment
import org.aldenex.queroteconhecer.screen.pretender.PretenderDetailActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.show
import retrofit2.HttpException

class ILikeFragment : BaseFragment<FragmentLikesMeBinding>() {
    //Properties
    override val viewModel: ILikeViewModel by viewModel()
    /**
     * Created with the fragment rather than the view, and attached to the RecyclerView again in
     * every onViewCreated.
     */
    val pagingAdapter = ILikePagingAdapter()
    /**
     * Assigned in onCreate and read in onResume, which the fragment lifecycle always runs later.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    //Observers

    override fun fetchInitialData() {
        viewModel.fetchPagingPretender()
    }

    override fun initObservers() {
        viewModel.showPlaceHolder.observe(this) { onNoPretendersFound() }
        viewModel.hidePlaceHolder.observe(this) { binding.placeholderLikes.hide() }
        // Calling retry and then refresh makes a list stuck in an error state reload as well.
        viewModel.updateList.observe(this) {
            pagingAdapter.retry()
            pagingAdapter.refresh()
        }
        viewModel.pretendersFetched.observe(this, this::showPretenderList)
        viewModel.removePretender.observe(this, this::onPretenderRemoved)
        // Each emission launches another collector in the view lifecycle scope.
        viewModel.noPretendersFetched.observe(this) { startLoadStateCollection() }
        viewModel.showMatch.observe(this, this::showMatch)
    }

    override fun initView() {
        pagingAdapter.listener = object : ILikePagingAdapter.Listener {
            override fun onPretenderClicked(pretender: Pretender) {
                showPretenderDetail(pretender)
            }
        }
        // Hides the error view and shows the list before reloading; a failed reload can bring the
        // error view back through showGenericError.
        binding.includeGenericError.btnTryAgain.setOnClickListener {
            binding.includeGenericError.root.visibility = View.GONE
            binding.rvPretenders.visibility = View.VISIBLE
            pagingAdapter.retry()
            viewModel.refreshPretenderList()
        }
    }

    private fun onNoPretendersFound() {
        binding.rvPretenders.adapter
        // Builds the placeholder step by step: text, icon, its own retry button hidden, then
        // shown.
        binding.placeholderLikes
            .text(R.string.no_pretenders_you_liked_yet)
            .icon(R.drawable.ic_like)
            .hideTryAgain()
            .show()
    }

    //Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
    }
    override fun onError(errorMessage: ErrorMessage) {
        // The message may be a string resource id or literal text; any other type falls back to
        // the generic failure text.
        var message = when (val message = errorMessage.message) {
            is Int -> getString(message)
            is String -> message
            else -> getString(R.string.failed_request_try_again)
        }
        showGenericError(message)
    }

    override fun onLoading(isLoading: Boolean) {
        // Starting a load clears the placeholder and the error view so only the shimmer shows;
        // ending a load only hides the shimmer and leaves whichever view the result selects.
        if (isLoading) {
            binding.placeholderLikes.hide()
            binding.includeGenericError.root.visibility = View.GONE
        }
        binding.includeLikeShimmer.root.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the detail screen or elsewhere also fetches
        // and refreshes the list.
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Android - Quem eu curti")
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Android - Quem eu curti")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        viewModel.fetchPagingPretender()
        viewModel.refreshPretenderList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPretenders.adapter = pagingAdapter
        // Observed with viewLifecycleOwner because submitData collects the pages within the view's
        // lifecycle.
        viewModel.pretender.observe(viewLifecycleOwner, this::submitPagingData)

    }

    //Navigation
    private val pretenderDetailResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            onPretenderDetailResultReady(result)
        }

    private fun submitPagingData(data: PagingData<Pretender>?) {
        pagingAdapter.submitData(viewLifecycleOwner.lifecycle, data!!)
    }

    private fun startLoadStateCollection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state is read, and distinctUntilChanged drops repeats, so each
            // change of that state is handled once.
            pagingAdapter.loadStateFlow
                .map { it.refresh }
                .distinctUntilChanged()
                .collect { refreshLoadState ->
                    when (refreshLoadState) {
                        is LoadState.Error -> {
                            // 404: show the placeholder and submit no data
                            if (refreshLoadState.error is HttpException) {
                                // A 404 on refresh counts as an empty list, not a failure: the
                                // view model gets a count of zero, the adapter is cleared, and no
                                // error view is shown.
                                if ((refreshLoadState.error as HttpException).code() == 404) {
                                    viewModel.placeHolderStatus(0)
                                    pagingAdapter.submitData(PagingData.empty())
                                    return@collect
                                }
                                // Any other HTTP status shows the generic failure message.
                                showGenericError(getString(R.string.failed_request_try_again))
                            } else if (refreshLoadState.error is UnknownHostException
                                || refreshLoadState.error is SocketTimeoutException
                                || refreshLoadState.error is IOException
                            ) {
                                // Both named exceptions are IOException subclasses, so every I/O
                                // failure reaches this branch with the no-signal message.
                                showGenericError(getString(R.string.no_internet_signal))
                            } else {
                                showGenericError(getString(R.string.failed_request_try_again))
                            }
                        }
                        is LoadState.NotLoading -> {
                            // After a successful refresh the current item count, for example 0 for
                            // an empty first page, is passed to the view model for the placeholder
                            // decision.
                            viewModel.placeHolderStatus(pagingAdapter.itemCount)
                        }
                        is LoadState.Loading -> {}
                    }

                }
        }
    }


     /**
      * The list argument is not read; the call only switches the views to show the list.
      */
     private fun showPretenderList(list: List<Pretender>?) {
        binding.placeholderLikes.hide()
        binding.includeGenericError.root.visibility = View.GONE
        binding.rvPretenders.visibility = View.VISIBLE
    }

    fun showGenericError(message: String) {
        // When the list is empty, show the error view
        if (pagingAdapter.itemCount == 0) {
            binding.placeholderLikes.hide()
            binding.rvPretenders.visibility = View.GONE
            binding.includeGenericError.root.visibility = View.VISIBLE
            binding.includeGenericError.tvErrorSubtitle.text = message
        } else {
            // If paging is not empty, show snackbar
            (activity as? BaseActivity<*>)?.let {
                // The snackbar's offset is the fragment view's measured height plus 30, or null
                // once the view is gone.
                KSnack(it)
                    .show(requireContext(), message, view?.measuredHeight?.plus(30))
            }
        }
    }

    /**
     * The action value is not used; every removal triggers a refresh.
     */
    private fun onPretenderRemoved(action: Int?) {
        viewModel.refreshPretenderList()
    }


    private fun showMatch(pretender: Pretender?) {
        pretender?.let {
            // The match dialog goes through the child fragment manager, and a MatchEvent for the
            // same pretender is sent on App.eventBus.
            val matchFragment = MatchFragment.newInstance(it)
            matchFragment.showAllowingStateLoss(childFragmentManager, null)
            App.eventBus.send(MatchEvent(Match(pretender = it)))
        }
    }

    private fun showPretenderDetail(pretender: Pretender) {
        // The pretender is sent under the key "pretender"; the result returns an int action under
        // that key and the object under "pretender2".
        val args = bundleOf(
            "pretender" to pretender,
        )
        activity?.let { activity ->
            val intent = Intent(activity, PretenderDetailActivity::class.java)
            intent.putExtras(args)
            pretenderDetailResult.launch(intent, null)
            val animation = ActivityAnimation.TRANSLATE_FADE_IN.getAnimation()
            // Indices 0 and 1 hold the enter and exit animations, applied right after the launch.
            activity.overridePendingTransition(animation[0], animation[1])
        }
    }

    private fun onPretenderDetailResultReady(result: ActivityResult) {
        // Results other than RESULT_OK are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // A missing extra gives -1, and a null intent makes both action and pretender null.
            val action: Int? = data?.getIntExtra("pretender", -1)
            val pretender = result.data?.getParcelableExtra<Pretender>("pretender2")
            lifecycleScope.launch {
                // Waits 400 ms before passing the result on; the coroutine runs in the fragment's
                // lifecycle scope, so it is cancelled if the fragment is destroyed first.
                delay(400)
                viewModel.onPretenderActionDone(pretender, action)
            }
        }
    }

    companion object {
        /**
         * Not read anywhere in this fragment.
         */
        const val TAG_I_LIKE_FRAGMENT = "TAG_I_LIKE_FRAGMENT"
    }

    /**
     * Inflates without attaching to the container, using the fragment's layoutInflater rather than
     * the inflater parameter.
     */
    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentLikesMeBinding = FragmentLikesMeBinding.inflate(
        layoutInflater, container, false
    )

}
