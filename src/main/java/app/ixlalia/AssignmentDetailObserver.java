/*
 * Observes the assignment detail request that AssignmentDataObserver starts once the class name
 * has loaded. On success each field gets a fallback for missing data: "-" for points, empty HTML
 * for the instructions, and empty text for the due date. Failures are handled the same way as for
 * the class request.
 */
package app.ixlalia;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.shaun.htmlviewsunny.htmlview;
import com.valritro.uanlapp.ui.main.ixlalia.AssignmentDetailFragment;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import app.api.Result;
import app.teams.AssignmentDetailResponse;
import app.ui.ObritraHtmlUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The assignment: its name, points, instructions (HTML) and due date. An expired Teams session
 * (401) ends the session; another failure shows the placeholder with retry.
 */
public final class AssignmentDetailObserver extends Lambda implements Function1 {
    public final AssignmentDetailFragment fragment;

    public AssignmentDetailObserver(AssignmentDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Result result = (Result) value;
        if (result instanceof Result.Success) {
            AssignmentDetailResponse detail = (AssignmentDetailResponse) ((Result.Success) result).value;
            ((TextView) fragment.binding.recoveryLabel).setText(detail.getDisplayName());
            // Either a missing grading block or missing max points gives null, which becomes the
            // "-" below.
            Double points = detail.getGrading() != null ? detail.getGrading().getMaxPoints() : null;
            // intValue truncates, so 10.5 points show as "10".
            fragment.binding.signupLabel.setText(points != null ? String.valueOf(points.intValue()) : "-");
            String instructions = detail.getInstructions() != null ? detail.getInstructions().getContent() : null;
            // Null instructions load as an empty string, so the HTML view is still filled.
            ObritraHtmlUtils.loadHtmlText((htmlview) fragment.binding.fieldEditText, fragment.requireContext(),
                    instructions != null ? instructions : "");
            ((TextView) fragment.binding.loginButton).setText(formatDueDate(detail.getDueDateTime()));
        } else if (result instanceof Result.Failure) {
            Integer errorCode = ((Result.Failure) result).errorCode;
            // A null code falls to the generic placeholder branch.
            if (errorCode != null && errorCode == 401) {
                fragment.closeExpiredSession();
            } else {
                ObritraHtmlUtils.setViewVisible((ConstraintLayout) fragment.binding.emailEditText, true);
                ObritraHtmlUtils.setViewVisible((TextView) fragment.binding.logoMarginStart, true);
                fragment.toastsHelper.showSnackbarInGroup(fragment.requireContext(), "MS Teams: Error desconocido",
                        (ViewGroup) fragment.requireActivity().findViewById(android.R.id.content));
            }
        }
        return Unit.INSTANCE;
    }

    /** "2026-01-31T23:59:00Z" (UTC; fractions of a second dropped) reads "31/01/2026 23:59" in UTC, and the same instant elsewhere. */
    private static String formatDueDate(String dueDateTime) {
        // A missing due date leaves the label blank instead of reaching the parser.
        if (dueDateTime == null) {
            return "";
        }
        // Cuts at the first dot and drops "Z", so "2026-01-31T23:59:00.0000000Z" becomes
        // "2026-01-31T23:59:00", which fits the pattern. Text in any other shape makes parse throw
        // DateTimeParseException.
        LocalDateTime dueDate = LocalDateTime.parse(dueDateTime.split("\\.")[0].replace("Z", ""),
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        // Reads the parsed time as UTC and converts it to the device zone. At UTC-6, 23:59 UTC
        // shows as "31/01/2026 17:59".
        return dueDate.atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"));
    }
}
