/*
 * Binds a fixed list of UserInfo entries to card rows, one row per entry in list order. Each row
 * shows the entry's icon, title and content.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.HomeCardInfoBinding
import org.aldenex.queroteconhecer.model.domain.user.UserInfo

class InfoAdapter(
    private val context: Context,
    private val data: List<UserInfo>
) : RecyclerView.Adapter<InfoAdapter.ViewHolder>() {

    /**
     * The item id comes from the entry's own id converted to Long, not from its position.
     */
    override fun getItemId(position: Int): Long = data[position].id.toLong()

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val info = data[position]

            // getIcon returns a drawable resource that is resolved against the adapter's context.
            // The title is also resolved through that context, while content is set as it is.
            ivIcon.setImageDrawable(ContextCompat.getDrawable(context, info.getIcon()))
            txtTitle.text = info.getTitle(context)
            txtContent.text = info.content
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        HomeCardInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { ViewHolder(it) }

    class ViewHolder(val binding: HomeCardInfoBinding) :
        RecyclerView.ViewHolder(binding.root)
}
