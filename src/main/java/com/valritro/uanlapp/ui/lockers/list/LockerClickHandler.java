/*
 * Click callback for a locker in the list that debounces taps and opens the reservation screen. A
 * tap counts only when more than half a second has passed since the fragment's openedAt. It then
 * resets openedAt to now and navigates with LockersToReserveArgs carrying the locker. The callback
 * returns Unit in either case.
 */
package com.valritro.uanlapp.ui.lockers.list;

import com.valritro.uanlapp.domain.models.lockers.Locker;

import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.lockers.LockersToReserveArgs;

public final class LockerClickHandler extends Lambda implements Function1 {
    public final LockersFragment fragment;

    public LockerClickHandler(LockersFragment lockersFragment) {
        super(1);
        this.fragment = lockersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Locker locker = (Locker) obj;
        Intrinsics.checkNotNullParameter(locker, "it");
        // Ignores taps that follow the previous one too closely
        double seconds = Duration.between(this.fragment.openedAt, LocalDateTime.now()).toMillis() / 1000.0d;
        if (seconds > 0.5d) {
            // openedAt is reset before navigating, so a second tap within half a second of this
            // one is ignored.
            this.fragment.openedAt = LocalDateTime.now();
            NavHostFragment.findNavController(this.fragment).navigate(new LockersToReserveArgs(locker, null));
        }
        return Unit.INSTANCE;
    }
}
