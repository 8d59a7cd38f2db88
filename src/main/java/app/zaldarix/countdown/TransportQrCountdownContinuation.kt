/*
 * Runs as a suspending extension on the view model, writing its selectedIndex and timeState on
 * every tick. It stops only when selectedIndex drops below zero or the calling coroutine is
 * cancelled during delay.
 */
package app.zaldarix.countdown

import com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code.BrateTraAccessQRCodeViewModel
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Countdown for the transport-access QR screen (`BrateTraAccessQRCodeViewModel`): first
 * subtracts the seconds elapsed since [targetTime] from [selectedIndex], then publishes the
 * remaining time as mm:ss once per second.
 */
suspend fun BrateTraAccessQRCodeViewModel.transportQrCountdown() {
    var tempIndex = this@transportQrCountdown.selectedIndex
    if (this@transportQrCountdown.targetTime != null) {
        val now = LocalDateTime.now()
        // diff is positive when targetTime is in the past.
        val diff: Long = ChronoUnit.SECONDS.between(this@transportQrCountdown.targetTime, now)
        // With selectedIndex 300 and 120 s elapsed, the countdown resumes at 180; 300 s or more
        // elapsed gives 0.
        if (diff >= this@transportQrCountdown.selectedIndex) tempIndex = 0 else tempIndex =
            this@transportQrCountdown.selectedIndex - diff.toInt()
    }
    this@transportQrCountdown.selectedIndex = tempIndex
    // Zero is included, so "00:00" is published before the index reaches -1 and the loop exits;
    // for example, 65 shows "01:05".
    while (this@transportQrCountdown.selectedIndex >= 0) {
        val minutes: Int = this@transportQrCountdown.selectedIndex / 60
        val seconds: Int = this@transportQrCountdown.selectedIndex % 60
        val minutesText = String.format("%02d", minutes)
        val secondsText = String.format("%02d", seconds)
        this@transportQrCountdown.timeState.update {
            TransportAccessQrUiState(
                minutesText + ":" + secondsText,
            )
        }
        this@transportQrCountdown.selectedIndex--
        delay(1000)
    }
}
