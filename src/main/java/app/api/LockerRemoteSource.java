package app.api;

import kotlin.coroutines.Continuation;

import lockers.CatalogResponse;
import lockers.LockerListResponse;
import lockers.SectionsResponse;

import okhttp3.ResponseBody;

/**
 * Suspending calls: the Object returned is either the Result itself or the coroutine-suspended
 * marker, with the Result then delivered through the continuation.
 */
public interface LockerRemoteSource {
    Object fetchLockerSection(String first, String second, String third, Continuation<? super Result<LockerListResponse>> continuation);

    Object fetchSectionAvailability(String first, String second, Continuation<? super Result<? extends ResponseBody>> continuation);

    Object fetchSectionDetail(String first, String second, Continuation<? super Result<CatalogResponse>> continuation);

    Object fetchSectionsResponse(String value, Continuation<? super Result<SectionsResponse>> continuation);

    Object getSection(String value, Continuation<? super Result<? extends ResponseBody>> continuation);
}
