/*
 * Handles clicks from the schedule item dialog and picks its behaviour from the action code given
 * at construction. Code 1 dismisses the dialog, records a click event and, when the dialog has a
 * view model, starts loading the class list for the dialog's schedule entry. Every other code only
 * dismisses.
 */
package app.ui.dialog;

import android.view.View;

import academic.ScheduleEntry;

import androidx.lifecycle.ViewModelKt;

import app.schedule.ScheduleStudentsJob;

import app.ui.AnalyticsTracker;

import com.valritro.uanlapp.ui.main.obritra.ObritraTeacherHubViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScheduleItemClickListener implements View.OnClickListener {
    public final int action;
    public final ScheduleItemDialog dialog;
    
    public ScheduleItemClickListener(ScheduleItemDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                ScheduleItemDialog dialog = this.dialog;
                dialog.dismiss();
                AnalyticsTracker.trackWithDefaults(new AnalyticsTracker(), "click", "acceso-directo-listado-de-clase", null, null, 12);
                // The view model is optional, so the load is skipped when the dialog was built
                // without one, while the analytics event is still sent.
                ObritraTeacherHubViewModel model = dialog.viewModel;
                if (model != null) {
                    // The job runs in the view model's scope, so it keeps running after the
                    // dismissal above and is cancelled only when the view model is cleared.
                    ScheduleEntry schedule = dialog.item.schedule;
                    // Load the class list for this schedule in the view model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new ScheduleStudentsJob(model, schedule, null));
                }
                return;
            }
            default: {
                this.dialog.dismiss();
                return;
            }
        }
    }
}
