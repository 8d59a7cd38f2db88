/*
 * Retrofit declaration of the course platform endpoints, each sent as POST with a path relative to
 * the client's base URL. Each method ends in a Continuation and returns Object, the compiled shape
 * of a Kotlin suspend function, so Kotlin callers await the typed response while Retrofit performs
 * the request. Authenticated calls pass a Token header plus numeric ids for academic area, role
 * and system, with the payload either as a JSON body object or as multipart parts; several search
 * endpoints take only a request object and yield the reply as a String.
 */
package app.remote;

import nexus.dto.NexusAcceptCommitmentRequest;
import nexus.dto.NexusDeliveriesResponse;
import nexus.dto.NexusEvidenceDetailResponse;
import nexus.dto.NexusHomeworksResponse;
import nexus.dto.NexusLearningUnitsResponse;
import nexus.dto.NexusLinkDeliveryTeamResponse;
import nexus.dto.NexusLoginResponse;
import nexus.dto.NexusPiaDetailResponse;
import nexus.dto.NexusResourcesResponse;
import nexus.dto.NexusStructureResponse;
import nexus.dto.NexusStudentTeamResponse;
import nexus.dto.NexusSubmitDeleteHomeworkResponse;
import nexus.dto.NexusSubmitTeamHomeworkResponse;
import nexus.dto.SearchGroupsByCourseIdRequest;
import nexus.dto.SearchLatestLogBooLastStudentAccessesByCourseIdRequest;
import nexus.dto.SearchLogBookEventsByCourseIdRequest;
import nexus.dto.SearchTeamsByCourseIdRequest;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface CourseApi {

    /**
     * No headers here: the request object alone drives the query, and the reply is typed as a
     * plain String, so turning it into objects is left to the caller.
     */
    @POST("Grupo/ConsultarGruposDeCurso")
    Object getCourseGroups(
            @Body SearchGroupsByCourseIdRequest searchGroupsByCourseIdRequest,
            Continuation<? super String> continuation
    );

    @POST("Equipo/ConsultarEquiposPorCurso")
    Object getTeamsByCourse(
            @Body SearchTeamsByCourseIdRequest searchTeamsByCourseIdRequest,
            Continuation<? super String> continuation
    );

    /**
     * Multipart team upload: the unnamed file part must be a MultipartBody.Part because Retrofit
     * takes the form name from the part itself, while each named RequestBody becomes a form field
     * under the given key. EquipoId and CarpetaId are the two parts that BodySubmitTeamHomework
     * adds over the individual upload.
     */
    @Multipart
    @POST("Equipo/ActualizarEquipoArchivo")
    Object updateTeamFile(
            @Header("Token") String token,
            @Header("AreaAcademicaId") int areaAcademicaId,
            @Header("RolId") int rolId,
            @Header("DocumentoId") int documentoId,
            @Header("SistemaId") int sistemaId,
            @Part MultipartBody.Part file,
            @Part("EntregaId") RequestBody entregaId,
            @Part("TipoElementoId") RequestBody tipoElementoId,
            @Part("ElementoId") RequestBody elementoId,
            @Part("EnEquipo") RequestBody enEquipo,
            @Part("Estado") RequestBody estado,
            @Part("NombreDocumento") RequestBody nombreDocumento,
            @Part("CursoId") RequestBody cursoId,
            @Part("EquipoId") RequestBody equipoId,
            @Part("CarpetaId") RequestBody carpetaId,
            Continuation<? super NexusSubmitTeamHomeworkResponse> continuation
    );

    /**
     * Header parameters are matched by name, so their order only matters to callers: here
     * SistemaId comes before RolId, whereas getStructure and updateDeliveryDocument take RolId
     * before SistemaId, and swapping two int arguments compiles without complaint.
     */
    @POST("Estructura/ConsultarDetalleEvidencia")
    Object getEvidenceDetail(
            @Header("Token") String token,
            @Header("AreaAcademicaId") int areaAcademicaId,
            @Header("SistemaId") int sistemaId,
            @Header("RolId") int rolId,
            @Body EvidenceDetailBody evidenceDetailBody,
            Continuation<? super NexusEvidenceDetailResponse> continuation
    );

    /**
     * Individual upload with an attached file; the part set matches BodySubmitHomework one for
     * one.
     */
    @Multipart
    @POST("Tarea/ActualizarEntregaDocumento")
    Object updateDeliveryDocument(
            @Header("Token") String token,
            @Header("AreaAcademicaId") int areaAcademicaId,
            @Header("RolId") int rolId,
            @Header("DocumentoId") int documentoId,
            @Header("SistemaId") int sistemaId,
            @Part MultipartBody.Part file,
            @Part("EntregaId") RequestBody entregaId,
            @Part("TipoElementoId") RequestBody tipoElementoId,
            @Part("ElementoId") RequestBody elementoId,
            @Part("EnEquipo") RequestBody enEquipo,
            @Part("Estado") RequestBody estado,
            @Part("NombreDocumento") RequestBody nombreDocumento,
            @Part("CursoId") RequestBody cursoId,
            Continuation<? super NexusSubmitDeleteHomeworkResponse> continuation
    );

    /**
     * Header order here is RolId, SistemaId, AreaAcademicaId, unlike most neighbours, so
     * positional callers must follow this signature exactly.
     */
    @POST("Curso/ConsultarCarpetaCursos")
    Object getCourseFolders(
            @Header("Token") String token,
            @Header("RolId") int rolId,
            @Header("SistemaId") int sistemaId,
            @Header("AreaAcademicaId") int areaAcademicaId,
            @Body LearningUnitsBody learningUnitsBody,
            Continuation<? super NexusLearningUnitsResponse> continuation
    );

    /**
     * Shares the path Tarea/ActualizarEntregaDocumento with updateDeliveryDocument but replaces
     * the self-describing file part with a RequestBody named Documento, so the same endpoint is
     * reached with a plain text-style part instead.
     */
    @Multipart
    @POST("Tarea/ActualizarEntregaDocumento")
    Object updateDeliveryDocumentWithDocument(
            @Header("Token") String token,
            @Header("AreaAcademicaId") int areaAcademicaId,
            @Header("RolId") int rolId,
            @Header("DocumentoId") int documentoId,
            @Header("SistemaId") int sistemaId,
            @Part("Documento") RequestBody documento,
            @Part("EntregaId") RequestBody entregaId,
            @Part("TipoElementoId") RequestBody tipoElementoId,
            @Part("ElementoId") RequestBody elementoId,
            @Part("EnEquipo") RequestBody enEquipo,
            @Part("Estado") RequestBody estado,
            @Part("NombreDocumento") RequestBody nombreDocumento,
            @Part("CursoId") RequestBody cursoId,
            Continuation<? super NexusSubmitDeleteHomeworkResponse> continuation
    );

    /**
     * Sends BodyResources as JSON, so the server receives CursoId, ElementoId and TipoElementoId.
     */
    @POST("Recurso/ConsultarRecursos")
    Object getResources(
            @Header("Token") String token,
            @Header("AreaAcademicaId") int areaAcademicaId,
            @Header("SistemaId") int sistemaId,
            @Header("RolId") int rolId,
            @Body BodyResources bodyResources,
            Continuation<? super NexusResourcesResponse> continuation
    );

    /**
     * Like the other body-only queries, this carries no Token header and returns the raw reply
     * text.
     */
    @POST("Seguimiento/ConsultarUltimoEventoCuentas")
    Object getEventLastUpdate(
            @Body SearchLatestLogBooLastStudentAccessesByCourseIdRequest searchLatestLogBooLastStudentAccessesByCourseIdRequest,
            Continuation<? super String> continuation
    );

    /**
     * Posts BodyStudentTeam, whose only key is CursoId.
     */
    @POST("Equipo/ConsultarEquipoEstudiante")
    Object getStudentTeam(
            @Header("Token") String token,
            @Header("AreaAcademicaId") int areaAcademicaId,
            @Header("RolId") int rolId,
            @Header("SistemaId") int sistemaId,
            @Body BodyStudentTeam bodyStudentTeam,
            Continuation<? super NexusStudentTeamResponse> continuation
    );

    @POST("Seguimiento/ConsultarDetalleEventosCuenta")
    Object getAccountEventsDetail(
            @Body SearchLogBookEventsByCourseIdRequest searchLogBookEventsByCourseIdRequest,
            Continuation<? super String> continuation
    );

    /**
     * Same header set as getStudentTeam, in the same order, with a PiaDetailBody payload.
     */
    @POST("Estructura/ConsultarDetalleProductoIntegrador")
    Object getIntegratorProductDetail(
            @Header("Token") String token,
            @Header("AreaAcademicaId") int areaAcademicaId,
            @Header("RolId") int rolId,
            @Header("SistemaId") int sistemaId,
            @Body PiaDetailBody piaDetailBody,
            Continuation<? super NexusPiaDetailResponse> continuation
    );

    /**
     * Sends no body; every input travels as a header, including TokenOBRITRA and ClienteIP.
     */
    @POST("Seguridad/CrearSesionOBRITRA")
    Object createObritraSession(
            @Header("NombreUsuarioOBRITRA") String nombreUsuarioObritra,
            @Header("SistemaId") int sistemaId,
            @Header("UsuarioOBRITRA") String usuarioObritra,
            @Header("TokenOBRITRA") String tokenObritra,
            @Header("ClienteIP") String clienteIP,
            @Header("TipoClave") String tipoClave,
            Continuation<? super NexusLoginResponse> continuation
    );

    /**
     * Body-only call: the commitment request carries all inputs, and the answer arrives as a
     * String.
     */
    @POST("Curso/AceptarCompromiso")
    Object acceptCommitment(
            @Body NexusAcceptCommitmentRequest nexusAcceptCommitmentRequest,
            Continuation<? super String> continuation
    );

    @POST("Tarea/ConsultarEntregas")
    Object getDeliveries(
            @Header("Token") String token,
            @Header("AreaAcademicaId") int areaAcademicaId,
            @Header("RolId") int rolId,
            @Header("SistemaId") int sistemaId,
            @Body DeliveriesBody deliveriesBody,
            Continuation<? super NexusDeliveriesResponse> continuation
    );

    /**
     * Header order matches getEvidenceDetail, SistemaId before RolId, rather than getDeliveries
     * just above it.
     */
    @POST("Tarea/ConsultarTareas")
    Object getTasks(
            @Header("Token") String token,
            @Header("AreaAcademicaId") int areaAcademicaId,
            @Header("SistemaId") int sistemaId,
            @Header("RolId") int rolId,
            @Body HomeworksBody homeworksBody,
            Continuation<? super NexusHomeworksResponse> continuation
    );

    /**
     * The Token value arrives through a parameter named authorization; only the header name Token
     * reaches the server.
     */
    @POST("Tarea/VincularEntregaEquipo")
    Object linkDeliveryToTeam(
            @Header("Token") String authorization,
            @Header("AreaAcademicaId") int areaAcademicaId,
            @Header("SistemaId") int sistemaId,
            @Header("RolId") int rolId,
            @Body LinkDeliveryTeamHomeworkBody body,
            Continuation<? super NexusLinkDeliveryTeamResponse> continuation
    );

    /**
     * Sends BodyStructure, so the JSON holds only CursoId; the reply is parsed into
     * NexusStructureResponse.
     */
    @POST("Estructura/ConsultarEstructura")
    Object getStructure(
            @Header("Token") String token,
            @Header("AreaAcademicaId") int areaAcademicaId,
            @Header("RolId") int rolId,
            @Header("SistemaId") int sistemaId,
            @Body BodyStructure body,
            Continuation<? super NexusStructureResponse> continuation
    );
}
