/*
 * Handles the result of a login request for the student hub fragment. Each Success or Failure
 * branch first dismisses the fragment's loading dialog. A success whose response carries a
 * non-empty message is treated as an error and shown in a snackbar. A success with a null or empty
 * message stores the session token, role id and academic area id through the fragment's
 * preferences editor. A failure shows a fixed generic snackbar, and the fragment must be attached,
 * because requireContext and requireActivity throw otherwise.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.valritro.uanlapp.ui.main.nexus.NexusStudentHubFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import app.api.Result;
import app.ui.SnackbarHelper;
import app.ui.maintemp.StringBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import nexus.dto.NexusLoginResponse;

public final class StudentHubStateHandler extends Lambda<Unit> implements Function1<Result<NexusLoginResponse>, Unit> {
    public final NexusStudentHubFragment fragment;

    public StudentHubStateHandler(NexusStudentHubFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(@NonNull Result<NexusLoginResponse> result) {
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            String message = ((NexusLoginResponse) success.value).getMessage();
            boolean emptyMessage;
            // Null and zero-length messages both count as empty. A message of a single space has
            // length 1, so it is shown as an error.
            if (message != null && message.length() != 0) {
                emptyMessage = false;
            } else {
                emptyMessage = true;
            }

            if (!emptyMessage) {
                // La respuesta trae un mensaje: se muestra como error
                NexusStudentHubFragment.dismissLoadingDialog(fragment);
                SnackbarHelper toastsHelper = fragment.getToastsHelper();
                Context context = fragment.requireContext();
                // Appends the response code, " - " and the message to the builder returned by the
                // helper.
                String text = StringBuilders.newStringBuilder(context, "requireContext()")
                        .append(((NexusLoginResponse) success.value).getCode())
                        .append(" - ")
                        .append(((NexusLoginResponse) success.value).getMessage())
                        .toString();
                fragment.getToastsHelper();
                // The snackbar's parent is the activity's android.R.id.content view, not a view
                // inside the fragment.
                View content = fragment.requireActivity().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(content, "requireActivity().findVi\u2026yId(android.R.id.content)");
                toastsHelper.showSnackbarInGroup(context, text, (ViewGroup) content);
            } else {
                NexusStudentHubFragment.dismissLoadingDialog(fragment);
                String token = ((NexusLoginResponse) success.value).getSession().getToken();
                // A null token is not written, which leaves any token already stored in place.
                // Role and area below are still saved.
                if (token != null) {
                    // SharedPreferences apply updates the in-memory values at once and writes them
                    // to disk in the background, returning no result.
                    NexusStudentHubFragment.getEditor(fragment).putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENNEXUS), token);
                    Object editor = fragment.editor.getValue();
                    Intrinsics.checkNotNullExpressionValue(editor, "<get-editor>(...)");
                    ((SharedPreferences.Editor) editor).apply();
                }

                // Role and area are primitive ints taken from the session, so in this branch they
                // are written every time. getSession() must be non-null here, or this line throws.
                int roleId = ((NexusLoginResponse) success.value).getSession().getRolId();
                SharedPreferences.Editor roleEditor = NexusStudentHubFragment.getEditor(fragment);
                SharedEncryptedKeys.Companion keys = SharedEncryptedKeys.Companion;
                roleEditor.putInt(keys.getStorageKey(SharedEncryptedKeys.ROLNEXUS), roleId);
                Object editor = fragment.editor.getValue();
                Intrinsics.checkNotNullExpressionValue(editor, "<get-editor>(...)");
                ((SharedPreferences.Editor) editor).apply();
                int areaId = ((NexusLoginResponse) success.value).getSession().getAreaAcademicaId();
                NexusStudentHubFragment.getEditor(fragment).putInt(keys.getStorageKey(SharedEncryptedKeys.AREANEXUS), areaId);
                Object areaEditor = fragment.editor.getValue();
                Intrinsics.checkNotNullExpressionValue(areaEditor, "<get-editor>(...)");
                ((SharedPreferences.Editor) areaEditor).apply();
            }
        } else if (result instanceof Result.Failure) {
            NexusStudentHubFragment.dismissLoadingDialog(fragment);
            SnackbarHelper toastsHelper = fragment.getToastsHelper();
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            fragment.getToastsHelper();
            View content = fragment.requireActivity().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(content, "requireActivity().findVi\u2026yId(android.R.id.content)");
            // The failure's contents are not shown; the user sees only this fixed message.
            toastsHelper.showSnackbarInGroup(context, "Error desconocido", (ViewGroup) content);
        }

        return Unit.INSTANCE;
    }
}
