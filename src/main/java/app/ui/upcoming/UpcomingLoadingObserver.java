/*
 * Observes a Boolean loading flag for UpcomingActivitiesFragment. The flag is passed to
 * ShimmerLoadingBinder.setShimmerLoading for the upcomingActivitiesLoading view, and mainLayout's
 * visibility is set to its opposite.
 */
package app.ui.upcoming;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.main.nexus.upcoming_activities.UpcomingActivitiesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.maintemp.ShimmerLoadingBinder;
import app.ui.ObritraHtmlUtils;

public final class UpcomingLoadingObserver extends Lambda implements Function1 {

    public final UpcomingActivitiesFragment fragment;

    public UpcomingLoadingObserver(UpcomingActivitiesFragment upcomingactivitiesfragment) {
        super(1);
        this.fragment = upcomingactivitiesfragment;
    }

    @Override
    public Object invoke(Object o) {
        Boolean it = (Boolean) o;
        ShimmerFrameLayout upcomingActivitiesLoading = (ShimmerFrameLayout) this.fragment.getBinding().upcomingActivitiesLoading;
        ShimmerLoadingBinder.setShimmerLoading(upcomingActivitiesLoading, "binding.upcomingActivitiesLoading", it, "it", upcomingActivitiesLoading);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.getBinding().mainLayout;
        // mainLayout is visible only while the flag is false, so for example true leaves it hidden
        // while the shimmer view gets true.
        ObritraHtmlUtils.setViewVisible(constraintLayout, !it);
        return Unit.INSTANCE;
    }
}
