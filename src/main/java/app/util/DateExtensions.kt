package app.util

import java.time.LocalDateTime

/** True when both date-times fall on the same calendar day, whatever their times. */
fun LocalDateTime.isSameDay(other: LocalDateTime): Boolean = toLocalDate() == other.toLocalDate()
