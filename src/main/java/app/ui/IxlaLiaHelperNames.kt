package app.ui

// The names the Teams assignments screen gives the shared snackbar and analytics helpers.

typealias ToastsHelper = SnackbarHelper

typealias FirebaseAnalyticsHelper = AnalyticsTracker
