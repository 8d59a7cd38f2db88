/*
 * Serializable id and name of a locker's section, nested in LockerInfo.
 */
package com.valritro.uanlapp.domain.models.lockers

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LockerSection(
    val id: String,
    val name: String
) : Serializable
