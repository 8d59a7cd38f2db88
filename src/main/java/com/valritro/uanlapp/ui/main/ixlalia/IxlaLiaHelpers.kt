package com.valritro.uanlapp.ui.main.ixlalia

import android.content.Context
import android.view.ViewGroup
import app.ui.AnalyticsTracker
import app.ui.SnackbarHelper

// The names the Teams assignment screens use for the shared analytics and snackbar helpers.

/** Logs a screen or event with no extra parameters. */
fun AnalyticsTracker.logEvent(type: String, name: String, screenClass: String) =
    track(type, name, screenClass, null)

fun SnackbarHelper.showWarningSnackbarInGroup(context: Context, msg: String, group: ViewGroup) =
    showWarningSnackbar(context, msg, group)

fun SnackbarHelper.showSuccessSnackbarInGroup(context: Context, msg: String, group: ViewGroup) =
    showDefaultSnackbar(context, msg, group)
