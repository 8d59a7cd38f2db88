/*
 * Handles a tap on a study-plan row. A tap that falls inside the owner adapter's debounce window
 * is ignored. Otherwise the row's flag icon is shown, the adapter is asked to rebind the
 * previously selected row, this row is recorded as selected, and its item goes to the owner's
 * click listener. The owner's createdAt field serves as the time of the last accepted tap and is
 * shared by every row's listener.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import academic.StudyPlan;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.StudentEnrollmentCellBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FlagClickListener implements View.OnClickListener {
    public final StudyPlanAdapter owner;
    public final StudentEnrollmentCellBinding binding;
    public final int position;

    public final StudyPlan item;

    public FlagClickListener(StudyPlanAdapter owner, StudentEnrollmentCellBinding binding, int position, StudyPlan item) {
        this.owner = owner;
        this.binding = binding;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        StudyPlanAdapter owner = this.owner;
        StudentEnrollmentCellBinding binding = this.binding;
        int position = this.position;
        StudyPlan item = this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(item, "$item");
        long currentTimeMillis = System.currentTimeMillis();
        long now = currentTimeMillis;
        // A tap passes only when at least debounceMillis have passed since createdAt. For example,
        // with a window of 500 ms, a tap 300 ms after the last accepted one is dropped and a tap
        // 600 ms after it passes.
        if (now - owner.createdAt >= owner.debounceMillis) {
            owner.createdAt = now;
            ImageView flag = binding.flag;
            Intrinsics.checkNotNullExpressionValue(flag, "binding.flag");
            ObritraHtmlUtils.setViewVisible(flag, true);
            // Refresh the previously selected row before moving the selection here
            int prevPos = owner.selectedPosition;
            if (prevPos != position) {
                owner.adapter.notifyItemRangeChanged(prevPos, 1, null);
                owner.selectedPosition = position;
            }
            owner.listener.onItemClick(item);
        }
    }
}
