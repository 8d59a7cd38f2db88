package ui.layout;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u_2;
import androidx.recyclerview.widget.x_2;
import androidx.recyclerview.widget.z_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks which child to settle on and how far to move it. Attaching fails unless the layout
 * manager's g() is true.
 */
public final class CenterSnapHelper extends u_2 {
    public z_2 orientationHelper;

    @Override
    public View d(RecyclerView.m_2 layoutManager) {
        View snapView;
        // The helper is built from the first layout manager passed in and then kept. Later calls
        // reuse it even if given another manager.
        if (this.orientationHelper == null) {
            this.orientationHelper = new x_2(layoutManager);
        }
        z_2 helper = this.orientationHelper;
        View view = null;
        if (!(helper == null || layoutManager.z() == 0)) {
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int firstPosition = linearLayoutManager.Y0();
                int lastPosition = linearLayoutManager.Z0();
                boolean atEnd = lastPosition == linearLayoutManager.K() - 1;
                // For a LinearLayoutManager, null is returned when firstPosition is -1 or
                // lastPosition is the final item, K() - 1.
                if (firstPosition != -1 && !atEnd) {
                    View firstView = linearLayoutManager.u(firstPosition);
                    // The next position replaces firstView when b(firstView) is below half of
                    // c(firstView) or is not positive.
                    if (helper.b(firstView) < helper.c(firstView) / 2 || helper.b(firstView) <= 0) {
                        snapView = lastPosition != linearLayoutManager.K() - 1 ? linearLayoutManager.u(firstPosition + 1) : null;
                    } else {
                        snapView = firstView;
                    }
                    return snapView;
                }
            } else {
                view = super.d(layoutManager);
            }
        }
        return view;
    }

    @Override
    public void a(RecyclerView recyclerView) {
        try {
            RecyclerView.m_2 layoutManager;
            // A null RecyclerView or layout manager skips the check and goes straight to super.
            if (!(recyclerView == null || (layoutManager = recyclerView.getLayoutManager()) == null || layoutManager.g())) {
                throw new Exception("This only works with linear layout manager with horizontal scroll!");
            }
            super.a(recyclerView);
        } catch (Throwable thrown) {
            // The checked Exception leaves unwrapped, even though the method declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public int[] b(RecyclerView.m_2 layoutManager, View view) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(view, "targetView");
        int[] iArr = new int[2];
        if (this.orientationHelper == null) {
            this.orientationHelper = new x_2(layoutManager);
        }
        z_2 helper = this.orientationHelper;
        Intrinsics.checkNotNull(helper);
        // Only the first slot is set; the second stays 0.
        iArr[0] = helper.e(view) - helper.k();
        return iArr;
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
