package app.obritra.repository

import academic.Student
import app.api.Result

/**
 * The class list of one of a teacher's groups, from the records server. Implemented by
 * ObritraTeacherGroupStudentsRepositoryImpl.
 */
interface ObritraTeacherGroupStudentsRepository {
    suspend fun getStudents(careerId: String, enrolment: String, trim: String, groupId: String): Result<List<Student>>

    /**
     * The form ObritraTeacherGroupStudentsRefreshJob calls: the same class list request. The period
     * is the trim and the group is the group; the other two values go in the order getStudents
     * takes them.
     */
    suspend fun fetchGroupStudents(periodId: String, subjectId: String, groupId: String, currencyId: String): Result<List<Student>> =
        getStudents(subjectId, currencyId, periodId, groupId)
}
