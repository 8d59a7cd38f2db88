package com.valritro.uanlapp

import academic.ScheduleEntry
import reflect.TypeReference

/**
 * Carries the List<ScheduleEntry?> type for Gson to parse the stored class schedule.
 */
class ScheduleTypeToken : TypeReference<List<ScheduleEntry?>?>()
