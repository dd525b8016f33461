/*
 * Renders educational stages as rows and highlights the row whose id matches the current
 * selection, using a gradient text color and an enabled state. The activity pushes the list and
 * the selection together through updateItems, which redraws every row. A row click only goes to
 * the listener and leaves the adapter's state as it is.
 */
package org.aldenex.queroteconhecer.screen.profile.schooling

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.databinding.SchollingItemBinding
import org.aldenex.queroteconhecer.model.domain.education.EducationalStage
import org.aldenex.queroteconhecer.util.extension.setGradientTextColor

class SchoolingAdapter(
  val context: Context,
  val listener: StageListener
) : RecyclerView.Adapter<SchoolingAdapter.ViewHolder>() {

  private var stages: List<EducationalStage> = emptyList()
  private var selected: EducationalStage? = null

  override fun getItemCount() = stages.size

  override fun getItemId(position: Int) = stages[position].id.toLong()

  @SuppressLint("NotifyDataSetChanged")
  fun updateItems(stages: List<EducationalStage>, selected: EducationalStage? = null) {
    this.stages = stages
    this.selected = selected
    // The whole list is redrawn because the selection can move between any two rows.
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val stage = stages[position]
    with(holder){
      binding.txtStage.let {
        it.text = stage.displayName
        // Rows match the selection by id, not by object identity. When there is no selection,
        // every row stays disabled and uses the plain text color.
        it.isEnabled = stage.id == selected?.id
        if (selected?.id == stage.id) {
          it.setGradientTextColor(R.color.very_light_blue, R.color.violet)
        } else {
          it.setGradientTextColor(R.color.text_color, R.color.text_color)
        }
      }

      binding.stageContent.setOnClickListener { listener.onClick(stage) }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      ViewHolder(SchollingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))


  class ViewHolder(val binding: SchollingItemBinding) : RecyclerView.ViewHolder(binding.root)

}
