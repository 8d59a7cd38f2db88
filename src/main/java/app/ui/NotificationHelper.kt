package app.ui

/** The Teams assignments screen's name for the reminder scheduler. */
typealias NotificationHelper = NotificationScheduler
