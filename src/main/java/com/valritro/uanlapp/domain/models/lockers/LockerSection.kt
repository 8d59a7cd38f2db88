package com.valritro.uanlapp.domain.models.lockers

import androidx.annotation.Keep

@Keep
data class LockerSection(
    val id: String,
    val name: String
)
