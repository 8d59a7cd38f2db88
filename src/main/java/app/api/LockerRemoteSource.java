/*
 * Declares suspend calls for a team's assignments, one assignment's detail, one class's detail,
 * and team or user photos, each returning a Result.
 */
package app.api;

import kotlin.coroutines.Continuation;

import app.teams.AssignmentDetailResponse;
import app.teams.AssignmentsResponse;
import app.teams.ClassResponse;

import okhttp3.ResponseBody;

public interface LockerRemoteSource {
    Object assignmentDetail(String courseId, String teamId, String assignmentId, Continuation<? super Result<AssignmentDetailResponse>> continuation);

    /**
     * Photo calls yield a raw OkHttp ResponseBody, so the caller reads the bytes and must close
     * the body itself.
     */
    Object teamPhoto(String teamId, String userId, Continuation<? super Result<? extends ResponseBody>> continuation);

    Object classDetail(String teamId, String classId, Continuation<? super Result<ClassResponse>> continuation);

    Object assignments(String teamId, Continuation<? super Result<AssignmentsResponse>> continuation);

    Object userPhoto(String userId, Continuation<? super Result<? extends ResponseBody>> continuation);
}
