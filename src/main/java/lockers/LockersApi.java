/*
 * Declares the locker HTTP endpoints for Retrofit as Kotlin suspend functions, so each method
 * takes a trailing Continuation and returns Object. Sections and registries are looked up by user
 * id, and registries are created or reset under a section path.
 */
package lockers;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LockersApi {
    @GET("v1/lockers/sections")
    Object getSections(
            @Query("user_id") String userId,
            Continuation<? super SectionsResponse> c
    );
    
    @PUT("v1/lockers/sections/{section_id}/registries/{locker_id}/reset")
    Object resetRegistry(
            @Path("section_id") String sectionId,
            @Path("locker_id") String lockerId,
            Continuation<? super Unit> c
    );
    
    @POST("v1/lockers/sections/{section_id}/registries")
    Object createRegistry(
            @Path("section_id") String sectionId,
            @Body PickLockerBody body,
            Continuation<? super LockerRegistriesResponse> c
    );
    
    @GET("v1/lockers/registries")
    Object getRegistries(
            @Query("user_id") String userId,
            @Query("status") List<String> statusList,
            Continuation<? super LockerRegistriesResponse> c
    );
}
