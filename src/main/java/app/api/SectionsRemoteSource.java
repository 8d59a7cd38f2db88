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
 * fetchGrades, fetchSchedule and fetchUser suspend and return a Result, while fetchLockerCatalog
 * and fetchLockerDetail report through callbacks and return nothing.
 */
public interface SectionsRemoteSource {
    Object fetchGrades(ScheduleParams scheduleParams, Continuation<? super Result<? extends List<ScheduleEntry>>> continuation);

    void fetchLockerCatalog(GradesParams gradesParams, SectionsCallback sectionsCallback);

    void fetchLockerDetail(KardexParams kardexParams, LockerListCallback lockerListCallback);

    Object fetchSchedule(String first, String second, String third, Continuation<? super Result<? extends List<ScheduleEntry>>> continuation);

    Object fetchUser(String first, String second, ObritraUserType obritraUserType, DeviceInformation deviceInformation, Continuation<? super Result<UserSession>> continuation);
}
