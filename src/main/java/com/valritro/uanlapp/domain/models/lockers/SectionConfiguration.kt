/*
 * Holds a locker section's rules and limits, and turns the reservation expiry minutes into a
 * Spanish display label.
 */
package com.valritro.uanlapp.domain.models.lockers

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SectionConfiguration(
    val rules: String,
    val reservation_expiry_minutes: Int,
    val max_user_lockers: Int
) : Serializable {
    val formattedTime: String
        get() {
            return when {
                // The exact check for 1 runs before the 0..59 range so that one minute reads
                // singular. Values from 61 up are shown in whole hours by integer division, so 120
                // gives "2 horas".
                reservation_expiry_minutes == 1 -> "${reservation_expiry_minutes} minuto"
                reservation_expiry_minutes in 0..59 -> "${reservation_expiry_minutes} minutos"
                reservation_expiry_minutes == 60 -> "1 hora"
                else -> "${reservation_expiry_minutes / 60} horas"
            }
        }
}
