/*
 * A serializable record of one locker reservation, holding the nested locker details, the user,
 * the status and time fields stored as strings, several of them nullable.
 */
package com.valritro.uanlapp.domain.models.lockers

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Locker(
    val id: String,
    val reservation_expires_at: String,
    val use_starts_at: String?,
    val use_ends_at: String?,
    val returned_at: String?,
    val user_id: String,
    val guest_name: String?,
    val locker: LockerInfo,
    val status: String
): Serializable
