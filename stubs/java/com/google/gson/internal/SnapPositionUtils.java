package com.google.gson.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Stand-in for the image-carousel library's snap helper utility (the library is not served here;
 * the app refers to it under this package, which is not Gson's).
 */
public final class SnapPositionUtils {
    private SnapPositionUtils() {
    }

    /** The adapter position of the view the helper snaps to, or -1 when there is none. */
    public static int getSnapPosition(SnapHelper snapHelper, RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null) {
            return -1;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        return snapView == null ? -1 : layoutManager.getPosition(snapView);
    }
}
