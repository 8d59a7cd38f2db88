/*
 * Shows one agenda item's schedule details in a bottom sheet and chooses the action button by the
 * user's role. inflateBinding checks each required child view and returns a
 * ScheduleItemDialogBinding. onViewCreated reads that binding back through getBinding(), fills in
 * the learning unit, time range, group and classroom, and wires the click handlers. Each handler
 * is a ScheduleItemClickListener carrying an action code: 0 for the dismiss area, 1 for a
 * professor's students-list button, and 2 for everyone else's close button. obritraUserRepository
 * has to be assigned before onViewCreated runs, because the role is read there.
 */
package app.ui.dialog;

import agenda.AgendaItemData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ScheduleItemDialogBinding;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.ViewIconButton;
import com.valritro.uanlapp.ui.main.obritra.ObritraTeacherHubViewModel;

import model2.UserSession;

import zaldarix.repository.DualSourceProvider;

/**
 * Modal bottom sheet that shows details of a single schedule (horario) item.
 *
 * <p>Role-aware rendering:
 * <ul>
 *   <li>For student sessions: shows the button that just closes the dialog.</li>
 *   <li>For professor (teacher) sessions: shows the students-list button, which
 *       launches {@link app.schedule.ScheduleStudentsJob} in the view model's scope.</li>
 * </ul>
 */
public final class ScheduleItemDialog
        extends BindingHiltFragmentSeven {

    /** The schedule item to display. */
    @NonNull
    public final AgendaItemData item;
    /**
     * View model used to load the class list; may be {@code null}.
     */
    @Nullable
    public final ObritraTeacherHubViewModel viewModel;
    /** Injected role-aware session resolver; checked to distinguish professor from student. */
    public DualSourceProvider obritraUserRepository;

    public ScheduleItemDialog(@NonNull AgendaItemData item,
                              @Nullable ObritraTeacherHubViewModel viewModel) {
        // item has to be non-null, since onViewCreated reads item.schedule without a check.
        this.item = item;
        // viewModel may be null, and in that case the students-list action only dismisses the
        // dialog and logs the click.
        this.viewModel = viewModel;
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialogTheme;
    }

    @NonNull
    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_item_dialog, container, false);
        // id tracks the lookup in progress so the exception below names the first missing view;
        // for example, with vib_close absent the message ends in vib_close's resource name.
        int id = R.id.btn;
        TextView btn = (TextView) ViewBindings.findChildViewById(view, R.id.btn);
        if (btn != null) {
            id = R.id.classroom;
            TextView classroom = (TextView) ViewBindings.findChildViewById(view, R.id.classroom);
            if (classroom != null) {
                id = R.id.classroom_label;
                TextView classroomLabel = (TextView) ViewBindings.findChildViewById(view, R.id.classroom_label);
                if (classroomLabel != null) {
                    id = R.id.group;
                    TextView group = (TextView) ViewBindings.findChildViewById(view, R.id.group);
                    if (group != null) {
                        id = R.id.group_label;
                        TextView groupLabel = (TextView) ViewBindings.findChildViewById(view, R.id.group_label);
                        if (groupLabel != null) {
                            id = R.id.learning_unit;
                            TextView learningUnit = (TextView) ViewBindings.findChildViewById(view, R.id.learning_unit);
                            if (learningUnit != null) {
                                id = R.id.schedule;
                                TextView schedule = (TextView) ViewBindings.findChildViewById(view, R.id.schedule);
                                if (schedule != null) {
                                    id = R.id.schedule_label;
                                    TextView scheduleLabel = (TextView) ViewBindings.findChildViewById(view, R.id.schedule_label);
                                    if (scheduleLabel != null) {
                                        id = R.id.vib_close;
                                        ViewIconButton vibClose = (ViewIconButton) ViewBindings.findChildViewById(view,
                                                R.id.vib_close);
                                        if (vibClose != null) {
                                            // All nine looked-up children were found; the root is
                                            // cast to ScrollView, so the layout root has to be
                                            // one.
                                            return new ScheduleItemDialogBinding((ScrollView) view, btn, classroom,
                                                    classroomLabel, group, groupLabel, learningUnit, schedule,
                                                    scheduleLabel, vibClose);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, and the remaining lookups are skipped.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Start and end hours are joined by a spaced hyphen, so 07:00 and 07:50 give "07:00 -
        // 07:50".
        final String scheduleText = this.item.schedule.getStartHour() + " - " + this.item.schedule.getEndHour();
        ((ScheduleItemDialogBinding) this.getBinding()).learningUnit.setText(this.item.schedule.getLearningUnitName());
        ((ScheduleItemDialogBinding) this.getBinding()).schedule.setText(scheduleText);
        ((ScheduleItemDialogBinding) this.getBinding()).group.setText(this.item.schedule.getGroup());
        ((ScheduleItemDialogBinding) this.getBinding()).classroom.setText(this.item.schedule.getClassroom());
        // The dismiss area gets action 0, which only closes the dialog, whatever the user's role.
        final LinearLayout dismissLayout = ((ScheduleItemDialogBinding) this.getBinding()).dismissLayout;
        dismissLayout.setOnClickListener((android.view.View.OnClickListener) new ScheduleItemClickListener(this, 0));

        /** Role discriminant: professors/teachers see the student-list button. */
        final UserSession primarySource = this.obritraUserRepository.getPrimarySource();
        // obritraUserRepository must be set before this point, or the call above throws
        // NullPointerException. A null session counts as a student.
        final boolean profesorOrTeacher = primarySource != null && primarySource.isProfessor();

        // The same button gets a role-specific label and action code; action 2 falls into the
        // listener's default branch, which dismisses the dialog.
        final TextView btn = ((ScheduleItemDialogBinding) this.getBinding()).btn;
        if (profesorOrTeacher) {
            /** Professor view: the button opens the class list. */
            btn.setText((CharSequence) this.getString(R.string.students_list));
            ((ScheduleItemDialogBinding) this.getBinding()).btn.setOnClickListener((android.view.View.OnClickListener) new ScheduleItemClickListener(this, 1));
        } else {
            /** Student view: simply closes the dialog. */
            btn.setText((CharSequence) this.getString(R.string.close_label));
            ((ScheduleItemDialogBinding) this.getBinding()).btn.setOnClickListener((android.view.View.OnClickListener) new ScheduleItemClickListener(this, 2));
        }
    }
}
