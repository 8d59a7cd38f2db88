/*
 * Observes the class request on the assignment detail screen. On success it shows the class name
 * and only then starts the assignment detail load, so the two requests run one after the other.
 * Failures split on the HTTP code the Result carries.
 */
package app.ixlalia;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valritro.uanlapp.ui.main.ixlalia.AssignmentDetailFragment;

import app.api.Result;
import app.teams.ClassResponse;
import app.ui.ObritraHtmlUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The class of the assignment: its name is shown and the assignment itself is asked for. An
 * expired Teams session (401) ends the session; another failure shows the placeholder with retry.
 */
public final class AssignmentDataObserver extends Lambda implements Function1 {
    public final AssignmentDetailFragment fragment;

    public AssignmentDataObserver(AssignmentDetailFragment fragment) {
        // The arity 1 given to Kotlin's Lambda base matches the single-argument invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Result result = (Result) value;
        if (result instanceof Result.Success) {
            ClassResponse classResponse = (ClassResponse) ((Result.Success) result).value;
            ((TextView) fragment.binding.formsContainer).setText(classResponse.getDisplayName());
            // The authorization value is built as "Bearer " plus the fragment's token. The class
            // and assignment ids also come from fragment fields.
            fragment.getViewModel().loadAssignmentDetail("Bearer " + fragment.token, fragment.classId, fragment.assignmentId);
        } else if (result instanceof Result.Failure) {
            Integer errorCode = ((Result.Failure) result).errorCode;
            // A null code, meaning the failure carried no HTTP status, falls to the generic branch
            // below.
            if (errorCode != null && errorCode == 401) {
                fragment.closeExpiredSession();
            } else {
                // These are the placeholder and retry views that AssignmentDetailClickListener
                // hides again before it reloads.
                ObritraHtmlUtils.setViewVisible((ConstraintLayout) fragment.binding.emailEditText, true);
                ObritraHtmlUtils.setViewVisible((TextView) fragment.binding.logoMarginStart, true);
                fragment.toastsHelper.showSnackbarInGroup(fragment.requireContext(), "MS Teams: Error desconocido",
                        (ViewGroup) fragment.requireActivity().findViewById(android.R.id.content));
            }
        }
        // Returns Unit because Kotlin's Function1 needs a return value.
        return Unit.INSTANCE;
    }
}
