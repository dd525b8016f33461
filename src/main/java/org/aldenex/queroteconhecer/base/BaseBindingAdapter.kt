package org.aldenex.queroteconhecer.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A [BaseAdapter] whose view holders wrap a [ViewBinding] created by [bindingInflater].
 *
 * Child classes provide the binding inflater and bind the items in
 * onBindViewHolderBase(ViewHolder?, Int).
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(
        /**
         * The click listener callback that will be injected from the Fragment/Activity when
         * creating the view and its adapter.
         */
        override val onItemClick : ((view: View, position: Int, item: T) -> Unit)?
) : BaseAdapter<T>(onItemClick) {

    /**
     * Returns the function that inflates the [ViewBinding] of each item.
     */
    abstract val bindingInflater : (LayoutInflater, ViewGroup) -> VB

    /**
     * Usage: Implement your logic here binding the values with you viewBinding
     *
     * holder.binding.variable1
     * holder.binding.variable2
     */
    abstract fun onBindViewHolderBase(holder : ViewHolder?, position : Int)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder below, so this cast holds. BaseAdapter's
        // per-bind click setup is not run here.
        onBindViewHolderBase(holder as BaseBindingAdapter<T, VB>.ViewHolder, position)
    }

    // Not used: items are bound through onBindViewHolderBase(ViewHolder?, Int)
    override fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int) {
        TODO("Not yet implemented")
    }

    // Not used: view holders are created from the binding inflater in onCreateViewHolder
    override fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    /**
     * Return your binding inflater and create the view
     */
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Runs once per created holder, and the binding is kept on the holder for every later
        // bind.
        val viewBinding : VB = bindingInflater.invoke(layoutInflater, parent)
        return ViewHolder(viewBinding)
    }

    /**
     * Inner so the click listener can reach this adapter's getItem and onItemClick.
     */
    inner class ViewHolder(val binding : VB) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is installed once, when the holder is created, and does not check
            // isItemClickable.
            if (onItemClick != null)
                itemView.setOnClickListener { view ->
                    if (adapterPosition != -1) {
                        onItemClick?.invoke(view, adapterPosition, getItem(adapterPosition))
                    }
                }
        }
    }
}
