package app.network;

import app.api.Result;

import lk.p_2;

import lockers.LockerRegistriesResponse;
import lockers.SectionsResponse;

import coroutine.context.d_2;

/**
 * Each method's result type appears only in the bound of its last parameter; the declared return
 * type is plain Object.
 */
public interface ApiService {
    Object getLockerRegistries(String studentId, d_2<? super Result<LockerRegistriesResponse>> continuation);

    Object getLockerRegistriesForPeriod(String libraryId, String periodId, int numLockers, d_2<? super Result<LockerRegistriesResponse>> continuation);

    Object getSections(String libraryId, d_2<? super Result<SectionsResponse>> continuation);

    Object changePassword(String idToken, String password, d_2<? super Result<p_2>> continuation);
}
