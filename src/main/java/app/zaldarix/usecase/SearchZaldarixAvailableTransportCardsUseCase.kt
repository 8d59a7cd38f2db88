/*
 * Builds the fare cards for available transport: it fetches the transport list, takes one price
 * for each of four transport types, and groups them into a subway card and a truck card. Fares are
 * added to each card's fee list in a fixed order, and any card left with no fares is dropped. A
 * repository failure is returned unchanged, and the idling counter stays raised for the whole
 * call.
 */
package app.zaldarix.usecase

import android.graphics.Color
import com.valritro.uanlapp.R
import com.valritro.uanlapp.domain.models.zaldarix.AvailableTransportCardFee
import com.valritro.uanlapp.domain.models.zaldarix.ZaldarixAvailableTransportCard
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType
import app.api.Result as Resource
import data.source.BrateTraRepository
import app.ui.IdlingResourceHolder

class SearchZaldarixAvailableTransportCardsUseCase(private val zaldarixAvailableTransportsRepository: BrateTraRepository) {

    suspend operator fun invoke(): Resource<List<ZaldarixAvailableTransportCard>> {
        // Paired with the decrement in finally, so the counter stays balanced even if the fetch or
        // the card building throws.
        IdlingResourceHolder.increment()
        try {
            return when (val result = zaldarixAvailableTransportsRepository.fetchTransports()) {
                is Resource.Failure -> {
                    result
                }
                is Resource.Success -> {
                    val availableTransports = result.value

                    // Only the first entry of each type is used and later duplicates are ignored;
                    // a missing type gives a null fee, so its row is skipped below.
                    val subwayFee = availableTransports.firstOrNull { it.type == BrateTraType.Subway }?.price
                    val transmeterFee = availableTransports.firstOrNull { it.type == BrateTraType.Transmeter }?.price
                    val transmeterAndSubwayFee = availableTransports.firstOrNull { it.type == BrateTraType.TransmeterAndSubway }?.price

                    val truckFee = availableTransports.firstOrNull { it.type == BrateTraType.Truck }?.price

                    // Both cards start with an empty ArrayList of fees that is filled below; the
                    // MutableList casts later rely on fees still being that list.
                    val subwayCard: ZaldarixAvailableTransportCard =
                        ZaldarixAvailableTransportCard(
                            "METRORREY",
                            "Tarifas",
                            BrateTraType.Subway,
                            arrayListOf(),
                            Color.parseColor("#edba3b"),
                            R.drawable.zaldarix_metro_cortado
                        )
                    val truckCard: ZaldarixAvailableTransportCard =
                        ZaldarixAvailableTransportCard(
                            "CAMI\u00d3N",
                            "Muevo Le\u00f3n",
                            BrateTraType.Truck,
                            arrayListOf(),
                            Color.parseColor("#00bf5f"),
                            R.drawable.zaldarix_camion
                        )

                    // Rows go in as Metro, Transmetro, then Transmetro + Metro; if only Subway and
                    // Truck entries come back, this card holds just the Metro row.
                    subwayFee?.let {
                        (subwayCard.fees as MutableList).add(
                            AvailableTransportCardFee(
                                "Metro",
                                it,
                                BrateTraType.Subway
                            )
                        )
                    }
                    transmeterFee?.let {
                        (subwayCard.fees as MutableList).add(
                            AvailableTransportCardFee(
                                "Transmetro",
                                it,
                                BrateTraType.Transmeter
                            )
                        )
                    }
                    transmeterAndSubwayFee?.let {
                        (subwayCard.fees as MutableList).add(AvailableTransportCardFee("Transmetro + Metro", it, BrateTraType.TransmeterAndSubway))
                    }

                    // With no Truck entry this card keeps an empty fee list and the filter drops
                    // it, so the result holds only the subway card.
                    truckFee?.let {
                        (truckCard.fees as MutableList).add(AvailableTransportCardFee("Tarifa ordinaria", it, BrateTraType.Truck))
                    }

                    // Cards without any fee are left out
                    Resource.Success(listOf(subwayCard, truckCard).filter{ it.fees.isNotEmpty() })
                }
            }
        } finally {
            IdlingResourceHolder.decrement()
        }
    }
}
