package com.valritro.uanlapp.domain.models.zaldarix;

import lk.e_2;
import lk.f_2;

import yn.b_2;
import yn.g_2;
import yn.i_2;

public enum ZaldarixTransactionStatus {
    Approved,
    Pending,
    Expired,
    Cancelled,
    Unknown;
    /**
     * Unlike in BrateTraType, this field is public. PUBLICATION mode may run the
     * initializer on several threads, but every run yields Serializer.INSTANCE.
     */
    public static final e_2<wn.a_2<Object>> cachedSerializer = f_2.a(kotlin.LazyThreadSafetyMode.PUBLICATION, ZaldarixTransactionStatus$SerializerInitializer.instance);

    public static final class Serializer implements b_2<ZaldarixTransactionStatus> {
        public static final Serializer INSTANCE = new Serializer();
        public static final xn.b_2 descriptor;

        static {
            // The size 5 and these names must stay in step with the five constants, in declaration
            // order.
            g_2 enumDescriptor = new yn.a_2("com.valritro.uanlapp.domain.models.zaldarix.ZaldarixTransactionStatus", 5);
            enumDescriptor.e("Approved", false);
            enumDescriptor.e("Pending", false);
            enumDescriptor.e("Expired", false);
            enumDescriptor.e("Cancelled", false);
            enumDescriptor.e("Unknown", false);
            descriptor = enumDescriptor;
        }

        @Override
        public wn.a_2[] a() {
            return i_2.a;
        }

        @Override
        public xn.b_2 c() {
            return descriptor;
        }

        @Override
        public wn.a_2[] b() {
            return new wn.a_2[0];
        }
    }
}
