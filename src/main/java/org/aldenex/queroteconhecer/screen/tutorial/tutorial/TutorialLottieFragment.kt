package org.aldenex.queroteconhecer.screen.tutorial.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieDrawable
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.FragmentTutorialLottieBinding
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.closeActivity

/**
 * One page of the tutorial pager: title, text and an animation read from the assets. The loading
 * bar stays until the animation is loaded or has failed to load.
 */
class TutorialLottieFragment : Fragment() {

    private lateinit var binding: FragmentTutorialLottieBinding

    private fun initView() {
        // Without arguments the first page is shown.
        val position = arguments?.getInt(ARG_POSITION) ?: 0
        binding.run {
            txtTitle.setText(TITLES[position])
            txtText.setText(TEXTS[position])

            imgLottie.addLottieOnCompositionLoadedListener { hideLoading(this) }
            // Without a failure listener Lottie throws when the asset cannot be read.
            imgLottie.setFailureListener { hideLoading(this) }
            imgLottie.repeatCount = LottieDrawable.INFINITE
            imgLottie.setAnimation("tutorial/tutorial_${position + 1}.json")

            imgClose.setOnClickListener(::onCloseClick)
        }
    }

    private fun hideLoading(binding: FragmentTutorialLottieBinding) {
        binding.pbLoad.isVisible = false
    }

    /**
     * The pager ignores back, so this is the only way out of the tutorial.
     */
    private fun onCloseClick(view: View) {
        activity?.closeActivity(ActivityAnimation.TRANSLATE_DOWN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorialLottieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The pager resumes only the page on screen, so only that page animates.
     */
    override fun onResume() {
        super.onResume()
        binding.imgLottie.playAnimation()
    }

    override fun onPause() {
        binding.imgLottie.pauseAnimation()
        super.onPause()
    }

    companion object {

        private const val ARG_POSITION = "position"

        /**
         * One entry per page; TutorialPagerActivity builds pages 0 to 5.
         */
        private val TITLES = listOf(
            R.string.title_tutorial_1,
            R.string.title_tutorial_2,
            R.string.title_tutorial_3,
            R.string.title_tutorial_4,
            R.string.title_tutorial_5,
            R.string.title_tutorial_6
        )

        private val TEXTS = listOf(
            R.string.msg_tutorial_1,
            R.string.msg_tutorial_2,
            R.string.msg_tutorial_3,
            R.string.msg_tutorial_4,
            R.string.msg_tutorial_5,
            R.string.msg_tutorial_6
        )

        fun newInstance(position: Int) = TutorialLottieFragment().apply {
            arguments = Bundle().apply { putInt(ARG_POSITION, position) }
        }
    }
}
