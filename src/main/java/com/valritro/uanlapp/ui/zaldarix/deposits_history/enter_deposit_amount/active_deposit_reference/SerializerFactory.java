/*
 * A no-argument function whose shared instance returns the enum's generated serializer singleton;
 * the enum's lazy serializer cache uses it as the initializer.
 */
package com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SerializerFactory extends Lambda implements Function0 {
    public static final SerializerFactory INSTANCE = new SerializerFactory();

    public SerializerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ZaldarixActiveDepositReferenceReturnToPreviousScreenType.Serializer.INSTANCE;
    }
}
