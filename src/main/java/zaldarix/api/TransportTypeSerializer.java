/*
 * Gson serializer turning a BrateTraType into a JSON string primitive. Four constants have fixed
 * server codes; null and every other constant become UNKNOWN, so output is never JSON null.
 */
package zaldarix.api;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import java.lang.reflect.Type;

/**
 * Writes an BrateTraType as the server's string code.
 */
public final class TransportTypeSerializer implements JsonSerializer {
    public static final TransportTypeSerializer instance = new TransportTypeSerializer();

    @Override
    public final JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // The unchecked cast means a source of any other type fails with ClassCastException.
        BrateTraType brateTraType = (BrateTraType) src;
        String str;
        JsonDeserializer<BrateTraType> adapter = TransportTypeAdapters.adapter;
        if (brateTraType == null) {
            str = "UNKNOWN";
        } else {
            switch (brateTraType) {
                case Subway:
                    str = "METRO";
                    break;
                case Transmeter:
                    str = "TRANSMETRO";
                    break;
                // The combined constant maps to a single string holding both codes joined by a
                // plus, not to two values.
                case TransmeterAndSubway:
                    str = "TRANSMETRO + METRO";
                    break;
                case Truck:
                    str = "RUTA_EXPRESS";
                    break;
                default:
                    str = "UNKNOWN";
                    break;
            }
        }
        // Always a string primitive, even in the UNKNOWN fallback.
        return new JsonPrimitive(str);
    }
}
