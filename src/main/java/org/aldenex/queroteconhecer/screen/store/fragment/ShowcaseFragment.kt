/*
 * Shows one Showcase as a header with its header image, icon, title and description. newInstance
 * puts the Showcase into the arguments Bundle, and the lazy showcase property reads it back on
 * first use. onCreateView inflates the binding before onViewCreated fills the views, so setupView
 * depends on that order. The header icon gets a top margin equal to a fixed status bar height in
 * dp, converted to pixels.
 */
package org.aldenex.queroteconhecer.screen.store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import org.aldenex.queroteconhecer.databinding.FragmentShowcaseBinding
import org.aldenex.queroteconhecer.model.domain.store.Showcase

class ShowcaseFragment : Fragment() {

    private lateinit var binding: FragmentShowcaseBinding
    /**
     * This is null when there are no arguments or the stored value is not a Showcase. In that case
     * setupView leaves the images and texts as they are in the layout.
     */
    private val showcase: Showcase? by lazy { arguments?.get(SHOW_CASE_EXTRA) as? Showcase }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowcaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // Only the top margin is set, and it is set even when no Showcase is present.
        binding.storeHeader.ivHeaderIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(ZERO, statusBarHeight(), ZERO, ZERO) }
        showcase?.let {
            setupImageHeader(it)
            setupTitleAndDescription(it)
        }
    }

    private fun statusBarHeight(): Int {
        // Turns 24 dp into pixels by multiplying by the screen density and truncating. For
        // example, density 2.75 gives 66 and density 1.5 gives 36.
        return STATUS_BAR_HEIGHT.times(resources.displayMetrics.density).toInt()
    }

    private fun setupImageHeader(showcase: Showcase) {
        // header and headerIcon are used as drawable resource ids.
        binding.storeHeader.ivHeader.setImageResource(showcase.header)
        binding.storeHeader.ivHeaderIcon.setImageResource(showcase.headerIcon)
    }

    private fun setupTitleAndDescription(showcase: Showcase) {
        binding.storeHeader.tvTitle.setText(showcase.title)
        binding.storeHeader.tvDescription.setText(showcase.description)
    }

    companion object {
        private const val ZERO = 0
        private const val STATUS_BAR_HEIGHT = 24
        const val SHOW_CASE_EXTRA = "SHOW_CASE_EXTRA"
        /**
         * Stores the Showcase as a Parcelable under SHOW_CASE_EXTRA, the same key the lazy
         * showcase property reads.
         */
        fun newInstance (
            showcase: Showcase
        ): ShowcaseFragment {
            val fragment = ShowcaseFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(SHOW_CASE_EXTRA, showcase)
            }

            return fragment
        }
    }
}
