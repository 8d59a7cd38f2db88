package dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The security-check dialog as the fragment component names it: its injection fetches the
 * SecurityHelper and keeps nothing; no screen of the app opens it.
 */
public class SecurityCheckDialog extends DialogFragment {
}
