// Stand-in for the document scanner library's camera screen (the scanner is not served here),
// under the obfuscated name the app's scan screen uses. There is no camera on this machine: the
// screen says so, and a page taken elsewhere (take) goes on to the image processing screen, as a
// picture taken would.
package xi;

import android.graphics.Bitmap;

import com.zynksoftware.documentscanner.ui.imageprocessing.ImageProcessingFragment;
import com.zynksoftware.documentscanner.ui.scan.InternalScanActivity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class h_2 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText("Camera not available");
        return text;
    }

    /** The page as taken: the scan activity holds it and shows it on the image processing screen. */
    public void take(Bitmap page) {
        InternalScanActivity activity = (InternalScanActivity) requireActivity();
        activity.k = page;
        activity.n = null;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(com.valritro.uanlapp.R.id.zdcContent, new ImageProcessingFragment(), ImageProcessingFragment.k)
                .addToBackStack(ImageProcessingFragment.k)
                .commit();
    }
}
