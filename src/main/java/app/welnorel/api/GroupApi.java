/*
 * Suspending call that loads a unit's course groups, wrapped in Result.
 */
package app.welnorel.api;

import app.api.Result;

import java.util.List;

import academy.model.CourseGroup;

import kotlin.coroutines.Continuation;

public interface GroupApi {

    Object fetchGroups(int unitId, Continuation<? super Result<? extends List<CourseGroup>>> cont);
}
