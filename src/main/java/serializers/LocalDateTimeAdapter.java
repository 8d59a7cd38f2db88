/*
 * Streaming Gson adapter for LocalDateTime that writes ISO local date-time text with no offset. It
 * reads through LocalDateTimeDeserializer.parse, so input with an offset is accepted and the
 * offset is dropped.
 */
package serializers;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Reads and writes LocalDateTime as ISO-8601 text, as the two classes beside it do. */
public final class LocalDateTimeAdapter extends TypeAdapter<LocalDateTime> {
    public static final LocalDateTimeAdapter adapter = new LocalDateTimeAdapter();

    @Override
    public void write(JsonWriter out, LocalDateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value));
        }
    }

    @Override
    public LocalDateTime read(JsonReader in) throws IOException {
        // A JSON null must be consumed with nextNull before returning, or the reader stays on that
        // token.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return LocalDateTimeDeserializer.parse(in.nextString());
    }
}
