/*
 * Declares a repository whose four operations are Kotlin suspend functions seen from Java. Each
 * takes a Continuation and returns Object, which is either the finished value or the coroutine
 * suspension marker, with the outcome wrapped in Result. Two calls take a BrateTraType to pick
 * what to load.
 */
package data.source;

import com.valritro.uanlapp.domain.models.zaldarix.ZaldarixAvailableTransport;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraPrices;
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType;

import app.api.Result;
import app.zaldarix.model.TransportAccessQRCode;
import app.zaldarix.model.TransportAccessQRCodesExpirationTimes;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface BrateTraRepository {

    Object fetchTransports(Continuation<? super Result<? extends List<ZaldarixAvailableTransport>>> frameworkContinuation);

    Object fetchPrices(BrateTraType type, Continuation<? super Result<BrateTraPrices>> continuation);

    Object fetchSchedule(BrateTraType type, Continuation<? super Result<TransportAccessQRCode>> continuation);

    Object fetchAlerts(Continuation<? super Result<TransportAccessQRCodesExpirationTimes>> continuation);

}
