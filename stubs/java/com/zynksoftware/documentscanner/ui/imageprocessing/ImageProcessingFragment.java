// Stand-in for the document scanner library's image processing screen (the scanner is not served
// here): the members that the app's rotate, grayscale, compress and back handlers use, and a plain
// screen of the page taken with the library's four buttons, wired to those handlers.
package com.zynksoftware.documentscanner.ui.imageprocessing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zynksoftware.documentscanner.ui.scan.InternalScanActivity;

public class ImageProcessingFragment extends Fragment {
    /** Log tag. */
    public static final String k = "ImageProcessingFragment";

    /** True while the filtered page (InternalScanActivity.n) is the one shown. */
    public boolean d;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout screen = new LinearLayout(inflater.getContext());
        screen.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(inflater.getContext());
        preview.setId(com.valritro.uanlapp.R.id.imagePreview);
        preview.setImageBitmap(z().k);
        screen.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.addView(button("Cerrar", new app.scan.imageprocessing.PopBackStackClickListener(this)));
        buttons.addView(button("Girar", new app.scan.imageprocessing.RotateClickListener(this)));
        buttons.addView(button("Filtro", new app.scan.imageprocessing.GrayscaleClickListener(this)));
        buttons.addView(button("Confirmar", new app.scan.imageprocessing.CompressClickListener(this)));
        screen.addView(buttons);
        return screen;
    }

    private Button button(String word, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(word);
        button.setOnClickListener(listener);
        return button;
    }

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
