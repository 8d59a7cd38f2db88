// Stand-in for the document scanner library's camera screen (the scanner is not served here),
// under the obfuscated name the app's scan screen uses. There is no camera on this machine: the
// screen says so.
package xi;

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
}
