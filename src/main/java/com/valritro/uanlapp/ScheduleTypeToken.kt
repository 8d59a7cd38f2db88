/*
 * Gives Gson the List<ScheduleEntry> type for BootReceiver's stored class schedule.
 */
package com.valritro.uanlapp

import academic.ScheduleEntry
import com.google.gson.reflect.TypeToken

class ScheduleTypeToken : TypeToken<List<ScheduleEntry?>?>()
