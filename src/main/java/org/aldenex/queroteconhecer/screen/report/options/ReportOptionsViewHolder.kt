/*
 * Holds the inflated binding for one report option item, so an adapter can reach that item's views
 * when binding data.
 */
package org.aldenex.queroteconhecer.screen.report.options

import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.databinding.FragmentReportOptionsItemBinding

class ReportOptionsViewHolder(val binding: FragmentReportOptionsItemBinding) :
    RecyclerView.ViewHolder(binding.root)
