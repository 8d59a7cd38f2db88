/*
 * Exercises the catalogue screens through the running app against the test backend. Each test gets
 * the search form from form(), which opens home and taps the grid's third tile, then drives the
 * screens by clicks, typed text and back presses, calling AppRun.settle after each step before
 * reading anything. Checks compare the destination AppTest reports with navigation ids and look
 * for shown texts. Where the screen alone can't prove a result, they read the server's recorded
 * requests or the intent the activity started.
 */
package com.valritro.uanlapp;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The library catalogue from its home tile: search, paged results, detail, availability, loans and debts. */
public class CatalogueTest extends BackendTest {

    /** Home, then the catalogue tile: the search form with the server's search types. */
    private static Activity form() {
        Activity activity = AppTest.home();
        RecyclerView grid = activity.findViewById(R.id.rv_main_options);
        // Position 2 is the third tile. findViewHolderForAdapterPosition gives null for a position
        // that is not laid out, so this needs that tile on screen without scrolling.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.settle(2);
        // Failing here, rather than later, tells that the third tile did not lead to the catalogue
        // form.
        assertEquals(R.id.codiceFragment, AppTest.destination(activity));
        return activity;
    }

    /**
     * The type is written as plain text into search_type, so callers pass the label as shown, such
     * as "Título" or "Autor".
     */
    private static void search(Activity activity, String type, String keywords) {
        ((TextView) activity.findViewById(R.id.search_type)).setText(type);
        ((TextView) activity.findViewById(R.id.keywords)).setText(keywords);
        activity.findViewById(R.id.search_button).performClick();
        AppRun.settle(2);
    }

    @Test
    public void aSearchByTitleListsTheBooksPagesOnAtTheEndAndBackReturnsToTheForm() {
        Activity activity = form();
        search(activity, "Título", "programación");
        assertEquals(R.id.searchResultsFragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "Programación en Java"));
        RecyclerView results = activity.findViewById(R.id.rv_results);
        // Scrolling to the last row pages on: after settling, the count is 12.
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        AppRun.settle(2);
        // The message is the server's request log, so a wrong count shows which pages were asked
        // for.
        assertEquals(server.requests.toString(), 12, results.getAdapter().getItemCount());
        activity.onBackPressed();
        AppRun.settle(2);
        assertEquals(R.id.codiceFragment, AppTest.destination(activity));
        // Back lands on the form with the keywords still typed.
        assertTrue(AppRun.shows(activity, "programación"));
    }

    @Test
    public void aBookShowsItsRecordAndItsCopiesPerLibrary() {
        Activity activity = form();
        search(activity, "Autor", "deitel");
        AppRun.tapText(activity, "Programación en Java");
        AppRun.settle(2);
        assertEquals(R.id.searchResultDetailFragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "Programación orientada a objetos") && AppRun.shows(activity, "Deitel, Harvey"));
        // The records_retry text being absent shows the record came through without a failure.
        assertFalse(AppRun.shows(activity, activity.getString(R.string.records_retry)));
        activity.findViewById(R.id.availability_button).performClick();
        AppRun.settle(2);
        assertEquals(R.id.availabilityFragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "Biblioteca Central") && AppRun.shows(activity, "BF00011"));
        activity.onBackPressed();
        AppRun.settle(2);
        activity.findViewById(R.id.digital_button).performClick();
        // The digital button starts another activity. Robolectric's recorded intent is read right
        // after the click, and its data is the book's digital address.
        assertEquals("http://www.archive.university.example/ebooks/1",
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aSearchWithNoMatchesStaysOnTheForm() {
        Activity activity = form();
        search(activity, "Materia", "astronomía");
        // No matches keeps the form as the destination instead of opening results.
        assertEquals(R.id.codiceFragment, AppTest.destination(activity));
    }

    @Test
    public void theAccountShowsTheStudentsLoansAndDebts() {
        Activity activity = form();
        activity.findViewById(R.id.vibEndIcon).performClick();
        AppRun.settle(2);
        assertEquals(R.id.loansAndDebtsFragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "Ana Sofia Garza Lopez"));
        AppRun.tapText(activity, activity.getString(R.string.codice_loans));
        AppRun.settle(2);
        assertTrue(AppRun.shows(activity, "Vencido") && AppRun.shows(activity, "24/November/2026 20:00"));
        activity.findViewById(R.id.vibStartIcon).performClick();
        AppRun.settle(1);
        AppRun.tapText(activity, activity.getString(R.string.codice_debts));
        AppRun.settle(2);
        assertTrue(AppRun.shows(activity, "$ 45.00 MN"));
    }

    @Test
    public void anAccountWithAnExpiredRecordsSessionReturnsToSignIn() {
        Activity activity = form();
        // Expiry comes after the form is already shown, so it is the account button's requests
        // that meet it.
        server.expireRecordsSessions();
        activity.findViewById(R.id.vibEndIcon).performClick();
        AppTest.untilSignIn(activity, 25);
    }
}
