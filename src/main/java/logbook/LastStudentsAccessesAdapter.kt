package logbook

/** The last-accesses screen names the log book's adapter this way. */
typealias LastStudentsAccessesAdapter = LogBookAdapter
