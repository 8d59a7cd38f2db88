package com.valritro.uanlapp

import com.valritro.uanlapp.domain.models.nexus.Tarea
import reflect.TypeReference

/**
 * Carries the List<Tarea?> type for Gson to parse stored Nexus tasks.
 */
class NexusScheduleTypeToken : TypeReference<List<Tarea?>?>()
