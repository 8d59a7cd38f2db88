/*
 * Declares the remote calls for schedules, for login producing a UserSession, and for two
 * callback-driven loads. fetchLockerCatalog takes GradesParams and reports Grade lists to a
 * SectionsCallback. fetchLockerDetail takes KardexParams and reports KardexEntry lists to a
 * LockerListCallback.
 */
package app.api;

import com.valritro.uanlapp.utilities.ObritraUserType;

import app.ui.models.DeviceInformation;

import java.util.List;

import kotlin.coroutines.Continuation;

import academic.ScheduleEntry;

import model2.UserSession;

import app.model.GradesParams;
import app.model.KardexParams;
import app.model.ScheduleParams;

/**
 * getScheduleWithParams, getSchedule and login suspend and return a Result, while fetchLockerCatalog
 * and fetchLockerDetail report through callbacks and return nothing.
 */
public interface SectionsRemoteSource {
    Object getScheduleWithParams(ScheduleParams params, Continuation<? super Result<? extends List<ScheduleEntry>>> continuation);

    void fetchLockerCatalog(GradesParams gradesParams, SectionsCallback sectionsCallback);

    void fetchLockerDetail(KardexParams kardexParams, LockerListCallback lockerListCallback);

    /**
     * getSchedule takes three separate strings, while getScheduleWithParams takes a ScheduleParams
     * instead. Both yield the same Result of ScheduleEntry lists.
     */
    Object getSchedule(String enrolment, String careerId, String trim, Continuation<? super Result<? extends List<ScheduleEntry>>> continuation);

    /**
     * login carries the user type and DeviceInformation along with the credentials, and succeeds
     * with a full UserSession.
     */
    Object login(String username, String password, ObritraUserType userType, DeviceInformation deviceInformation, Continuation<? super Result<UserSession>> continuation);
}
