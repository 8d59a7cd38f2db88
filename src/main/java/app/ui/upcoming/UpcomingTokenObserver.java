/*
 * Waits for a Result and, on Success or Failure, asks the fragment's view model to load upcoming
 * activities with the token captured at construction; any other Result is ignored.
 */
package app.ui.upcoming;

import com.valritro.uanlapp.ui.main.nexus.upcoming_activities.UpcomingActivitiesFragment;

import app.api.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpcomingTokenObserver extends Lambda implements Function1 {

    public final UpcomingActivitiesFragment fragment;
    public final String $token;

    public UpcomingTokenObserver(UpcomingActivitiesFragment upcomingactivitiesfragment, String str) {
        super(1);
        this.fragment = upcomingactivitiesfragment;
        this.$token = str;
    }

    @Override
    public Object invoke(Object o) {
        Result result = (Result) o;
        if (result instanceof Result.Success || result instanceof Result.Failure) {
            // String.valueOf turns a null $token into the text "null" instead of throwing.
            UpcomingActivitiesFragment.viewModelOf(this.fragment).loadUpcoming(String.valueOf(this.$token));
        }
        return Unit.INSTANCE;
    }
}
