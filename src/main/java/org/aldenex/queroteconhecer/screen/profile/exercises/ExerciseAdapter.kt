/*
 * Supplies the rows of a spinner-style list of Exercise items, inflating exercise_layout and
 * reusing rows through an ItemHolder kept in each view's tag. The closed view shows the exercise's
 * name, and the drop-down list shows its displayName. In both, an entry with id 0 is shown as the
 * localized select text in grey. Items are read from the given list by position.
 */
package org.aldenex.queroteconhecer.screen.profile.exercises

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.model.domain.exercise.Exercise
import org.aldenex.queroteconhecer.util.extension.getPixelsFromDP

class ExerciseAdapter(private val context: Context, private val exercises: List<Exercise>) :
    BaseAdapter() {

    /**
     * Created once in init from the constructor context and reused for every row.
     */
    private var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        return exercises.count()
    }

    override fun getItem(position: Int): Exercise {
        return exercises[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A reused convertView is expected to carry the ItemHolder set when this adapter inflated it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val exercise = exercises[position]
        val view: View
        val holder: ItemHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.exercise_layout, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }
        holder.option.text = exercise.name
        // The 40dp padding is converted to pixels on each bind, so it follows the screen density.
        holder.option.setPadding(40.getPixelsFromDP(context), 0, 40.getPixelsFromDP(context), 0)
        // Id 0 is the "select" placeholder entry
        if (exercise.id == 0) {
            holder.option.text = context.getString(R.string.select)
            holder.option.setTextColor(ContextCompat.getColor(context, R.color.spanish_grey))
        }
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var exercise = exercises[position]
        var view: View
        val holder: ItemHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.exercise_layout, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }
        holder.option.text = exercise.displayName
        if (exercise.id == 0) {
            holder.option.text = context.getString(R.string.select)
            holder.option.setTextColor(ContextCompat.getColor(context, R.color.spanish_grey))
        } else {
            // A recycled row may have been turned grey by an earlier id 0 entry, so every other
            // entry gets the holder's saved colors back.
            holder.option.setTextColor(holder.defaultTextColors)
        }
        return view
    }

    /**
     * Looks up txtExercise once per inflated row. defaultTextColors is read at that moment, before
     * any grey is applied, so it holds the layout's own colors.
     */
    class ItemHolder(row: View?) {
        val option: TextView = row?.findViewById<TextView>(R.id.txtExercise) as TextView
        val defaultTextColors: ColorStateList = option.textColors
    }

}
