/*
 * Robolectric tests of the course platform's remaining flows, run against BackendTest's server,
 * whose recorded request lines prove each call made. Tests reach their starting screens through
 * CoursePlatformTest helpers and tap by text with AppRun. Started activities are read from the
 * shadow's queue through next(), which takes one intent per call, so each resource tap is checked
 * against its own intent. Deliveries come from a temporary text file made by report(), or from
 * scanned pages fed through scan(), which runs the scanner activity and passes its result back to
 * the screen that asked. Reminder checks compare alarm trigger times against at(), built in the
 * default time zone.
 */
package com.valritro.uanlapp;

import android.app.Activity;
import android.content.Intent;

import com.valritro.uanlapp.ui.main.details.BookDetailActivity;
import com.valritro.uanlapp.ui.main.details.TextDetailActivity;
import com.valritro.uanlapp.ui.main.nexus.MultiPageFragment;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rest of the course platform (home tile 2): a task's resources, deliveries by file and by
 * scan, deleting a delivery, task reminders, and the professor's unit, groups, teams and log book.
 */
public class PlatformJobsTest extends BackendTest {

    private static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent from the queue, so each call returns the
        // activity started after the previous call, or null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aTaskShowsItsInstructionsAndOpensEachResourceInItsOwnScreen() {
        Activity activity = CoursePlatformTest.hub();
        AppRun.tapText(activity, "Evidencia 1: Diagramas de flujo");
        AppRun.settle(3);
        assertTrue(AppRun.shows(activity, "Elabora los diagramas de flujo de los tres problemas."));
        AppRun.tapText(activity, "Recursos");
        AppRun.settle(2);
        AppRun.tapText(activity, "Fundamentos de programacion");
        Intent book = next(activity);
        // The book opens BookDetailActivity carrying a serialized BookContent under CONTENT, whose
        // year and edition are checked.
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        model2.BookContent content = (model2.BookContent) book.getSerializableExtra("CONTENT");
        assertEquals(2008, content.getYear());
        assertEquals("4a", content.getEdition());
        AppRun.tapText(activity, "Diagramas de flujo en la enseñanza");
        // The article goes to the same extra as an ArticleContent, with numbering, pages, place
        // and DOI.
        model2.ArticleContent article = (model2.ArticleContent) next(activity).getSerializableExtra("CONTENT");
        assertEquals("Vol. 12, num. 3", article.getNumbering());
        assertEquals("45-58", article.getPages());
        assertEquals("Monterrey", article.getPublicationPlace());
        assertEquals("10.1000/dfe.2019.12", article.getDoi());
        AppRun.tapText(activity, "Guia de pseudocodigo");
        assertEquals("10.1000/pseudo.2026.8", ((model2.WebContent) next(activity).getSerializableExtra("CONTENT")).getDoi());
        AppRun.tapText(activity, "Lee el capitulo 3 antes de elaborar los diagramas.");
        Intent text = next(activity);
        // A plain text resource opens TextDetailActivity with the text itself as a String under
        // CONTENT.
        assertEquals(TextDetailActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("Lee el capitulo 3 antes de elaborar los diagramas.", text.getStringExtra("CONTENT"));
        AppRun.tapText(activity, "Guia de diagramas");
        Intent file = next(activity);
        // A file resource leaves the app as an ACTION_VIEW of its URL.
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        assertEquals("https://files.platform.university.example/901.pdf", file.getDataString());
    }

    /** A file delivered is confirmed and listed; swiped away, "Cancelar" keeps it and "Si" deletes it. */
    @Test
    public void aFileDeliveredIsListedAndDeletedOnlyOnceConfirmed() throws Exception {
        Activity activity = CoursePlatformTest.deliveryType();
        AppRun.tapText(activity, "Subir archivo");
        AppRun.settle(1);
        AppRun.pickFile(activity, report().getPath());
        AppRun.settle(3);
        assertTrue(AppRun.shows(activity, "Entrega realizada"));
        assertTrue(AppRun.shows(activity, "Individual"));
        // A single student's file goes up through the individual delivery endpoint.
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("WebApi/Tarea/ActualizarEntregaDocumento")));
        AppRun.tapText(activity, "Ver entregas");
        AppRun.settle(3);
        assertTrue(AppRun.shows(activity, ".txt"));

        // Counted before the swipe: the cancel path must add no call to this endpoint and the
        // confirm path exactly one, so deleting uses the same endpoint.
        long sent = server.requests.stream().filter(r -> r.endsWith("WebApi/Tarea/ActualizarEntregaDocumento")).count();
        swipeFirstDelivery(activity);
        // The negative button is "Cancelar"; the delivery stays listed afterwards.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.settle(2);
        assertEquals(sent, server.requests.stream().filter(r -> r.endsWith("WebApi/Tarea/ActualizarEntregaDocumento")).count());
        assertTrue(AppRun.shows(activity, ".txt"));
        swipeFirstDelivery(activity);
        // The positive button is "Si", which sends the deletion.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(3);
        assertEquals(sent + 1, server.requests.stream().filter(r -> r.endsWith("WebApi/Tarea/ActualizarEntregaDocumento")).count());
        assertTrue(!AppRun.shows(activity, ".txt"));
    }

    /** Swipes the first row of the deliveries to the left, as the user does to delete it. */
    private static void swipeFirstDelivery(Activity activity) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv_task_deliveries);
        // The first child is the top visible row; false gives the leftward swipe.
        AppRun.swipe(list.getChildAt(0), false);
        AppRun.settle(1);
    }

    /**
     * Answers the screen's request to the document scanner as the scanner does: the scanner
     * started from that request, its camera (the stand-in has none) takes the image as the page,
     * "Confirmar" hands it back, and the result goes to the screen.
     */
    private static void scan(Activity activity, String image) {
        // Takes the start request that the button's click queued, so scan() must follow a click
        // that launched the scanner.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity scanner = org.robolectric.Robolectric.buildActivity(com.valritro.uanlapp.ui.AppScanActivity.class, request).setup().get();
        AppRun.settle(0);
        AppRun.take(scanner, image);
        AppRun.tapText(scanner, "Confirmar");
        // Settles 0.1 at a time, at most 50 times, until the scanner is finishing, then relays
        // whatever result code and intent it set.
        for (int i = 0; i < 50 && !scanner.isFinishing(); i++) {
            AppRun.settle(0.1);
        }
        // The original request is passed back so the screen matches the result to its own request.
        shadowOf(activity).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** The screen the main navigation shows. */
    private static androidx.fragment.app.Fragment current(Activity activity) {
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.main_app_nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A team's task delivers the file as the team's file, then links it to the task for the team. */
    @Test
    public void aTeamsFileIsDeliveredForTheTeam() throws Exception {
        Activity activity = CoursePlatformTest.deliveryType(CoursePlatformTest.hub(), "Evidencia 2: Reporte en equipo");
        AppRun.tapText(activity, "Subir archivo");
        AppRun.settle(1);
        AppRun.pickFile(activity, report().getPath());
        AppRun.settle(3);
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("WebApi/Equipo/ActualizarEquipoArchivo")));
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("WebApi/Tarea/VincularEntregaEquipo")));
        // A team task never uses the individual delivery endpoint.
        assertTrue(server.requests.stream().noneMatch(r -> r.endsWith("WebApi/Tarea/ActualizarEntregaDocumento")));
        assertTrue(AppRun.shows(activity, "Entrega realizada"));
        assertTrue(AppRun.shows(activity, "En Equipo"));
        activity.findViewById(R.id.toolbar_back).performClick();
        AppRun.settle(2);
        // Back returns to the task tabs with the third tab, index 2, selected, and the delivered
        // banner gone.
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        assertTrue(!AppRun.shows(activity, "Entrega realizada"));
    }

    /** Two scanned pages make one PDF of two pages, delivered, then listed back on the task. */
    @Test
    public void aScanOfTwoPagesIsDeliveredAsOnePdf() throws Exception {
        Activity activity = CoursePlatformTest.deliveryType();
        AppRun.tapText(activity, "Escanear documento");
        AppRun.settle(2);
        for (String page : new String[]{"ic_launcher_foreground.png", "ic_menu_back.png"}) {
            // Each page starts with the FAB, which launches the scanner that scan() then answers
            // with a drawable image.
            activity.findViewById(R.id.fab).performClick();
            scan(activity, "src/main/res/drawable-xhdpi/" + page);
            AppRun.settle(1);
        }
        // Both pages were added, so the counter reads 1 of 2.
        assertTrue(AppRun.shows(activity, "Pág. 1 de 2"));
        AppRun.tapText(activity, "Siguiente");
        // Organizar from the name step shows the page list without the name box over it.
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view))
                .setSelectedItemId(R.id.mi_scan_reorganize);
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.rv_imgs).getVisibility());
        assertNotEquals(android.view.View.VISIBLE, activity.findViewById(R.id.input_name_layout).getVisibility());
        AppRun.tapText(activity, "Siguiente");
        ((android.widget.TextView) activity.findViewById(R.id.input_name)).setText("Diagramas escaneados");
        AppRun.tapText(activity, "Listo");
        AppRun.settle(3);
        assertTrue(AppRun.shows(activity, "Diagramas escaneados.pdf"));
        MultiPageFragment screen = (MultiPageFragment) current(activity);
        // ISO-8859-1 maps each byte to one char, so the raw PDF can be searched as text.
        String pdf = new String(Files.readAllBytes(screen.outputFile.toPath()), StandardCharsets.ISO_8859_1);
        // Each page object carries "/Type /Page /Parent"; split with limit -1 yields matches + 1
        // pieces, so two pages give 3 pieces and 2 after subtracting 1.
        assertEquals(2, pdf.split("/Type /Page /Parent", -1).length - 1);
        AppRun.tapText(activity, "Finalizar");
        AppRun.settle(3);
        // Finishing returns to the task detail, which now lists the PDF.
        assertEquals(R.id.taskDetailFragment2, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, ".pdf"));
    }

    /**
     * The platform's reminders from the profile: switched on, the 30-minute reminder of each
     * upcoming task is set 30 minutes before its end and stored; a custom one (1 day 2 hours) is
     * set too; an alarm fires into MyNotification, which shows it.
     */
    @Test
    public void taskRemindersAreSetBeforeEachTasksEndAndFireAsNotifications() throws Exception {
        // The reminders need the platform's session: the student has opened the platform.
        Activity activity = CoursePlatformTest.hub();
        ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        // Back from the hub, then the profile icon and Nexus, lead to the reminders settings.
        AppRun.settle(2);
        activity.findViewById(R.id.vibEndIcon).performClick();
        AppRun.settle(2);
        AppRun.tapText(activity, "Nexus");
        AppRun.settle(2);
        activity.findViewById(R.id.notif).performClick();
        AppRun.settle(3);
        // Opening the reminders first asks for the tasks, whose end times set the alarm times.
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("WebApi/Tarea/ConsultarTareas")));
        activity.findViewById(R.id.notif_30m).performClick();
        AppRun.settle(1);
        android.app.AlarmManager alarms = activity.getSystemService(android.app.AlarmManager.class);
        java.util.List<org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        // With 30 minutes before the end, tasks ending at 23:59 on 1 and 15 September 2030 give
        // 23:29 triggers; at() takes a 1-based month.
        assertTrue(scheduled.stream().anyMatch(a -> a.getTriggerAtMs() == at(2030, 9, 1, 23, 29)));
        assertTrue(scheduled.stream().anyMatch(a -> a.getTriggerAtMs() == at(2030, 9, 15, 23, 29)));
        // Switched off again, the interval's reminders are cancelled.
        activity.findViewById(R.id.notif_30m).performClick();
        AppRun.settle(1);
        // Switching it off removes the alarm for 1 September at 23:29.
        assertTrue(shadowOf(alarms).getScheduledAlarms().stream().noneMatch(a -> a.getTriggerAtMs() == at(2030, 9, 1, 23, 29)));

        activity.findViewById(R.id.add_custon_notif_btn).performClick();
        AppRun.settle(1);
        app.ui.dialog.EventsFragment2 sheet = (app.ui.dialog.EventsFragment2) ((androidx.fragment.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("custom_nofig_dialog");
        // One day and two hours before the end: 23:59 on 1 September minus 26 hours gives 21:59 on
        // 31 August.
        sheet.getBinding().firstPicker.setValue(1);
        sheet.getBinding().secondPicker.setValue(2);
        sheet.getBinding().saveBtn.performClick();
        AppRun.settle(1);
        scheduled = shadowOf(alarms).getScheduledAlarms();
        assertTrue(scheduled.stream().anyMatch(a -> a.getTriggerAtMs() == at(2030, 8, 31, 21, 59)));

        // Sends the first scheduled alarm's PendingIntent directly, as the alarm firing would.
        scheduled.get(0).operation.send();
        AppRun.settle(1);
        android.app.NotificationManager notifications = activity.getSystemService(android.app.NotificationManager.class);
        assertTrue(!shadowOf(notifications).getAllNotifications().isEmpty());
    }

    private static long at(int year, int month, int day, int hour, int minute) {
        // Local date and time read in the JVM's default zone, then turned into epoch milliseconds,
        // the unit of the shadow's trigger times.
        return java.time.LocalDateTime.of(year, month, day, hour, minute).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The professor's unit shows its two ways on; the first lists its groups and teams with each student's commitment. */
    @Test
    public void theProfessorsUnitLeadsToItsGroupsAndTeams() {
        Activity activity = CoursePlatformTest.professorHub();
        AppRun.tapText(activity, "PROGRAMACION ESTRUCTURADA");
        AppRun.settle(2);
        // The unit shows its entry for the log book alongside the students entry.
        assertTrue(AppRun.shows(activity, "Bit\u00e1cora"));
        AppRun.tapText(activity, "Estudiantes y equipos");
        AppRun.settle(3);
        assertEquals(R.id.teacherLearningUnitStudentsAndTeamsContainerFragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "041"));
        assertTrue(AppRun.shows(activity, "MARIA FERNANDA CANTU DE LEON"));
        // Counted before pulling to refresh, so the refresh must add exactly one groups request.
        long asked = server.requests.stream().filter(r -> r.endsWith("WebApi/Grupo/ConsultarGruposDeCurso")).count();
        AppRun.refresh(activity.findViewById(R.id.rv_groups));
        AppRun.settle(2);
        assertEquals(asked + 1, server.requests.stream().filter(r -> r.endsWith("WebApi/Grupo/ConsultarGruposDeCurso")).count());
        AppRun.tapText(activity, "Equipos");
        AppRun.settle(3);
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("WebApi/Equipo/ConsultarEquiposPorCurso")));
        assertTrue(AppRun.shows(activity, "Equipo 1"));
    }

    /** The professor's log book lists each student's last access; a student opens the events. */
    @Test
    public void theProfessorsLogBookOpensAStudentsEvents() {
        Activity activity = CoursePlatformTest.professorHub();
        AppRun.tapText(activity, "PROGRAMACION ESTRUCTURADA");
        AppRun.settle(2);
        AppRun.tapText(activity, "Bit\u00e1cora");
        AppRun.settle(3);
        // Opening the log book asks for each account's last event.
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("WebApi/Seguimiento/ConsultarUltimoEventoCuentas")));
        AppRun.tapText(activity, "LUIS ANGEL MARTINEZ REYES");
        AppRun.settle(3);
        assertEquals(R.id.teacher_learning_unit_log_book_events_fragment, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "Inicio de sesi\u00f3n"));
    }

    /**
     * A platform session that ends: the task detail's next call gets the expiry code, and the app
     * signs out of the middleware and returns to sign-in.
     */
    @Test
    public void anEndedPlatformSessionSignsOutToSignIn() {
        Activity activity = CoursePlatformTest.hub();
        AppRun.tapText(activity, "Evidencia 1: Diagramas de flujo");
        AppRun.settle(3);
        // From here the server answers platform calls with the expiry code, so the next request
        // made by "Recursos" gets it.
        server.expirePlatformSessions();
        AppRun.tapText(activity, "Recursos");
        AppRun.settle(4);
        // The request list is the failure message; the sign-out must be a POST whose path ends in
        // v1/logout.
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST ") && r.endsWith("v1/logout")));
        assertEquals(R.id.loginFragment, AppTest.destination(activity));
    }

    /** The platform's expiry codes (1001, 2011, 2004) end the session only as exceptions of type 2. */
    @Test
    public void onlyTheExpiryCodesOfTypeTwoEndThePlatformSession() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        for (int code : new int[]{1001, 2011, 2004}) {
            // Both the code and ExceptionType 2 are needed; the same code with type 1 does not
            // expire the session, and neither does 404 with type 2.
            assertTrue(gson.fromJson("{\"Code\":" + code + ",\"ExceptionType\":2,\"Message\":\"x\"}", nexus.dto.NexusErrorResponse.class).isSessionExpired());
            assertTrue(!gson.fromJson("{\"Code\":" + code + ",\"ExceptionType\":1,\"Message\":\"x\"}", nexus.dto.NexusErrorResponse.class).isSessionExpired());
        }
        assertTrue(!gson.fromJson("{\"Code\":404,\"ExceptionType\":2,\"Message\":\"x\"}", nexus.dto.NexusErrorResponse.class).isSessionExpired());
    }

    private static File report() throws java.io.IOException {
        // The .txt suffix is what the delivery list later shows; the content is the nine ASCII
        // bytes of "Diagramas".
        File report = File.createTempFile("reporte", ".txt");
        Files.write(report.toPath(), "Diagramas".getBytes(StandardCharsets.UTF_8));
        return report;
    }
}
