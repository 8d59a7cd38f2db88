/*
 * Writes objects in the protobuf wire format to an OutputStream and acts as the context that
 * registered encoders call back into through the add methods. encodeObject dispatches on the
 * value's runtime type in a fixed order: strings, collections, maps, doubles, floats, other
 * numbers, booleans, byte arrays, registered object and value encoders, enums, and finally the
 * fallback encoder. encodeNested handles nested messages by running the encoder twice, first to
 * measure the length prefix and then to write. During the measuring pass it replaces the output
 * field and puts it back in a finally block.
 */
package protobuf;

import encoding.CountingOutputStream;
import encoding.ProtobufValueContext;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;

import util.Maps;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class is not thread-safe: nested messages temporarily swap the output stream.
 */
public final class ProtobufDataEncoder implements ObjectEncoderContext {

    /**
     * Holds the current write target. encodeNested swaps it for a counting stream during measuring
     * and restores it afterward, so every write helper must go through this field rather than a
     * saved reference.
     */
    public OutputStream output;

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;

    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;

    public final ObjectEncoder<Object> fallbackEncoder;

    /**
     * One context is reused for every value-encoder call. encodeObject resets its encoded, field
     * and skipDefault values before each use.
     */
    public final ProtobufValueContext context = new ProtobufValueContext(this);

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Descriptors for a map entry's key, tag 1, and value, tag 2, which matches protobuf's layout
     * for map entries.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;

    static {
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        Annotation keyTag = new ProtobufImpl(1, intEncoding);
        HashMap keyProperties = new HashMap<>();
        keyProperties.put(keyTag.annotationType(), keyTag);
        KEY_DESCRIPTOR = new FieldDescriptor("key", Maps.copyOf(keyProperties), null);
        Annotation valueTag = new ProtobufImpl(2, intEncoding);
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(valueTag.annotationType(), valueTag);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", Maps.copyOf(valueProperties), null);
    }

    /**
     * Encodes each Map.Entry when encodeObject writes a map as repeated nested entry messages.
     */
    public static final ObjectEncoder<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER =
            FirebaseAnalyticsHelper.INSTANCE;

    public ProtobufDataEncoder(
            OutputStream output,
            Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Protobuf fixed32 and fixed64 fields are little-endian, so float and double bits are laid out
     * through this buffer; 1.0f becomes the bytes 00 00 80 3F.
     */
    public static ByteBuffer allocateLittleEndian(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * All four add overloads pass true for skipDefault, so a zero, an empty string or an empty
     * array written through them leaves no bytes.
     */
    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return encodeObject(field, value, /*skipDefault=*/ true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return encodeInt32(field, value, /*skipDefault=*/ true);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return encodeLong(field, value, /*skipDefault=*/ true);
    }

    public ObjectEncoderContext encodeObject(
            FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // A null value writes nothing, whatever skipDefault says.
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            writeTag(field, 2);  // wire type 2 is length delimited
            // The length prefix counts UTF-8 bytes, not chars. "é" is one char but two bytes, so
            // it is written as the tag, then 0x02, then the two bytes.
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            output.write(bytes);
            return this;
        }
        if (value instanceof Collection) {
            // Each element becomes a repeated occurrence of the same field. Passing false keeps
            // zero or empty elements, so the number of elements is preserved.
            for (Object elem : (Collection<?>) value) {
                encodeObject(field, elem, /*skipDefault=*/ false);
            }
            return this;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                // Each entry is written as a nested message under the same field. Passing false
                // keeps an entry even when it encodes to zero bytes.
                encodeNested(MAP_ENTRY_ENCODER, field, entry, /*skipDefault=*/ false);
            }
            return this;
        }
        if (value instanceof Double) {
            final double doubleValue = (Double) value;
            // In Java -0.0 == 0 is true, so negative zero is also skipped as a default.
            if (skipDefault && doubleValue == 0) {
                return this;
            }
            writeTag(field, 1);  // wire type 1 is fixed 64 bit, e.g. double, fixed64 etc.
            output.write(allocateLittleEndian(Double.BYTES).putDouble(doubleValue).array());
            return this;
        }
        if (value instanceof Float) {
            final float floatValue = (Float) value;
            if (skipDefault && floatValue == 0) {
                return this;
            }
            writeTag(field, 5);  // wire type 5 is fixed 32 bit, e.g. float, fixed32 etc.
            output.write(allocateLittleEndian(Float.BYTES).putFloat(floatValue).array());
            return this;
        }
        // Integer, Long, Short, Byte and other Number types reach this branch, are widened to long
        // and are written as a varint. Checking Double and Float first keeps them out of it.
        if (value instanceof Number) {
            encodeLong(field, ((Number) value).longValue(), skipDefault);
            return this;
        }
        if (value instanceof Boolean) {
            encodeInt32(field, ((Boolean) value) ? 1 : 0, skipDefault);
            return this;
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault && bytes.length == 0) {
                return this;
            }
            writeTag(field, 2);  // wire type 2 is length delimited
            writeVarint32(bytes.length);
            output.write(bytes);
            return this;
        }
        // The lookup uses the exact runtime class, so a subclass of a registered type falls
        // through to the later checks.
        ObjectEncoder objectEncoder = objectEncoders.get(value.getClass());
        if (objectEncoder != null) {
            return encodeNested(objectEncoder, field, value, skipDefault);
        }
        ValueEncoder valueEncoder = valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // The value encoder writes through context, which needs the field and the skip flag to
            // emit the tag; encoded is cleared for this call.
            context.encoded = false;
            context.field = field;
            context.skipDefault = skipDefault;
            valueEncoder.encode(value, context);
            return this;
        }
        // A ProtoEnum is written by its own number and any other enum by its ordinal. Both pass
        // true rather than skipDefault, so a zero number or ordinal writes nothing even as a
        // collection element.
        if (value instanceof ProtoEnum) {
            encodeInt32(field, ((ProtoEnum) value).getNumber(), true);
            return this;
        }
        if (value instanceof Enum) {
            encodeInt32(field, ((Enum<?>) value).ordinal(), true);
            return this;
        }
        // Any type not matched above goes to the fallback encoder as a nested message.
        return encodeNested(fallbackEncoder, field, value, skipDefault);
    }

    public ProtobufDataEncoder encodeInt32(FieldDescriptor field, int value, boolean skipDefault)
            throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        // A negative int goes through writeVarint32, where >>> fills with zeros, so -1 becomes the
        // five bytes FF FF FF FF 0F.
        writeTag(field, 0);  // wire type 0 is various integers: int32, int64, uint32 ...
        writeVarint32(value);
        return this;
    }

    public ProtobufDataEncoder encodeLong(FieldDescriptor field, long value, boolean skipDefault)
            throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        writeTag(field, 0);  // wire type 0 is various integers: int32, int64, uint32 ...
        // A negative long takes ten bytes because the unsigned shift runs until all 64 bits are
        // used; -1L gives nine bytes of FF followed by 01.
        writeVarint64(value);
        return this;
    }

    /**
     * Encodes the value once into a counting stream to learn its size, then writes the
     * length-delimited field for real.
     */
    public final <T> ProtobufDataEncoder encodeNested(
            ObjectEncoder<T> encoder, FieldDescriptor field, T value, boolean skipDefault)
            throws IOException {
        final long size;
        try (CountingOutputStream countingStream = new CountingOutputStream(1)) {
            final OutputStream previousOutput = output;
            output = countingStream;
            try {
                encoder.encode(value, this);
            } finally {
                // Restoring in finally puts the real stream back even if the encoder throws.
                // Nested calls during the measuring pass stack and restore their own swaps the
                // same way.
                output = previousOutput;
            }
            size = countingStream.count;
        }
        // An empty nested message is dropped only when skipDefault is true. Inside collections and
        // maps it is still written as the tag plus a length of 0.
        if (skipDefault && size == 0) {
            return this;
        }
        writeTag(field, 2);  // wire type 2 is length delimited
        writeVarint64(size);
        // The encoder runs again for real, so it must produce the same bytes as in the measuring
        // pass or the length prefix will not match. Because each level measures and then writes, a
        // message nested d levels deep is encoded 2^d times.
        encoder.encode(value, this);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value)
            throws IOException {
        return encodeInt32(field, value ? 1 : 0, /*skipDefault=*/ true);
    }

    /**
     * Write a 32 bit varint, excluding tag. Each write goes to output directly.
     */
    public final void writeVarint32(int value)
            throws IOException {
        // 300 (binary 100101100) is written as 0xAC then 0x02: first the low seven bits with the
        // continuation bit 0x80 set, then the remaining bits.
        while ((value & ~0x7F) != 0) {
            output.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write(value & 0x7F);
    }

    /**
     * Write a 64 bit varint, excluding tag. Each write goes to output directly.
     */
    public final void writeVarint64(long value)
            throws IOException {
        while ((value & ~0x7FL) != 0) {
            // Casting to int before masking keeps the low seven bits intact, since the cast only
            // drops high bits that the mask would discard anyway.
            output.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write(((int) value) & 0x7F);
    }

    public static int getFieldNumber(FieldDescriptor field) {
        Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufImpl) protobuf).tag;
    }

    private static int decorate(int value, int wireType) {
        // Field 1 with wire type 2 gives (1 << 3) | 2 = 10, the byte 0x0A.
        return (value << 3) | wireType;
    }

    /**
     * Write a simple protobuf tag.
     */
    private void writeTag(FieldDescriptor field, int wireType) throws IOException {
        int fieldNumber = getFieldNumber(field);
        fieldNumber = decorate(fieldNumber, wireType);
        writeVarint32(fieldNumber);
    }

    /**
     * Performs the same lookup with the same error as getFieldNumber but returns the whole config.
     */
    public static Protobuf getProtobufConfig(FieldDescriptor field) {
        Protobuf protobuf = (Protobuf) field.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf;
    }
}
