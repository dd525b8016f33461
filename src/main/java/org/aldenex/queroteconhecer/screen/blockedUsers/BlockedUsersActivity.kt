/*
 * Shows the signed-in user's blocked users as a paged list and lets them report or unblock one.
 * Tapping a row stores that user in `pretender` and opens a bottom sheet. Reporting runs a chain
 * of dialogs: pick a reason, add details for the stored user's id, then see a success message.
 * Unblocking asks for confirmation and calls the view model. When `updatedPretender` emits, a
 * success dialog is shown and the list is refreshed. The adapter's load states drive the progress
 * bar, the retry placeholder and the empty view. The bottom navigation and Back both leave for
 * `HomeActivity`, passing a "page" index.
 */
package org.aldenex.queroteconhecer.screen.blockedUsers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseActivity
import org.aldenex.queroteconhecer.databinding.ActivityBlockedUsersBinding
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.report.ReportReason
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogFragment
import org.aldenex.queroteconhecer.screen.alert.ConfirmDialogType
import org.aldenex.queroteconhecer.screen.blockedUsers.adapter.BlockedUsersAdapter
import org.aldenex.queroteconhecer.screen.help.HelpScreenActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.home.pretender.ModalPretenderBottomSheet
import org.aldenex.queroteconhecer.screen.report.additionalinformation.ReportAdditionalInformationFragment
import org.aldenex.queroteconhecer.screen.report.options.ReportOptionsFragment
import org.aldenex.queroteconhecer.screen.success.SuccessFragment
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.view.NavigationView
import org.aldenex.queroteconhecer.util.view.PlaceholderView

class BlockedUsersActivity : BaseActivity<ActivityBlockedUsersBinding>() {

    /**
     * Resolved lazily through Koin, so it is built from whatever `blockedUsersModule` definitions
     * are loaded when first read; `onCreate` reloads that module before `super.onCreate`.
     */
    override val viewModel: BlockedUsersViewModel by viewModel()      //injetando o viewmodel no baseactivity     + pro activity

    /**
     * One adapter serves the RecyclerView, the load-state collector and the refresh after an
     * unblock, so they all see the same paged data.
     */
    internal val pagingAdapter = BlockedUsersAdapter()
    /**
     * Last tapped user, read later by the report flow. It stays null until a row is tapped, in
     * which case the report gets a null id.
     */
    internal var pretender: Pretender? = null

    /**
     * Step one of the report chain: the chosen reason is handed to the additional-information
     * dialog.
     */
    private val onOptionSelected = object : ReportOptionsFragment.OnOptionSelectedListener {
        override fun onOptionSelected(reportReason: ReportReason) {
            showReportProfileInformation(reportReason)
        }
    }

    /**
     * Step two: once the report is sent, the success dialog follows.
     */
    private val onSendReport = object : ReportAdditionalInformationFragment.OnSendReportListener {
        override fun onSendReport() {
            onSendReportSuccess()
        }
    }

    /**
     * The dialog cannot be dismissed by touching outside or pressing back, and its dismissal
     * listener does nothing, so the user simply stays on the list.
     */
    private fun onSendReportSuccess() {
        val success = SuccessFragment.newInstance(getString(R.string.report_sent))
        success.isCancelable = false;
        success.setOnDismissListener(object : SuccessFragment.OnDismissListener {
            override fun onDismissed() {
            }
        })
        success.show(supportFragmentManager, null)
    }

    /**
     * Help opens its own screen with an upward transition and returns early. The other tabs map to
     * Home page indices: pretender 0, likes 1, chat 2, profile 3. For example, tapping chat starts
     * `HomeActivity` with page=2. Any other id does nothing.
     */
    private val onNavigationItemSelected = object : NavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(view: View) {
            val activity: Activity = this@BlockedUsersActivity
            if (view.id == R.id.layout_help) {
                val animation = ActivityAnimation.TRANSLATE_UP
                ContextCompat.startActivity(activity, Intent(activity, HelpScreenActivity::class.java), null)
                val transition = animation.getAnimation()
                // The transition pair is applied right after `startActivity`, using element 0 as
                // the enter animation and element 1 as the exit animation.
                activity.overridePendingTransition(transition[0], transition[1])
                return
            }
            val page = when (view.id) {
                R.id.layout_likes -> 1
                R.id.layout_pretender -> 0
                R.id.layout_chat -> 2
                R.id.layout_profile -> 3
                else -> null
            }
            if (page != null) {
                val bundle = Bundle()
                bundle.putInt("page", page)
                val animation = ActivityAnimation.TRANSLATE_RIGHT
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtras(bundle)
                ContextCompat.startActivity(activity, intent, null)
                val transition = animation.getAnimation()
                activity.overridePendingTransition(transition[0], transition[1])
            }
        }
    }

    override fun initView() {
        binding.navigationBottom.setOnNavigationItemSelectedListener(onNavigationItemSelected)

        binding.placeholderBlockedUsers.onClick(object : PlaceholderView.OnClick {
            override fun onClickTryAgain(view: View) {
                // Retry asks the view model to fetch again, which produces new paging data through
                // the `blockedUsers` observer rather than calling the adapter's own retry.
                viewModel.fetchBlockedUsers()
            }
        })

        // `collectLatest` drops unfinished handling of an older state when a newer one arrives, so
        // the views always reflect the latest refresh.
        lifecycleScope.launch(Dispatchers.Main) {                                                                                                   //carregar a lista ou um progressbar
            // The load states are conflated: a refresh that ends in the states it began with emits none,
            // so they are read again whenever the shown pages change (the list may now be empty).
            pagingAdapter.loadStateFlow.combine(pagingAdapter.onPagesUpdatedFlow.onStart { emit(Unit) }) { loadStates, _ -> loadStates }.collectLatest { loadStates ->
                val isLoading = loadStates.refresh is LoadState.Loading
                // While refreshing, only the spinner changes; the placeholder and empty view keep
                // their previous visibility.
                if(isLoading) binding.pbLoad.visibility = View.VISIBLE
                else                                                                                                                                //se não, remover barra de loading
                {
                    binding.pbLoad.visibility = View.GONE                                                                                            //remover barra de loading

                    // On error the retry placeholder appears only when nothing is shown. If items
                    // from an earlier load exist, they stay on screen and the placeholder is
                    // hidden.
                    if(loadStates.refresh is LoadState.Error)                                                                                        //se na transição entre o loading e o value deu um erro. pode ser no resposne da requisição ou no codigo
                    {
                        if(pagingAdapter.itemCount < 1) binding.placeholderBlockedUsers.visibility = View.VISIBLE                                               //se a lista estiver vazia, colocar a view de placeholderview visivel
                        else                                             binding.placeholderBlockedUsers.visibility = View.GONE
                    }
                    // The empty view is decided only after the source refresh has finished and
                    // append has reached the end, so no further pages can arrive. With zero items
                    // it shows; otherwise it is hidden.
                    if(loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached) {
                        binding.includeNoBlockedUsers.root.visibility  = if(pagingAdapter.itemCount < 1) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }
    /**
     * Public entry to the report chain, called from the bottom sheet's report action.
     */
    fun showReportProfile() {
        val report = ReportOptionsFragment()
        report.setOnOptionSelectedListener(onOptionSelected)
        report.show(supportFragmentManager, null)
    }

    private fun showReportProfileInformation(reportReason: ReportReason) {
        // Uses the user stored at tap time, not a parameter, so it depends on `onPretenderClicked`
        // having run first.
        val reportAdditionalInformation = ReportAdditionalInformationFragment.newInstance(pretender?.id, reportReason)
        reportAdditionalInformation.setOnSendReportListener(onSendReport)
        reportAdditionalInformation.show(supportFragmentManager, null)
    }

    /**
     * Binds the adapter to the list and connects the view model's streams. Paging data is
     * submitted against the activity lifecycle so submission stops when the activity is destroyed.
     */
    override fun initObservers() {
        binding.rvPretenders.adapter = pagingAdapter
        pagingAdapter.listener = object : BlockedUsersAdapter.Listener {
            override fun onPretenderClicked(pretender: Pretender) {
                // Stored before the sheet opens so the report dialogs, which run later, know whom
                // they concern.
                this@BlockedUsersActivity.pretender = pretender

                // The sheet is opened for a blocked user, and its block-likes action is wired to
                // the unblock confirmation.
                ModalPretenderBottomSheet(
                    likeBlocked = true,
                    onReport = { showReportProfile() },
                    onBlockLikes = { confirmUnlock(pretender) }
                ).show(supportFragmentManager, "ModalPretenderBottomSheet")
            }
        }
        //listener para observar a lista de usuarios bloqueados
        viewModel.blockedUsers.observe(this, { data -> pagingAdapter.submitData(lifecycle, data) })

        // The emitted value is ignored: any emission means the unblock succeeded and triggers the
        // success dialog and a list refresh.
        viewModel.updatedPretender.observe(this, Observer { pretender -> confirmUpdate() }) //dialog confirmando o desbloqueio

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Unloading and then loading the module before `super.onCreate` means this activity's
            // injections are resolved from freshly loaded definitions. A failure is only printed,
            // and creation continues.
            unloadKoinModules(blockedUsersModule) //unload dados do modulo
            loadKoinModules(blockedUsersModule) //inject a nova versao
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Nothing is sent until the user confirms. A user without an id is silently skipped. The
     * `false` argument is the value passed to `blockLike` to unblock.
     */
    fun confirmUnlock(pretender: Pretender) {

        val dialog = ConfirmDialogFragment.newInstance(getString(R.string.unlock_title), getString(R.string.unlock_message), getString(R.string.unlock_action), type = ConfirmDialogType.WARNING)
        dialog.setOnConfirm {
            pretender.id?.let { id -> viewModel.blockLike(id, false) }
        }
        dialog.show(supportFragmentManager, null)
    }




    private fun confirmUpdate() {
        val dialog = ConfirmDialogFragment.newInstance(getString(R.string.block_likes_success), getString(R.string.block_likes_enable), type = ConfirmDialogType.SUCCESS)

        dialog.show(supportFragmentManager, null)

        // Refreshing reloads the list from the start so the unblocked user can disappear. This
        // also feeds the load-state handling in `initView` again, which may show the empty view.
        pagingAdapter.refresh()
    }

    override fun onBackPressed() {
        // The default back handling runs first, then Home is started at page 0 (pretender) with
        // the same right-slide transition the navigation uses.
        super.onBackPressed()

        val bundle = Bundle()
        bundle.putInt("page", 0)
        val animation = ActivityAnimation.TRANSLATE_RIGHT
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtras(bundle)
        ContextCompat.startActivity(this, intent, null)
        val transition = animation.getAnimation()
        overridePendingTransition(transition[0], transition[1])
    }
    override fun onCreateViewBinding(inflater: LayoutInflater) = ActivityBlockedUsersBinding.inflate(inflater)
    override fun fetchInitialData() {}
    /**
     * Left empty because loading and error display for this screen come from the adapter's load
     * states in `initView`.
     */
    override fun onLoading(isLoading: Boolean) {}
    override fun onError(errorMessage: ErrorMessage) {}
    override fun finishActivity() {}
}
