/*
 * Shows a list of Idiom values as chips in a RecyclerView, with only each chip's close icon
 * active, and reports close-icon taps to the OnLanguageListener given at construction. The list is
 * replaced as a whole through updateItems, which redraws every row. The adapter never edits the
 * list itself, so a chip disappears only when the caller passes a new list back in.
 */
package org.aldenex.queroteconhecer.screen.profile.languages

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.LanguageSelectedLayoutBinding
import org.aldenex.queroteconhecer.model.domain.language.Idiom

class SelectedLanguagesAdapter(
    private val onLanguageListener: OnLanguageListener,
) : RecyclerView.Adapter<SelectedLanguagesAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until updateItems is first called.
     */
    private var languages = listOf<Idiom>()


    /**
     * Redraws everything with no diffing, so every visible row is rebound even when only one
     * language changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(languages: List<Idiom>) {
        this.languages = languages
        notifyDataSetChanged()
    }

    /**
     * Uses the Idiom id as the row's item id. The position must be inside the current list, or the
     * lookup throws.
     */
    override fun getItemId(position: Int): Long {
        val gender = this.languages[position]
        return gender.id.toLong()
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = this.languages[position]

        with(holder.binding.chipLanguage) {
            text = item.displayName
            isChipIconVisible = false
            isCloseIconVisible = true
            isCheckable = false
            isClickable = false
           // The listener captures this row's item at bind time and hands out a copy of it, not
           // the list's own instance.
           setOnCloseIconClickListener {
                onLanguageListener.onClick(
                    item.copy()
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LanguageSelectedLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class ViewHolder(val binding: LanguageSelectedLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
