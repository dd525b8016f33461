/*
 * Base class for view-binding fragments that fixes the order of setup across the lifecycle.
 * onCreate applies the saved theme, reads the subclass's view model once, and registers the shared
 * observers before the subclass's own ones. onCreateView builds the binding through the subclass
 * hook, and onViewCreated then runs initView followed by fetchInitialData. The shared observers
 * send profile, inactivation and redirect events to the host activity, but only when it is a
 * BaseActivity. Loading, error and warning values go to the abstract handlers.
 */
package org.aldenex.queroteconhecer.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.alert.DisapprovedDialogFragment

/**
 * Subclasses must return a view model from viewModel and set up observers and views through the
 * abstract hooks, which this class calls in lifecycle order.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    private var mBaseViewModel: BaseViewModel? = null

    abstract val viewModel: BaseViewModel?

    abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initObservers()

    abstract fun initView()
    abstract fun fetchInitialData()

    private fun initDefaultObservers() {
        // The runtime type of message.message picks the action: a String shows the refusal reason
        // and a Boolean shows approval. Any other type does nothing.
        mBaseViewModel?.redirectProfile?.observe(this) { message ->
            when (val messageObject = message.message) {
                is String -> {
                    (activity as? BaseActivity<*>)?.showReasonForRefusal(
                        messageObject,
                        message.text
                    )
                }

                is Boolean -> {
                    (activity as? BaseActivity<*>)?.showApproval(
                        messageObject,
                        message.text
                    )
                }
            }
        }
        mBaseViewModel?.redirectInactivated?.observe(this) { message ->
            (activity as? BaseActivity<*>)?.showInactivated(
                message.text,
                message.unlockDate
            )
        }
        // Code 1 goes to login, 2 to signature and 3 to approval. Any other code is ignored.
        mBaseViewModel?.redirect?.observe(this) { code ->
            when (code) {
                1 -> (activity as? BaseActivity<*>)?.redirectToLogin()
                2 -> (activity as? BaseActivity<*>)?.showSignature()
                3 -> (activity as? BaseActivity<*>)?.showApproval()
            }
        }
        // Warnings share onError with errors. The !! means these observers expect non-null values.
        mBaseViewModel?.loading?.observe(this) { onLoading(it!!) }
        mBaseViewModel?.errorMessage?.observe(this) { onError(it!!) }
        mBaseViewModel?.warningMessage?.observe(this) { onError(it!!) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and before any view is inflated.
        activity?.let {
            val themeId = PreferencesHelperImpl(it).theme()
            activity?.setTheme(themeId)
        }

        super.onCreate(savedInstanceState)

        // The observers use the fragment itself as lifecycle owner, not viewLifecycleOwner.
        mBaseViewModel = viewModel
        initDefaultObservers()
        initObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = onCreateViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before data loading starts, so results have views to fill.
        initView()
        fetchInitialData()
    }

    abstract fun onLoading(isLoading : Boolean)

    abstract fun onError(errorMessage: ErrorMessage)

    /**
     * The dialog is shown without a tag, and the message is set only when text is non-null.
     */
    fun showDisapproveDialog(text: String?, onOkButtonClicked: () -> Unit) {
        DisapprovedDialogFragment().apply {
            this.onOkButtonClicked = onOkButtonClicked
            text?.let {
                setMessage(it)
            }
        }.show(childFragmentManager, null)
    }
}
