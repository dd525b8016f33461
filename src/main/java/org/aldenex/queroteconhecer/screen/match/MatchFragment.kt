/*
 * Shows a dialog that pairs the local user with a pretender passed in its arguments. newInstance
 * packs the pretender into a Bundle. onCreate registers the observers, and onActivityCreated then
 * wires the buttons and hands the pretender to the view model before asking it for the user. When
 * the user arrives, both photos and both outline colours are drawn, and any error shows a snackbar
 * instead. The send-message button dismisses the dialog and, 400 ms later, opens the chat from the
 * host activity it captured, with both parties as extras.
 */
package org.aldenex.queroteconhecer.screen.match

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.onurkagan.ksnack_lib.KSnack.KSnack
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseDialog
import org.aldenex.queroteconhecer.databinding.FragmentMatchBinding
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.model.domain.user.User
import org.aldenex.queroteconhecer.screen.chat.ChatActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.loadImageRounded
import org.aldenex.queroteconhecer.util.extension.show

class MatchFragment : BaseDialog() {

    /**
     * Supplied by Koin's viewModel delegate, so it is kept across configuration changes and built
     * by the factory in matchModule.
     */
    private val mViewModel: MatchViewModel by viewModel()
    /**
     * Assigned in onCreateView and must not be read before that call.
     */
    private lateinit var binding: FragmentMatchBinding

    companion object{
        private const val ARG_PRETENDER = "pretender"
        fun newInstance(pretender: Pretender): MatchFragment {
            val fragment = MatchFragment()
            val args = Bundle()
            args.putParcelable(ARG_PRETENDER, pretender)
            fragment.arguments = args
            return fragment
        }
    }

    private fun fetchInitialData(){
        // Set before fetchUser so that onUserFetched can read the pretender's photo; it is null if
        // the fragment was not built through newInstance.
        mViewModel.pretender = arguments?.getParcelable(ARG_PRETENDER)
        mViewModel.fetchUser()
    }

    private fun initObservers() {
        mViewModel.run {
            // The fragment itself is the lifecycle owner, so these observers are registered once
            // in onCreate and deliver only while the fragment is started.
            errorMessage.observe(this@MatchFragment, { onError(it) })
            userFetched.observe(this@MatchFragment, { onUserFetched(it) })
        }
    }

    private fun initView() {
        binding.apply {
            imgClose.setOnClickListener {
                dismissWithAnimation(DialogAnimation.ANIMATION_HALF_SCALE)
            }
            btnSendMessage.setOnClickListener {
                // The host is taken now: once dismissed, the fragment no longer has an activity.
                val host = activity
                dismissWithAnimation(DialogAnimation.ANIMATION_HALF_SCALE)
                // Opens the chat once the dismiss animation has had time to run
                Handler().postDelayed({ showChat(host) }, 400)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        fetchInitialData()
    }

    /**
     * Adds the dialog with commitAllowingStateLoss, so showing it after the state is saved does
     * not throw, but the dialog may then be lost on restore.
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnimate(true)
        setStartDialogAnimation(DialogAnimation.ANIMATION_HALF_SCALE)
        initObservers()
    }

    private fun onError(errorMessage: ErrorMessage) {
        // Shows the same fixed no-user-found text whatever error arrives.
        KSnack(activity)
            .show(context, getString(R.string.no_user_found))
    }

    private fun onUserFetched(user: User) {
        binding.imgUser.loadImageRounded(user.firstPhotoUrl, R.drawable.ic_user_placeholder)
        binding.imgPretender.loadImageRounded(mViewModel.pretender?.firstPhotoUrl, R.drawable.ic_user_placeholder)
        // The ring colours follow only the local user's gender: for "M" the user ring is blue and
        // the pretender ring is accent, and for any other value the two swap.
        binding.vwUser.setBackgroundResource(
            if (user.gender == "M") R.drawable.shape_oval_blue_outline_3
            else R.drawable.shape_oval_accent_outline_3
        )

        binding.vwPretender.setBackgroundResource(
            if (user.gender != "M") R.drawable.shape_oval_blue_outline_3
            else R.drawable.shape_oval_accent_outline_3
        )
    }

    /**
     * Uses the activity captured before dismissal; if that activity is null or not a HomeActivity,
     * nothing opens.
     */
    private fun showChat(host: android.app.Activity?) {
        (host as? HomeActivity)?.apply {
            val bundle = Bundle()
            // ChatActivity receives both parties as Parcelable extras under these keys, and either
            // one may be null.
            bundle.putParcelable("user", mViewModel.user)
            bundle.putParcelable("pretender", mViewModel.pretender)

            val transition = ActivityAnimation.TRANSLATE_LEFT

            val intent = Intent(this, ChatActivity::class.java).apply { putExtras(bundle) }
            ContextCompat.startActivity(this, intent, null)
            val animation = transition.getAnimation()
            // Applies the enter and exit animations from the pair that getAnimation returns, right
            // after the activity is started.
            overridePendingTransition(animation[0], animation[1])
        }
    }

}
