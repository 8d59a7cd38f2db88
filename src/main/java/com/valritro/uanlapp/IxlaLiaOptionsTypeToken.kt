package com.valritro.uanlapp

import app.ui.models.CustomNotifications
import reflect.TypeReference

/**
 * Carries the List<CustomNotifications?> type for Gson to parse Teams reminder options.
 */
class IxlaLiaOptionsTypeToken : TypeReference<List<CustomNotifications?>?>()
