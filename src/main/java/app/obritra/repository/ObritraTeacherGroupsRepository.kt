package app.obritra.repository

import academic.CourseGroup
import app.api.Result

/**
 * The groups a teacher gives classes to, from the records server. Implemented by
 * ObritraTeacherGroupsRepositoryImpl.
 */
interface ObritraTeacherGroupsRepository {
    suspend fun getGroups(careerId: String, enrolment: String, trim: String): Result<List<CourseGroup>>
}
