/*
 * Fetches a teacher's groups for a career and term as XML and turns them into CourseGroup objects.
 * The text is marked, stripped of HTML entities, converted to JSON with org.json and
 * row-normalized. The ttError row and the response's plgError flag are then checked before Gson
 * maps the cleaned JSON.
 */
package app.obritra.repository

import academic.CourseGroup
import app.api.BaseRepository
import app.api.Result
import app.model.ObritraApi
import app.model.ObritraErrorResponse
import app.model.TeacherGroupsResponse
import app.ui.stripHtmlEntities
import com.google.gson.Gson
import org.json.JSONObject
import org.json.XML

class ObritraTeacherGroupsRepositoryImpl(
    private val obritraDataSource: ObritraApi,
) : BaseRepository(), ObritraTeacherGroupsRepository {
    override suspend fun getGroups(
        careerId: String,
        enrolment: String,
        trim: String
    ): Result<List<CourseGroup>> {
        return when(val result = safeApiCall {
            obritraDataSource.loadDependencies(
                enrolment,
                careerId,
                trim, "02", "16")
        }) {
            is Result.Success -> {
                val rawXml: String = result.value
                // An empty body is a failure with no message.
                if (rawXml.isEmpty()){
                    Result.Failure()
                } else {
                    try {
                        // Temporary marker after each <Grupo>, removed again before deserializing
                        val revisedHtml = rawXml.replace("<Grupo>", "<Grupo>this_is_a_string")
                        // XML.toJSONObject turns numeric-looking text into numbers, so
                        // <Grupo>012</Grupo> alone would give 12. With the marker the text
                        // this_is_a_string012 stays a string, and it becomes "012" once the marker
                        // is removed.
                        val jsonString = revisedHtml.stripHtmlEntities()
                        val jsonObj: JSONObject = XML.toJSONObject(jsonString)
                        JsonRowUtils.normalizeRows(jsonObj, "ObtenerGruposDocenteResponse", "ttGrupo", "ttGrupoRow");
                        val gson = Gson()
                        // Only a Boolean true in ttErrorRow.lError signals the table error; its
                        // message then comes from ObritraErrorResponse.
                        val hasError =  jsonObj.optJSONObject("ttError")?.let {
                            it.optJSONObject("ttErrorRow")?.opt("lError") == true
                        } ?: false

                        if (hasError) {
                            val errorResponse = gson.fromJson(jsonObj.toString(), ObritraErrorResponse::class.java)
                            Result.Failure(errorMessage = errorResponse.error.errorRow.message)
                        } else {
                            val hasObritraError =  jsonObj.optJSONObject("ObtenerGruposDocenteResponse")?.opt("plgError") == true
                            if (hasObritraError) {
                                // Falls back to "Error desconocido" when pchError is null or
                                // empty.
                                val errorMessage =  jsonObj.optJSONObject("ObtenerGruposDocenteResponse")?.optString("pchError").takeUnless { it.isNullOrEmpty() } ?: "Error desconocido"
                                Result.Failure(errorMessage = errorMessage)
                            } else {
                                // The marker is removed from the whole JSON text, not only from
                                // Grupo values, before Gson reads TeacherGroupsResponse.
                                val classes = gson
                                    .fromJson(jsonObj.toString().replace("this_is_a_string", ""), TeacherGroupsResponse::class.java)
                                    .teacherGroupsWrapper.group.classes
                                Result.Success(classes)
                            }
                        }
                    } catch (e: Exception){
                        // Parsing or mapping exceptions are printed and end as a Failure() with no
                        // message.
                        e.printStackTrace()
                        Result.Failure()
                    }
                }
            }
            is Result.Failure -> {
                result
            }
        }
    }
}
