/*
 * Reacts to a Boolean loading flag by binding the task-detail shimmer and showing the main layout
 * only while not loading. invoke reads fragment.binding again before each view access, and any
 * null read throws UninitializedPropertyAccessException. The task-content list ignores the flag
 * itself. It is shown only when neither resourcesLoading nor deliveriesLoading is visible, and
 * hidden otherwise.
 */
package app.nexus;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.HomeScreenBinding;
import app.ui.maintemp.ShimmerLoadingBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the loading shimmer of {@link TaskDetailFragment} and toggles the main
 * layout and the task content list around it.
 */
public final class TaskDetailLoadingObserver extends Lambda implements Function1 {
    /**
     * Source of the binding on every call; the binding has to be set whenever this callback can
     * fire.
     */
    public final TaskDetailFragment fragment;

    public TaskDetailLoadingObserver(TaskDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast is unchecked: a non-Boolean value throws ClassCastException, and a null value
        // fails at the latest at booleanValue below.
        Boolean bool = (Boolean) obj;
        HomeScreenBinding homeScreenBinding = this.fragment.binding;
        if (homeScreenBinding != null) {
            ShimmerFrameLayout shimmerFrameLayout = homeScreenBinding.taskDetailLoading;
            ShimmerLoadingBinder.bind(shimmerFrameLayout, "binding.taskDetailLoading", bool, "it", shimmerFrameLayout);
            HomeScreenBinding homeScreenBinding2 = this.fragment.binding;
            if (homeScreenBinding2 != null) {
                ConstraintLayout constraintLayout = homeScreenBinding2.mainLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.mainLayout");
                // Inverse of the flag: true (loading) hides the main layout, false shows it.
                ObritraHtmlUtils.setViewVisible(constraintLayout, !bool.booleanValue());
                HomeScreenBinding homeScreenBinding3 = this.fragment.binding;
                if (homeScreenBinding3 != null) {
                    View view = homeScreenBinding3.resourcesLoading;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.resourcesLoading");
                    // A visibility of 0 is View.VISIBLE, so INVISIBLE and GONE both count as not
                    // loading.
                    if (!(view.getVisibility() == 0)) {
                        HomeScreenBinding homeScreenBinding4 = this.fragment.binding;
                        if (homeScreenBinding4 != null) {
                            View view2 = homeScreenBinding4.deliveriesLoading;
                            Intrinsics.checkNotNullExpressionValue(view2, "binding.deliveriesLoading");
                            if (!(view2.getVisibility() == 0)) {
                                HomeScreenBinding homeScreenBinding5 = this.fragment.binding;
                                if (homeScreenBinding5 != null) {
                                    RecyclerView recyclerView = homeScreenBinding5.rvTaskContent;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvTaskContent");
                                    // Example: resourcesLoading GONE and deliveriesLoading
                                    // INVISIBLE lead here and show the list. If either one were
                                    // VISIBLE, control would reach the hide branch below.
                                    ObritraHtmlUtils.setViewVisible(recyclerView, true);
                                    return Unit.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Reached when either sibling loader is visible; the list stays hidden until
                    // both have stopped.
                    HomeScreenBinding homeScreenBinding6 = this.fragment.binding;
                    if (homeScreenBinding6 != null) {
                        RecyclerView recyclerView2 = homeScreenBinding6.rvTaskContent;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvTaskContent");
                        ObritraHtmlUtils.setViewVisible(recyclerView2, false);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each null-binding path throws inside throwUninitializedPropertyAccessException, so the
        // trailing throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
