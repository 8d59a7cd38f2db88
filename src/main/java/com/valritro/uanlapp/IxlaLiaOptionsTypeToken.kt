/*
 * Gives Gson the List<CustomNotifications> type for BootReceiver's Teams options.
 */
package com.valritro.uanlapp

import app.ui.models.CustomNotifications
import com.google.gson.reflect.TypeToken

class IxlaLiaOptionsTypeToken : TypeToken<List<CustomNotifications?>?>()
