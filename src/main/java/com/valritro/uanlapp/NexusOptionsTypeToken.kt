/*
 * Gives Gson the List<CustomNotifications> type for BootReceiver's Nexus options.
 */
package com.valritro.uanlapp

import app.ui.models.CustomNotifications
import com.google.gson.reflect.TypeToken

class NexusOptionsTypeToken : TypeToken<List<CustomNotifications?>?>()
