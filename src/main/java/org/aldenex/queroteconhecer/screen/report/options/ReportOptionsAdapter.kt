/*
 * Lists report reasons in a RecyclerView, showing each reason's displayName in an inflated item
 * row. Item clicks go to the callback passed to BaseAdapter.
 */
package org.aldenex.queroteconhecer.screen.report.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.base.BaseAdapter
import org.aldenex.queroteconhecer.databinding.FragmentReportOptionsItemBinding
import org.aldenex.queroteconhecer.model.domain.report.ReportReason

class ReportOptionsAdapter(onItemClick: ((View, Int, ReportReason) -> Unit)?) :
  BaseAdapter<ReportReason>(onItemClick) {
  override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
    val item = data[position]
    // The cast holds because onCreateViewHolderBase only ever creates ReportOptionsViewHolder.
    holder as ReportOptionsViewHolder
    holder.binding.txtReason.text = item.displayName
  }

  /**
   * Inflated with attachToRoot false, so the RecyclerView attaches each row itself.
   */
  override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
    ReportOptionsViewHolder(
      FragmentReportOptionsItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
    )
}
