package deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import java.lang.reflect.Type;

/**
 * Reads the server's transport type codes, the ones TransportTypeSerializer writes, back into
 * BrateTraType. It is shared through the single instance.
 */
public final class TransportTypeDeserializer implements JsonDeserializer<BrateTraType> {
    public static final TransportTypeDeserializer instance = new TransportTypeDeserializer();

    @Override
    public BrateTraType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String text = json.getAsString();

        // Without text, the type is Unknown.
        if (text == null) {
            return BrateTraType.Unknown;
        }

        // Matching is exact and case-sensitive. Unlisted values become Unknown.
        switch (text) {
            case "METRO":
                return BrateTraType.Subway;
            case "TRANSMETRO":
                return BrateTraType.Transmeter;
            case "TRANSMETRO + METRO":
                return BrateTraType.TransmeterAndSubway;
            case "RUTA_EXPRESS":
                return BrateTraType.Truck;
            default:
                return BrateTraType.Unknown;
        }
    }
}
