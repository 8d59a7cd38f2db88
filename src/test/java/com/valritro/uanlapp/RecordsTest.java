/*
 * Checks the student records hub through its screens against the test backend. hub signs in, taps
 * the home grid's first tile and asserts the hub destination; RecordsJobsTest calls it too, which
 * is why it is static and package-visible. Each test then reads one tab's text, the schedule
 * fragment's own list, or, with the server stopped, the failure panel.
 */
package com.valritro.uanlapp;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.ui.main.obritra.ScheduleFragment;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

import academic.ScheduleEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The student records hub (home tile 1): its kardex, schedule and grades tabs. */
public class RecordsTest extends BackendTest {

    /** Signs the student in and opens the records tile, which starts on the kardex tab. */
    static Activity hub() {
        Activity activity = AppTest.home();
        RecyclerView grid = activity.findViewById(R.id.rv_main_options);
        // findViewHolderForAdapterPosition returns null for a position not laid out, so a grid
        // that isn't drawn yet fails here with a NullPointerException.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle(3);
        assertEquals(R.id.obritraStudentHubFragment, AppTest.destination(activity));
        return activity;
    }

    @Test
    public void theHubOpensOnTheKardex() {
        Activity activity = hub();
        assertTrue(AppRun.shows(activity, "ALGEBRA") && AppRun.shows(activity, "PROGRAMACION BASICA"));
        assertTrue(AppRun.shows(activity, "100"));
        assertFalse(AppRun.shows(activity, activity.getString(R.string.records_retry)));
    }

    @Test
    public void theScheduleTabShowsTodaysClasses() {
        Activity activity = hub();
        AppRun.tapText(activity, "Horario");
        AppRun.settle(3);
        // The array is indexed by Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday 7; index 0
        // is unused and Sunday has no class. On a Tuesday (3) REDES must show, and on a Sunday
        // Salon 4201 must not.
        String[] byWeekday = {null, null, "BASES DE DATOS", "REDES", "FISICA I", "REDES", "BASES DE DATOS", "TALLER DE INGLES"};
        String today = byWeekday[Calendar.getInstance().get(Calendar.DAY_OF_WEEK)];
        assertTrue(today == null ? !AppRun.shows(activity, "Salon 4201") : AppRun.shows(activity, today));
    }

    @Test
    public void theScheduleJoinsAGroupsRowsAndSkipsDayZero() {
        FragmentActivity activity = (FragmentActivity) hub();
        AppRun.tapText(activity, "Horario");
        AppRun.settle(3);
        // get() throws if no ScheduleFragment is attached, failing the test before the list is
        // read.
        ScheduleFragment schedule = (ScheduleFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScheduleFragment).findFirst().get();
        List<ScheduleEntry> entries = schedule.scheduleItems;
        assertEquals(6, entries.size());
        // Monday's BASES DE DATOS runs from 07:00 to 08:40 as one entry, so the group's rows are
        // merged into one span, and no entry keeps day 0.
        ScheduleEntry monday = entries.get(0);
        assertEquals("BASES DE DATOS", monday.getLearningUnitName());
        assertEquals("07:00", monday.getStartHour());
        assertEquals("08:40", monday.getEndHour());
        assertTrue(entries.stream().allMatch(e -> e.getDay() != 0));
    }

    @Test
    public void theGradesTabShowsThePeriodsGrades() {
        Activity activity = hub();
        AppRun.tapText(activity, "Calificaciones");
        AppRun.settle(3);
        assertTrue(AppRun.shows(activity, "BASES DE DATOS") && AppRun.shows(activity, "92"));
        assertTrue(AppRun.shows(activity, "REDES"));
    }

    @Test
    public void anUnreachableServerLeavesTheKardexWithARetry() {
        Activity activity = AppTest.home();
        // With the server stopped every request fails, so the kardex shows the no-information text
        // with the retry button.
        server.stop();
        RecyclerView grid = activity.findViewById(R.id.rv_main_options);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle(3);
        assertTrue(AppRun.shows(activity, activity.getString(R.string.records_no_information)));
        assertTrue(AppRun.shows(activity, activity.getString(R.string.records_retry)));
    }
}
