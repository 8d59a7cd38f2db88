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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rest of the course platform (home tile 2): a task's resources, deliveries by file and by
 * scan, deleting a delivery, task reminders, and the professor's unit, groups, teams and log book.
 */
public class PlatformJobsTest extends BackendTest {

    private static Intent next(Activity activity) {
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
        assertEquals(BookDetailActivity.class.getName(), book.getComponent().getClassName());
        AppRun.tapText(activity, "Lee el capitulo 3 antes de elaborar los diagramas.");
        Intent text = next(activity);
        assertEquals(TextDetailActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("Lee el capitulo 3 antes de elaborar los diagramas.", text.getStringExtra("CONTENT"));
        AppRun.tapText(activity, "Guia de diagramas");
        Intent file = next(activity);
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        assertEquals("https://files.platform.university.example/901.pdf", file.getDataString());
    }

    /** A team's task delivers the file as the team's file, then links it to the task for the team. */
    @Test
    public void aTeamsFileIsDeliveredForTheTeam() throws Exception {
        Activity activity = CoursePlatformTest.deliveryType(CoursePlatformTest.hub(), "Evidencia 2: Reporte en equipo");
        AppRun.tapText(activity, "Subir archivo");
        AppRun.settle(1);
        AppRun.pick(activity, report().getPath());
        AppRun.settle(3);
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("WebApi/Equipo/ActualizarEquipoArchivo")));
        assertTrue(server.requests.stream().anyMatch(r -> r.endsWith("WebApi/Tarea/VincularEntregaEquipo")));
        assertTrue(server.requests.stream().noneMatch(r -> r.endsWith("WebApi/Tarea/ActualizarEntregaDocumento")));
        assertTrue(AppRun.shows(activity, "Entrega realizada"));
        assertTrue(AppRun.shows(activity, "En Equipo"));
    }

    /** Two scanned pages make one PDF of two pages, delivered, then listed back on the task. */
    @Test
    public void aScanOfTwoPagesIsDeliveredAsOnePdf() throws Exception {
        Activity activity = CoursePlatformTest.deliveryType();
        AppRun.tapText(activity, "Escanear documento");
        AppRun.settle(2);
        for (String page : new String[]{"ic_launcher_foreground.png", "ic_menu_back.png"}) {
            activity.findViewById(R.id.fab).performClick();
            AppRun.scan(activity, "src/main/res/drawable-xhdpi/" + page);
            AppRun.settle(1);
        }
        assertTrue(AppRun.shows(activity, "Pág. 1 de 2"));
        AppRun.tapText(activity, "Siguiente");
        ((android.widget.TextView) activity.findViewById(R.id.input_name)).setText("Diagramas escaneados");
        AppRun.tapText(activity, "Listo");
        AppRun.settle(3);
        assertTrue(AppRun.shows(activity, "Diagramas escaneados.pdf"));
        MultiPageFragment screen = (MultiPageFragment) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.main_app_nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        String pdf = new String(Files.readAllBytes(screen.outputFile.toPath()), StandardCharsets.ISO_8859_1);
        assertEquals(2, pdf.split("/Type /Page /Parent", -1).length - 1);
        AppRun.tapText(activity, "Finalizar");
        AppRun.settle(3);
        assertEquals(R.id.taskDetailFragment2, AppTest.destination(activity));
        assertTrue(AppRun.shows(activity, ".pdf"));
    }

    private static File report() throws java.io.IOException {
        File report = File.createTempFile("reporte", ".txt");
        Files.write(report.toPath(), "Diagramas".getBytes(StandardCharsets.UTF_8));
        return report;
    }
}
