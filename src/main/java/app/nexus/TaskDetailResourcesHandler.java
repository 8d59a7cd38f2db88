/*
 * Observer for the resources loading flag of a task detail screen. It updates the resources
 * shimmer from the flag, then shows the resources list only when the task detail, resources and
 * deliveries loading views are all not visible.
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

public final class TaskDetailResourcesHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final TaskDetailFragment fragment;

    public TaskDetailResourcesHandler(TaskDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(@NonNull Boolean loading) {
        ShimmerLoadingBinder.setShimmerLoading(fragment.binding.resourcesLoading, "binding.resourcesLoading", loading, "it", fragment.binding.resourcesLoading);
        // Visibility 0 is View.VISIBLE. If task detail is still loading, this list stays hidden
        // even once resources have finished.
        if (!(fragment.binding.taskDetailLoading.getVisibility() == 0) && !(fragment.binding.resourcesLoading.getVisibility() == 0) && !(fragment.binding.deliveriesLoading.getVisibility() == 0)) {
            RecyclerView taskResources = fragment.binding.rvTaskResources;
            Intrinsics.checkNotNullExpressionValue(taskResources, "binding.rvTaskResources");
            ObritraHtmlUtils.setViewVisible(taskResources, true);
        } else {
            RecyclerView taskResources = fragment.binding.rvTaskResources;
            Intrinsics.checkNotNullExpressionValue(taskResources, "binding.rvTaskResources");
            ObritraHtmlUtils.setViewVisible(taskResources, false);
        }

        return Unit.INSTANCE;
    }
}
