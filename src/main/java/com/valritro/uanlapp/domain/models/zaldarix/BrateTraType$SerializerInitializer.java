/*
 * Zero-argument function that returns BrateTraType.Serializer.INSTANCE. BrateTraType passes its
 * shared instance to LazyKt.lazy as the cached serializer's initializer.
 */
package com.valritro.uanlapp.domain.models.zaldarix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BrateTraType$SerializerInitializer extends Lambda implements Function0 {
    public static final BrateTraType$SerializerInitializer instance = new BrateTraType$SerializerInitializer();

    public BrateTraType$SerializerInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return BrateTraType.Serializer.INSTANCE;
    }
}
