/*
 * Binds each week of CalendarManager's list into a row of day cells. Each day is styled by whether
 * it is first of the month, past, today, selected or highlighted, and the row holding the 15th is
 * labelled with its month. Two public flags drive month labels: changing monthMode rebinds every
 * row, which fades each row label toward visible or hidden, while monthLabelsShown sets the
 * label's alpha directly at bind time. WeekViewHolder caches the row label, its background and the
 * day cell layouts, so binding only looks up views inside each cell.
 */
package app.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarManager
import app.ui.dialog.ViewClickHandler
import com.valritro.uanlapp.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WeeksAdapter(
    private val context: Context,
    private val today: Calendar,
    private val dayMonthTextColor: Int,
    private val selectedTextColor: Int,
    private val todayTextColor: Int,
    private val dayTextColor: Int,
    private val selectedBackground: Drawable,
    private val selectedWeekBackground: Int,
    private val defaultBackgroundColor: Int,

    ) : RecyclerView.Adapter<WeekViewHolder>() {
    /**
     * Read once at construction, so CalendarManager.instance must exist by then.
     */
    private val weeks = CalendarManager.instance!!.eventTypes
    var monthLabelsShown = false
    var monthMode = false
        set(monthMode) {
            // Rebinds only on a real change; setting the same value again does nothing.
            if (monthMode != field) {
                field = monthMode
                notifyItemRangeChanged(0, weeks.size, null)
            }
        }

    override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
        val week = weeks[position]
        val day = today
        // Hidden first because a recycled row may still show the label from another week; only a
        // row holding the 15th shows it again.
        holder.monthLabel.visibility = View.GONE
        val animationSet = AnimatorSet().apply {
            duration = 250
        }

        // add animation listener
        if (monthMode) {
            val alphaAnimation = ObjectAnimator.ofFloat(
                holder.monthLabel, "alpha", holder.monthLabel.alpha, 1f
            )
            val bgAlphaAnimation = ObjectAnimator.ofFloat(
                holder.monthBackground, "alpha", holder.monthBackground.alpha, 1f
            )
            // Only the label's alpha animator is played, over 250 ms, starting from the label's
            // current alpha.
            animationSet.playTogether(alphaAnimation)
            animationSet.addListener(ShowAnimatorListener(this))
        } else {
            val alphaAnimation = ObjectAnimator.ofFloat(
                holder.monthLabel, "alpha", holder.monthLabel.alpha, 0f
            )
            val bgAlphaAnimation = ObjectAnimator.ofFloat(
                holder.monthBackground, "alpha", holder.monthBackground.alpha, 0f
            )
            animationSet.playTogether(alphaAnimation)
            animationSet.addListener(HideAnimatorListener(this))
        }
        animationSet.start()
        if (monthLabelsShown) {
            holder.monthLabel.alpha = 1f
        } else {
            holder.monthLabel.alpha = 0f
        }

        // Day cells are matched to day items by index, so a week must not have more items than the
        // row has cells.
        week.dayItems.forEachIndexed { index, dayItem ->
            val dayLayout = holder.weekDayLayouts[index]
            val dayLabel = dayLayout.findViewById<TextView>(R.id.view_day_day_label)
            val monthLabel = dayLayout.findViewById<TextView>(R.id.view_day_month_label)
            val selectedView = dayLayout.findViewById<View>(R.id.view_day_circle_selected)
            val point = dayLayout.findViewById<View>(R.id.point)
            // Every attribute is reset before the conditional styling below, since recycled cells
            // keep the state of the week they last showed.
            dayLayout.setOnClickListener(ViewClickHandler(dayItem))
            selectedView.setBackgroundDrawable(selectedBackground)
            monthLabel.visibility = View.GONE
            dayLabel.setTextColor(dayTextColor)
            monthLabel.setTextColor(dayMonthTextColor)
            selectedView.visibility = View.GONE
            dayLabel.setTypeface(null, Typeface.NORMAL)
            monthLabel.setTypeface(null, Typeface.NORMAL)
            dayLabel.text = dayItem.value.toString()

            // A selected first day keeps its plain styling and hides the month name.
            if (dayItem.isFirstOfMonth && !dayItem.isSelected) {
                monthLabel.visibility = View.VISIBLE
                monthLabel.text = dayItem.label
                dayLabel.setTypeface(null, Typeface.BOLD)
                monthLabel.setTypeface(null, Typeface.BOLD)
            }
            // Chooses a background colour rather than a day. A date on a calendar day before today
            // gets selectedWeekBackground, while today itself and later dates get the default. For
            // example, today at 15:00 against an item at midnight of the same day makes after()
            // true, but the day, month and year all match, so the default is used.
            val selectedDay = if (day.time.after(dayItem.date)) {
                val date = dayItem.date
                val c = Calendar.getInstance()
                c.time = date

                val sameDay =
                    day.get(Calendar.MONTH) == c.get(Calendar.MONTH) &&
                            day.get(Calendar.YEAR) == c.get(Calendar.YEAR) &&
                            day.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)
                if (!sameDay) {
                    dayLabel.setTextColor(dayTextColor)
                    monthLabel.setTextColor(dayMonthTextColor)

                    selectedWeekBackground
                } else {
                    defaultBackgroundColor
                }
            } else {
                defaultBackgroundColor
            }
            dayLayout.setBackgroundColor(selectedDay)

            // Selection wins over today: a selected day gets selectedTextColor and the circle
            // instead of todayTextColor.
            if (dayItem.isToday && !dayItem.isSelected) {
                dayLabel.setTextColor(todayTextColor)
            }
            if (dayItem.isSelected) {
                dayLabel.setTextColor(selectedTextColor)
                selectedView.visibility = View.VISIBLE
            }

            // INVISIBLE keeps the dot's space in the layout even when it is not shown.
            point.visibility = if (dayItem.isHighlighted) View.VISIBLE else View.INVISIBLE

            // The cell numbered 15 labels the whole row with the month of the week's start,
            // upper-cased and formatted in CalendarManager's locale. A space and the week's year
            // are appended only when that year differs from today's.
            if (dayItem.value == 15) {
                holder.monthLabel.visibility = View.VISIBLE
                val sdf =
                    SimpleDateFormat(context.getString(R.string.month_half_name_format), CalendarManager.instance!!.locale)
                var output = sdf.format(week.startDate).uppercase(Locale.getDefault())
                if (day.get(Calendar.YEAR) != week.year) {
                    output += " %d".format(week.year)
                }
                holder.monthLabel.text = output
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_week, parent, false)
        return WeekViewHolder(view)
    }

    override fun getItemCount(): Int {
        return weeks.size
    }
}

class WeekViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val monthLabel: TextView = itemView.findViewById(R.id.month_label)
    val monthBackground: FrameLayout = itemView.findViewById(R.id.month_background)
    val weekDayLayouts = ArrayList<LinearLayout>()

    /**
     * Collects every child of the days container in order; each child must be a LinearLayout or
     * the cast fails.
     */
    init {
        val weekLayout = itemView.findViewById<LinearLayout>(R.id.week_days_container)
        for (i in 0 until weekLayout.childCount) {
            weekDayLayouts.add(weekLayout.getChildAt(i) as LinearLayout)
        }
    }

    companion object {
        const val viewType = 0
    }
}
