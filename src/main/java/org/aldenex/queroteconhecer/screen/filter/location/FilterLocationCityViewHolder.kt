/*
 * A bare RecyclerView holder that only wraps the item view.
 */
package org.aldenex.queroteconhecer.screen.filter.location

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FilterLocationCityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
