/*
 * Publishes the shared TransportTypeDeserializer instance as a BrateTraType JSON deserializer
 * reachable from this package.
 */
package zaldarix.api;

import com.google.gson.JsonDeserializer;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import deserializers.TransportTypeDeserializer;

public final class TransportTypeAdapters {
    public static final JsonDeserializer<BrateTraType> adapter = TransportTypeDeserializer.instance;
}
