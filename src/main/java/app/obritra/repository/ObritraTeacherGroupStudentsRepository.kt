package app.obritra.repository

import academic.Student
import app.api.Result

/**
 * The class list of one of a teacher's groups, from the records server. Implemented by
 * ObritraTeacherGroupStudentsRepositoryImpl.
 */
interface ObritraTeacherGroupStudentsRepository {
    suspend fun getStudents(careerId: String, enrolment: String, trim: String, groupId: String): Result<List<Student>>
}
