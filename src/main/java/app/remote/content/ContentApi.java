/*
 * Declares two Retrofit POST calls whose parsed replies are handed back through a Kotlin
 * Continuation.
 */
package app.remote.content;

import kotlin.coroutines.Continuation;
import retrofit2.http.POST;

public interface ContentApi {

    @POST("eventos.php")
    Object fetchEvents(Continuation<? super EventsResponse> ConFunc);

    @POST("banners.php")
    Object fetchBanners(Continuation<? super BannersResponse> ConFunc);

}
