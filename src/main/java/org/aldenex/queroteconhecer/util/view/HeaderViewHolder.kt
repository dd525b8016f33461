/*
 * RecyclerView holder that wraps a header view and binds no data itself.
 */
package org.aldenex.queroteconhecer.util.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
