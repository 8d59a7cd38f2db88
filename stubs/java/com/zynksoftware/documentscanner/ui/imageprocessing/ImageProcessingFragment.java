// Stand-in for the document scanner library's image processing screen (the scanner is not served
// here): the members that the app's rotate, grayscale, compress and back handlers use.
package com.zynksoftware.documentscanner.ui.imageprocessing;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zynksoftware.documentscanner.ui.scan.InternalScanActivity;

public class ImageProcessingFragment extends Fragment {
    /** Log tag. */
    public static final String k = "ImageProcessingFragment";

    /** True while the filtered page (InternalScanActivity.n) is the one shown. */
    public boolean d;

    /** The scan activity that holds the page. */
    public final InternalScanActivity z() {
        return (InternalScanActivity) requireActivity();
    }

    /** Hides the progress view once the work ends. */
    public final void w() {
        setProgressVisible(false);
    }

    /** Shows the progress view while the page is being worked on. */
    public final void x() {
        setProgressVisible(true);
    }

    /** A view of this screen by id, or null. */
    public View y(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    private void setProgressVisible(boolean visible) {
        View progress = z().findViewById(com.valritro.uanlapp.R.id.zdcProgressView);
        if (progress != null) {
            progress.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
