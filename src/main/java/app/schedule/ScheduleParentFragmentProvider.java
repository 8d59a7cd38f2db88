/*
 * Zero-argument function object that picks which fragment owns the schedule screen. If the primary
 * user session is a student's, the answer is the schedule fragment itself. Otherwise it is that
 * fragment's grandparent.
 */
package app.schedule;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import com.valritro.uanlapp.ui.main.obritra.ScheduleFragment;

import model2.UserSession;

public final class ScheduleParentFragmentProvider extends Lambda implements Function0 {
    public final ScheduleFragment scheduleFragment;

    @Override
    public Object invoke() {
        boolean isStudent;
        UserSession value = this.scheduleFragment.getUserDao().getPrimarySource();
        // A missing session counts as not a student, so it also takes the grandparent path.
        if (value != null && value.isStudent()) {
            isStudent = true;
        } else {
            isStudent = false;
        }
        // Students own the schedule fragment directly; otherwise its grandparent does
        Fragment owner = this.scheduleFragment;
        if (!isStudent) {
            // requireParentFragment throws IllegalStateException when a level has no parent, so
            // the non-student path needs the fragment nested two levels deep.
            owner = owner.requireParentFragment().requireParentFragment();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(owner, "requireParentFragment() \u2026 .requireParentFragment()");
        }
        return owner;
    }

    public ScheduleParentFragmentProvider(ScheduleFragment scheduleFragment) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.scheduleFragment = scheduleFragment;
    }
}
