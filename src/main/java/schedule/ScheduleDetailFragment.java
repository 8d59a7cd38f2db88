package schedule;

import androidx.fragment.app.Fragment;

import app.remoteconfig.UserRepository;
import app.ui.AnalyticsTracker;
import app.ui.SecurityHelper;
import app.ui.SnackbarHelper;

/**
 * The schedule-detail screen as the fragment component names it: only the fields its injection
 * sets. No destination of the navigation graph opens it.
 */
public class ScheduleDetailFragment extends Fragment {
  public SnackbarHelper preferencesHelper;
  public SecurityHelper securityHelper;
  public AnalyticsTracker analyticsTracker;
  public UserRepository preferencesRepository;
}
