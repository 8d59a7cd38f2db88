package com.valritro.uanlapp

import model.assignment.Assignment
import reflect.TypeReference

/**
 * Carries the List<Assignment?> type for Gson to parse stored Teams assignments.
 */
class IxlaLiaScheduleTypeToken : TypeReference<List<Assignment?>?>()
