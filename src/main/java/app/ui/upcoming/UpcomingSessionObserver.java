/*
 * Handles a session Result for UpcomingActivitiesFragment. Success and Failure trigger the same
 * sign-out sequence. Auth tokens are cleared from the fragment's preferences editor, then the
 * fragment's logout runs. A "Sesión Vencida" snackbar is shown, and the app navigates toward the
 * auth graph when a nav controller exists. Any other Result leaves the screen untouched.
 */
package app.ui.upcoming;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.upcoming_activities.UpcomingActivitiesFragment;

import app.api.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;

public final class UpcomingSessionObserver extends Lambda implements Function1 {

    public final UpcomingActivitiesFragment fragment;

    public UpcomingSessionObserver(UpcomingActivitiesFragment upcomingactivitiesfragment) {
        super(1);
        this.fragment = upcomingactivitiesfragment;
    }

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        NavController navController;
        // Both branches run identical steps, so a change to one must be mirrored in the other; a
        // null result matches neither instanceof test and does nothing.
        if (result instanceof Result.Success) {
            SharedPreferences.Editor editor = this.fragment.getPreferencesEditor();
            Context context = this.fragment.requireContext();
            // Tokens are cleared before logout runs and before any navigation, so the auth screen
            // opens with no stored credentials.
            ObritraHtmlUtils.clearAuthTokens(editor, context);
            UpcomingActivitiesFragment.logout(this.fragment);
            SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
            Context requireContext = this.fragment.requireContext();
            this.fragment.getSnackbarHelper();
            // The snackbar is placed in android.R.id.content, the activity's root content view, so
            // it is not tied to this fragment's own layout.
            View view = this.fragment.requireActivity().findViewById(android.R.id.content);
            snackbarHelper.showSnackbarInGroup(requireContext, "Sesión Vencida", (ViewGroup) view);
            navController = this.fragment.navController;
            if (navController != null) {
                // Navigation is skipped when navController is null; the ids name the student hub
                // destination and its action into the auth graph, with no arguments.
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.nexus_student_hub_fragment, R.id.action_nexusStudentHubFragment_to_nav_auth, null, 4);
            }
        } else if (result instanceof Result.Failure) {
            SharedPreferences.Editor editor2 = this.fragment.getPreferencesEditor();
            Context context2 = this.fragment.requireContext();
            ObritraHtmlUtils.clearAuthTokens(editor2, context2);
            UpcomingActivitiesFragment.logout(this.fragment);
            SnackbarHelper snackbarHelper2 = this.fragment.getSnackbarHelper();
            Context requireContext2 = this.fragment.requireContext();
            this.fragment.getSnackbarHelper();
            View view2 = this.fragment.requireActivity().findViewById(android.R.id.content);
            snackbarHelper2.showSnackbarInGroup(requireContext2, "Sesión Vencida", (ViewGroup) view2);
            navController = this.fragment.navController;
            if (navController != null) {
                ObritraHtmlUtils.navigateIfCurrentDestinationDefault(navController, R.id.nexus_student_hub_fragment, R.id.action_nexusStudentHubFragment_to_nav_auth, null, 4);
            }
        }
        return Unit.INSTANCE;
    }
}
