/*
 * Composable body that emits LockersReserveScreen.ReserveContent with the fragment's reserve view
 * model and a ReserveRefreshAndPop callback. It does so unless Compose reports that nothing
 * changed and allows skipping.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.lockers.LockersReserveScreen;

public final class ReserveScreenContent extends Lambda implements Function2 {
    public final LockersReserveFragment fragment;

    public ReserveScreenContent(LockersReserveFragment lockersReserveFragment) {
        super(2);
        this.fragment = lockersReserveFragment;
    }

    @Override // kotlinfunctions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the mask, masked with 11, equals 2 and the composer may skip; any other
        // mask emits the content again with a fresh callback.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object companion = Composer.Companion.getEmpty();
            LockersReserveScreen.ReserveContent((LockersReserveViewModel) this.fragment.reserveViewModel.getValue(), new ReserveRefreshAndPop(this.fragment), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
