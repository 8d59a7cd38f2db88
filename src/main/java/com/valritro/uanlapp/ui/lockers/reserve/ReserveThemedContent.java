/*
 * Outermost composable set on the reserve fragment's ComposeView. It places ReserveScreenContent
 * inside AppTheme under a fixed composable key, so the reservation UI is drawn with the app's
 * theme.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.theme.AppThemeKt;

// Wraps the reserve screen content in the app theme.
public final class ReserveThemedContent extends Lambda implements Function2 {
    public final LockersReserveFragment fragment;

    public ReserveThemedContent(LockersReserveFragment lockersReserveFragment) {
        super(2);
        this.fragment = lockersReserveFragment;
    }

    @Override // kotlinfunctions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Uses the same skip rule as the inner content, so only a skipping composer with that mask
        // avoids emitting the themed tree again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object companion = Composer.Companion.getEmpty();
            // composableLambda ties the inner content to this composer, so the same lambda
            // instance is reused across recompositions.
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 1618475454, true, new ReserveScreenContent(this.fragment)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
