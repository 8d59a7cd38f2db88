/*
 * Declares one hook that hands a ScheduleFragment to whatever implements it.
 */
package app.schedule;

import com.valritro.uanlapp.ui.main.obritra.ScheduleFragment;

public interface ScheduleSelectionCallback {
    void injectScheduleFragment(ScheduleFragment scheduleFragment);
}
