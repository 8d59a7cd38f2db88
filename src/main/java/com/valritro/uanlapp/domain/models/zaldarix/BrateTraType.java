package com.valritro.uanlapp.domain.models.zaldarix;

import androidx.annotation.Keep;

import com.valritro.uanlapp.R;

import e9.b_2;

import lk.e_2;
import lk.f_2;

import yn.g_2;
import yn.i_2;

@Keep
public enum BrateTraType {
    Subway,
    Transmeter,
    TransmeterAndSubway,
    Truck,
    Unknown;
    public static final Companion Companion = new Companion(null);
    /**
     * PUBLICATION mode may run the initializer on several threads at once and keeps the first
     * result. Every run returns Serializer.INSTANCE, so all threads see the same serializer.
     */
    private static final e_2<wn.a_2<Object>> cachedSerializer = f_2.a(kotlin.LazyThreadSafetyMode.PUBLICATION, BrateTraType$SerializerInitializer.instance);

    public static final e_2 access$get$cachedSerializer$delegate$cp() {
        return cachedSerializer;
    }

    public final int toStringResource() {
        switch (this) {
            case Subway:
                return R.string.zaldarix_metro;
            case Transmeter:
                return R.string.zaldarix_transmetro;
            case TransmeterAndSubway:
                return R.string.zaldarix_transmetro_mas_metro;
            case Truck:
                return R.string.zaldarix_camion;
            case Unknown:
                // Unknown maps to an empty string resource rather than throwing.
                return R.string.empty_string;
            default:
                // Reached only by a constant that has no case above, so add a case whenever a
                // constant is added.
                throw new b_2();
        }
    }

    public static final class Companion {
        public Companion(yk.e_2 marker) {
        }
    }

    public static final class Serializer implements yn.b_2<BrateTraType> {
        public static final Serializer INSTANCE = new Serializer();
        public static final xn.b_2 descriptor;

        static {
            // The size 5 and the names below must match the enum constants, in declaration order.
            g_2 enumDescriptor = new yn.a_2("com.valritro.uanlapp.domain.models.zaldarix.BrateTraType", 5);
            enumDescriptor.e("Subway", false);
            enumDescriptor.e("Transmeter", false);
            enumDescriptor.e("TransmeterAndSubway", false);
            enumDescriptor.e("Truck", false);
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
