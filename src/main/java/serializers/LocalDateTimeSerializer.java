/*
 * Gson serializer that writes LocalDateTime as ISO local date-time text without an offset, the
 * format LocalDateTimeDeserializer reads back. A null value becomes JsonNull rather than a string.
 */
package serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Writes a LocalDateTime as an ISO-8601 local date-time. */
public final class LocalDateTimeSerializer implements JsonSerializer<LocalDateTime> {
    /**
     * Shared single instance; the serializer holds no state.
     */
    public static final LocalDateTimeSerializer instance = new LocalDateTimeSerializer();

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return src == null ? JsonNull.INSTANCE : new JsonPrimitive(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(src));
    }
}
