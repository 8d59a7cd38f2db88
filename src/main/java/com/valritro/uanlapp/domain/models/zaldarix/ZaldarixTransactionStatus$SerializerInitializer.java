/*
 * Zero-argument function that returns ZaldarixTransactionStatus.Serializer.INSTANCE. Its single
 * shared instance is the initializer that ZaldarixTransactionStatus passes to LazyKt.lazy for its
 * public cachedSerializer.
 */
package com.valritro.uanlapp.domain.models.zaldarix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZaldarixTransactionStatus$SerializerInitializer extends Lambda implements Function0 {
    public static final ZaldarixTransactionStatus$SerializerInitializer instance = new ZaldarixTransactionStatus$SerializerInitializer();

    public ZaldarixTransactionStatus$SerializerInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ZaldarixTransactionStatus.Serializer.INSTANCE;
    }
}
