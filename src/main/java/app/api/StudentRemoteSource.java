/*
 * Declares suspend calls that return WelnoRel responses: routes, schedules, passenger login,
 * ticket purchase and ticket listing. Each call delivers a Result through its trailing
 * Continuation.
 */
package app.api;

import kotlin.coroutines.Continuation;

import app.remote.BuyTicketBody;
import app.remote.LoginPassengerBody;

import app.welnorel.response.WelnoRelBuyTicketResponse;
import app.welnorel.response.WelnoRelLoginPassengerResponse;
import app.welnorel.response.WelnoRelRoutesResponse;
import app.welnorel.response.WelnoRelSchedulesResponse;
import app.welnorel.response.WelnoRelTicketsResponse;

public interface StudentRemoteSource {
    /**
     * fetchRoutes and fetchTickets each take a single string and differ only in the response type
     * they parse.
     */
    Object fetchRoutes(String value, Continuation<? super Result<WelnoRelRoutesResponse>> continuation);

    Object fetchSchedules(String first, String second, Continuation<? super Result<WelnoRelSchedulesResponse>> continuation);

    /**
     * Sends a LoginPassengerBody and yields a WelnoRelLoginPassengerResponse. It is the only call
     * here that takes no String argument.
     */
    Object fetchStudentRecord(LoginPassengerBody loginPassengerBody, Continuation<? super Result<WelnoRelLoginPassengerResponse>> continuation);

    /**
     * This call takes a string plus a BuyTicketBody and yields a WelnoRelBuyTicketResponse.
     */
    Object fetchStudentStatus(String value, BuyTicketBody buyTicketBody, Continuation<? super Result<WelnoRelBuyTicketResponse>> continuation);

    Object fetchTickets(String value, Continuation<? super Result<WelnoRelTicketsResponse>> continuation);
}
