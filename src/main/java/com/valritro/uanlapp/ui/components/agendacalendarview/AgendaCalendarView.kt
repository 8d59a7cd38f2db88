/*
 * A FrameLayout that inflates the agenda-calendar layout and colours it from ColorOptionsView
 * attributes, pairing a CalendarView day strip with an AgendaView list. When the list's sticky
 * header changes, the reminder at that header position in CalendarManager is looked up. The
 * calendar is then scrolled to it and its day is reported to the CalendarListener. After inflation
 * the view subscribes to the ActionDispatcher bus through a MultiTypeHandler, and it unsubscribes
 * on detach. setCallbacks must be called before any header change, because the callback is
 * dereferenced with !!.
 */
package com.valritro.uanlapp.ui.components.agendacalendarview

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.calendar.CalendarListener
import app.calendar.CalendarManager
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.components.agendacalendarview.agenda.AgendaView
import com.valritro.uanlapp.ui.components.agendacalendarview.calendar.CalendarView
import app.dispatch.ActionDispatcher
import se.emilsjolander.stickylistheaders.StickyListHeadersListView
import app.handlers.MultiTypeHandler
import provider.DayScrollRunnable
import rx.Subscription

/**
 * A calendar like view composed of [CalendarView] to show the days and [AgendaView] to show
 * Agenda items
 */
class AgendaCalendarView : FrameLayout, StickyListHeadersListView.OnStickyHeaderChangedListener {
    var whiteColor: Int = 0
    @set:JvmName("setSelectedDayBackground") // View already has setBackgroundDrawable(Drawable)
    var backgroundDrawable: Drawable? = null
    /**
     * Assigned in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var agendaView: AgendaView
    var calendarView: CalendarView? = null

    private var dayNamesBackgroundColor: Int = 0
    private var textColor: Int = 0
    private var secondaryTextColor: Int = 0
    private var pastDaysBackgroundColor: Int = 0
    private var lightPrimaryColor: Int = 0
    private var currentDayTextColor: Int = 0

    private var callbacks: CalendarListener? = null

    // The shared bus outlives this view, so the view leaves it when taken off the window.
    private var subscription: Subscription? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        // Each getColor reads one index of this TypedArray and uses the given resource colour when
        // the attribute is absent.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ColorOptionsView, 0, 0)

        // colors
        dayNamesBackgroundColor = a.getColor(
            2,
            ContextCompat.getColor(context, R.color.theme_primary)
        )
        textColor = a.getColor(3, ContextCompat.getColor(context, R.color.theme_text_icons))

        secondaryTextColor =
            a.getColor(5, ContextCompat.getColor(context, R.color.theme_text_icons))


        currentDayTextColor = a.getColor(
            1,
            ContextCompat.getColor(context, R.color.calendar_text_current_day)
        )

        lightPrimaryColor = a.getColor(
            4,
            ContextCompat.getColor(context, R.color.theme_light_primary)
        )


        // getDrawable returns null when the attribute is unset, so this can stay null.
        backgroundDrawable = a.getDrawable(8)


        whiteColor = a.getColor(6, ContextCompat.getColor(context, R.color.white))

        pastDaysBackgroundColor = a.getColor(
            7,
            ContextCompat.getColor(context, R.color.calendar_past_days_bg)
        )


        val accentColor = a.getColor(
            9,
            ContextCompat.getColor(context, R.color.theme_accent)
        )


        // Recycled only after the last read, since a recycled TypedArray must not be read again.
        a.recycle()

        val service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val inflater = service as LayoutInflater
        // attachToRoot true makes the layout's views children of this FrameLayout, which lets
        // onFinishInflate find them by id.
        inflater.inflate(R.layout.view_agendacalendar, this, true)
        // DEFAULT_STATE is 0, so the view starts at alpha 0f and stays fully transparent until its
        // alpha is changed.
        alpha = DEFAULT_STATE.toFloat()
    }


    override fun onStickyHeaderChanged(
        adapterView: StickyListHeadersListView?,
        header: View,
        headerPosition: Int,
        absolutePosition: Long
    ) {
        // headerPosition is used directly as the reminders index, so the header order must match
        // the reminders order. The size check skips the lookup when no reminders exist.
        if (CalendarManager.instance!!.reminders.size > 0) {
            val item = CalendarManager.instance!!.reminders[headerPosition]
            if (item != null) {
                // Posting queues the scroll on the container's message queue, so it runs after the
                // current callback and layout work instead of inside them.
                calendarView!!.container!!
                    .post(DayScrollRunnable(calendarView!!, item))
                callbacks!!.onDayChanged(item.instanceDay)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // These casts throw ClassCastException if the inflated ids belong to other view types.
        calendarView = findViewById<View>(R.id.calendar_view) as CalendarView
        agendaView = findViewById<View>(R.id.agenda_view) as AgendaView

        val calDayNames = calendarView!!.findViewById<View>(R.id.cal_day_names) as LinearLayout
        calDayNames.setBackgroundColor(dayNamesBackgroundColor)

        val dispatcher = ActionDispatcher.getInstance()
        // The subscription is kept so onDetachedFromWindow can end it.
        subscription = dispatcher.bus.subscribe(MultiTypeHandler(this))

    }

    override fun onDetachedFromWindow() {
        // The safe call covers a detach when onFinishInflate never subscribed.
        subscription?.unsubscribe()
        super.onDetachedFromWindow()
    }

    fun setCallbacks(calendarController: CalendarListener) {
        callbacks = calendarController
    }

    /** The listener that tapped days are handed to (MultiTypeHandler). */
    fun getCallbacks(): CalendarListener? = callbacks

    companion object {

        private val DEFAULT_STATE = 0
    }


    /**
     * All four callbacks have empty bodies, so an instance reacts to no animation event.
     */
    class NoOpAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }


}
