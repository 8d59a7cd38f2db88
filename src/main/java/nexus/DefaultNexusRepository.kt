/*
 * Adapts the LockerApiService interface onto CourseApi. Each override copies fields of
 * NexusParams, and for some calls fields of the request body, into the positional arguments of one
 * CourseApi call. It then hands that call as a lambda to the inherited safeApiCall, whose Result
 * becomes the return value. No state is kept between calls: dataSource is the only stored field,
 * and every method just reads it. All methods except login send params.token, academicAreaId,
 * rollId and systemId, but the order of those last three differs by endpoint, so each argument
 * list has to follow its own CourseApi signature.
 */
package nexus

import android.content.Context
import app.api.BaseRepository
import app.api.LockerApiService
import app.api.Result
import app.remote.BodyResources
import app.remote.BodyStudentTeam
import app.remote.BodyStructure
import app.remote.BodySubmitHomework
import app.remote.BodySubmitTeamHomework
import app.remote.CourseApi
import app.remote.DeleteHomeworkBody
import app.remote.DeliveriesBody
import app.remote.EvidenceDetailBody
import app.remote.HomeworksBody
import app.remote.LearningUnitsBody
import app.remote.LinkDeliveryTeamHomeworkBody
import app.remote.PiaDetailBody
import nexus.dto.NexusDeliveriesResponse
import nexus.dto.NexusEvidenceDetailResponse
import nexus.dto.NexusHomeworksResponse
import nexus.dto.NexusLearningUnitsResponse
import nexus.dto.NexusLinkDeliveryTeamResponse
import nexus.dto.NexusLoginResponse
import nexus.dto.NexusParams
import nexus.dto.NexusPiaDetailResponse
import nexus.dto.NexusResourcesResponse
import nexus.dto.NexusStructureResponse
import nexus.dto.NexusStudentTeamResponse
import nexus.dto.NexusSubmitDeleteHomeworkResponse
import nexus.dto.NexusSubmitTeamHomeworkResponse

/**
 * safeApiCall comes from BaseRepository and the endpoint contract from LockerApiService. Every
 * request goes through dataSource, so passing a different CourseApi redirects all of them.
 */
class DefaultNexusRepository(appContext: Context, private val dataSource: CourseApi) : BaseRepository(),
    LockerApiService {

    override suspend fun resources(
        params: NexusParams,
        body: BodyResources
    ): Result<NexusResourcesResponse> {
        // This method only builds the request. The dataSource call runs inside safeApiCall, so the
        // Result that callers receive is produced there rather than here.
        return safeApiCall {
            // Here systemId comes before rollId. studentTeam, deliveries, structure and piaDetail
            // pass rollId first, so copying an argument list between methods can swap the two
            // without a compile error if they share a type.
            dataSource.getResources(
                params.token,
                params.academicAreaId,
                params.systemId,
                params.rollId,
                body
            )
        }
    }

    override suspend fun deleteHomework(
        params: NexusParams,
        body: DeleteHomeworkBody
    ): Result<NexusSubmitDeleteHomeworkResponse> {
        return safeApiCall {
            // Unlike the read calls, the body is not passed whole. Its fields are spread into
            // separate arguments, and documentId comes from params. This matches submitHomework
            // field for field but calls updateDeliveryDocumentWithDocument, and both methods
            // return NexusSubmitDeleteHomeworkResponse.
            dataSource.updateDeliveryDocumentWithDocument(
                params.token,
                params.academicAreaId,
                params.rollId,
                params.documentId,
                params.systemId,
                body.file,
                body.deliveryId,
                body.elementTypeId,
                body.elementId,
                body.inTeam,
                body.state,
                body.documentName,
                body.courseId
            )
        }
    }

    override suspend fun studentTeam(
        params: NexusParams,
        body: BodyStudentTeam
    ): Result<NexusStudentTeamResponse> {
        return safeApiCall {
            dataSource.getStudentTeam(
                params.token,
                params.academicAreaId,
                params.rollId,
                params.systemId,
                body
            )
        }
    }

    override suspend fun login(params: NexusParams): Result<NexusLoginResponse> {
        // This is the only call here that sends no params.token. It passes userName, systemId and
        // the obritra fields instead.
        return safeApiCall {
            dataSource.createObritraSession(
                params.userName,
                params.systemId,
                params.obritraUser,
                params.obritraToken,
                params.clientIp,
                params.obritraUserType
            )
        }
    }

    override suspend fun evidenceDetail(
        params: NexusParams,
        body: EvidenceDetailBody
    ): Result<NexusEvidenceDetailResponse> {
        return safeApiCall {
            // This uses the same academicAreaId, systemId, rollId order as resources and passes
            // the EvidenceDetailBody unchanged.
            dataSource.getEvidenceDetail(
                params.token,
                params.academicAreaId,
                params.systemId,
                params.rollId,
                body
            )
        }
    }

    override suspend fun deliveries(
        params: NexusParams,
        body: DeliveriesBody
    ): Result<NexusDeliveriesResponse> {
        return safeApiCall {
            dataSource.getDeliveries(
                params.token,
                params.academicAreaId,
                params.rollId,
                params.systemId,
                body
            )
        }
    }

    override suspend fun learningUnits(
        params: NexusParams,
        body: LearningUnitsBody
    ): Result<NexusLearningUnitsResponse> {
        return safeApiCall {
            // This is the only call that puts academicAreaId last. The order is rollId, systemId,
            // academicAreaId, following getCourseFolders' parameter list rather than the pattern
            // of the other methods.
            dataSource.getCourseFolders(
                params.token,
                params.rollId,
                params.systemId,
                params.academicAreaId,
                body
            )
        }
    }

    override suspend fun submitTeamHomework(
        params: NexusParams,
        body: BodySubmitTeamHomework
    ): Result<NexusSubmitTeamHomeworkResponse> {
        return safeApiCall {
            // This uses the same flattened layout as submitHomework, with teamId and folderId
            // appended after courseId. The first five arguments still come from params, including
            // documentId, so a NexusParams without a documentId fills that slot with whatever
            // value it holds.
            dataSource.updateTeamFile(
                params.token,
                params.academicAreaId,
                params.rollId,
                params.documentId,
                params.systemId,
                body.file,
                body.deliveryId,
                body.elementTypeId,
                body.elementId,
                body.inTeam,
                body.state,
                body.documentName,
                body.courseId,
                body.teamId,
                body.folderId
            )
        }
    }

    override suspend fun linkDeliveryTeam(
        params: NexusParams,
        body: LinkDeliveryTeamHomeworkBody
    ): Result<NexusLinkDeliveryTeamResponse> {
        return safeApiCall {
            // The body goes through whole, with academicAreaId, systemId, rollId in the same order
            // as resources.
            dataSource.linkDeliveryToTeam(
                params.token,
                params.academicAreaId,
                params.systemId,
                params.rollId,
                body
            )
        }
    }

    override suspend fun structure(
        params: NexusParams,
        body: BodyStructure
    ): Result<NexusStructureResponse> {
        return safeApiCall {
            // This uses rollId before systemId, as in deliveries and studentTeam.
            dataSource.getStructure(
                params.token,
                params.academicAreaId,
                params.rollId,
                params.systemId,
                body
            )
        }
    }

    override suspend fun homeworks(
        params: NexusParams,
        body: HomeworksBody
    ): Result<NexusHomeworksResponse> {
        return safeApiCall {
            // homeworks maps onto getTasks and keeps the systemId-before-rollId order used by
            // resources.
            dataSource.getTasks(
                params.token,
                params.academicAreaId,
                params.systemId,
                params.rollId,
                body
            )
        }
    }

    override suspend fun submitHomework(
        params: NexusParams,
        body: BodySubmitHomework
    ): Result<NexusSubmitDeleteHomeworkResponse> {
        return safeApiCall {
            // The file and metadata from BodySubmitHomework go out as separate arguments in the
            // same order deleteHomework uses. Keeping the two uploads parallel means changing both
            // argument lists together.
            dataSource.updateDeliveryDocument(
                params.token,
                params.academicAreaId,
                params.rollId,
                params.documentId,
                params.systemId,
                body.file,
                body.deliveryId,
                body.elementTypeId,
                body.elementId,
                body.inTeam,
                body.state,
                body.documentName,
                body.courseId
            )
        }
    }

    override suspend fun piaDetail(
        params: NexusParams,
        body: PiaDetailBody
    ): Result<NexusPiaDetailResponse> {
        return safeApiCall {
            // piaDetail maps onto getIntegratorProductDetail, with rollId then systemId as in
            // studentTeam.
            dataSource.getIntegratorProductDetail(
                params.token,
                params.academicAreaId,
                params.rollId,
                params.systemId,
                body
            )
        }
    }

}
