/*
 * Compose content lambda that draws the lockers screen for a fragment. When the changed flags
 * allow it and the composer is skipping, it skips to the end of its group; otherwise it calls
 * LockersScreen. That call gets the fragment's view model, a navigator to the sections screen and
 * the locker click handler, and the lambda returns Unit.
 */
package com.valritro.uanlapp.ui.lockers.list;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.domain.lockers.LockersScreenKt;

public final class LockersListContent extends Lambda implements Function2 {
    public final LockersFragment fragment;

    public LockersListContent(LockersFragment lockersFragment) {
        super(2);
        this.fragment = lockersFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = ComposerKt.getInvocation();
            LockersFragment lockersFragment;
            // The navigator and the click handler are built on the same fragment, so both navigate
            // through that fragment's NavController.
            LockersScreenKt.LockersScreen(this.fragment.getViewModel(), new LockersSectionsNavigator(lockersFragment = this.fragment), new LockerClickHandler(lockersFragment), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
