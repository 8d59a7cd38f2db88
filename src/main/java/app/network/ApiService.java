/*
 * Declares four suspend-style calls: each takes its arguments plus a Continuation and returns
 * Object, the Kotlin coroutine calling convention, with the outcome typed as a Result of the
 * response type.
 */
package app.network;

import kotlin.Unit;

import app.api.Result;


import lockers.LockerRegistriesResponse;
import lockers.SectionsResponse;

import kotlin.coroutines.Continuation;

public interface ApiService {
    Object getLockerRegistries(String studentId, Continuation<? super Result<LockerRegistriesResponse>> continuation);

    Object getLockerRegistriesForPeriod(String libraryId, String periodId, int numLockers, Continuation<? super Result<LockerRegistriesResponse>> continuation);

    Object getSections(String libraryId, Continuation<? super Result<SectionsResponse>> continuation);

    Object changePassword(String idToken, String password, Continuation<? super Result<Unit>> continuation);
}
