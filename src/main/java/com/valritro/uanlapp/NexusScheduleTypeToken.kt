/*
 * Gives Gson the List<Tarea> type for BootReceiver's stored Nexus tasks.
 */
package com.valritro.uanlapp

import com.valritro.uanlapp.domain.models.nexus.Tarea
import com.google.gson.reflect.TypeToken

class NexusScheduleTypeToken : TypeToken<List<Tarea?>?>()
