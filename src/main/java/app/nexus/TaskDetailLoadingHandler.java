/*
 * Observer for the main task detail loading flag. It drives the task detail shimmer and shows the
 * main layout only while not loading. It shows the task content list only when none of the three
 * loading views (task detail, resources and deliveries) is visible.
 */
package app.nexus;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;

import app.ui.ObritraHtmlUtils;
import app.ui.maintemp.ShimmerLoadingBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskDetailLoadingHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final TaskDetailFragment fragment;

    public TaskDetailLoadingHandler(TaskDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(@NonNull Boolean loading) {
        ShimmerLoadingBinder.setShimmerLoading(fragment.binding.taskDetailLoading, "binding.taskDetailLoading", loading, "it", fragment.binding.taskDetailLoading);
        ConstraintLayout mainLayout = fragment.binding.mainLayout;
        Intrinsics.checkNotNullExpressionValue(mainLayout, "binding.mainLayout");
        // The main layout follows this flag alone. With loading false it is shown even while
        // resources or deliveries are still loading.
        ObritraHtmlUtils.setViewVisible(mainLayout, !loading);
        // Visibility 0 is View.VISIBLE, so the content list appears only when all three shimmer
        // views are INVISIBLE or GONE.
        if (!(fragment.binding.taskDetailLoading.getVisibility() == 0) && !(fragment.binding.resourcesLoading.getVisibility() == 0) && !(fragment.binding.deliveriesLoading.getVisibility() == 0)) {
            RecyclerView taskContent = fragment.binding.rvTaskContent;
            Intrinsics.checkNotNullExpressionValue(taskContent, "binding.rvTaskContent");
            ObritraHtmlUtils.setViewVisible(taskContent, true);
        } else {
            RecyclerView taskContent = fragment.binding.rvTaskContent;
            Intrinsics.checkNotNullExpressionValue(taskContent, "binding.rvTaskContent");
            ObritraHtmlUtils.setViewVisible(taskContent, false);
        }

        return Unit.INSTANCE;
    }
}
