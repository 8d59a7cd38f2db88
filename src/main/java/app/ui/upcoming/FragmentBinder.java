/*
 * A contract for objects that receive an UpcomingActivitiesFragment through one binding call.
 */
package app.ui.upcoming;

import com.valritro.uanlapp.ui.main.nexus.upcoming_activities.UpcomingActivitiesFragment;

public interface FragmentBinder {
    void bindFragment(UpcomingActivitiesFragment upcomingActivitiesFragment);
}
