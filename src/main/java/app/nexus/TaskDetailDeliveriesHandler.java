/*
 * Observer for the deliveries loading flag of a task detail screen. It passes the flag to the
 * shimmer helper for the deliveries placeholder. It then shows the deliveries list only when none
 * of the three loading views (task detail, resources and deliveries) is VISIBLE, and hides the
 * list otherwise.
 */
package app.nexus;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;

import app.ui.ObritraHtmlUtils;
import app.ui.maintemp.ShimmerLoadingBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskDetailDeliveriesHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final TaskDetailFragment fragment;

    public TaskDetailDeliveriesHandler(TaskDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(@NonNull Boolean loading) {
        ShimmerLoadingBinder.setShimmerLoading(fragment.binding.deliveriesLoading, "binding.deliveriesLoading", loading, "it", fragment.binding.deliveriesLoading);
        // A visibility of 0 is View.VISIBLE, and INVISIBLE or GONE count as finished. For example,
        // deliveries finishing while resources still shows its shimmer leaves this list hidden.
        if (!(fragment.binding.taskDetailLoading.getVisibility() == 0) && !(fragment.binding.resourcesLoading.getVisibility() == 0) && !(fragment.binding.deliveriesLoading.getVisibility() == 0)) {
            RecyclerView taskDeliveries = fragment.binding.rvTaskDeliveries;
            Intrinsics.checkNotNullExpressionValue(taskDeliveries, "binding.rvTaskDeliveries");
            ObritraHtmlUtils.setViewVisible(taskDeliveries, true);
        } else {
            RecyclerView taskDeliveries = fragment.binding.rvTaskDeliveries;
            Intrinsics.checkNotNullExpressionValue(taskDeliveries, "binding.rvTaskDeliveries");
            ObritraHtmlUtils.setViewVisible(taskDeliveries, false);
        }

        return Unit.INSTANCE;
    }
}
