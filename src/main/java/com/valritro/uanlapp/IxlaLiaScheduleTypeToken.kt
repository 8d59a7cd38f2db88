/*
 * Gives Gson the List<Assignment> type for BootReceiver's stored Teams assignments.
 */
package com.valritro.uanlapp

import model.assignment.Assignment
import com.google.gson.reflect.TypeToken

class IxlaLiaScheduleTypeToken : TypeToken<List<Assignment?>?>()
