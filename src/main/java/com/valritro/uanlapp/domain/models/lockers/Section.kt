/*
 * Serializable section listing with an availability count, visibility and user blacklist flags,
 * and a nested SectionConfiguration.
 */
package com.valritro.uanlapp.domain.models.lockers

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Section(
    val id: String,
    val dependency_id: String,
    val name: String,
    val is_public: Boolean,
    val available_lockers_count: Int,
    val is_user_in_blacklist: Boolean,
    val configuration: SectionConfiguration
) : Serializable
