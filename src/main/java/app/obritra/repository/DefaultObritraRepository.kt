/*
 * Connects the remote academic API to both coroutine and callback callers. Schedule reads build a
 * call from the data source, run it through sendPetition, and rely on a small callback class to
 * resume the suspended coroutine with Success or Failure. Login goes through safeApiCall instead
 * and, on success, passes the raw response and appContext to s_2.h. The grades and kardex fetches
 * start the request and return at once, so the result reaches only the listener the caller passes
 * in.
 */
package app.obritra.repository

import android.content.Context
import academic.ScheduleEntry
import app.api.BaseRepository
import app.api.ItemsCallback
import app.api.LockerListCallback
import app.api.Result
import app.api.SectionsCallback
import app.api.SectionsRemoteSource
import app.model.GradesParams
import app.model.KardexParams
import app.model.ScheduleParams
import app.model.ObritraApi
import app.ui.sendPetition
import app.ui.models.DeviceInformation
import com.google.gson.internal.s_2
import com.valritro.uanlapp.utilities.ObritraPetitionType
import com.valritro.uanlapp.utilities.ObritraUserType
import model2.UserSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DefaultObritraRepository(
    private val appContext: Context,
    private val dataSource: ObritraApi
): BaseRepository(), SectionsRemoteSource {

    /**
     * Resumes the schedule coroutine once per callback call. If sendPetition reported through both
     * methods, the second resume would throw IllegalStateException. If it never called back, the
     * caller would stay suspended.
     */
    class ScheduleResultCallback (
        private val continuation: Continuation<Result<List<ScheduleEntry>>>
    ): ItemsCallback {
        /**
         * A non-empty error wins even when a list arrived. Success needs both an empty error and a
         * non-null list, so an empty error with null sections becomes a Failure with an empty
         * message.
         */
        override fun onItemsLoaded(sections: List<ScheduleEntry>?, error: String) {
            when {
                error.isNotEmpty() -> continuation.resume(Result.Failure(errorMessage = error))
                error.isEmpty() && sections != null -> continuation.resume(Result.Success(sections))
                else -> continuation.resume(Result.Failure(errorMessage = error))
            }
        }

        override fun onError(error: String) {
            continuation.resume(Result.Failure(errorMessage = error))
        }

    }

    /**
     * Uses the same resolution rules as ScheduleResultCallback and serves getSchedule.
     */
    class ScheduleByTermCallback (
        private val continuation: Continuation<Result<List<ScheduleEntry>>>
    ): ItemsCallback {
        override fun onItemsLoaded(sections: List<ScheduleEntry>?, error: String) {
            when {
                error.isNotEmpty() -> continuation.resume(Result.Failure(errorMessage = error))
                error.isEmpty() && sections != null -> continuation.resume(Result.Success(sections))
                else -> continuation.resume(Result.Failure(errorMessage = error))
            }
        }

        override fun onError(error: String) {
            continuation.resume(Result.Failure(errorMessage = error))
        }
    }

    /**
     * Suspends until sendPetition drives ScheduleResultCallback, so the coroutine's result is
     * whatever that callback resumes with.
     */
    override suspend fun getScheduleWithParams(params: ScheduleParams): Result<List<ScheduleEntry>> =
        suspendCoroutine { continuation ->
            val call = dataSource.loadCareerSchedule(
                params.enrolment,
                params.careerId,
                params.trim,
                params.petitionType
            )
            val callback = ScheduleResultCallback(continuation)
            call.sendPetition(
                appContext,
                ObritraPetitionType.SCHEDULE,
                callback
            )
        }
    /**
     * Builds the call with loadCareers, adding two fixed codes after the caller's values, and
     * suspends until ScheduleByTermCallback resumes it.
     */
    override suspend fun getSchedule(
        enrolment: String,
        careerId: String,
        trim: String
    ): Result<List<ScheduleEntry>> =
        suspendCoroutine { continuation ->
            val call = dataSource.loadCareers(enrolment, careerId, trim,  "02", "18")
            val callback = ScheduleByTermCallback(continuation)
            call.sendPetition(
                appContext,
                ObritraPetitionType.SCHEDULE,
                callback
            )
        }


    /**
     * Any exception that escapes the call or the success handling is printed and turned into a
     * bare Result.Failure() with no message.
     */
    override suspend fun login(
        username: String,
        password: String,
        userType: ObritraUserType,
        deviceInformation: DeviceInformation
    ): Result<UserSession> {
        try {
            val result =  safeApiCall {
                // The first argument is the user-type code: "01" for STUDENT and "02" for every
                // other type.
                return@safeApiCall  dataSource.loadSession(
                    if (userType == ObritraUserType.STUDENT) "01" else "02",
                    username,
                    password,
                    ObritraPetitionType.LOGIN.toString()
                )
            }
            return when(result) {
                is Result.Success-> {
                    s_2.h(result.value, appContext)
                }
                is Result.Failure -> {
                    result
                }
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
        return Result.Failure()
    }

    /**
     * Returns immediately; the GRADES-typed request built from loadCareerKardex reports back only
     * through onGetGradesListener.
     */
    override fun fetchLockerCatalog(obritraGradesParams: GradesParams, onGetGradesListener: SectionsCallback) {
        val call = dataSource.loadCareerKardex(
            obritraGradesParams.enrolment,
            obritraGradesParams.careerId,
            obritraGradesParams.trim,
            obritraGradesParams.petitionType
        )
        call.sendPetition(
            appContext,
            ObritraPetitionType.GRADES,
            onGetGradesListener
        )
    }

    /**
     * Also returns without waiting: loadCareerGrades is sent as a KARDEX petition and its outcome
     * goes to onGetKardexListener.
     */
    override fun fetchLockerDetail(obritraKardexParams: KardexParams, onGetKardexListener: LockerListCallback) {
        val call = dataSource.loadCareerGrades(
            obritraKardexParams.enrolment,
            obritraKardexParams.careerId,
            obritraKardexParams.trim,
            obritraKardexParams.petitionType
        )
        call.sendPetition(
            appContext,
            ObritraPetitionType.KARDEX,
            onGetKardexListener
        )
    }

}
