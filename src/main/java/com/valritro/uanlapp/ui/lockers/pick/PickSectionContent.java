/*
 * Composable body for the locker pick screen, invoked with a Composer and a change mask. It either
 * skips recomposition or calls LockersPickContent with the fragment's pick view model, a new
 * PickRefreshAndPop callback and the section fixed at construction.
 */
package com.valritro.uanlapp.ui.lockers.pick;

import com.valritro.uanlapp.domain.models.lockers.Section;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.lockers.pick.LockersPickScreenKt;

public final class PickSectionContent extends Lambda implements Function2 {
    public final LockersPickFragment fragment;
    public final Section section;

    public PickSectionContent(LockersPickFragment lockersPickFragment, Section section) {
        super(2);
        this.fragment = lockersPickFragment;
        this.section = section;
    }

    @Override // kotlinfunctions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the change mask, masked with 11, equals 2 and the composer reports that
        // it may skip; any other mask emits the pick content again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object companion = Composer.Companion.getEmpty();
            LockersPickScreenKt.LockersPickContent((LockersPickViewModel) this.fragment.pickViewModel.getValue(), new PickRefreshAndPop(this.fragment), this.section, composer, (Section.$stable << 6) | 8);
        }
        return Unit.INSTANCE;
    }
}
