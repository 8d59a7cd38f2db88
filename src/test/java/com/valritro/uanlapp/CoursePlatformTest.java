/*
 * Walks the course-platform screens from the home grid against the test backend, for a student and
 * for a professor. hub(), unit() and deliveryType() are chained entry points: each starts from a
 * fresh sign-in and returns the activity at a known screen. deliveryType is also open to other
 * tests that pass their own activity and task. Tests tap shown texts through AppRun, settle, then
 * check the destination id, shown texts, loaded images or the server's recorded request paths.
 */
package com.valritro.uanlapp;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course platform from its home tile: the student hub's pages, a learning unit, a task. */
public class CoursePlatformTest extends BackendTest {

    /** Signs the student in and opens the course-platform tile: the hub, on its upcoming page. */
    static Activity hub() {
        Activity activity = AppTest.home();
        // The tile is tapped by the text "option_logo#2", not by grid position as the catalogue
        // test does.
        AppRun.tapText(activity, "option_logo#2");
        AppRun.settle(3);
        return activity;
    }

    private static Activity unit() {
        Activity activity = hub();
        AppRun.tapText(activity, "Unidades de aprendizaje");
        AppRun.settle(2);
        AppRun.tapText(activity, "PROGRAMACION ESTRUCTURADA");
        AppRun.settle(3);
        return activity;
    }

    /** The upcoming task opened from the hub, its delivery pickers up to the type. */
    static Activity deliveryType() {
        return deliveryType(hub(), "Evidencia 1: Diagramas de flujo");
    }

    /** A task of the hub's upcoming page opened, its delivery pickers up to the type. */
    static Activity deliveryType(Activity activity, String task) {
        // The task must be one listed on the hub's upcoming page, since it is tapped by its shown
        // title.
        AppRun.tapText(activity, task);
        AppRun.settle(3);
        AppRun.tapText(activity, "Entregar");
        // No settle comes between the two taps, so "Entrega" has to be tappable as soon as
        // "Entregar" has been tapped.
        AppRun.tapText(activity, "Entrega");
        AppRun.settle(1);
        return activity;
    }

    @Test
    public void aUnitWithACommitmentToAcceptOpensOnceItIsAccepted() {
        Activity activity = hub();
        AppRun.tapText(activity, "Unidades de aprendizaje");
        AppRun.settle(2);
        AppRun.tapText(activity, "BASES DE DATOS");
        AppRun.settle(2);
        assertTrue(AppRun.shows(activity, "Me comprometo a respetar el reglamento del laboratorio."));
        AppRun.tapText(activity, "Aceptar compromisos");
        AppRun.settle(3);
        // The server's log proves the accept call went out, not only that the screen moved on.
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("WebApi/Curso/AceptarCompromiso")));
        // Once accepted, the unit opens on the same detail destination as a unit without
        // commitments.
        assertEquals(R.id.learningUnitDetailFragment2, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "Etapa 1: Modelo relacional"));
    }

    /** Signs the professor in and opens the course-platform tile: the professor's hub. */
    static Activity professorHub() {
        Activity activity = AppTest.professorHome();
        AppRun.tapText(activity, "option_logo#2");
        AppRun.settle(3);
        return activity;
    }

    @Test
    public void theProfessorsHubListsTheCoursesTaughtAndOpensTheTeachersUnitDetail() {
        Activity activity = professorHub();
        assertEquals(R.id.nexus_teacher_hub_fragment, AppTest.destination(activity));
        AppRun.tapText(activity, "PROGRAMACION ESTRUCTURADA");
        AppRun.settle(2);
        assertEquals(R.id.teacher_learning_unit_detail, AppTest.destination(activity));
        // A non-null drawable means the unit's image was set on iv_learning_unit.
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_learning_unit)).getDrawable());
    }

    @Test
    public void aDeliveryByFileAsksForADocument() {
        Activity activity = deliveryType();
        AppRun.tapText(activity, "Subir archivo");
        AppRun.settle(1);
        // The document picker is started for a result. Taking it from Robolectric's queue lets its
        // action be checked without a real picker.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picker is a separate activity, so the navigation stays on the task detail.
        assertEquals(R.id.taskDetailFragment2, AppTest.destination(activity));
    }

    @Test
    public void aDeliveryByScanOpensTheMultiPageScreen() {
        Activity activity = deliveryType();
        AppRun.tapText(activity, "Escanear documento");
        AppRun.settle(2);
        assertEquals(R.id.multiPageFragment, AppTest.destination(activity));
    }

    @Test
    public void theHubListsTheUpcomingTasksOfAllCourses() {
        Activity activity = hub();
        // No tap follows the hub: the query for tasks is made just by opening it.
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("WebApi/Tarea/ConsultarTareas")));
        assertTrue(AppRun.shows(activity, "Evidencia 1: Diagramas de flujo"));
        assertTrue(AppRun.shows(activity, "PROGRAMACION ESTRUCTURADA"));
    }

    @Test
    public void aLearningUnitOpensWithItsPhasesAndEvidences() {
        Activity activity = unit();
        assertEquals(R.id.learningUnitDetailFragment2, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "Etapa 1: Fundamentos"));
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_learning_unit)).getDrawable());
        assertTrue(AppRun.shows(activity, "Evidencia 1: Diagramas de flujo"));
    }

    @Test
    public void anEvidenceOpensItsDetailWithResourcesAndDeliveries() {
        Activity activity = unit();
        AppRun.tapText(activity, "Evidencia 1: Diagramas de flujo");
        AppRun.settle(3);
        assertEquals(R.id.taskDetailFragment2, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, "10.0 pts"));
        AppRun.tapText(activity, "Recursos");
        AppRun.settle(2);
        assertTrue(AppRun.shows(activity, "Guia de diagramas"));
        assertTrue(AppRun.shows(activity, "Fundamentos de programacion"));
        AppRun.tapText(activity, "Entregas");
        AppRun.settle(2);
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("WebApi/Tarea/ConsultarEntregas")));
        // After the deliveries tab loads, the generic error text must not appear.
        assertTrue(!AppRun.shows(activity, "Error desconocido"));
    }
}
