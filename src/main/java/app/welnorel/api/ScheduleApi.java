/*
 * Suspending calls keyed by unit id. fetchRoutes yields user accounts, and fetchSchedules yields
 * named dates for a route, date and time, each wrapped in Result.
 */
package app.welnorel.api;

import app.api.Result;

import java.time.LocalDateTime;

import java.util.List;

import academy.model.NameDate;
import academy.model.UserAccount;

import kotlin.coroutines.Continuation;

public interface ScheduleApi {

    Object fetchSchedules(int routeId, int unitId, LocalDateTime date, LocalDateTime time, Continuation<? super Result<? extends List<NameDate>>> cont);

    Object fetchRoutes(int unitId, Continuation<? super Result<? extends List<UserAccount>>> cont);
}
