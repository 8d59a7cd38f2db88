/*
 * Retrofit declaration of the ticket service in the compiled suspend-function shape.
 * loginPassenger is the only call without an Authorization header; the others take that header
 * value per call, and the GET paths fix their select query, including embedded route and schedule
 * fields, directly in the URL.
 */
package app.remote;

import app.welnorel.response.WelnoRelBuyTicketResponse;
import app.welnorel.response.WelnoRelLoginPassengerResponse;
import app.welnorel.response.WelnoRelRoutesResponse;
import app.welnorel.response.WelnoRelSchedulesResponse;
import app.welnorel.response.WelnoRelTicketsResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TicketApi {

    @POST("tickets")
    Object createTicket(
            @Header("Authorization") String authorization,
            @Body BuyTicketBody buyTicketBody,
            Continuation<? super WelnoRelBuyTicketResponse> continuation
    );

    @POST("authentication/passenger/login")
    Object loginPassenger(
            @Body LoginPassengerBody loginPassengerBody,
            Continuation<? super WelnoRelLoginPassengerResponse> continuation
    );

    @GET("tickets?select=*,route(name),schedule(departure_time)")
    Object getTickets(
            @Header("Authorization") String authorization,
            Continuation<? super WelnoRelTicketsResponse> continuation
    );

    /**
     * encoded = true inserts routeId verbatim, without percent-encoding, so a value containing a
     * slash or reserved character changes the URL; the fixed select string also adds only_today,
     * only_future and only_available.
     */
    @GET("routes/{routeId}/schedules?select=*,only_today,only_future,only_available")
    Object getRouteSchedules(
            @Header("Authorization") String authorization,
            @Path(encoded = true, value = "routeId") String routeId,
            Continuation<? super WelnoRelSchedulesResponse> continuation
    );

    @GET("routes?select=*,schedules(*)")
    Object getRoutesWithSchedules(
            @Header("Authorization") String authorization,
            Continuation<? super WelnoRelRoutesResponse> continuation
    );
}
