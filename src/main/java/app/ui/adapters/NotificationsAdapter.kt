/*
 * Shows dated notifications in a RecyclerView as one flat list in which each day header is
 * followed by that day's notification cards. Every count, view type and bind call rebuilds that
 * flat list from items, so replacing items and notifying the adapter is enough to show new data.
 * Card taps go to onClick, except during a short window after the adapter is created. Cards are
 * styled by their read state, and headers show a relative or formatted date.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NavigationBinding
import app.ui.binding.TitleViewBinding
import app.ui.binding.ToolbarHeaderBinding
import app.ui.models.DatedNotifications
import app.util.isSameDay
import com.valritro.uanlapp.R
import com.valritro.uanlapp.domain.models.shared.Notification
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class NotificationsAdapter(
    private var context: Context,
    var items: List<DatedNotifications>,
    @JvmField val onClick: (Notification) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Start of the click-blocking window: taps are dropped until debounceMillis have passed since
     * this time, and nothing in this adapter moves it forward.
     */
    @JvmField var createdAt: Long = System.currentTimeMillis()
    @JvmField val debounceMillis: Long = 300

    sealed class NotificationCardOrDate {
        data class NotificationsTitle(val date: LocalDateTime) : NotificationCardOrDate()
        data class NotificationCard(val notification: Notification) : NotificationCardOrDate()
    }

    private inner class LoadingViewHolder(
        binding: TitleViewBinding,
    ) : RecyclerView.ViewHolder(binding.root as LinearLayout)

    private inner class NotificationViewHolder(
        val binding: NavigationBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    private inner class DayViewHolder(
        val binding: ToolbarHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root)


    /**
     * Flattens items into header-then-cards rows in item order. For example, two days holding 2
     * and 1 notifications give [header, card, card, header, card], which is five rows. A day with
     * an empty notification list still produces a lone header.
     */
    fun buildRows(): List<NotificationCardOrDate> = items.map { datedNotification ->
        listOf(NotificationCardOrDate.NotificationsTitle(datedNotification.date)) + datedNotification.notifications.map {
            NotificationCardOrDate.NotificationCard(it)
        }
    }.flatten()

    override fun getItemCount(): Int {
        return buildRows().size
    }

    // View types: 0 notification card, 1 day header, 2 loading row.
    override fun getItemViewType(position: Int): Int = when (buildRows()[position]) {
        is NotificationCardOrDate.NotificationCard -> 0
        is NotificationCardOrDate.NotificationsTitle -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder = when (i) {
        0 -> {
            val binding = NavigationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            NotificationViewHolder(binding)
        }

        1 -> {
            val binding = ToolbarHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DayViewHolder(binding)
        }

        2 -> LoadingViewHolder(
            TitleViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        else -> throw IllegalArgumentException("Error en View, layout desconocido")
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        if (viewHolder is NotificationViewHolder) {
            // The cast holds because this holder type is created only for view type 0, and
            // getItemViewType returns 0 only for card rows.
            val item = buildRows()[i] as NotificationCardOrDate.NotificationCard
            viewHolder.itemView.setOnClickListener {
                // With creation at t=1000 ms, a tap at 1200 gives 200 < 300 and is ignored, while
                // a tap at 1400 gives 400 and opens the notification.
                val elapsed = System.currentTimeMillis() - createdAt
                if (elapsed < debounceMillis) {
                    return@setOnClickListener
                }
                onClick(item.notification)
            }
            (viewHolder.binding.contentView as LinearLayout).background =
                context.getDrawable(R.drawable.border_item_notif_unread)
            (viewHolder.binding.toolbarView as TextView).setTextColor(context.getColor(R.color.black))
            (viewHolder.binding.titleView as TextView).setTextColor(context.getColor(R.color.black))
            // Unread styling is applied first and overridden here for read items, so a recycled
            // holder that last showed a read card does not keep its gray look on an unread one.
            if (item.notification.read) {
                (viewHolder.binding.contentView as LinearLayout).background =
                    context.getDrawable(R.drawable.border_item_notif_read)
                (viewHolder.binding.toolbarView as TextView).setTextColor(context.getColor(R.color.gray_text))
                (viewHolder.binding.titleView as TextView).setTextColor(context.getColor(R.color.gray_text))
            }
            (viewHolder.binding.toolbarView as TextView).text = item.notification.title
            (viewHolder.binding.titleView as TextView).text = item.notification.description
        } else if (viewHolder is DayViewHolder) {
            val item = buildRows()[i] as NotificationCardOrDate.NotificationsTitle
            // Today and yesterday get fixed labels; any other date, including a future one, is
            // shown as day/month/year.
            val today = LocalDateTime.now()
            (viewHolder.binding.titleView as TextView).text = when {
                item.date.isSameDay(today) -> "Hoy"
                item.date.isSameDay(today.minusDays(1)) -> "Ayer"
                else -> item.date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            }
        } else {
            throw IllegalArgumentException()
        }
    }
}
