/*
 * Lists the states a transaction can be in and serializes them with kotlinx.serialization through
 * the nested Serializer. The Serializer writes a value's ordinal and reads a value back by
 * indexing values() with the decoded index. The descriptor names the five constants in declaration
 * order, which keeps both directions consistent. cachedSerializer supplies that serializer lazily.
 */
package com.valritro.uanlapp.domain.models.zaldarix;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
    public static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, ZaldarixTransactionStatus$SerializerInitializer.instance);

    public static final class Serializer implements GeneratedSerializer<ZaldarixTransactionStatus> {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // As in the declaration, Approved is index 0 and Unknown is index 4. Inserting a
            // constant means adding its name at the same position here and raising the count.
            PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor("com.valritro.uanlapp.domain.models.zaldarix.ZaldarixTransactionStatus", 5);
            enumDescriptor.addElement("Approved", false);
            enumDescriptor.addElement("Pending", false);
            enumDescriptor.addElement("Expired", false);
            enumDescriptor.addElement("Cancelled", false);
            enumDescriptor.addElement("Unknown", false);
            descriptor = enumDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public void serialize(Encoder encoder, ZaldarixTransactionStatus value) {
            // ordinal() follows declaration order, so Expired encodes as 2.
            encoder.encodeEnum(descriptor, value.ordinal());
        }

        @Override
        public ZaldarixTransactionStatus deserialize(Decoder decoder) {
            // A decoded index of 3 yields Cancelled, because the descriptor and values() share one
            // order.
            return values()[decoder.decodeEnum(descriptor)];
        }
    }
}
