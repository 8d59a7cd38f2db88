/*
 * Implements StudentRemoteSource over TicketApi for the bus service. Each method forwards its
 * arguments unchanged to one endpoint inside safeApiCall, which turns the reply or the failure
 * into a Result.
 */
package welnorel

import android.content.Context
import app.api.BaseRepository
import app.api.Result
import app.api.StudentRemoteSource
import app.remote.BuyTicketBody
import app.remote.LoginPassengerBody
import app.remote.TicketApi
import app.welnorel.response.WelnoRelBuyTicketResponse
import app.welnorel.response.WelnoRelLoginPassengerResponse
import app.welnorel.response.WelnoRelRoutesResponse
import app.welnorel.response.WelnoRelSchedulesResponse
import app.welnorel.response.WelnoRelTicketsResponse

/**
 * The bus service's repository. The callers hand in the whole Authorization value ("Bearer " plus
 * the stored token); each call comes back as a Result through safeApiCall.
 */
class WelnoRelRepository(appContext: Context, private val dataSource: TicketApi) : BaseRepository(),
    StudentRemoteSource {

    /**
     * value is the full Authorization header value and is passed as is.
     */
    override suspend fun fetchRoutes(value: String): Result<WelnoRelRoutesResponse> =
        safeApiCall { dataSource.getRoutesWithSchedules(value) }

    /**
     * first is the Authorization value and second the route id, in the order getRouteSchedules
     * takes them.
     */
    override suspend fun fetchSchedules(first: String, second: String): Result<WelnoRelSchedulesResponse> =
        safeApiCall { dataSource.getRouteSchedules(first, second) }

    override suspend fun fetchStudentRecord(loginPassengerBody: LoginPassengerBody): Result<WelnoRelLoginPassengerResponse> =
        safeApiCall { dataSource.loginPassenger(loginPassengerBody) }

    /**
     * Despite its name, this method creates a ticket: value is the Authorization value and
     * buyTicketBody the purchase.
     */
    override suspend fun fetchStudentStatus(value: String, buyTicketBody: BuyTicketBody): Result<WelnoRelBuyTicketResponse> =
        safeApiCall { dataSource.createTicket(value, buyTicketBody) }

    override suspend fun fetchTickets(value: String): Result<WelnoRelTicketsResponse> =
        safeApiCall { dataSource.getTickets(value) }
}
