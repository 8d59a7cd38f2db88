package com.valritro.uanlapp.ui.main

import app.ui.maintemp.ActionToCdieFragment
import app.ui.maintemp.ActionToNexusStudentHubFragment
import app.ui.maintemp.ActionToNexusTeacherHubFragment
import app.ui.maintemp.ActionToZaldarixPreAuthFragment

/**
 * The home screen's navigation actions that carry arguments: the CDIE page (URL, NAME), the Nexus
 * hubs (NAVTOLUS) and the Zaldarix pre-authentication screen (zaldarix_auth_token, may be null).
 */
object MainTempFragmentDirections {
    @JvmStatic
    fun actionToCdieFragment(label: String, url: String) = ActionToCdieFragment(url, label, null)

    @JvmStatic
    fun actionToNexusStudentHubFragment() = ActionToNexusStudentHubFragment()

    @JvmStatic
    fun actionToNexusTeacherHubFragment() = ActionToNexusTeacherHubFragment()

    @JvmStatic
    fun actionToZaldarixPreAuthFragment(zaldarixAuthToken: String? = null) =
        ActionToZaldarixPreAuthFragment(zaldarixAuthToken, null)
}
