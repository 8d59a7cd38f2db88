package com.valritro.uanlapp.domain.models.zaldarix;

import yk.k_2;

public final class ZaldarixTransactionStatus$SerializerInitializer extends k_2 implements xk.a_2 {
    public static final ZaldarixTransactionStatus$SerializerInitializer instance = new ZaldarixTransactionStatus$SerializerInitializer();

    public ZaldarixTransactionStatus$SerializerInitializer() {
        super(0);
    }

    /**
     * Always returns the shared Serializer.INSTANCE, so the cache holds exactly one serializer.
     */
    @Override
    public Object D() {
        return ZaldarixTransactionStatus.Serializer.INSTANCE;
    }
}
