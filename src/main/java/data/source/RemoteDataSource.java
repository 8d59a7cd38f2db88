/*
 * Suspend-style remote source with three loads, each returning its result wrapped in Result
 * through the continuation: a list of ActiveDepositReference, a list of HistoryDeposit, and one
 * SimplifiedActiveDepositReference looked up by a string id.
 */
package data.source;

import app.api.Result;
import app.zaldarix.model.ActiveDepositReference;
import app.zaldarix.model.HistoryDeposit;
import app.zaldarix.model.SimplifiedActiveDepositReference;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface RemoteDataSource {

    Object fetchCategories(Continuation<? super Result<? extends List<ActiveDepositReference>>> frameworkContinuation);

    Object fetchNotifications(Continuation<? super Result<? extends List<HistoryDeposit>>> dataSourceContinuation);

    Object fetchNotificationDetail(String id, Continuation<? super Result<SimplifiedActiveDepositReference>> firebaseCrashContinuation);
}
