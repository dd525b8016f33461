/*
 * Shows a paged list of users who liked the current user and switches the screen among that list,
 * an empty placeholder, an upsell panel, a full-screen error view and a loading shimmer. The view
 * model's pretender LiveData feeds PagingData into pagingAdapter. After noPretendersFetched fires,
 * the adapter's refresh load state is collected and turned into one of those screen states.
 * Tapping an item opens a detail screen for a result, which goes back to the view model, and a
 * showMatch emission opens a match dialog. App-wide event bus subscriptions live in mDisposables,
 * which is cleared when the view is destroyed.
 */
package org.aldenex.queroteconhecer.screen.home.likes.likesme

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.google.firebase.analytics.FirebaseAnalytics
import com.onurkagan.ksnack_lib.KSnack.KSnack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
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
import org.aldenex.queroteconhecer.model.domain.store.ShowcaseType
import org.aldenex.queroteconhecer.model.event.LikeReceivedEvent
import org.aldenex.queroteconhecer.model.event.MatchEvent
import org.aldenex.queroteconhecer.screen.home.likes.likesme.paging.LikesMePagingAdapter
import org.aldenex.queroteconhecer.screen.match.MatchFragment
import org.aldenex.queroteconhecer.screen.pretender.PretenderDetailActivity
import org.aldenex.queroteconhecer.screen.store.StoreActivity
import org.aldenex.queroteconhecer.helper.exception.ResourceAccessException
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.show
import retrofit2.HttpException

class LikesMeFragment : BaseFragment<FragmentLikesMeBinding>() {

    companion object {

        const val TAG_LIKES_ME_FRAGMENT = "TAG_LIKES_ME_FRAGMENT"

    }

    override val viewModel: LikesMeViewModel by viewModel()
    /**
     * Shared by the observers, the load-state collector and showGenericError; its itemCount
     * decides whether an error replaces the whole content or shows as a snackbar.
     */
    val pagingAdapter = LikesMePagingAdapter()
    /**
     * clear(), unlike dispose(), leaves the container usable, so the subscription added again in
     * the next onViewCreated is still kept.
     */
    private val mDisposables by lazy { CompositeDisposable() }

    /**
     * Set in onCreate, which runs before onResume, the only place it is used.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches the created state.
     */
    private val pretenderDetailResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        onPretenderDetailResultReady(activityResult)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLikesMeBinding.inflate(inflater, container, false)

    override fun initObservers() {
        with(viewModel) {
            showPlaceHolder.observe(this@LikesMeFragment) { onNoPretendersFound() }
            hidePlaceHolder.observe(this@LikesMeFragment) { binding.placeholderLikes.hide() }
            // retry() re-runs a failed load, and refresh() then reloads the list from its first
            // page.
            updateList.observe(this@LikesMeFragment) {
                pagingAdapter.retry()
                pagingAdapter.refresh()
            }
            likeMessage.observe(this@LikesMeFragment) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
            // Load state tracking starts once the view model reports the first fetch result
            noPretendersFetched.observe(this@LikesMeFragment) { startLoadStateCollection() }
            showMatch.observe(this@LikesMeFragment) { this@LikesMeFragment.showMatch(it) }
        }
    }

    override fun initView() = setupUI()

    /**
     * Also runs when a LikeReceivedEvent arrives on the event bus, reloading both the profile and
     * the pager.
     */
    override fun fetchInitialData() {
        viewModel.fetchUserProfile()
        viewModel.fetchPagingPretender()
    }

    private fun setupUI() = with(binding) {
        pagingAdapter.listener = object : LikesMePagingAdapter.Listener {
            override fun onPretenderClicked(pretender: Pretender) {
                showPretenderDetail(pretender)
            }
        }

        // Opens the store filtered to the like-list showcase code, then applies the enter/exit
        // animation pair at indexes 0 and 1.
        includeLikeMeNonPremium.btnHirePlan.setOnClickListener {
            activity?.let {
                val intent = Intent(it, StoreActivity::class.java)
                intent.putExtras(bundleOf("store_activity_showcase" to ShowcaseType.LIKE_LIST.code))
                ContextCompat.startActivity(it, intent, null)
                with(ActivityAnimation.TRANSLATE_UP.getAnimation()) {
                    it.overridePendingTransition(this[0], this[1])
                }
            }
        }

        // Restores the list before retrying so the next refresh state shows in the list and not
        // behind the error view.
        includeGenericError.btnTryAgain.setOnClickListener {
            binding.includeGenericError.root.visibility = View.GONE
            rvPretenders.visibility = View.VISIBLE
            pagingAdapter.retry()
            viewModel.refreshPretenderList()
        }
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread, so onEventBusEvent can touch
     * views and start fetches.
     */
    private fun initEventBusObservable() {
        App.eventBus.toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onEventBusEvent(it) }
            .let(mDisposables::add)
    }

    /**
     * Runs in the view lifecycle scope, so collection stops when the view is destroyed. Only the
     * refresh state is read, and distinctUntilChanged skips emissions whose refresh state equals
     * the previous one.
     */
    private fun startLoadStateCollection() =
        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter.loadStateFlow
                .map { it.refresh }
                .distinctUntilChanged()
                .collect {
                    when (it) {
                        is LoadState.Error -> {
                            // Branch order matters because UnknownHostException and
                            // SocketTimeoutException are IOException subclasses.
                            // ResourceAccessException shows the upsell panel in place of the list.
                            when (it.error) {
                                is ResourceAccessException -> {
                                    binding.includeLikeMeNonPremium.root.visibility = View.VISIBLE
                                    binding.rvPretenders.visibility = View.GONE
                                    binding.placeholderLikes.hide()
                                }
                                is HttpException -> {
                                    when((it.error as HttpException).code()) {
                                        404 -> {
                                            viewModel.placeHolderStatus(0)
                                        }
                                        else -> {
                                            showGenericError(getString(R.string.failed_request_try_again))
                                        }
                                    }
                                }
                                is UnknownHostException, is SocketTimeoutException, is IOException -> {
                                    showGenericError(getString(R.string.no_internet_signal))
                                }
                                else -> {
                                    showGenericError(getString(R.string.failed_request_try_again))
                                }
                            }
                        }
                        is LoadState.NotLoading -> {
                            // A finished refresh restores the list and reports the loaded count,
                            // for example 0 items, to the view model, which drives the show or
                            // hide placeholder events.
                            binding.includeGenericError.root.visibility = View.GONE
                            binding.rvPretenders.visibility = View.VISIBLE
                            viewModel.placeHolderStatus(pagingAdapter.itemCount)
                        }
                        is LoadState.Loading -> Unit
                    }
                }
        }

    /**
     * The message may be a string resource id or a literal string. Any other type falls back to
     * the generic retry text.
     */
    override fun onError(errorMessage: ErrorMessage) {
        showGenericError(
            when (errorMessage.message) {
                is Int -> getString(errorMessage.message)
                is String -> errorMessage.message
                else -> getString(R.string.failed_request_try_again)
            }

        )
    }

    /**
     * The shimmer follows the flag in both directions. The placeholder and error view are only
     * hidden when loading starts and are not restored when it ends.
     */
    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.placeholderLikes.hide()
            binding.includeGenericError.root.visibility = View.GONE
        }
        binding.includeLikeShimmer.root.isVisible = isLoading
    }

    /**
     * Every event type other than LikeReceivedEvent is ignored.
     */
    private fun onEventBusEvent(event: Any) = when (event) {
        is LikeReceivedEvent -> fetchInitialData()
        else -> Unit
    }

    private fun onNoPretendersFound() = with(binding) {
        placeholderLikes
            .text(R.string.no_pretenders_like_you_yet)
            .icon(R.drawable.ic_like)
            .hideTryAgain()
            .show()
    }

    /**
     * The action comes from the "pretender" int extra, or -1 if that extra is absent, and the
     * pretender comes from "pretender2". Both are null when the result has no data Intent. The
     * view model call runs 400 ms later, on the fragment's lifecycle scope rather than the view's.
     */
    private fun onPretenderDetailResultReady(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val action = activityResult.data?.getIntExtra("pretender", -1)
            val pretender = activityResult.data?.getParcelableExtra<Pretender>("pretender2")
            lifecycleScope.launch {
                delay(400)
                viewModel.onPretenderActionDone(pretender, action)
            }
        }
    }

    /**
     * With an empty list, the error replaces all content. Otherwise the list stays visible and a
     * snackbar is shown, offset by the view's measured height plus 30.
     */
    fun showGenericError(message: String) {
        if(pagingAdapter.itemCount == 0) {
            with(binding) {
                placeholderLikes.hide()
                rvPretenders.visibility = View.GONE
                includeGenericError.root.visibility = View.VISIBLE
                includeGenericError.tvErrorSubtitle.text = message
            }
            return
        }
        (activity as? BaseActivity<*>)?.let {
            KSnack(it).show(requireContext(), message, view?.let { view -> view.measuredHeight + 30 })
        }
    }

    /**
     * A null pretender does nothing. Otherwise it opens the match dialog, allowing state loss, and
     * broadcasts a MatchEvent on the app event bus.
     */
    private fun showMatch(pretender: Pretender?) {
        pretender?.let {
            MatchFragment
                .newInstance(it)
                .showAllowingStateLoss(childFragmentManager, null)
            App.eventBus.send(MatchEvent(Match(pretender = it)))
        }
    }

    private fun showPretenderDetail(pretender: Pretender) {
        // The "likesMe" flag goes along with the pretender, and launching through
        // pretenderDetailResult routes the outcome to onPretenderDetailResultReady.
        val bundle = bundleOf("pretender" to pretender)
        bundle.putBoolean("likesMe", true)
        activity?.let {
            pretenderDetailResult.launch(Intent(it, PretenderDetailActivity::class.java).also {
                it.putExtras(bundle)
            }, null)
            with(ActivityAnimation.TRANSLATE_FADE_IN.getAnimation()) {
                it.overridePendingTransition(this[0], this[1])
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before the pretender observer can submit data into it.
        binding.rvPretenders.adapter = pagingAdapter

        initEventBusObservable()

        viewModel.pretender.observe(viewLifecycleOwner) {
            // submitData is tied to the view lifecycle, so a newer emission replaces the previous
            // paging stream.
            pagingAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "Android - Quem me curtiu",
                FirebaseAnalytics.Param.SCREEN_CLASS to "Android - Quem me curtiu"
            )
        )
        // Each time the screen becomes visible, it logs a screen view and asks the view model to
        // fetch and refresh the list again.
        viewModel.fetchPagingPretender()
        viewModel.refreshPretenderList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the event bus subscription with the view, because onViewCreated adds a new one
        // each time the view is created again.
        mDisposables.clear()
    }

}
