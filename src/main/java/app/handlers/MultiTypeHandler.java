package app.handlers;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.agendacalendarview.AgendaCalendarView;
import com.valritro.uanlapp.ui.main.nexus.NexusStudentHubFragment;
import com.valritro.uanlapp.ui.main.obritra.ObritraStudentHubFragment;

import app.calendar.CalendarListener;
import app.dispatch.DateTracker;
import rx.functions.Action1;

/**
 * One handler type for three owners; the constructor used sets kind. Kinds 0 and 1 are the bottom
 * navigation of the records hub (swaps its tab fragment) and of the course platform hub (turns its
 * pager); kind 2 receives the agenda's dispatcher events and hands a tapped day to the agenda's
 * callbacks.
 */
public final class MultiTypeHandler implements NavigationBarView.OnItemSelectedListener, Action1<Object> {
    public final int kind;
    public final Object target;

    public MultiTypeHandler(ObritraStudentHubFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public MultiTypeHandler(NexusStudentHubFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public MultiTypeHandler(AgendaCalendarView agendaCalendarView) {
        this.kind = 2;
        this.target = agendaCalendarView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (kind == 0) {
            ObritraStudentHubFragment fragment = (ObritraStudentHubFragment) target;
            if (id == R.id.obritra_schedule_tab) {
                fragment.showFragment((Fragment) fragment.scheduleTab.getValue());
            } else if (id == R.id.obritra_grades_tab) {
                fragment.showFragment((Fragment) fragment.auxTab.getValue());
            } else if (id == R.id.obritra_kardex_tab) {
                fragment.showFragment((Fragment) fragment.hubTab.getValue());
            } else {
                return false;
            }
            return true;
        }
        if (kind == 1) {
            ViewPager2 pager = (ViewPager2) ((NexusStudentHubFragment) target).getBinding().toolbarView;
            // Page 0 holds the upcoming activities and page 1 the learning units, as the pager's
            // page callback checks them.
            if (id == R.id.upcoming_activities_fragment) {
                pager.setCurrentItem(0);
            } else if (id == R.id.learning_units_fragment) {
                pager.setCurrentItem(1);
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * A day tapped in the week strip: the agenda's callbacks get the day and its calendar.
     */
    @Override
    public void call(Object event) {
        if (kind == 2 && event instanceof DateTracker) {
            CalendarListener callbacks = ((AgendaCalendarView) target).getCallbacks();
            if (callbacks != null) {
                DateTracker dayClicked = (DateTracker) event;
                callbacks.onDayChanged(dayClicked.calendar);
                callbacks.notifyEvent(dayClicked.dateSource);
            }
        }
    }
}
