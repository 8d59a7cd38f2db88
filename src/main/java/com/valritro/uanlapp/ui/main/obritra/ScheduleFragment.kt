/*
 * Shows a student's class schedule as agenda events on a calendar view. onCreateView builds the
 * binding, and onViewCreated reads the user and degree, registers the view model observers and
 * calls loadSchedule. loadSchedule sends credentials from encrypted preferences to the view model.
 * Schedule emissions are stored in scheduleItems and also passed to ScheduleLoadCallback.
 * notifyEvent rebuilds the agenda for one day from the schedule JSON stored under SCHUOBJ. The
 * companion accessors expose private state to the callback classes, so binding must exist before
 * onViewCreated runs, and user must exist before loadSchedule.
 */
package com.valritro.uanlapp.ui.main.obritra

import academic.ScheduleEntry
import agenda.AgendaAdapter
import app.agenda.AgendaEvent
import app.agenda.AgendaItemData
import app.calendar.CalendarListener
import app.calendar.CalendarManager
import app.agenda.content.AgendaContentManager
import app.remoteconfig.SharedPreferencesHelper
import app.remoteconfig.UserRepository
import app.ui.binding.MultiLayoutBinding
import app.ui.dialog.ScheduleItemDialog
import app.calendar.event.CalendarEvent
import app.calendar.event.Day
import app.calendar.event.DayItem
import app.ui.hideKeyboard
import app.ui.AnalyticsTracker as FirebaseAnalyticsHelper
import app.ui.NotificationScheduler
import app.ui.SecurityHelper
import app.ui.htmlutils.ObritraHtmlUtils
import app.ui.SnackbarHelper
import app.login.NotificationToggleListener
import app.model.ScheduleParams
import app.schedule.CalendarFieldMapper
import app.schedule.CalendarFieldNameMapper
import app.schedule.CalendarUtils
import app.schedule.ItemTitleAppender
import app.schedule.LoadingVisibilityHandler
import app.schedule.PlaceholderRetryHandler
import app.schedule.ScheduleBaseFragment
import app.schedule.ScheduleLoadCallback
import model2.UserSession
import app.ui.upcoming.ClickDispatcher
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.components.agendacalendarview.AgendaCalendarView
import com.valritro.uanlapp.ui.viewmodel.ObritraViewModel
import com.valritro.uanlapp.utilities.SharedEncryptedKeys
import com.valritro.uanlapp.utilities.ObritraPetitionType
import com.valritro.uanlapp.utilities.ObritraWeekDays
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScheduleFragment : ScheduleBaseFragment(), CalendarListener, AgendaAdapter.Listener {

    /**
     * In this file minDate is assigned only in notifyEvent, so reading it through minDateOf any
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var minDate: Calendar
    /**
     * Assigned in notifyEvent or through setMaxDateOf. Its day of year is the last day of the
     * current year.
     */
    private lateinit var maxDate: Calendar
    /**
     * Null until notifyEvent or onDayChanged sets it. onDayChanged compares the next day against
     * this value.
     */
    @JvmField var selectedDate: Calendar? = null
    // Students keep their own view model; other users share the one of the enclosing fragment
    private val viewModel: ObritraViewModel by viewModels({
        val currentUser = userDao.getPrimarySource()
        if (currentUser != null && currentUser.isStudent) this else requireParentFragment().requireParentFragment()
    })
    /**
     * Replaced with a new instance on every notifyEvent call, or set from outside through
     * setContentManagerOf.
     */
    private lateinit var contentManager: AgendaContentManager
    /**
     * notifyEvent replaces this with a fresh list rather than clearing the old one, so a list
     * obtained earlier through itemsOf is left unchanged.
     */
    private var agendaItems: MutableList<CalendarEvent> = arrayListOf()
    /**
     * Built lazily on first use. That first use needs an attached context and an injected
     * securityHelper, so it cannot happen before the fragment attaches.
     */
    val preferences: SharedPreferences by lazy { securityHelper.getEncryptedPreferences(requireContext()) }
    /**
     * One editor is created lazily and shared by getPreferencesEditor and preferencesEditorOf. Its
     * edits are written only when a caller applies or commits them.
     */
    private val editor: SharedPreferences.Editor by lazy { preferences.edit() }
    val calendarHelper: NotificationScheduler by lazy { NotificationScheduler() }
    /**
     * Assigned in onCreateView; every view access in this class goes through it.
     */
    lateinit var binding: MultiLayoutBinding
    /**
     * Holds the latest non-null schedule list emitted by schedulesState. It stays null until the
     * first such emission.
     */
    @JvmField var scheduleItems: List<ScheduleEntry>? = null
    /**
     * Set in onViewCreated; loadSchedule reads user.userType, so it must not run before that.
     */
    lateinit var user: UserSession
    private lateinit var degree: String
    @Inject lateinit var userDao: UserRepository
    @Inject lateinit var sessionManager: SnackbarHelper
    @Inject lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    @Inject lateinit var securityHelper: SecurityHelper

    /**
     * Requests the schedule using the user id, KEYCD and auth token from encrypted preferences,
     * plus the SCHEDULE petition code. Each missing key falls back to its default, so the request
     * is still sent. The result arrives through the observers registered in onViewCreated.
     */
    fun loadSchedule() {
        viewModel.schedule(
            ScheduleParams(
                SharedEncryptedKeys.readString(SharedEncryptedKeys.USER_ID, preferences, ""),
                SharedEncryptedKeys.readString(SharedEncryptedKeys.KEYCD, preferences, ""),
                SharedEncryptedKeys.readString(SharedEncryptedKeys.AUTHTOKEN, preferences, ""),
                ObritraPetitionType.getCode(ObritraPetitionType.SCHEDULE)
            ),
            user.userType, false)
    }

    /**
     * Rebuilds the agenda for the chosen day from the schedule JSON cached in preferences. A null
     * parse result leaves the view untouched, while malformed JSON makes Gson throw
     * JsonSyntaxException.
     */
    override fun notifyEvent(dayItem: Day) {
        val gson = Gson()
        val scheduleEntries: List<ScheduleEntry>? = gson.fromJson(SharedEncryptedKeys.readString(SharedEncryptedKeys.SCHUOBJ, preferences, ""), object : TypeToken<List<ScheduleEntry>>() {}.type)
        if (null != scheduleEntries) {
            // The selected date is reset to the current moment, not to the tapped day.
            selectedDate = Calendar.getInstance(Locale.getDefault())
            val min = Calendar.getInstance(Locale.getDefault())
            minDate = min
            val max = Calendar.getInstance(Locale.getDefault())
            maxDate = max
            // The range runs from the first to the last day of the current year.
            val minDays = Calendar.getInstance(Locale.getDefault()).getMinimum(Calendar.DAY_OF_YEAR)
            val maxDays = Calendar.getInstance(Locale.getDefault()).getActualMaximum(Calendar.DAY_OF_YEAR)
            // getMinimum(DAY_OF_YEAR) is 1 and getActualMaximum is 365, or 366 in a leap year. In
            // 2024, for example, the range runs from January 1 to December 31, and both ends keep
            // the current time of day.
            minDate.set(Calendar.DAY_OF_YEAR, minDays)
            maxDate.set(Calendar.DAY_OF_YEAR, maxDays)

            // A new adapter receives this fragment as its listener, and the new manager replaces
            // any earlier one.
            contentManager = AgendaContentManager(this, binding.agendaCalendarView, AgendaAdapter(requireContext(), this))
            contentManager.locale = Locale.getDefault()
            contentManager.setRange(minDate, maxDate)
            agendaItems = arrayListOf()
            // The day's Date is converted in the system zone. Only its year and day of year are
            // copied into day, which keeps the current time until the loop sets the hour and
            // minute.
            val localDate = LocalDateTime.ofInstant(dayItem.date.toInstant(), ZoneId.systemDefault())
            val day: Calendar = Calendar.getInstance(Locale.getDefault())
            day.set(Calendar.YEAR, localDate.year)
            day.set(Calendar.DAY_OF_YEAR, localDate.dayOfYear)
            // Maps the Calendar weekday (SUNDAY = 1 through SATURDAY = 7) to the matching
            // ObritraWeekDays number and keeps entries for that day, sorted ascending by
            // startHour. All seven values are covered, so the else branch yields nothing for a
            // real date.
            for (scheduleItem in when (day.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> scheduleEntries.filter { scheduleEntry ->
                    scheduleEntry.day == ObritraWeekDays.toNumber(ObritraWeekDays.MONDAY)
                }.sortedWith(compareBy { scheduleElement -> scheduleElement.startHour })
                Calendar.TUESDAY -> scheduleEntries.filter { scheduleEntry ->
                    scheduleEntry.day == ObritraWeekDays.toNumber(ObritraWeekDays.TUESDAY)
                }.sortedWith(compareBy { scheduleElement -> scheduleElement.startHour })
                Calendar.WEDNESDAY -> scheduleEntries.filter { scheduleEntry ->
                    scheduleEntry.day == ObritraWeekDays.toNumber(ObritraWeekDays.WEDNESDAY)
                }.sortedWith(compareBy { scheduleElement -> scheduleElement.startHour })
                Calendar.THURSDAY -> scheduleEntries.filter { scheduleEntry ->
                    scheduleEntry.day == ObritraWeekDays.toNumber(ObritraWeekDays.THURSDAY)
                }.sortedWith(compareBy { scheduleElement -> scheduleElement.startHour })
                Calendar.FRIDAY -> scheduleEntries.filter { scheduleEntry ->
                    scheduleEntry.day == ObritraWeekDays.toNumber(ObritraWeekDays.FRIDAY)
                }.sortedWith(compareBy { scheduleElement -> scheduleElement.startHour })
                Calendar.SATURDAY -> scheduleEntries.filter { scheduleEntry ->
                    scheduleEntry.day == ObritraWeekDays.toNumber(ObritraWeekDays.SATURDAY)
                }.sortedWith(compareBy { scheduleElement -> scheduleElement.startHour })
                Calendar.SUNDAY -> scheduleEntries.filter { scheduleEntry ->
                    scheduleEntry.day == ObritraWeekDays.toNumber(ObritraWeekDays.SUNDAY)
                }.sortedWith(compareBy { scheduleElement -> scheduleElement.startHour })
                else -> emptyList()
            }) {
                // The text before ':' in startHour goes to applyStartHour with HOUR_OF_DAY. The
                // text after ':' in its result is then set as MINUTE, and SECOND is set with 0. A
                // result without ':' makes the [1] index throw IndexOutOfBoundsException.
                CalendarUtils.setCalendarFields(CalendarFieldNameMapper.applyStartHour(
                        scheduleItem.startHour.split(":")[0], day, Calendar.HOUR_OF_DAY, scheduleItem).split(":")[1], day, Calendar.MINUTE, Calendar.SECOND, 0)
                // Milliseconds are zeroed so two events at the same clock time hold equal
                // instants.
                day[Calendar.MILLISECOND] = 0
                // A clone is taken because day is changed again for the end time and for the next
                // entry. Without it, start and end would share one object.
                val startDay = day.clone() as Calendar
                // Same path as the start time, using endHour and applyEndHour.
                CalendarUtils.setCalendarFields(CalendarFieldMapper.applyEndHour(
                        scheduleItem.endHour.split(":")[0], day, Calendar.HOUR_OF_DAY, scheduleItem).split(":")[1], day, Calendar.MINUTE, Calendar.SECOND, 0)
                day[Calendar.MILLISECOND] = 0
                val endDay = day.clone() as Calendar
                // date, and with it the DayItem, comes from the end time, since day now holds the
                // end of the class.
                val date = day.time
                // Throws NullPointerException if CalendarManager has no instance yet.
                val today = CalendarManager.instance!!.today
                // Year, month and day of month must all match. Comparing only the day of month
                // would also mark the same date in other months as today.
                val isToday = day.get(Calendar.MONTH) == today.get(Calendar.MONTH) && day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                        day.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
                val dayOfMonth = day[Calendar.DAY_OF_MONTH]
                val eventDay = DayItem(date, dayOfMonth, isToday, CalendarManager.instance!!.dayNameFormat!!.format(date))
                // For example, a class on March 1 gets dayOfMonth 1 and is flagged as the first
                // day of the month.
                if (dayOfMonth == 1) {
                    eventDay.isFirstDayOfMonth = true
                }
                eventDay.isToday = isToday
                // Id 0, the start hour text and the learning unit name. The subtitle is the
                // classroom appended by ItemTitleAppender to a builder that starts with "Salon ".
                val itemData = AgendaItemData(0L, scheduleItem.startHour, scheduleItem.learningUnitName.toString(),
                        ItemTitleAppender.appendClassroom(scheduleItem, StringBuilder("Salon ")), scheduleItem, 1)
                // Each event gets its own copies of the start and end calendars.
                val agendaEvent = AgendaEvent(startDay, endDay, eventDay, itemData)
                // The event's day is the start calendar, so the list places the class at its start
                // time.
                agendaEvent.setEventDay(startDay)
                agendaItems.add(agendaEvent)
            }
            // Both branches call setItems. A day without classes passes a fresh empty list to the
            // new manager.
            when (agendaItems.isNotEmpty()) {
                true -> contentManager.setItems(agendaItems)
                else -> {
                    contentManager.setItems(arrayListOf())
                }
            }
        }
    }

    /**
     * Hides the keyboard through the parent fragment, then shows the detail dialog for the tapped
     * item, unless the fragment has no activity or a dialog with the same tag is already present.
     */
    override fun showDetailDialog(agendaItem: AgendaItemData) {
        parentFragment?.let {
            hideKeyboard(it)
        }
        // The owner lambda picks the grandparent fragment when there is one, otherwise this
        // fragment. Because the provider returns the existing view model for that owner, each call
        // reuses the same instance.
        val teacherHubViewModel: ObritraTeacherHubViewModel by viewModels({
            parentFragment?.parentFragment ?: this
        })
        val dialog = ScheduleItemDialog(agendaItem, teacherHubViewModel)
        val fm = activity?.supportFragmentManager ?: return
        val tag = "schedule_detail_dialog"
        val existing = fm.findFragmentByTag(tag)
        // A dialog already added under the tag blocks a second one, so repeated taps do not stack
        // dialogs.
        if (existing?.isAdded == true) return
        // The dialog is shown only when no fragment holds the tag. Pending transactions are
        // flushed first, so the manager is up to date before show adds the new one.
        if (existing == null && !dialog.isAdded && !dialog.isVisible) {
            fm.executePendingTransactions()
            dialog.show(fm, tag)
        }
    }
    /**
     * Inflates fragment_schedule and looks up each child the binding needs. A missing id throws
     * NullPointerException naming the resource. The root must be a ConstraintLayout, or the cast
     * before the binding throws ClassCastException. The binding's constructor takes the views in
     * the order shown, so a new view must be added at its matching position.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_schedule, container, false)
        val id = R.id.agenda_calendar_view
        val agendaView: AgendaCalendarView? = ViewBindings.findChildViewById(rootView, id)
        if (agendaView == null) {
            throw NullPointerException("Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.agenda_calendar_view)
                    )
                )
        }
        val id1 = R.id.elements_margin_guideline_end
        val marginGuidelineEnd: Guideline? = ViewBindings.findChildViewById(rootView, id1)
        if (marginGuidelineEnd == null) {
            throw NullPointerException("Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.elements_margin_guideline_end)
                    )
                )
        }
        val id2 = R.id.elements_margin_guideline_start
        val marginGuidelineStart: Guideline? = ViewBindings.findChildViewById(rootView, id2)
        if (marginGuidelineStart == null) {
            throw NullPointerException("Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.elements_margin_guideline_start)
                    )
                )
        }
        val id3 = R.id.main_layout
        val mainLayout: ConstraintLayout? = ViewBindings.findChildViewById(rootView, id3)
        if (mainLayout == null) {
            throw NullPointerException("Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.main_layout)
                    )
                )
        }
        val id4 = R.id.no_available_label
        val noAvailableLabel: TextView? = ViewBindings.findChildViewById(rootView, id4)
        if (noAvailableLabel == null) {
            throw NullPointerException("Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.no_available_label)
                    )
                )
        }
        val id5 = R.id.placeholder
        val placeholder: ConstraintLayout? = ViewBindings.findChildViewById(rootView, id5)
        if (placeholder == null) {
            throw NullPointerException("Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.placeholder)
                    )
                )
        }
        val id6 = R.id.retry_btn
        val retryBtn: TextView? = ViewBindings.findChildViewById(rootView, id6)
        if (retryBtn == null) {
            throw NullPointerException("Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.retry_btn)
                    )
                )
        }
        val id7 = R.id.schedule_loading
        val scheduleLoading: ShimmerFrameLayout? = ViewBindings.findChildViewById(rootView, id7)
        if (scheduleLoading == null) {
            throw NullPointerException("Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.schedule_loading)
                    )
                )
        }
        val id8 = R.id.student_name
        val studentName: TextView? = ViewBindings.findChildViewById(rootView, id8)
        if (studentName == null) {
            throw NullPointerException("Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.student_name)
                    )
                )
        }
        val id9 = R.id.student_study_plan
        val studentStudyPlan: TextView? = ViewBindings.findChildViewById(rootView, id9)
        if (studentStudyPlan == null) {
            throw NullPointerException("Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.student_study_plan)
                    )
                )
        }
        val id10 = R.id.sw_notif
        val swNotif: ToggleButton? = ViewBindings.findChildViewById(rootView, id10)
        if (swNotif == null) {
            throw NullPointerException("Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.sw_notif)
                    )
                )
        }
        val id11 = R.id.title_schedule
        val titleSchedule: TextView? = ViewBindings.findChildViewById(rootView, id11)
        if (titleSchedule == null) {
            throw NullPointerException("Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.title_schedule)
                    )
                )
        }
        binding = MultiLayoutBinding(rootView as ConstraintLayout, agendaView,
            marginGuidelineEnd, marginGuidelineStart, mainLayout, noAvailableLabel, placeholder,
            retryBtn, scheduleLoading, studentName, studentStudyPlan, swNotif, titleSchedule)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen records it again.
        firebaseAnalyticsHelper.logScreen("screen", "obritra-horario", "ScheduleFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().findNavController(R.id.main_app_nav_host_fragment)
        // Throws NullPointerException when no primary user is stored, so this screen assumes a
        // signed-in user.
        user = userDao.getPrimarySource()!!
        degree = SharedEncryptedKeys.readString(SharedEncryptedKeys.DESCCD, preferences, "")
        // The title-cased user name goes into dateView, and the title-cased degree goes into
        // footerView.
        binding.dateView.text = ObritraHtmlUtils.toTitleCase(user.name)
        (binding.footerView as TextView).text = ObritraHtmlUtils.toTitleCase(degree)

        // Loading state and messages follow this view's lifecycle.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer(LoadingVisibilityHandler(this)::invoke))
        viewModel.messageState.observe(viewLifecycleOwner, Observer(PlaceholderRetryHandler(this)::invoke))
        // Keeps the latest non-null schedule list. A null emission leaves the previous list in
        // place. Collection lasts as long as the view's lifecycleScope.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.schedulesState.asFlow().collect {
                it?.apply {
                    scheduleItems = this
                }
            }
        }
        // This observer and the collector above both receive schedulesState emissions.
        // ScheduleLoadCallback reads the stored list through scheduleItemsOf.
        viewModel.schedulesState.observe(viewLifecycleOwner, Observer(ScheduleLoadCallback(this)::invoke))
        // The request is made only after the observers are attached to the view lifecycle. The
        // toggle's saved state (ACTNOTIFS, default false) is then restored before its listener is
        // set, so restoring it does not fire NotificationToggleListener.
        loadSchedule()
        (binding.toggleButton as ToggleButton).isChecked = preferences.getBoolean(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.ACTNOTIFS), false)
        (binding.subtitleView as TextView).setOnClickListener(ClickDispatcher(this))
        (binding.toggleButton as ToggleButton).setOnCheckedChangeListener(NotificationToggleListener(this))
    }

    override fun onDayChanged(calendar: Calendar) {
        // One more than the last visible row index; for example, a last visible index of 4 gives 5
        // rows.
        val numItems: Int = binding.agendaCalendarView.agendaView.agendaListView.lastVisiblePosition + 1
        if (selectedDate?.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH) && numItems == CalendarManager.getInstance(
                requireContext()
            ).reminders.size
        ) binding.agendaCalendarView.findViewById<View>(R.id.refresh_layout) as SwipeRefreshLayout
        if (binding.agendaCalendarView.agendaView.agendaListView.firstVisiblePosition == 0) {
            val minDay: Calendar = Calendar.getInstance()
            minDay[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
            // Matches only on the first of the month, because getActualMinimum of DAY_OF_MONTH is
            // 1.
            if (calendar.get(Calendar.DAY_OF_MONTH) == minDay.get(Calendar.DAY_OF_MONTH))
                binding.agendaCalendarView.findViewById<View>(R.id.refresh_layout) as SwipeRefreshLayout
        }
        // Stored after the checks, so those checks compare against the previously selected day.
        selectedDate = calendar
    }

    /** The shared preferences editor under the name the Java callbacks use. */
    fun getPreferencesEditor(): SharedPreferences.Editor = editor

    /** Accessors for the schedule load callback (ScheduleLoadCallback), which reads and sets these fields. */
    companion object {
        /**
         * Throws UninitializedPropertyAccessException if called before onCreateView has set the
         * binding.
         */
        @JvmStatic fun bindingOf(fragment: ScheduleFragment) = fragment.binding
        @JvmStatic fun calendarHelperOf(fragment: ScheduleFragment) = fragment.calendarHelper
        /**
         * Fails the same way until notifyEvent or setContentManagerOf has assigned a manager.
         */
        @JvmStatic fun contentManagerOf(fragment: ScheduleFragment) = fragment.contentManager
        @JvmStatic fun setContentManagerOf(fragment: ScheduleFragment, contentManager: AgendaContentManager) {
            fragment.contentManager = contentManager
        }
        /**
         * Returns the fragment's current list object, so changes made through it show up in
         * agendaItems until notifyEvent replaces the list.
         */
        @JvmStatic fun itemsOf(fragment: ScheduleFragment) = fragment.agendaItems
        @JvmStatic fun setItemsOf(fragment: ScheduleFragment, items: MutableList<CalendarEvent>) {
            fragment.agendaItems = items
        }
        /**
         * Valid only after notifyEvent has run, since minDate is set nowhere else in this class.
         */
        @JvmStatic fun minDateOf(fragment: ScheduleFragment) = fragment.minDate
        @JvmStatic fun maxDateOf(fragment: ScheduleFragment) = fragment.maxDate
        @JvmStatic fun setMaxDateOf(fragment: ScheduleFragment, maxDate: Calendar) {
            fragment.maxDate = maxDate
        }
        /**
         * Returns the same lazily created editor as getPreferencesEditor, and creates the
         * encrypted preferences if they do not exist yet.
         */
        @JvmStatic fun preferencesEditorOf(fragment: ScheduleFragment) = fragment.editor
        /**
         * Null until schedulesState has emitted a non-null list.
         */
        @JvmStatic fun scheduleItemsOf(fragment: ScheduleFragment) = fragment.scheduleItems
    }
}
