/*
 * Shows each Match as a row with the matched pretender's name and rounded photo, passing a
 * placeholder drawable to loadImageRounded. The optional click callback is handed to BaseAdapter.
 */
package org.aldenex.queroteconhecer.screen.home.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.base.BaseAdapter
import org.aldenex.queroteconhecer.databinding.FragmentHomeChatPretenderItemBinding
import org.aldenex.queroteconhecer.model.domain.match.Match
import org.aldenex.queroteconhecer.util.extension.loadImageRounded

class MatchAdapter(
    onItemClick :((View, Int, Match) -> Unit)?
): BaseAdapter<Match>(onItemClick) {

    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        val item = data[position].pretender
        // The cast holds because onCreateViewHolderBase here creates only PretenderViewHolder
        // instances.
        val binding = (holder as PretenderViewHolder).binding
        binding.txtName.text = item.name
        binding.imgPhoto.loadImageRounded(item.firstPhotoUrl, R.drawable.ic_user_placeholder)
    }

    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = FragmentHomeChatPretenderItemBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
        return PretenderViewHolder(binding)
    }
}
