/*
 * Shows one tutorial page: newInstance stores a Tutorial in the fragment's arguments, onCreateView
 * inflates the binding, and onViewCreated reads the Tutorial back to fill the image and
 * description. The lifecycle runs onCreateView before onViewCreated, so the binding exists when
 * initView uses it.
 */
package org.aldenex.queroteconhecer.screen.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.aldenex.queroteconhecer.databinding.FragmentTutorialBinding
import org.aldenex.queroteconhecer.model.domain.tutorial.Tutorial
import org.aldenex.queroteconhecer.util.extension.loadImageResource

/**
 * One page of the login tutorial: the tutorial's image and description.
 */
class TutorialFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentTutorialBinding

    private fun initView() {
        // Without arguments or a stored Tutorial, the views are left untouched.
        val tutorial = arguments?.getParcelable<Tutorial>(ARG_TUTORIAL) ?: return
        binding.run {
            imgConnectingPeople.loadImageResource(tutorial.image)
            txtDescription.setText(tutorial.description)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here, because the fragment manager adds the returned root to the container.
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {

        /**
         * newInstance writes and initView reads under this key, so both must match.
         */
        private const val ARG_TUTORIAL = "tutorial"

        /**
         * The Tutorial is kept in arguments, so it survives fragment recreation.
         */
        fun newInstance(tutorial: Tutorial): TutorialFragment {
            val fragment = TutorialFragment()
            val args = Bundle()
            args.putParcelable(ARG_TUTORIAL, tutorial)
            fragment.arguments = args
            return fragment
        }
    }
}
