/*
 * Shows a fixed list of Idiom values as text rows, one per language, each showing only its
 * displayName.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.ItemLanguageBinding
import org.aldenex.queroteconhecer.model.domain.language.Idiom

class LanguagesAdapter(
    private val languages: List<Idiom>
): RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {

    /**
     * Ids come from each Idiom's id converted to Long, so they follow the language rather than the
     * row position.
     */
    override fun getItemId(position: Int): Long = languages[position].id.toLong()

    override fun getItemCount(): Int = languages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        languages[position].apply {
            holder.binding.txtLanguage.text = displayName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            ViewHolder(it)
        }

    class ViewHolder(val binding: ItemLanguageBinding): RecyclerView.ViewHolder(binding.root) {
    }
}
