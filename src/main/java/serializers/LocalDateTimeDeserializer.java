/*
 * Gson deserializer that turns ISO-8601 date-time strings into LocalDateTime. Its static parse is
 * also used by LocalDateTimeAdapter.
 */
package serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

/**
 * Reads an ISO-8601 date-time, with or without an offset (the offset is dropped), as a
 * LocalDateTime; JSON null stays null.
 */
public final class LocalDateTimeDeserializer implements JsonDeserializer<LocalDateTime> {
    public static final LocalDateTimeDeserializer adapter = new LocalDateTimeDeserializer();

    public static LocalDateTime parse(String text) {
        try {
            // ISO_DATE_TIME accepts an optional offset and zone, and LocalDateTime.from keeps only
            // the local date and time. A trailing +02:00 is therefore discarded without shifting
            // the clock time.
            return LocalDateTime.from(DateTimeFormatter.ISO_DATE_TIME.parse(text));
        } catch (DateTimeParseException e) {
            // Malformed text surfaces as Gson's JsonParseException, with the original parse error
            // as its cause.
            throw new JsonParseException("Not a date-time: " + text, e);
        }
    }

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return json == null || json.isJsonNull() ? null : parse(json.getAsString());
    }
}
