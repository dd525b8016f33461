package org.aldenex.queroteconhecer.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.util.view.HeaderViewHolder
import org.aldenex.queroteconhecer.util.view.LoadingViewHolder

/**
 * A [RecyclerView.Adapter] that will make the implementation of clicks and the addition/removal
 * of [LoadingViewHolder] easier for the child classes.
 *
 * This class is to be extended and implemented the [onCreateViewHolderBase] and
 * [onBindViewHolderBase] methods which are implemented by the child classes. Instead of
 * overriding [onBindViewHolder] and [onCreateViewHolder] from [RecyclerView.Adapter],
 * it is to override this [onBindViewHolderBase] and [onCreateViewHolderBase] from [BaseAdapter].
 */
abstract class BaseAdapter<T>(
    /**
     * The click listener callback that will be injected from the Fragment/Activity when
     * creating the view and its adapter.
     */
    open val onItemClick : ((view: View, position: Int, item: T) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The items shown by this adapter.
     */
    private val dataList: MutableList<T> by lazy { ArrayList<T>() }

    /**
     * A boolean value that indicates if the BaseAdapter is showing a [LoadingViewHolder] or not
     */
    private var mIsLoading = false

    /**
     * Controls if the item is clickable or not.
     */
    var isItemClickable = true

    /**
     * It will hold the adapter position of the last clicked item.
     */
    var lastClickedPosition = -1

    /**
     * Returns the BaseAdapter's dataList
     *
     * @return [List] of T
     * The dataList
     */
    val data : List<T>
        get() = dataList

    /**
     * The last item index
     */
    val lastIndex : Int
        get() = dataList.size - 1

    /**
     * Indicates whether the [LoadingViewHolder] is being shown or not.
     */
    val isLoading : Boolean
        get() = mIsLoading

    /**
     * Returns whether the dataList is empty.
     */
    val isEmpty : Boolean get() = dataList.isEmpty()

    /**
     * Changes an adapter's item based on the index received as a reference
     */
    fun changeItem(position: Int, item : T?) {
        var ind = position
        // A null item leaves the list and the views unchanged.
        item?.apply {
            // A position past the end is clamped to the last item: with 3 items, position 7
            // replaces index 2.
            if (ind > lastIndex) ind = lastIndex
            // Negative positions and an empty list change nothing, since lastIndex is -1 when the
            // list is empty.
            if (ind > -1 && dataList.isNotEmpty()) {
                dataList[ind] = this
                notifyItemChanged(ind)
            }
        }
    }

    /**
     * Returns a specific range of item of the dataList
     *
     * @return [List] of T
     * The range of items, starting at startIndex until the end of the list
     *
     * @see org.aldenex.queroteconhecer.base.BaseAdapter.getItemRange(startIndex: Int, endIndex: Int)
     */
    fun getItemRange(startIndex : Int) : List<T> = getItemRange(startIndex, dataList.size)

    /**
     * Returns a specific range of item of the dataList
     *
     * @return [List] of T
     * The range of items, starting at startIndex until endIndex (exclusive)
     */
    fun getItemRange(startIndex : Int, endIndex : Int) : List<T> {
        // subList returns a view backed by dataList, not a copy. Changing the adapter's data
        // afterwards makes that view throw ConcurrentModificationException when used.
        return dataList.subList(startIndex, endIndex)
    }

    /**
     * Returns a specific item based on the index received as parameter.
     *
     * @param index
     * The item's index
     *
     * @return [T]
     * The item
     */
    fun getItem(index : Int) : T = dataList[index]

    /**
     * Add items to the BaseAdapter's dataList and notifies the components that are bind to this
     * BaseAdapter that the dataList has changed.
     *
     * @param list
     * The new items
     */
    fun addData(list: List<T>) {
        // An empty list returns early and skips the full refresh.
        if (list.isEmpty())
            return
        this.dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Add an item to the BaseAdapter's dataList and notifies the components that are bind to this
     * BaseAdapter that the dataList has changed.
     *
     * @param item The item to be added
     */
    fun addItem(item : T) {
        dataList.add(item)
        // itemCount already counts the new item, so this is its index. With 4 items before the
        // add, position 4 is notified.
        notifyItemInserted(if (itemCount > 0) dataList.size - 1 else 0)
    }

    /**
     * Add an item at a specific [position] to the BaseAdapter's dataList and notifies the components that are bind to this
     * BaseAdapter that the dataList has changed.
     *
     * @param position The position to add the item
     *
     * @param item The item to be added in the position
     */
    fun addItem(position : Int, item : T) {
        // The position must be within 0..size, or add throws IndexOutOfBoundsException before any
        // notification.
        dataList.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * Add items to a specific [position] to the BaseAdapter's dataList and notifies the components that are bind to this
     * BaseAdapter that the dataList has changed.
     *
     * @param position The position to add the item
     *
     * @param list The items to be added in the list
     */
    fun addData(position: Int, list: List<T>) {
        if (list.isEmpty())
            return
        this.dataList.addAll(position, list)
        notifyItemRangeInserted(position, list.size)
    }

    /**
     * Removes items to the BaseAdapter's dataList and notifies the components that are bind to this
     * BaseAdapter that the dataList has changed.
     *
     * @param list
     * The items to be removed
     */
    fun removeData(list : List<T>) {
        // removeAll matches by equals(), so every equal element goes, duplicates included.
        this.dataList.removeAll(list)
        notifyDataSetChanged()
    }

    /**
     * Removes an item from the dataList and notifies the component that is
     * binded to this Adapter
     *
     * @param position
     * The index of the item that will be removed from the dataList
     */
    fun removeItem(position : Int) {
        // Positions past the last index are ignored.
        if (!dataList.isEmpty() && position <= lastIndex) {
            dataList.removeAt(position)
            notifyItemRemoved(position)
            // When the last remaining item is removed, a full refresh follows the removal notice.
            if (dataList.isEmpty())
                notifyDataSetChanged()
            else
                notifyItemRangeChanged(position, dataList.size - position)
        }
    }

    /**
     * Clears the BaseAdapter's dataList and notifies the components that are bind to this
     * BaseAdapter that the dataList has changed.
     */
    fun clearData() {
        dataList.clear()
        mIsLoading = false
        notifyDataSetChanged()
    }

    /**
     * Sets a new data to a specified position. In case the specified position is
     * greater than the dataList size, an exception will be thrown.
     *
     * @param position
     * Array position where the item will be set. If it is negative, the item
     * is added to the end of the list.
     *
     * @param item
     * Item to be set in the array
     */
    fun setItem(position: Int, item : T?) {
        if (item != null) {
            // A negative position appends. A position at or past size throws
            // IndexOutOfBoundsException from the list.
            if (position > -1)
                dataList[position] = item
            else
                dataList.add(item)
            notifyDataSetChanged()
        }
    }

    /**
     * Called by [onBindViewHolder] to display the data at the specified position. This method
     * should update the contents of the [RecyclerView.ViewHolder.itemView] to reflect
     * the item at the given position.
     *
     * @param holder The [RecyclerView.ViewHolder] which should be updated to represent
     * the contents of the item at the given [position] in the data set.
     * @param position The position of the item within the [RecyclerView.Adapter]'s data set.
     */
    abstract fun onBindViewHolderBase(holder: RecyclerView.ViewHolder?, position: Int)

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent an item.
     * Do the setup for your onCreateViewHolder() method
     *
     * @param parent The ViewGroup into which the new View will be added
     * after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new RecyclerView.ViewHolder that holds a View of the given view type.
     */
    abstract fun onCreateViewHolderBase(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent an item.
     *
     * Prefer overriding onCreateViewHolderBase(parent, viewType).
     *
     * @param parent The ViewGroup into which the new View will be added
     * after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new RecyclerView.ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Creation is delegated so subclasses only implement onCreateViewHolderBase.
        return onCreateViewHolderBase(parent, viewType)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. It delegates to
     * [onBindViewHolderBase] and, unless the holder is a loading or header holder, sets the
     * item click listener when the items are clickable.
     *
     * Avoid overriding this method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The subclass binds first. Loading and header holders then return without getting a click
        // listener.
        onBindViewHolderBase(holder, position)
        if (holder is LoadingViewHolder)
            return
        if (holder is HeaderViewHolder) {
            return
        }
        if (isItemClickable)
            // adapterPosition is read when the click happens, not at bind time, so the listener
            // follows later moves of the item.
            holder.itemView.setOnClickListener { view ->
                lastClickedPosition = holder.adapterPosition
                try {
                    onItemClick?.invoke(view, holder.adapterPosition, getItem(holder.adapterPosition))
                } catch (e: ArrayIndexOutOfBoundsException) {
                }
            }
        else
            holder.itemView.setOnClickListener(null)
    }

    /**
     * Returns the number of items in the dataList.
     *
     * @return The number of items in the dataList.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Adds a [LoadingViewHolder] to the adapter. It can be done at the top or at the bottom
     * of the current list of items in the adapter.
     *
     * @param showInTop
     * If <b>true</b>, shows the loading item in the top of the list.
     * If <b>false</b> show the loading item in the bottom of the list.
     */
    fun showLoading(showInTop: Boolean) {
        // Loading is shown only over a non-empty list, and only once until hideLoading. The
        // inserted placeholder is the first item itself, placed at index 0 or at the end.
        if (itemCount != 0 && !mIsLoading) {
            mIsLoading = true
            if (showInTop) {
                addItem(0, getItem(0))
                return
            }
            addItem(getItem(0))
        }
    }

    /**
     * Removes the [LoadingViewHolder] from the dataList.
     *
     * @param showInTop
     * If <b>true</b>, removes the loading item from the top of the list.
     * If <b>false</b> removes the loading item from the bottom of the list.
     */
    fun hideLoading(showInTop: Boolean) {
        if (itemCount != 0 && mIsLoading) {
            mIsLoading = false
            // showInTop must match the value passed to showLoading, or a real item is removed
            // instead. With 5 items and showInTop false, index 4 is removed.
            val index : Int = if (showInTop) 0 else itemCount - 1
            dataList.removeAt(index)
            notifyItemRemoved(index)
        }
    }
}
