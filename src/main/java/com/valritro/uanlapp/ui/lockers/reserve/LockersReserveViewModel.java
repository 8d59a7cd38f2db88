/*
 * Holds the reservation screen's state in mutable flows, each exposed read-only through
 * asStateFlow. The QR bitmap and the selected locker start as null until LockersReserveFragment
 * sets them. The UI state starts at Idle, and the processing flag starts at false. The fragment
 * reads the user session from here to build the QR code, and formatExpireTime turns an expiry
 * timestamp into Spanish text in Monterrey time.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModel;

import com.valritro.uanlapp.domain.models.lockers.Locker;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.network.ApiService;

import app.lockers.ReserveUiState;

import app.remoteconfig.UserRepository;

public final class LockersReserveViewModel extends ViewModel {
    public final ApiService repository;
    public final UserRepository session;
    public final MutableStateFlow<Bitmap> qrBitmapFlow = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<Bitmap> qrBitmap = FlowKt.asStateFlow(this.qrBitmapFlow);
    public final MutableStateFlow<ReserveUiState> uiState = StateFlowKt.MutableStateFlow(ReserveUiState.Idle.INSTANCE);
    public final StateFlow<ReserveUiState> uiStateFlow = FlowKt.asStateFlow(this.uiState);
    public final MutableStateFlow<Locker> selectedLocker = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<Locker> selectedLockerFlow = FlowKt.asStateFlow(this.selectedLocker);
    public final MutableStateFlow<Boolean> processing = StateFlowKt.MutableStateFlow(false);
    public final StateFlow<Boolean> processingFlow = FlowKt.asStateFlow(this.processing);

    public LockersReserveViewModel(ApiService lockersRepository, UserRepository session) {
        super();
        // Only the repository is null-checked here; the session is read later by the fragment.
        Intrinsics.checkNotNullParameter(lockersRepository, "lockersRepository");
        this.repository = lockersRepository;
        this.session = session;
    }

    /**
     * Resets processing to false with a compare-and-set loop that retries until its own write wins
     * over any concurrent update.
     */
    public final void clearProcessing() {
        MutableStateFlow<Boolean> mutableStateFlow = this.processing;
        Object current;
        do {
            current = mutableStateFlow.getValue();
            ((Boolean) current).booleanValue();
        } while (!((MutableStateFlow) mutableStateFlow).compareAndSet(current, Boolean.FALSE));
    }

    public final String formatExpireTime(String expireTime) {
        Intrinsics.checkNotNullParameter(expireTime, "expireTime");
        // The input must carry an offset, as ISO_OFFSET_DATE_TIME requires, or parse throws
        // DateTimeParseException; the instant is kept and only the displayed zone changes to
        // America/Monterrey.
        ZonedDateTime date = ZonedDateTime.parse(expireTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME).withZoneSameInstant(ZoneId.of("America/Monterrey"));
        // Renders the day without padding, then 'de', the full month name, 'a las', and a 12-hour
        // hour and minute with an AM/PM marker, all in Mexican Spanish.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d 'de' MMMM 'a las' hh:mm a", new Locale("es", "MX"));
        String output = date.format(formatter);
        Intrinsics.checkNotNullExpressionValue(output, "formattedTime");
        return output;
    }
}
