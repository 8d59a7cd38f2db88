/*
 * Declares seven Retrofit GET endpoints that all hit the relative path AppNat.p and differ only in
 * their query parameters, which Retrofit appends from the @Query annotations. Bodies come back as
 * String, leaving parsing to the caller. The first four return a Call that the caller must execute
 * or enqueue. The last three end in a Continuation, which makes them suspend functions for Kotlin
 * callers.
 */
package app.model;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ObritraApi {
   /**
    * loadCareerGrades, loadCareerKardex and loadCareerSchedule share the same path and the same
    * four query keys. The requests they build differ only in the values passed.
    */
   @GET("AppNat.p")
   Call<String> loadCareerGrades(
      @Query("108be0d") String param108be0d,
      @Query("CveCarrera") String careerKey,
      @Query("pochCtrl") String controlCode,
      @Query("6bdf3ca") String param6bdf3ca
   );

   @GET("AppNat.p")
   Call<String> loadCareerKardex(
      @Query("108be0d") String param108be0d,
      @Query("CveCarrera") String careerKey,
      @Query("pochCtrl") String controlCode,
      @Query("6bdf3ca") String param6bdf3ca
   );

   @GET("AppNat.p")
   Call<String> loadCareerSchedule(
      @Query("108be0d") String param108be0d,
      @Query("CveCarrera") String careerKey,
      @Query("pochCtrl") String controlCode,
      @Query("6bdf3ca") String param6bdf3ca
   );

   @GET("AppNat.p")
   Call<String> loadCareers(
      @Query("108be0d") String param108be0d,
      @Query("CveDependencia") String dependencyKey,
      @Query("pochCtrl") String controlCode,
      @Query("TipCve") String typeKey,
      @Query("6bdf3ca") String param6bdf3ca
   );

   @GET("AppNat.p")
   Object loadDependencies(
      @Query("CveDependencia") String dependencyKey,
      @Query("108be0d") String param108be0d,
      @Query("pochCtrl") String controlCode,
      @Query("TipCve") String typeKey,
      @Query("6bdf3ca") String param6bdf3ca,
      Continuation<? super String> continuation
   );

   @GET("AppNat.p")
   Object loadGroupSchedule(
      @Query("CveDependencia") String dependencyKey,
      @Query("108be0d") String param108be0d,
      @Query("pochCtrl") String controlCode,
      @Query("IdGrupo") String groupId,
      @Query("TipCve") String typeKey,
      @Query("6bdf3ca") String param6bdf3ca,
      Continuation<? super String> continuation
   );

   /**
    * Unlike the others, this method yields a Response wrapper, so the caller sees the status code
    * and headers as well as the String body.
    */
   @GET("AppNat.p")
   Object loadSession(
      @Query("0c19de58") String param0c19de58, @Query("108be0d") String param108be0d, @Query("d937aa6b") String paramD937aa6b, @Query("6bdf3ca") String param6bdf3ca, Continuation<? super Response<String>> continuation
   );
}
