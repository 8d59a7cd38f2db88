/*
 * Handles clicks on the ticket screen: kind 0 asks the view model for prices and expiration times,
 * and any other kind opens a confirmation dialog. The dialog shows the QR expiration time in
 * minutes, taken from the current prices state. Its cancel and continue listeners receive the
 * dimmed container and the background it had before.
 */
package zaldarix.ticket

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.nexus.CancelDialogClickListener
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.ZaldarixBuyTicketFragment
import java.text.DecimalFormat

class BuyTicketClickListener(
    val fragment: ZaldarixBuyTicketFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val model = fragment.viewModel
                val transportType = fragment.args.transportType
                
                model.getPricesAndExpirationTimes(transportType)
            }
            
            else -> {
                // The scroll view's great-grandparent is the container that gets dimmed, and its
                // background drawable is saved here before it is overwritten.
                val group = fragment.binding.scrollView.parent.parent.parent as ViewGroup
                val color = group.background
                
                // Dim the background behind the dialog.
                (fragment.binding.scrollView.parent.parent.parent as ViewGroup).setBackgroundColor(
                    Color.parseColor("#88000000")
                )

                val state = fragment.viewModel.mutablePricesState.value
                // Stays "0" when prices have not loaded successfully.
                var timeMinute: Any = "0"
                if(state is  PricesState.Success){
                    try {
                        // The expiration time is divided by 60 and shown with at most two
                        // decimals, so 90 gives "1.5" and 120 gives "2".
                        timeMinute = DecimalFormat("#.##").format(state.qrCodesExpirationTimes.getExpirationTime(fragment.args.transportType).toDouble()/60)
                    }catch (e:Exception){
                        // Any lookup or conversion failure falls back to Int 0.
                        timeMinute = 0
                    }
                }

                val dialog = android.app.AlertDialog.Builder(fragment.requireActivity())
                    .setTitle(fragment.getString(R.string.zaldarix_buy_ticket_confirm_dialog_title))
                    .setMessage(fragment.getString(R.string.zaldarix_buy_ticket_confirm_dialog_message,timeMinute
                    ))
                    .setOnCancelListener(OpaqueBackgroundCancelListener(
                        group, color))
                    .setPositiveButton(
                        fragment.getString(R.string.zaldarix_transport_access_continue_alert_positive_button),
                        OpaqueBackgroundClickListener(
                            group, color, fragment)
                    )
                    .setNegativeButton(fragment.getString(R.string.cancel),
                        CancelDialogClickListener.BUY_TICKET_CANCEL
                        )
                    .create()

                // Show the dialog.
                dialog.show()

                // Don't capitalize the buttons.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false)
                // Buttons are looked up after show(), once the dialog has built its views.
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false)
            }
        }
    }

}
