package com.valritro.uanlapp;

import android.app.Activity;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.valritro.uanlapp.ui.MainAppActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app as it runs: launcher activity, launch screen, sign-in, study plan, home. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class AppTest {
    private BackendServer server;

    @Before
    public void setUp() throws java.io.IOException {
        server = BackendServer.start(0);
        System.setProperty("uanlapp.backend", server.url());
        ShadowBuild.setTags("release-keys");
        AppRun.bindRadio();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Activity start() {
        Activity activity = Robolectric.buildActivity(MainAppActivity.class).setup().get();
        AppRun.settle(3);
        return activity;
    }

    private static int destination(Activity activity) {
        NavController nav = Navigation.findNavController(activity, R.id.main_app_nav_host_fragment);
        return nav.getCurrentDestination().getId();
    }

    @Test
    public void noOneSignedInEndsOnTheSignInScreen() {
        assertEquals(R.id.loginFragment, destination(start()));
    }

    @Test
    public void aRootedDeviceIsSentAway() {
        ShadowBuild.setTags("test-keys");
        Activity activity = start();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signingInAndPickingAStudyPlanReachesHome() {
        Activity activity = start();
        ((TextView) activity.findViewById(R.id.user_input)).setText("1900123");
        ((TextView) activity.findViewById(R.id.password_input)).setText("alumno123");
        activity.findViewById(R.id.login_button).performClick();
        AppRun.settle(3);
        assertEquals(R.id.studyPlanFragment2, destination(activity));
        AppRun.tapText(activity, "INGENIERO EN ADMINISTRACION DE SISTEMAS");
        AppRun.settle(3);
        assertEquals(R.id.mainTempFragment, destination(activity));
    }
}
