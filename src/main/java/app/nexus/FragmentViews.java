package app.nexus;

import android.view.View;

import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;

/**
 * Looks views up through the host activity. requireActivity throws once the fragment is detached.
 */
public final class FragmentViews {
    // str describes the looked-up view expression for callers; it is not used here
    public static View findView(TaskDetailFragment taskDetailFragment, int i, String str) {
        View findViewById = taskDetailFragment.requireActivity().findViewById(i);
        return findViewById;
    }
}
