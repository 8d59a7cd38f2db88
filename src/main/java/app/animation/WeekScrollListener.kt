/*
 * Reacts to scroll-state changes of the week list. A drag hides the weeks through the shared
 * dispatcher and switches the adapter into month mode, and a fling turns month labels on. On
 * reaching idle, the list may be recentred on today's row, after which the pending and
 * user-scrolling flags on WeekListView are both cleared.
 */
package app.animation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ActionDispatcher
import app.dispatch.HideWeeksEvent
import com.valritro.uanlapp.ui.components.agendacalendarview.calendar.weekslist.WeekListView

class WeekScrollListener(
    private val weekListView: WeekListView,

    ) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    /**
     * Assumes the list's adapter is a WeeksAdapter; the cast fails for any other adapter.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val adapter = weekListView.adapter as WeeksAdapter
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (weekListView.scrollToTodayPending) {
                    val todayView = weekListView.findTodayView()
                    if (todayView != null) {
                        weekListView.alignToWeek()
                        // Finds the offset that puts today's row in the middle of the list: half
                        // of the first row's height is added to today's top to get the row's
                        // centre, and half the list height is subtracted. With 80 px rows, a 600
                        // px list and today at y 500, that is 500 + 40 - 300 = 240 px scrolled
                        // down.
                        val heightWeek = weekListView.getChildAt(0).measuredHeight / 2
                        val viewCenterOffset = (weekListView.measuredHeight / 2)
                        val position = ((todayView.y) + heightWeek).toInt()
                        val currentOffset = position - viewCenterOffset
                        if (currentOffset != 0) {
                            weekListView.scrollByOffset(0, currentOffset)

                        }
                    }
                    // Only clears the flag after 700 ms, without rebinding, so rows pick it up the
                    // next time they are bound.
                    weekListView.postDelayed(
                        {
                            adapter.monthLabelsShown = false
                        },
                        700
                    )
                }
                weekListView.scrollToTodayPending = false
                weekListView.userScrolling = false
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                (ActionDispatcher.instance ?: ActionDispatcher().apply { ActionDispatcher.instance = this })
                    .emit(HideWeeksEvent())

                // Only a drag that is not part of a fling marks a recentre; once settling has set
                // userScrolling, a later drag leaves the pending flag alone until idle clears
                // both.
                if (!weekListView.userScrolling) {
                    weekListView.scrollToTodayPending = true
                }
                adapter.monthMode = true
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {

                adapter.monthLabelsShown = true
                weekListView.userScrolling = true
            }
        }
    }
}
