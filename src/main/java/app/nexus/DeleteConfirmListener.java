/*
 * Runs when the user confirms deleting a submission. It turns the chosen submission and the
 * fragment's element, course and session fields into multipart text parts. It groups them into
 * request parameters and a delete body, and launches a delete coroutine in the view model's scope.
 * It then closes the dialog without waiting for the outcome. The fragment's elementTypeId,
 * elementId and courseId must already be set before the click, or the handler throws an
 * uninitialized-property exception.
 */
package app.nexus;

import android.content.DialogInterface;

import academy.model.Submission;
import app.remote.DeleteHomeworkBody;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import kotlin.jvm.internal.Intrinsics;
import nexus.dto.NexusParams;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import ui.coroutines.DeleteHomeworkContinuation;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final TaskDetailFragment fragment;
    /**
     * The submission picked for deletion; its id and team flag are the only values taken from it.
     */
    public final Submission itemToDelete;

    public DeleteConfirmListener(TaskDetailFragment taskDetailFragment, Submission submission) {
        this.fragment = taskDetailFragment;
        this.itemToDelete = submission;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        TaskDetailFragment taskDetailFragment = this.fragment;
        Submission submission = this.itemToDelete;
        Intrinsics.checkNotNullParameter(taskDetailFragment, "this$0");
        Intrinsics.checkNotNullParameter(submission, "$itemToDelete");
        // Both values go through String.valueOf, so a numeric id such as 42 becomes the text part
        // "42" and the team flag becomes "true" or "false".
        String submissionId = String.valueOf(submission.getEntregaId());
        String inTeam = String.valueOf(submission.getEnEquipo());
        int defaultIndex = TaskDetailFragment.DEFAULT_INDEX;
        RequestBody.Companion companion = RequestBody.Companion;
        MediaType.Companion mediaTypes = MediaType.Companion;
        // The literal text "null" is sent as a real form value, not left out; two such parts fill
        // the first and seventh slots of the delete body.
        RequestBody firstNullBody = companion.create("null", MediaType.get("multipart/form-data"));
        RequestBody secondNullBody = companion.create("null", MediaType.get("multipart/form-data"));
        RequestBody submissionIdBody = companion.create(submissionId, MediaType.get("multipart/form-data"));
        String elementTypeId = taskDetailFragment.elementTypeId;
        // Kotlin lateinit check: a fragment that never set elementTypeId fails here before any
        // request is built.
        if (elementTypeId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elementTypeId");
            throw null;
        }
        RequestBody elementTypeIdBody = companion.create(elementTypeId, MediaType.get("multipart/form-data"));
        String elementId = taskDetailFragment.elementId;
        if (elementId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("elementId");
            throw null;
        }
        RequestBody elementIdBody = companion.create(elementId, MediaType.get("multipart/form-data"));
        RequestBody inTeamBody = companion.create(inTeam, MediaType.get("multipart/form-data"));
        // A constant "false" fills the sixth slot of the body, between the team flag and the
        // second "null" part.
        RequestBody falseBody = companion.create("false", MediaType.get("multipart/form-data"));
        String courseId = taskDetailFragment.courseId;
        if (courseId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseId");
            throw null;
        }
        RequestBody courseIdBody = companion.create(courseId, MediaType.get("multipart/form-data"));
        NexusViewModel nexusViewModel = taskDetailFragment.getNexusViewModel();
        String token = taskDetailFragment.token;
        int academicAreaId = taskDetailFragment.academicAreaId;
        int rollId = taskDetailFragment.rollId;
        // Only the token, academic area id and roll id come from the fragment; the other arguments
        // are fixed values passed as they stand.
        NexusParams params = new NexusParams(null, null, null, null, token, academicAreaId, rollId, 0, 1, null, 527);
        // The slot order is first "null", submission id, element type id, element id, team flag,
        // "false", second "null", course id; changing it changes which value fills each slot.
        DeleteHomeworkBody body = new DeleteHomeworkBody(firstNullBody, submissionIdBody, elementTypeIdBody, elementIdBody, inTeamBody, falseBody, secondNullBody, courseIdBody);
        Objects.requireNonNull(nexusViewModel);
        // The coroutine runs in the view model's scope, so the request keeps going after the
        // dialog is closed and lasts as long as the view model does.
        BuildersKt.launch(ViewModelKt.getViewModelScope(nexusViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new DeleteHomeworkContinuation(nexusViewModel, params, body, null));
        // The dialog is cancelled as soon as the coroutine starts; any result is handled by the
        // continuation and the view model, not here.
        dialogInterface.cancel();
    }
}
