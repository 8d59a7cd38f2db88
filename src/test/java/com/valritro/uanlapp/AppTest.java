/*
 * Drives MainAppActivity under Robolectric against the backend server that BackendTest starts for
 * each test, and asserts where the navigation graph lands after each user step. start builds the
 * activity and lets it settle, and destination reads the id on top of the nav host. signIn chains
 * the form, the plan list and home. The other test classes reuse home, signIn, destination and
 * untilSignIn as their way into the app. Request checks read server.requests, whose entries begin
 * with the method and a space and end with the path.
 */
package com.valritro.uanlapp;

import android.app.Activity;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.valritro.uanlapp.ui.MainAppActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app as it runs: launcher activity, launch screen, sign-in, study plan, home. */
public class AppTest extends BackendTest {

    /**
     * setup takes the activity through create, start and resume. The settle after it lets queued
     * work run, so the launch screen has handed over to its next destination before any caller
     * inspects the activity.
     */
    static Activity start() {
        Activity activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        AppRun.settle(3);
        return activity;
    }

    /**
     * Every navigation assertion in these tests compares against the id returned here, which is
     * the destination currently on top of the main nav host's controller.
     */
    static int destination(Activity activity) {
        NavController nav = Navigation.findNavController(activity, R.id.main_app_nav_host_fragment);
        return nav.getCurrentDestination().getId();
    }

    @Test
    public void noOneSignedInEndsOnTheSignInScreen() {
        assertEquals(R.id.loginFragment, destination(start()));
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheNewVersionDialog() throws java.io.IOException {
        // Both texts keep their JSON quotes, so only that exact string value in the data file
        // changes and not other text that merely contains the same digits. The server restarts
        // before the app starts.
        restartWith("\"1.4.2\"", "\"1.5.0\"");
        // The check runs once home is reached.
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) home();
        // Reaching home is not enough, because the version check runs from there; this extra
        // settle gives the dialog time to be added to the fragment manager.
        AppRun.settle(4);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof app.ui.dialog.NewAppVersionDialog));
    }

    @Test
    public void aRootedDeviceIsSentAway() {
        // Overrides the release-keys tag that setUp sets, so only this test sees a device whose
        // build tags mark it as rooted. The launcher activity is expected to finish itself.
        ShadowBuild.setTags("test-keys");
        Activity activity = start();
        assertTrue(activity.isFinishing());
    }

    /** Signs the student in and picks a study plan, checking each screen on the way. */
    static Activity home() {
        // tapText finds the row by this exact label, so the text must match the plan list's
        // capitals.
        return signIn(null, "1900123", "alumno123", "INGENIERO EN ADMINISTRACION DE SISTEMAS");
    }

    /** Signs the professor in and picks the dependency, reaching home. */
    static Activity professorHome() {
        return signIn("Profesor", "2045", "maestro123", "FACULTAD DE INGENIERIA MECANICA Y ELECTRICA");
    }

    /**
     * Signs a user in from the form (of the given user type, or the form's own when null) and picks
     * their study plan or dependency on the screen that lists them, reaching home.
     */
    static Activity signIn(String userType, String user, String password, String plan) {
        Activity activity = start();
        // A null user type leaves whatever the form shows by default, which is how the student is
        // signed in.
        if (userType != null) {
            ((TextView) activity.findViewById(R.id.user_type_input)).setText(userType);
        }
        ((TextView) activity.findViewById(R.id.user_input)).setText(user);
        ((TextView) activity.findViewById(R.id.password_input)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        AppRun.settle(3);
        // Asserting the plan list here makes a failed login fail at this point, rather than on the
        // tap below.
        assertEquals(R.id.studyPlanFragment2, destination(activity));
        AppRun.tapText(activity, plan);
        AppRun.settle(3);
        assertEquals(R.id.mainTempFragment, destination(activity));
        return activity;
    }

    /** Lets the app run until it is back on the sign-in screen, looking up to tries times, and checks it is. */
    static void untilSignIn(Activity activity, int tries) {
        // Stops polling as soon as the sign-in screen is on top. With tries of 10 it waits at most
        // ten steps of 0.2. With 0 it does not wait at all, and only the assertion below checks.
        for (int i = 0; i < tries && destination(activity) != R.id.loginFragment; i++) {
            AppRun.settle(0.2);
        }
        assertEquals(R.id.loginFragment, destination(activity));
    }

    @Test
    public void signingInAndPickingAStudyPlanReachesHome() {
        home();
    }

    @Test
    public void signingInRegistersThePushToken() {
        home();
        // anyMatch only proves that at least one POST ending in v1/fcm-tokens was made during the
        // sign-in.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST ") && r.endsWith("v1/fcm-tokens")));
    }

    @Test
    public void aRememberedUserIsFilledInAfterSigningOut() {
        Activity activity = start();
        ((TextView) activity.findViewById(R.id.user_input)).setText("1900123");
        ((TextView) activity.findViewById(R.id.password_input)).setText("alumno123");
        ((android.widget.CompoundButton) activity.findViewById(R.id.remember_me_switch)).setChecked(true);
        // The remember-me switch is turned on before the click, so the user name should survive
        // signing out.
        activity.findViewById(R.id.login_button).performClick();
        AppRun.settle(3);
        AppRun.tapText(activity, "INGENIERO EN ADMINISTRACION DE SISTEMAS");
        AppRun.settle(3);
        // vibEndIcon on home opens the profile, where the sign-out entry is found by its text.
        activity.findViewById(R.id.vibEndIcon).performClick();
        AppRun.settle(2);
        AppRun.tapText(activity, "Cerrar sesi\u00f3n");
        AppRun.settle(3);
        assertEquals(R.id.loginFragment, destination(activity));
        assertEquals("1900123", ((TextView) activity.findViewById(R.id.user_input)).getText().toString());
    }

    @Test
    public void theSideMenuOpensFromHomeAndReturns() {
        Activity activity = home();
        activity.findViewById(R.id.vibStartIcon).performClick();
        AppRun.settle(1);
        assertEquals(R.id.mainMenuFragment, destination(activity));
        activity.findViewById(R.id.return_button).performClick();
        AppRun.settle(1);
        assertEquals(R.id.mainTempFragment, destination(activity));
    }

    @Test
    public void theRadioPlaysAndStopsFromTheSideMenu() {
        // The cast gives access to isRadioPlaying and getRadioService, which rely on the radio
        // binder that AppRun.bindRadio hands over in setUp.
        MainAppActivity activity = (MainAppActivity) home();
        activity.findViewById(R.id.vibStartIcon).performClick();
        AppRun.settle(1);
        activity.findViewById(R.id.play_button).performClick();
        AppRun.settle(1);
        assertTrue(activity.isRadioPlaying());
        assertTrue(activity.getRadioService().player != null);
        assertEquals("radio_channel", org.robolectric.Shadows.shadowOf(activity.getRadioService()).getLastForegroundNotification().getChannelId());
        // A second tap on the same button toggles playback off, dropping the player and removing
        // the foreground notification.
        activity.findViewById(R.id.play_button).performClick();
        AppRun.settle(1);
        assertTrue(!activity.isRadioPlaying());
        assertTrue(activity.getRadioService().player == null);
        assertTrue(org.robolectric.Shadows.shadowOf(activity.getRadioService()).getNotificationShouldRemoved());
    }

    @Test
    public void signingOutFromTheProfileReturnsToSignIn() {
        Activity activity = home();
        activity.findViewById(R.id.vibEndIcon).performClick();
        AppRun.settle(2);
        assertEquals(R.id.profileFragment2, destination(activity));
        assertTrue(AppRun.shows(activity, "Ana Sofia Garza Lopez"));
        AppRun.tapText(activity, "Cerrar sesi\u00f3n");
        AppRun.settle(3);
        assertEquals(R.id.loginFragment, destination(activity));
        // Both requests are only checked to exist; their order is not asserted.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("DELETE ") && r.endsWith("v1/fcm-tokens")));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST ") && r.endsWith("v1/logout")));
    }

    @Test
    public void eachProfileEntryOpensItsScreenAndBackReturns() {
        Activity activity = home();
        activity.findViewById(R.id.vibEndIcon).performClick();
        AppRun.settle(2);
        // entries and screens are parallel arrays: the i-th text must open the i-th destination,
        // so both need the same length and order. The entry text doubles as the failure message.
        String[] entries = {"Obritra", "Nexus", "Teams", "Identificaci\u00f3n universitaria digital"};
        int[] screens = {R.id.obritraNotificationsFragment, R.id.nexusNotificationsFragment,
                R.id.IxlaLiaNotificationsFragment, R.id.virtualCredentialFragment};
        for (int i = 0; i < entries.length; i++) {
            AppRun.tapText(activity, entries[i]);
            AppRun.settle(2);
            assertEquals(entries[i], screens[i], destination(activity));
            ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            AppRun.settle(1);
            // Back must return to the profile each time, because the next entry is tapped from
            // there.
            assertEquals(R.id.profileFragment2, destination(activity));
        }
    }

    @Test
    public void anotherStudyPlanPickedFromTheProfileIsShownThere() {
        Activity activity = home();
        activity.findViewById(R.id.vibEndIcon).performClick();
        AppRun.settle(2);
        AppRun.tapText(activity, "Plan de estudio");
        AppRun.settle(2);
        assertEquals(R.id.changeStudyPlanFragment, destination(activity));
        // The plan in use, the first of the careers listed before the dependency, is the one marked.
        assertEquals(0, ((app.ui.adapters.StudyPlanAdapter) ((androidx.recyclerview.widget.RecyclerView)
                activity.findViewById(R.id.rv_study_plan)).getAdapter()).selectedPosition);
        // Picking another row changes the plan. Back then leaves the screen without a separate
        // confirm step.
        AppRun.tapText(activity, "LICENCIADO EN CIENCIAS COMPUTACIONALES");
        AppRun.settle(1);
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        AppRun.settle(2);
        assertEquals(R.id.profileFragment2, destination(activity));
        // The profile shows the plan in title case, unlike the list's capitals.
        assertTrue(AppRun.shows(activity, "Licenciado En Ciencias Computacionales"));
    }
}
