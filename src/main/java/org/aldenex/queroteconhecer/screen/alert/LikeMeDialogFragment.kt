/*
 * Shows that a given Pretender liked the user, with their name and rounded photo, and offers to
 * start a chat or to refuse. newInstance stores the Pretender as a parcelable argument, and the
 * lazy pretender property reads it back when initView runs from onViewCreated. Starting the chat
 * disables the button and plays a particle effect for two seconds; only then does it call
 * startChat and hideAnimation. Refusing calls refuse and hideAnimation at once.
 */
package org.aldenex.queroteconhecer.screen.alert

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.plattysoft.leonids.ParticleSystem
import com.plattysoft.leonids.modifiers.AlphaModifier
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseDialog
import org.aldenex.queroteconhecer.databinding.DialogLikeMeBinding
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.util.extension.loadImageRounded

class LikeMeDialogFragment : BaseDialog() {

    /**
     * The safe cast yields null when the argument is missing or of another type, and initView then
     * sets no text, image or click listener.
     */
    private val pretender by lazy {
        arguments?.get(PRETENDER_EXTRA) as? Pretender
    }

    var startChat: (() -> Unit)? = null

    var refuse: (() -> Unit)? = null

    private lateinit var binding: DialogLikeMeBinding
    /**
     * Created on first use, inside the start-chat click handler, so it posts to the thread that
     * handled that click.
     */
    private val mHandler by lazy { Handler() }

    private fun initParticleCard(drawableId: Int, itemView: View) {
        // itemView is the dialog's root view passed from onViewCreated, so the particle container
        // is looked up inside this dialog's own layout.
        val particleViewGroup =
                itemView.findViewById<ConstraintLayout>(R.id.particlesAnimation)
        val particleSystem = ParticleSystem(
                particleViewGroup, 100,
                ContextCompat.getDrawable(itemView.context, drawableId), 10000L
        )
                .setAcceleration(0.00013f, 270)
                .setSpeedModuleAndAngleRange(0.1f, 0.4f, 270, 270)
                .addModifier(AlphaModifier(255, 0, 0, 700))

        particleSystem.emitWithGravity(particleViewGroup, 80, 25)

        // Stop the particles and start the chat once the animation has played
        mHandler.postDelayed(
                {
                    particleSystem.stopEmitting()
                    startChat?.invoke()
                    hideAnimation()
                }, 2_000
        )
    }

    private fun initView(view: View) {
        pretender?.also {
            binding.txtUserName.text = activity?.getString(R.string.pretender_liked_me, it.firstName)
            binding.ivUserImage.loadImageRounded(it.firstPhotoUrl, R.drawable.ic_user_placeholder)

            binding.btnStartChatNow.setOnClickListener {
                // The button is disabled first so that a second tap cannot start another particle
                // system and another delayed startChat call.
                binding.btnStartChatNow.isEnabled = false
                initParticleCard(R.drawable.ic_super_like_particle, view)
            }

            binding.btnCancel.setOnClickListener {
                refuse?.invoke()
                hideAnimation()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogLikeMeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    companion object {

        const val PRETENDER_EXTRA = "LIKE_ME_DIALOG_PRETENDER_EXTRA"

        fun newInstance(pretender: Pretender): LikeMeDialogFragment {
            return LikeMeDialogFragment().apply {

                arguments = Bundle().apply {
                    putParcelable(PRETENDER_EXTRA, pretender)
                }
            }
        }
    }

}
