/*
 * Serializable locker details together with the section they belong to.
 */
package com.valritro.uanlapp.domain.models.lockers

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LockerInfo(
    val id: String,
    val name: String,
    val section: LockerSection
): Serializable {

    /**
     * 12 shows as #12 and A3 stays A3; an empty name passes the all check and becomes #.
     */
    val formattedName: String get() {
        return if(name.all { Character.isDigit(it) }){ "#$name" }else{ name }
    }
}
