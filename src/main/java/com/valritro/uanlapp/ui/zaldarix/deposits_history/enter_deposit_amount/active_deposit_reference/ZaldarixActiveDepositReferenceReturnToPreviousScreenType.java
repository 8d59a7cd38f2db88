/*
 * Defines the two ways the active deposit reference screen can be left, plus a kotlinx serializer
 * for them. The serializer is a singleton reached through a lazily built cache whose initializer
 * is SerializerFactory. It writes each constant as its ordinal against a two-element enum
 * descriptor.
 */
package com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference;

import androidx.annotation.Keep;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Keep
public enum ZaldarixActiveDepositReferenceReturnToPreviousScreenType {
    Back,
    Close;

    public static final Companion Companion = new Companion(null);

    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer but keeps only the
     * first stored value; here every run returns the same singleton.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerFactory.INSTANCE);

    public static final Lazy access$get$cachedSerializer$delegate$cp() {
        return $cachedSerializer$delegate;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final class Serializer implements GeneratedSerializer<ZaldarixActiveDepositReferenceReturnToPreviousScreenType> {

        public static final ZaldarixActiveDepositReferenceReturnToPreviousScreenType.Serializer INSTANCE = new ZaldarixActiveDepositReferenceReturnToPreviousScreenType.Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Elements are added in declaration order, so descriptor index i matches ordinal i:
            // Back is 0 and Close is 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference.ZaldarixActiveDepositReferenceReturnToPreviousScreenType", 2);
            pluginGeneratedSerialDescriptor.addElement("Back", false);
            pluginGeneratedSerialDescriptor.addElement("Close", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Empty because the constants carry no fields.
            return new KSerializer[]{};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, ZaldarixActiveDepositReferenceReturnToPreviousScreenType value) {
            // Ordinal encoding ties encoded data to declaration order, so reordering or inserting
            // constants changes what existing encoded values decode to.
            encoder.encodeEnum(descriptor, value.ordinal());
        }

        @Override
        public ZaldarixActiveDepositReferenceReturnToPreviousScreenType deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            // The decoded index is applied directly to values(), so an index outside 0..1 throws
            // ArrayIndexOutOfBoundsException.
            return values()[decoder.decodeEnum(descriptor)];
        }
    }
}
