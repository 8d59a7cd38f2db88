/*
 * Holds a price breakdown that Gson reads from keys matching the property names, with every amount
 * kept as a string; the class is Serializable.
 */
package com.valritro.uanlapp.domain.models.zaldarix

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class BrateTraPrices(
    @SerializedName("price")
    val price: String,
    @SerializedName("discount")
    val discount: String,
    @SerializedName("subtotal")
    val subtotal: String,
    @SerializedName("total")
    val total: String
): Serializable
