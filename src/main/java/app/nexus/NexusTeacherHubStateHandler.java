/*
 * Handles the login Result for a NexusTeacherHubFragment. A Success whose response carries a
 * non-empty message is treated as a server error and shown as a snackbar. A Success with a null or
 * empty message stores the session's token, role id and academic-area id in the fragment's
 * preferences. A Failure shows a generic "Error desconocido" snackbar. Every branch first cancels
 * the fragment's dialog, no branch navigates, and other Result subtypes do nothing.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.valritro.uanlapp.ui.main.nexus.NexusTeacherHubFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import app.api.Result;
import app.ui.SnackbarHelper;
import app.ui.maintemp.StringBuilders;
import kotlin.Unit;
import nexus.dto.NexusLoginResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NexusTeacherHubStateHandler extends Lambda implements Function1 {
    public final NexusTeacherHubFragment nexusTeacherHubFragment;

    public NexusTeacherHubStateHandler(NexusTeacherHubFragment nexusTeacherHubFragment) {
        super(1);
        this.nexusTeacherHubFragment = nexusTeacherHubFragment;
    }

    @Override // xk.Function1
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            String message = ((NexusLoginResponse) success.value).getMessage();
            // A message on a successful response signals an error from the server, so null and
            // empty are the only values that lead to storing the session.
            if (!(message == null || message.length() == 0)) {
                NexusTeacherHubFragment.cancelDialog(this.nexusTeacherHubFragment);
                SnackbarHelper toastsHelper = this.nexusTeacherHubFragment.getToastsHelper();
                Context requireContext = this.nexusTeacherHubFragment.requireContext();
                // The code, " - " and the message are appended in that order, so code 1001 with
                // message m ends in "1001 - m".
                StringBuilder append = StringBuilders.newStringBuilder(requireContext, "requireContext()").append(((NexusLoginResponse) success.value).getCode());
                append.append(" - ");
                append.append(((NexusLoginResponse) success.value).getMessage());
                String sb = append.toString();
                this.nexusTeacherHubFragment.getToastsHelper();
                toastsHelper.showSnackbarInGroup(requireContext, sb, (ViewGroup) this.nexusTeacherHubFragment.requireActivity().findViewById(android.R.id.content));
            } else {
                NexusTeacherHubFragment.cancelDialog(this.nexusTeacherHubFragment);
                String token = ((NexusLoginResponse) success.value).getSession().getToken();
                // A null token skips the write and leaves whatever token was stored before; the
                // role and area below are written either way.
                if (token != null) {
                    NexusTeacherHubFragment nexusTeacherHubFragment = this.nexusTeacherHubFragment;
                    // Each put is followed by apply on the editor held in the fragment's editor
                    // property. apply updates the in-memory preferences at once and writes to disk
                    // in the background.
                    NexusTeacherHubFragment.getEditor(nexusTeacherHubFragment).putString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.TOKENNEXUS), token);
                    ((SharedPreferences.Editor) nexusTeacherHubFragment.editor.getValue()).apply();
                }
                // The role id is stored as an int under the ROLNEXUS storage key, and the
                // academic-area id below is stored under AREANEXUS.
                int role = ((NexusLoginResponse) success.value).getSession().getRolId();
                NexusTeacherHubFragment nexusTeacherHubFragment2 = this.nexusTeacherHubFragment;
                SharedPreferences.Editor editor = NexusTeacherHubFragment.getEditor(nexusTeacherHubFragment2);
                SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
                editor.putInt(companion.getStorageKey(SharedEncryptedKeys.ROLNEXUS), role);
                ((SharedPreferences.Editor) nexusTeacherHubFragment2.editor.getValue()).apply();
                int area = ((NexusLoginResponse) success.value).getSession().getAreaAcademicaId();
                NexusTeacherHubFragment nexusTeacherHubFragment3 = this.nexusTeacherHubFragment;
                NexusTeacherHubFragment.getEditor(nexusTeacherHubFragment3).putInt(companion.getStorageKey(SharedEncryptedKeys.AREANEXUS), area);
                ((SharedPreferences.Editor) nexusTeacherHubFragment3.editor.getValue()).apply();
            }
        } else if (result instanceof Result.Failure) {
            // A Failure carries no detail here, so the user only sees the generic text.
            NexusTeacherHubFragment.cancelDialog(this.nexusTeacherHubFragment);
            SnackbarHelper toastsHelper2 = this.nexusTeacherHubFragment.getToastsHelper();
            Context requireContext2 = this.nexusTeacherHubFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            this.nexusTeacherHubFragment.getToastsHelper();
            toastsHelper2.showSnackbarInGroup(requireContext2, "Error desconocido", (ViewGroup) this.nexusTeacherHubFragment.requireActivity().findViewById(android.R.id.content));
        }
        return Unit.INSTANCE;
    }
}
