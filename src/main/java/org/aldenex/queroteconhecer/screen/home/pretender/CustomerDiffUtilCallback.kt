/*
 * Compares two pretender lists for DiffUtil. Rows are the same item when their ids match, and they
 * count as unchanged when name, age and the first photo's id and URL all match. A change to any
 * other field causes no rebind.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

import androidx.recyclerview.widget.DiffUtil
import org.aldenex.queroteconhecer.model.domain.customers.Pretender
import org.aldenex.queroteconhecer.model.domain.gallery.Photo

class CustomerDiffUtilCallback(
    private val oldPretenders: List<Pretender>,
    private val newPretenders: List<Pretender>
) : DiffUtil.Callback() {

    /**
     * Indexes both lists directly, so DiffUtil must pass positions that are within each list's
     * size.
     */
    private fun getCustomers(oldItemPosition: Int, newItemPosition: Int): Pair<Pretender, Pretender> {
        val oldPretender = oldPretenders[oldItemPosition]
        val newPretender = newPretenders[newItemPosition]
        return oldPretender to newPretender
    }

    override fun getOldListSize() = oldPretenders.size

    override fun getNewListSize() = newPretenders.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val (oldPretender, newPretender) = getCustomers(oldItemPosition, newItemPosition)
        return oldPretender.id == newPretender.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val (oldPretender, newPretender) = getCustomers(oldItemPosition, newItemPosition)
        return oldPretender.name == newPretender.name
                && oldPretender.age == newPretender.age
                && oldPretender.getFirstPositionOrNull()?.id == newPretender.getFirstPositionOrNull()?.id
                && oldPretender.getFirstPositionOrNull()?.contentUrl == newPretender.getFirstPositionOrNull()?.contentUrl
    }

    /**
     * Null or empty photos give null. Two pretenders without photos therefore compare equal on
     * both photo checks; for example, photos of an empty list and photos of null match.
     */
    private fun Pretender.getFirstPositionOrNull(): Photo? = photos?.takeIf { it.isNotEmpty() }?.get(0)

}
