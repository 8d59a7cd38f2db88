/*
 * Loads a teacher group's student list as XML, converts it to a JSON tree and maps it to Student
 * objects with Gson. The reply is checked first for a ttError row, then for the response's
 * plgError flag, and only then deserialized, so each error shape yields a Failure with its own
 * message.
 */
package app.obritra.repository

import academic.Student
import app.api.BaseRepository
import app.api.Result
import app.model.ObritraApi
import app.model.ObritraErrorResponse
import app.model.StudentListResponse
import app.ui.stripHtmlEntities
import com.google.gson.Gson
import org.json.JSONObject
import org.json.XML

class ObritraTeacherGroupStudentsRepositoryImpl (
    private val obritraDataSource: ObritraApi
): BaseRepository(), ObritraTeacherGroupStudentsRepository {
    override suspend fun getStudents(careerId: String,enrolment: String,trim: String, groupId: String): Result<List<Student>> {
        return when(val result = safeApiCall {
            obritraDataSource.loadGroupSchedule(
                enrolment,
                careerId,
                trim,
                groupId,
                "02",
                "17"
            )
        }){
            is Result.Success-> {
                val rawXml: String = result.value
                // An empty body is treated as a failure with no message.
                if (rawXml.isEmpty()){
                    Result.Failure()
                } else {
                    try {
                        val jsonString = rawXml.stripHtmlEntities()
                        val jsonObject: JSONObject = XML.toJSONObject(jsonString)
                        // Row normalization runs on the ObtenerListaClaseResponse, ttListaClase
                        // and ttListaClaseRow keys before any flag lookup or Gson mapping.
                        JsonRowUtils.normalizeRows(jsonObject, "ObtenerListaClaseResponse", "ttListaClase", "ttListaClaseRow");
                        val gson = Gson()

                        // Only a Boolean true for lError counts; a missing ttError or ttErrorRow
                        // leaves hasError false.
                        val hasError =  jsonObject.optJSONObject("ttError")?.let {
                            it.optJSONObject("ttErrorRow")?.opt("lError") == true
                        } ?: false

                        if (hasError) {
                            val errorResponse = gson.fromJson(jsonObject.toString(), ObritraErrorResponse::class.java)
                            Result.Failure(errorMessage = errorResponse.error.errorRow.message)
                        } else {
                            val hasObritraError =  jsonObject.optJSONObject("ObtenerListaClaseResponse")?.opt("plgError") == true
                            if (hasObritraError) {
                                // A null or empty pchError falls back to the fixed text, so
                                // pchError = "" becomes "Error desconocido".
                                val errorMessage =  jsonObject.optJSONObject("ObtenerListaClaseResponse")?.optString("pchError").takeUnless { it.isNullOrEmpty() } ?: "Error desconocido"
                                Result.Failure(errorMessage = errorMessage)
                            } else {
                                val classes = gson.fromJson(jsonObject.toString(), StudentListResponse::class.java).studentListWrapper.studentList.students
                                Result.Success(classes)
                            }
                        }
                    } catch (e: Exception){
                        // Any XML, JSON or Gson failure here ends as a bare Failure().
                        e.printStackTrace()
                        Result.Failure()
                    }

                }
            }
            is Result.Failure-> result
        }
    }
}
