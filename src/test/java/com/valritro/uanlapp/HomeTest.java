/*
 * Checks the home screen for each signed-in user: which tiles the grid carries, what a tile and
 * the toolbar bell open, and how an expired session sends the user back to sign-in. The tiles
 * helper takes the ids from the home fragment's own buildMenuItems and checks their count against
 * the grid, so tests can find a tile's position by its id.
 */
package com.valritro.uanlapp;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.ui.main.MainTempFragment;
import com.valritro.uanlapp.utilities.MainMenuItem;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home screen: its tiles per user, a tile's navigation, the toolbar's bell and session expiry. */
public class HomeTest extends BackendTest {

    private static MainTempFragment homeFragment(Activity activity) {
        // The home fragment is the primary navigation fragment of the nav host's child manager.
        // The cast fails if another screen is on top.
        return (MainTempFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.main_app_nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The ids of the tiles on the home grid, checked against what the grid shows. */
    private static List<Integer> tiles(Activity activity) {
        List<Integer> ids = homeFragment(activity).buildMenuItems().stream()
                .map(app.ui.models.MainItem::getId).collect(Collectors.toList());
        RecyclerView grid = activity.findViewById(R.id.rv_main_options);
        // Only the counts are compared. indexOf on these ids stands for a grid position only while
        // the grid keeps buildMenuItems' order.
        assertEquals(ids.size(), grid.getAdapter().getItemCount());
        return ids;
    }

    private static int id(MainMenuItem item) {
        return MainMenuItem.toId(item);
    }

    @Test
    public void theStudentSeesCdieAndLockersTiles() {
        List<Integer> tiles = tiles(AppTest.home());
        // A student gets 11 tiles, with CDIE and LOCKERS among them.
        assertEquals(11, tiles.size());
        assertTrue(tiles.contains(id(MainMenuItem.CDIE)));
        assertTrue(tiles.contains(id(MainMenuItem.LOCKERS)));
    }

    @Test
    public void theProfessorSeesNeitherCdieNorLockers() {
        Activity activity = AppTest.professorHome();
        List<Integer> tiles = tiles(activity);
        // A professor gets 9, with neither of those two.
        assertEquals(9, tiles.size());
        assertTrue(!tiles.contains(id(MainMenuItem.CDIE)) && !tiles.contains(id(MainMenuItem.LOCKERS)));
    }

    @Test
    public void theLockersTileFollowsTheLockersModule() throws java.io.IOException {
        // The backend restarts with the lockers module changed from true to false. CDIE must stay
        // while LOCKERS goes.
        restartWith("\"lockers\": true", "\"lockers\": false");
        List<Integer> tiles = tiles(AppTest.home());
        assertTrue(tiles.contains(id(MainMenuItem.CDIE)));
        assertTrue(!tiles.contains(id(MainMenuItem.LOCKERS)));
    }

    @Test
    public void theCoursePlatformTileSignsInAndOpensItsHub() {
        Activity activity = AppTest.home();
        int position = tiles(activity).indexOf(id(MainMenuItem.NEXUSMI));
        RecyclerView grid = activity.findViewById(R.id.rv_main_options);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.settle(2);
        // The tile creates a session on the server and lands on the student hub.
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("WebApi/Seguridad/CrearSesionOBRITRA")));
        assertEquals(R.id.nexus_student_hub_fragment, AppTest.destination(activity));
    }

    @Test
    public void theToolbarShowsItsButtonsAndTheBellOpensTheNotifications() {
        Activity activity = AppTest.home();
        assertTrue(activity.findViewById(R.id.vibStartIcon).isShown() && activity.findViewById(R.id.vibEndIcon).isShown());
        activity.findViewById(R.id.toolbar_bell).performClick();
        AppRun.settle(1);
        assertEquals(R.id.notificationsFragment, AppTest.destination(activity));
    }

    @Test
    public void anExpiredSessionReturnsToSignIn() {
        Activity activity = AppTest.home();
        // Tokens expire only after home has loaded, so it is the bell's follow-up requests that
        // meet the expiry.
        server.expireTokens();
        activity.findViewById(R.id.toolbar_bell).performClick();
        // The message shows for a few seconds only: look as soon as sign-in is reached.
        AppTest.untilSignIn(activity, 60);
        assertTrue(AppRun.shows(activity, activity.getString(R.string.expired_session_label)));
    }
}
