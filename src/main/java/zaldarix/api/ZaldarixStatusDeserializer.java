/*
 * Reads a JSON element as text and maps four Spanish status words to transaction statuses. A null
 * string or any other text yields Unknown rather than an error.
 */
package zaldarix.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.valritro.uanlapp.domain.models.zaldarix.ZaldarixTransactionStatus;

import java.lang.reflect.Type;

/**
 * Maps the server's status strings to ZaldarixTransactionStatus. It is shared through the single
 * instance.
 */
public final class ZaldarixStatusDeserializer implements JsonDeserializer {
    public static final ZaldarixStatusDeserializer instance = new ZaldarixStatusDeserializer();

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        int defaultValue = DefaultValues.zero;
        String text = json.getAsString();

        if (text == null) {
            return ZaldarixTransactionStatus.Unknown;
        }

        // Matching is exact and case-sensitive: "pendiente" or "APROBADO " with a trailing space
        // both yield Unknown.
        switch (text) {
            case "PENDIENTE":
                return ZaldarixTransactionStatus.Pending;
            case "APROBADO":
                return ZaldarixTransactionStatus.Approved;
            case "CANCELADO":
                return ZaldarixTransactionStatus.Cancelled;
            case "EXPIRADO":
                return ZaldarixTransactionStatus.Expired;
            default:
                return ZaldarixTransactionStatus.Unknown;
        }
    }
}
