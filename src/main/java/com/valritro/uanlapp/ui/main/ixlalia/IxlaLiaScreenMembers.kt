package com.valritro.uanlapp.ui.main.ixlalia

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.ui.AnalyticsTracker
import app.ui.SnackbarHelper
import app.ui.binding.FormLayoutBinding
import com.valritro.uanlapp.ui.components.Toolbar

// The names the Teams assignment screens use for the shared helpers and for the views of the
// assignment detail (FormLayoutBinding, variant 0).

/** The detail's toolbar. */
val FormLayoutBinding.toolbarView: Toolbar
    get() = titleTextField as Toolbar

/** The detail's retry button. */
val FormLayoutBinding.bottomGuide: TextView
    get() = logoMarginStart as TextView

/** Logs a screen or event with no extra parameters. */
fun AnalyticsTracker.logEvent(type: String, name: String, screenClass: String) =
    track(type, name, screenClass, null)

fun SnackbarHelper.showWarningSnackbarInGroup(context: Context, msg: String, group: ViewGroup) =
    showWarningSnackbar(context, msg, group)
