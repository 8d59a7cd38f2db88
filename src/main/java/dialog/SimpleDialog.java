package dialog;

import androidx.fragment.app.DialogFragment;

/**
 * A plain dialog that the fragment component can inject (it takes nothing); no screen of the app
 * opens it.
 */
public class SimpleDialog extends DialogFragment {
}
