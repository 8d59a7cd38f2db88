/*
 * Shows a bottom-sheet receipt built entirely from its navigation arguments. onViewCreated writes
 * the transport type's string resource and the purchase time. It formats the price, the discount
 * and the total, each through the zaldarix_money string. It then sets ClickDispatcher as the close
 * view's listener.
 */
package com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import app.ui.upcoming.ClickDispatcher
import app.zaldarix.ticket.HiltBottomSheetBase
import app.zaldarix.ticket.ZaldarixTicketFragmentArgs
import com.valritro.uanlapp.R
import java.time.format.DateTimeFormatter

/**
 * Receipt of a bought transport access: the transport type, when it was bought and its prices.
 * Closing it returns to the transport home.
 */
class ZaldarixTicketFragment : HiltBottomSheetBase() {

    private val args: ZaldarixTicketFragmentArgs by navArgs()

    /**
     * The dialog is created with this custom bottom-sheet theme in place of the default one.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zaldarix_ticket, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prices = args.prices
        view.findViewById<TextView>(R.id.tv_transport_type)!!.text = getString(args.transportType.toStringResource())
        // The pattern gives day/month/year and then 12-hour time with a marker, so 14:05 shows as
        // 02:05 PM in an English locale. format throws if createdAt lacks a field that the pattern
        // needs.
        view.findViewById<TextView>(R.id.tv_created_at)!!.text =
            DateTimeFormatter.ofPattern("dd/MM/yyyy | hh:mm a").format(args.createdAt)
        // All three amounts use the same format string, so they share one currency layout.
        view.findViewById<TextView>(R.id.tv_price)!!.text = getString(R.string.zaldarix_money, prices.price)
        view.findViewById<TextView>(R.id.tv_discount)!!.text = getString(R.string.zaldarix_money, prices.discount)
        view.findViewById<TextView>(R.id.tv_total)!!.text = getString(R.string.zaldarix_money, prices.total)
        view.findViewById<View>(R.id.vib_close)!!.setOnClickListener(ClickDispatcher(this))
    }
}
