/*
 * Declares Retrofit GET endpoints that each take an Authorization header value on every call. Each
 * method ends in a Kotlin Continuation, which Retrofit treats as a suspending call. The result
 * comes back through that continuation, either decoded into a response class or as a raw body.
 */
package app.teams;

import kotlin.coroutines.Continuation;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

import okhttp3.ResponseBody;

public interface TeamsApi
{

    @GET("v1.0/me/photo/$value")
    @Streaming
    @Headers(
            {
                    "Content-Type: application/json",
                    "Accept: application/json"

            })
    public Object getMyPhoto(@Header("Authorization") String authHeader, Continuation<? super ResponseBody> continuation);

    @GET("v1.0/education/me/assignments")
    public Object getAssignments(@Header("Authorization") String authHeader, Continuation<? super AssignmentsResponse> continuation);

    /**
     * With encoded = true, classId and assignamentId go into the path without URL-encoding, so
     * callers must pass values that are already path-safe.
     */
    @GET("v1.0/education/classes/{classId}/assignments/{assignamentId}")
    public Object getAssignment(@Header("Authorization") String authHeader, @Path(encoded = true, value = "classId") String classId, @Path(encoded = true, value = "assignamentId") String assignamentId, Continuation<? super AssignmentDetailResponse> continuation);

    @GET("v1.0/education/classes/{classId}")
    public Object fetchClass(@Header("Authorization") String authHeader, @Path(encoded = true, value = "classId") String classId, Continuation<? super ClassResponse> continuation);


    @GET("beta/teams/{classId}/photo/$value")
    @Streaming
    @Headers(
            {
                    "Content-Type: application/json",
                    "Accept: application/json"

            })
    public Object getTeamPhoto(@Header("Authorization") String authHeader, @Path(encoded = true, value = "classId") String classId, Continuation<? super ResponseBody> continuation);
}
