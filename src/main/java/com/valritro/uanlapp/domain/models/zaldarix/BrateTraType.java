/*
 * Enumerates the transport kinds and maps each one to a display string resource through
 * toStringResource, with Unknown mapping to an empty string. The nested Serializer lets
 * kotlinx.serialization encode a value by its ordinal and decode it by indexing values(). Both
 * directions go through a descriptor that lists the five names in declaration order.
 * cachedSerializer wraps that serializer in a lazy value created on first use.
 */
package com.valritro.uanlapp.domain.models.zaldarix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import androidx.annotation.Keep;

import com.valritro.uanlapp.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Keep
public enum BrateTraType {
    Subway,
    Transmeter,
    TransmeterAndSubway,
    Truck,
    Unknown;
    public static final Companion Companion = new Companion(null);
    /**
     * The lazy value is exposed through access$get$cachedSerializer$delegate$cp, which returns the
     * Lazy itself rather than its value. PUBLICATION mode takes no lock, because every run of the
     * initializer yields the same singleton.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, BrateTraType$SerializerInitializer.instance);

    public static final Lazy access$get$cachedSerializer$delegate$cp() {
        return cachedSerializer;
    }

    /**
     * Unknown yields R.string.empty_string, so each of the five constants has a resource id to
     * resolve. A constant added without its own case would fall to the default branch and throw
     * NoWhenBranchMatchedException.
     */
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
                return R.string.empty_string;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final class Serializer implements GeneratedSerializer<BrateTraType> {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The count 5 and the addElement order must match the declaration order, because
            // serialize sends ordinal() and deserialize uses the decoded index into values(). For
            // example, Truck has ordinal 3 and is the fourth element added.
            PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor("com.valritro.uanlapp.domain.models.zaldarix.BrateTraType", 5);
            enumDescriptor.addElement("Subway", false);
            enumDescriptor.addElement("Transmeter", false);
            enumDescriptor.addElement("TransmeterAndSubway", false);
            enumDescriptor.addElement("Truck", false);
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

        /**
         * Returns no child serializers, since an enum value is carried only as an index.
         */
        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public void serialize(Encoder encoder, BrateTraType value) {
            encoder.encodeEnum(descriptor, value.ordinal());
        }

        @Override
        public BrateTraType deserialize(Decoder decoder) {
            // decodeEnum returns a descriptor index, which is used directly as the values() index.
            return values()[decoder.decodeEnum(descriptor)];
        }
    }
}
