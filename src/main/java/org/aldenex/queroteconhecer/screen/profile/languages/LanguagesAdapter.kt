/*
 * Shows the language list as rows with a label and a checkbox, each calling the listener with a
 * copy of its idiom. updateItems replaces the whole list, and disableOnClick switches clicks and
 * the checkbox tint for every row; both rebind all rows. The checked state comes only from each
 * idiom's checked flag, so a new list from the caller is what changes the ticks.
 */
package org.aldenex.queroteconhecer.screen.profile.languages

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.LanguageItemBinding
import org.aldenex.queroteconhecer.model.domain.language.Idiom

class LanguagesAdapter(
    private val context: Context,
    private val onLanguageListener: OnLanguageListener
) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {
    /**
     * Replaced wholesale by updateItems and never changed in place here.
     */
    private var languages = emptyList<Idiom>()
    /**
     * One flag covers all rows; it is applied to the views on each bind.
     */
    private var isClickable = true

    class ViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    /**
     * Gives each row the idiom's id as a Long.
     */
    override fun getItemId(position: Int): Long {
        return languages[position].id.toLong()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(languages: List<Idiom>) {
        this.languages = languages
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun disableOnClick(isClickable: Boolean) {
        this.isClickable = isClickable

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val idiom = languages[position]

        holder.binding.txtLanguage.text = idiom.displayName
        // Set on every bind so a recycled row never keeps the tick of the idiom it showed before.
        holder.binding.cbLanguage.isChecked = idiom.checked

        holder.binding.txtLanguage.setOnClickListener { onLanguageTextClick(idiom, it) }
        holder.binding.cbLanguage.setOnClickListener { onLanguageCheckClick(idiom, it) }
        // These come after setOnClickListener because registering a listener makes a view
        // clickable again; reversing the order would undo the disabled state.
        holder.binding.txtLanguage.isClickable = isClickable
        holder.binding.cbLanguage.isClickable = isClickable

        // The checkbox tint marks the state: blue when rows respond to clicks, grey when the limit
        // has disabled them.
        holder.binding.cbLanguage.buttonTintList = ColorStateList.valueOf(
            when (isClickable) {
                true -> ContextCompat.getColor(context, R.color.very_light_blue)
                false -> ContextCompat.getColor(context, R.color.grey_v2)
            }
        )
    }

    private fun onLanguageCheckClick(idiom: Idiom, view: View) {
        // The listener gets a copy of the idiom, not the instance held in the adapter's list.
        onLanguageListener.onClick(idiom.copy())
    }

    private fun onLanguageTextClick(idiom: Idiom, view: View) {
        onLanguageListener.onClick(idiom.copy())
    }
}
