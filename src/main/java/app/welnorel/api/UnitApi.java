/*
 * Suspending call for a unit id whose Result carries only Unit.
 */
package app.welnorel.api;

import app.api.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UnitApi {

    Object fetchUnit(int unitId, Continuation<? super Result<Unit>> cont);
}
