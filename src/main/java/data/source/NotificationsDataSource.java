/*
 * Suspend-style source that loads a list of HistoryAccess records, delivered as a Result through
 * the continuation.
 */
package data.source;

import app.api.Result;
import app.zaldarix.model.HistoryAccess;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface NotificationsDataSource {
    Object fetchItems(Continuation<? super Result<? extends List<HistoryAccess>>> frameworkContinuation);
}
