package com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code

import androidx.lifecycle.ViewModel
import app.zaldarix.countdown.TransportAccessQrUiState
import java.time.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the QR countdown across the screen's stops: the seconds left ([selectedIndex], set from
 * the server's expiration time), when the screen was left ([targetTime]) and the running timer.
 * transportQrCountdown publishes the mm:ss text through [timeState].
 */
class BrateTraAccessQRCodeViewModel : ViewModel() {
    val timeState = MutableStateFlow(TransportAccessQrUiState("00:00"))
    val timeFlow: StateFlow<TransportAccessQrUiState> = timeState.asStateFlow()

    var selectedIndex: Int = 0
    var targetTime: LocalDateTime? = null
    var timerJob: Job? = null
}
