/*
 * Declares the Nexus remote calls as suspend functions. These cover login, course structure,
 * learning units, resources, homeworks, deliveries, evidence and PIA detail, student team lookup,
 * and homework submit, team submit, delete and team linking. Each call resolves through its
 * Continuation to a Result that wraps its own Nexus response DTO. Callers therefore branch with
 * onSuccess and onFailure instead of reading the DTO directly.
 */
package app.api;

import kotlin.coroutines.Continuation;

import nexus.dto.NexusDeliveriesResponse;
import nexus.dto.NexusEvidenceDetailResponse;
import nexus.dto.NexusHomeworksResponse;
import nexus.dto.NexusLearningUnitsResponse;
import nexus.dto.NexusLinkDeliveryTeamResponse;
import nexus.dto.NexusLoginResponse;
import nexus.dto.NexusParams;
import nexus.dto.NexusPiaDetailResponse;
import nexus.dto.NexusResourcesResponse;
import nexus.dto.NexusStructureResponse;
import nexus.dto.NexusStudentTeamResponse;
import nexus.dto.NexusSubmitDeleteHomeworkResponse;
import nexus.dto.NexusSubmitTeamHomeworkResponse;

import app.remote.BodyResources;
import app.remote.BodyStructure;
import app.remote.BodyStudentTeam;
import app.remote.BodySubmitHomework;
import app.remote.BodySubmitTeamHomework;
import app.remote.DeleteHomeworkBody;
import app.remote.DeliveriesBody;
import app.remote.EvidenceDetailBody;
import app.remote.HomeworksBody;
import app.remote.LearningUnitsBody;
import app.remote.LinkDeliveryTeamHomeworkBody;
import app.remote.PiaDetailBody;

/**
 * Every call takes NexusParams first, then a request body (except login), and
 * suspends until a Result arrives.
 */
public interface LockerApiService {
    /**
     * The deliveries listing has its own response type, separate from the types that submit,
     * delete and link calls return.
     */
    Object deliveries(NexusParams nexusParams, DeliveriesBody deliveriesBody, Continuation<? super Result<NexusDeliveriesResponse>> continuation);

    Object evidenceDetail(NexusParams nexusParams, EvidenceDetailBody evidenceDetailBody, Continuation<? super Result<NexusEvidenceDetailResponse>> continuation);

    Object learningUnits(NexusParams nexusParams, LearningUnitsBody learningUnitsBody, Continuation<? super Result<NexusLearningUnitsResponse>> continuation);

    /**
     * Linking a delivery to a team returns NexusLinkDeliveryTeamResponse, not the shared
     * submit/delete type, so it is parsed separately.
     */
    Object linkDeliveryTeam(NexusParams nexusParams, LinkDeliveryTeamHomeworkBody linkDeliveryTeamHomeworkBody, Continuation<? super Result<NexusLinkDeliveryTeamResponse>> continuation);

    Object homeworks(NexusParams nexusParams, HomeworksBody homeworksBody, Continuation<? super Result<NexusHomeworksResponse>> continuation);

    /**
     * login takes only NexusParams, so whatever it sends has to come from those params.
     */
    Object login(NexusParams nexusParams, Continuation<? super Result<NexusLoginResponse>> continuation);

    Object piaDetail(NexusParams nexusParams, PiaDetailBody piaDetailBody, Continuation<? super Result<NexusPiaDetailResponse>> continuation);

    Object resources(NexusParams nexusParams, BodyResources bodyResources, Continuation<? super Result<NexusResourcesResponse>> continuation);

    /**
     * structure, resources and learningUnits each take their own body class, so a field added to
     * one body does not reach the others.
     */
    Object structure(NexusParams nexusParams, BodyStructure bodyStructure, Continuation<? super Result<NexusStructureResponse>> continuation);

    Object studentTeam(NexusParams nexusParams, BodyStudentTeam bodyStudentTeam, Continuation<? super Result<NexusStudentTeamResponse>> continuation);

    /**
     * deleteHomework and submitHomework share NexusSubmitDeleteHomeworkResponse, so
     * changing that type affects both calls.
     */
    Object deleteHomework(NexusParams nexusParams, DeleteHomeworkBody deleteHomeworkBody, Continuation<? super Result<NexusSubmitDeleteHomeworkResponse>> continuation);

    Object submitHomework(NexusParams nexusParams, BodySubmitHomework bodySubmitHomework, Continuation<? super Result<NexusSubmitDeleteHomeworkResponse>> continuation);

    /**
     * Team submission uses its own body and response types, kept apart from the single-student
     * submitHomework pair.
     */
    Object submitTeamHomework(NexusParams nexusParams, BodySubmitTeamHomework bodySubmitTeamHomework, Continuation<? super Result<NexusSubmitTeamHomeworkResponse>> continuation);
}
