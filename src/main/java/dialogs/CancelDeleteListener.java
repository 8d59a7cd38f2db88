package dialogs;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;

/**
 * Negative button of the "delete delivery" confirmation: keeps the delivery and puts the swiped
 * row back in the list.
 */
public final class CancelDeleteListener implements DialogInterface.OnClickListener {
    public final TaskDetailFragment fragment;

    public CancelDeleteListener(TaskDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RecyclerView.Adapter<?> adapter = fragment.binding.rvTaskDeliveries.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        dialog.cancel();
    }
}
