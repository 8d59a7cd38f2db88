package com.valritro.uanlapp.domain.models.zaldarix;

import yk.k_2;

public final class BrateTraType$SerializerInitializer extends k_2 implements xk.a_2 {
    public static final BrateTraType$SerializerInitializer instance = new BrateTraType$SerializerInitializer();

    public BrateTraType$SerializerInitializer() {
        super(0);
    }

    /**
     * Always returns the shared Serializer.INSTANCE, so the cache holds exactly one serializer.
     */
    @Override
    public Object D() {
        return BrateTraType.Serializer.INSTANCE;
    }
}
