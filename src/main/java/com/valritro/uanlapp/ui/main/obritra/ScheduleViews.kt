package com.valritro.uanlapp.ui.main.obritra

import android.widget.TextView
import app.model.ScheduleParams
import app.ui.AnalyticsTracker
import app.ui.binding.MultiLayoutBinding
import com.valritro.uanlapp.ui.components.agendacalendarview.AgendaCalendarView
import com.valritro.uanlapp.ui.viewmodel.ObritraViewModel
import com.valritro.uanlapp.utilities.ObritraUserType

/*
 * The schedule screen's view names on the merged MultiLayoutBinding (fragment_schedule, variant 0).
 */
val MultiLayoutBinding.agendaCalendarView get() = agendaView as AgendaCalendarView
val MultiLayoutBinding.dateView get() = titleView as TextView

/** Loads the schedule (the view model's loadSchedule). */
fun ObritraViewModel.schedule(params: ScheduleParams, userType: ObritraUserType, forceRefresh: Boolean) =
    loadSchedule(params, userType, forceRefresh)

/** Logs a screen view: type "screen", the screen's name and class. */
fun AnalyticsTracker.logScreen(type: String, name: String, screenClass: String) =
    track(type, name, screenClass, null)
