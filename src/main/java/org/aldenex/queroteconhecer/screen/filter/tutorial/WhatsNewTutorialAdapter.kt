/*
 * Binds tutorial items to ViewPager2 pages using two layouts. Position 0 uses the presentation
 * layout, which shows a title and description. Every later position uses the page layout, which
 * also loads an image. getItemViewType picks the type, onCreateViewHolderBase inflates the
 * matching binding, and onBindViewHolderBase dispatches on the holder class. Each bind reads its
 * item from the base adapter's data by position.
 */
package org.aldenex.queroteconhecer.screen.filter.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.base.BaseAdapter
import org.aldenex.queroteconhecer.databinding.AdapterWhatsNewTutorialPageBinding
import org.aldenex.queroteconhecer.databinding.AdapterWhatsNewTutorialPresentationPageBinding
import org.aldenex.queroteconhecer.model.domain.tutorial.Tutorial
import org.aldenex.queroteconhecer.util.extension.loadImageResource

class WhatsNewTutorialAdapter : BaseAdapter<Tutorial>(null) {

    companion object {
        const val PRESENTATION_ITEM_TYPE = 0
        const val PAGE_ITEM_TYPE = 1
    }

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        // The else branch casts, so it relies on onCreateViewHolderBase producing only these two
        // holder types.
        when (holder) {
            is PresentationViewHolder -> holder.onBindPresentation(position)
            else -> (holder as PageViewHolder).onBindPage(position)
        }
    }

    private fun PresentationViewHolder.onBindPresentation(position: Int) = with(binding) {
        val tutorial = data[position]
        txtTitlePresentation.setText(tutorial.title)
        txtDescriptionPresentation.setText(tutorial.description)
    }

    private fun PageViewHolder.onBindPage(position: Int) = with(binding) {
        val tutorial = data[position]
        txtTitle.setText(tutorial.title)
        txtDescription.setText(tutorial.description)
        imgTutorial.loadImageResource(tutorial.image)
    }

    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int) = when (viewType) {
        // attachToParent is false because the RecyclerView inside ViewPager2 adds the item view
        // itself.
        PRESENTATION_ITEM_TYPE -> PresentationViewHolder(
            AdapterWhatsNewTutorialPresentationPageBinding
                .inflate(LayoutInflater.from(parent?.context), parent, false)
        )
        else -> PageViewHolder(
            AdapterWhatsNewTutorialPageBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        )
    }

    // The first page is the presentation, all others are tutorial pages
    override fun getItemViewType(position: Int) = when (position) {
        // With 5 tutorials, position 0 gets type 0 and positions 1 to 4 get type 1. A one-item
        // list shows only the presentation page.
        0 -> PRESENTATION_ITEM_TYPE
        else -> PAGE_ITEM_TYPE
    }

    /**
     * The holders keep only their binding, and the adapter's extension functions do the binding so
     * they can read data.
     */
    inner class PresentationViewHolder(
        val binding: AdapterWhatsNewTutorialPresentationPageBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class PageViewHolder(
        val binding: AdapterWhatsNewTutorialPageBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
