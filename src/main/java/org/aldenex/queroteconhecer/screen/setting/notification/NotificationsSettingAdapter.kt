/*
 * Shows one row per PushNotificationId, each with a name and a switch, and keeps the switched-on
 * ids in pushNotificationEnabled. The owner replaces that list and refreshes the adapter, and
 * binding sets each switch from it. A user's tap flows back through the switch listener into
 * onSwitched, so the list follows the on-screen choices.
 */
package org.aldenex.queroteconhecer.screen.setting.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.aldenex.queroteconhecer.base.BaseBindingAdapter
import org.aldenex.queroteconhecer.databinding.AdapterPushNotificationsBinding
import org.aldenex.queroteconhecer.model.domain.settings.PushNotificationId
import org.aldenex.queroteconhecer.model.domain.settings.text

class NotificationsSettingAdapter : BaseBindingAdapter<PushNotificationId, AdapterPushNotificationsBinding>(null) {

    init {
        // The rows are fixed at construction: each enum value is added once, in declaration order,
        // so data indexes match adapter positions.
        addData(PushNotificationId.values().toList())
    }

    /**
     * Every change replaces this with a new list rather than editing it in place.
     */
    var pushNotificationEnabled: List<PushNotificationId> = emptyList()

    override val bindingInflater: (LayoutInflater, ViewGroup) -> AdapterPushNotificationsBinding
        get() = { inflater, parent -> AdapterPushNotificationsBinding.inflate(inflater, parent, false) }

    private fun enabled(pushNotificationId: PushNotificationId): Boolean {
        return this.pushNotificationEnabled.contains(pushNotificationId)
    }

    /**
     * For example, [LIKE] becomes [LIKE, MESSAGE] when MESSAGE is switched on, then [MESSAGE] when
     * LIKE is switched off. Adding does not check for duplicates, so callers must filter out no-op
     * changes.
     */
    private fun onSwitched(adapterPosition: Int, switched: Boolean) {
        val pushNotificationId = this.data[adapterPosition]
        this.pushNotificationEnabled = if (switched) {
            this.pushNotificationEnabled.toMutableList().also { it.add(pushNotificationId) }
        } else {
            this.pushNotificationEnabled.filter { it != pushNotificationId }
        }
    }

    override fun onBindViewHolderBase(
        holder: ViewHolder?,
        position: Int
    ) {
        val pushNotificationId = this.data[position]
        holder?.binding?.also { binding ->
            binding.tvName.setText(pushNotificationId.text)
            val enabled = this.enabled(pushNotificationId)
            // Setting isChecked here fires the checked-change listener, but its guard sees the
            // value already matches the list.
            binding.sActivated.isChecked = enabled
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)

        // Tapping the row toggles its switch
        holder.itemView.setOnClickListener {
            // NO_POSITION means the holder has no row, and indexing data with it would fail.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                holder.binding?.also { binding ->
                    val checked = binding.sActivated.isChecked
                    binding.sActivated.isChecked = !checked
                }
            }
        }
        holder.binding?.sActivated?.setOnCheckedChangeListener { _, isChecked ->
            val adapterPosition = holder.adapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                val enabled = this.enabled(this.data[adapterPosition])
                // The listener acts only when the switch disagrees with the list, which ignores
                // updates made during binding and prevents duplicate ids.
                if (!enabled && isChecked || enabled && !isChecked) {
                    this.onSwitched(adapterPosition, isChecked)
                }
            }
        }

        return holder
    }
}
