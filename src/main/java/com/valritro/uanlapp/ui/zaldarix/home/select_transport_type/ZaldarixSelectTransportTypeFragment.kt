package com.valritro.uanlapp.ui.zaldarix.home.select_transport_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.upcoming.ClickDispatcher
import bratetra.ZaldarixSelectTransportTypeArgs
import bratetra.ZaldarixSelectTransportTypeDirections
import com.valritro.uanlapp.R
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType
import com.valritro.uanlapp.ui.components.transport_type_view.TransportTypeView

/**
 * Lets the user pick which fare of a card to buy (Metro, Transmetro or both): each fee of the card
 * shows its price, and tapping one opens the purchase of that transport type. Types the card has
 * no fee for stay hidden.
 */
class ZaldarixSelectTransportTypeFragment : Fragment() {

    private val args: ZaldarixSelectTransportTypeArgs by navArgs()

    /** The controller the back button (ClickDispatcher) pops. */
    val navController: NavController get() = findNavController()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zaldarix_select_transport_type, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.vib_back)!!.setOnClickListener(ClickDispatcher(this))

        val typeViews = mapOf(
            BrateTraType.Subway to R.id.ttv_subway,
            BrateTraType.Transmeter to R.id.ttv_transmeter,
            BrateTraType.TransmeterAndSubway to R.id.ttv_transmeter_and_subway,
        )
        typeViews.values.forEach { view.findViewById<View>(it).visibility = View.GONE }
        args.card.fees.forEach { fee ->
            val id = typeViews[fee.type] ?: return@forEach
            view.findViewById<TransportTypeView>(id)!!.apply {
                setPrice("\$${fee.fee} mxn")
                visibility = View.VISIBLE
                setOnClickListener {
                    findNavController().navigate(
                        ZaldarixSelectTransportTypeDirections.actionZaldarixSelectTransportTypeToZaldarixBuyTicket(fee.type)
                    )
                }
            }
        }
    }
}
