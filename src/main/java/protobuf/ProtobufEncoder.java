/*
 * Entry point for protobuf encoding: it holds the encoder tables and creates a fresh
 * ProtobufDataEncoder over the given stream on each encode call, so no stream state carries
 * between calls. The Builder collects object encoders by type and starts from a default fallback
 * encoder.
 */
package protobuf;

import config.EncoderConfig;

import defaults.DefaultEncoders;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class ProtobufEncoder {

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;

    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    public final ObjectEncoder<Object> fallbackEncoder;

    public ProtobufEncoder(
            Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public void encode(Object value, OutputStream output)
            throws IOException {
        ProtobufDataEncoder encoder = new ProtobufDataEncoder(
                output, objectEncoders, valueEncoders, fallbackEncoder);
        // A null value writes nothing. A top-level value needs an object encoder registered for
        // its exact class, unlike nested values, which can also use value encoders or the
        // fallback.
        if (value != null) {
            ObjectEncoder<Object> objectEncoder = (ObjectEncoder<Object>) objectEncoders.get(value.getClass());
            if (objectEncoder != null) {
                objectEncoder.encode(value, encoder);
            } else {
                throw new EncodingException("No encoder for " + value.getClass());
            }
        }
    }

    /**
     * Collects the encoders used to encode protos.
     */
    public static final class Builder implements EncoderConfig {
        public final Map<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
        public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
        public ObjectEncoder<Object> fallbackEncoder = defaultFallbackEncoder;
        /**
         * This static field is declared after the instance field that reads it, but static
         * initialization runs when the class loads, before any instance exists, so fallbackEncoder
         * still receives DefaultEncoders.FALLBACK.
         */
        public static final ObjectEncoder<Object> defaultFallbackEncoder = DefaultEncoders.FALLBACK;

        @Override
        public EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
            objectEncoders.put(type, encoder);
            // Registering an object encoder removes any value encoder for the same type, so this
            // method never leaves a type with both.
            valueEncoders.remove(type);
            return this;
        }
    }
}
