/*
 * Shows one advantage card with an icon, a description and a background drawable, all read from
 * the Advantage in the fragment arguments. newInstance puts the Advantage into the argument
 * bundle. onCreateView inflates the binding, and onActivityCreated runs after the view exists and
 * fills the views.
 */
package org.aldenex.queroteconhecer.screen.signature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import org.aldenex.queroteconhecer.databinding.FragmentAdvantageBinding
import org.aldenex.queroteconhecer.model.domain.advantage.Advantage
import org.aldenex.queroteconhecer.util.extension.loadImageResource

class AdvantageFragment : Fragment() {

    private var mAdvantage: Advantage? = null
    private lateinit var binding: FragmentAdvantageBinding

    private fun initView() {
        mAdvantage = arguments?.getParcelable(ARG_ADVANTAGE)
        // Without a context or an Advantage argument, the views keep their layout defaults.
        // mAdvantage is a mutable property and cannot be smart-cast, so the !! uses below rely on
        // this check.
        if (context != null && mAdvantage != null) {
            binding.run {
                imgIcon.loadImageResource(mAdvantage!!.image)
                txtDescription.setText(mAdvantage!!.description)
                imgBackground.setImageDrawable(ContextCompat.getDrawable(requireContext(), mAdvantage!!.background))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAdvantageBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {

        private const val ARG_ADVANTAGE = "advantage"

        /**
         * Keeping the Advantage in the arguments bundle lets the fragment read it again after it
         * is recreated.
         */
        fun newInstance(advantage: Advantage): AdvantageFragment {
            val fragment = AdvantageFragment()
            val args = Bundle()
            args.putParcelable(ARG_ADVANTAGE, advantage)
            fragment.arguments = args
            return fragment
        }

    }
}
