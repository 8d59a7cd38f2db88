/*
 * Runnable that makes one of three fragments' RecyclerView adapters rebind all of its rows. Each
 * constructor fixes an id of 0, 1 or 2 and keeps its fragment as the target. run switches on that
 * id, casts the target back to the matching fragment type and calls notifyDataSetChanged on that
 * fragment's adapter field.
 */
package ui.teacher.groups;

import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail.ObritraTeacherGroupStudentsFragment;
import com.valritro.uanlapp.ui.zaldarix.access_history.ZaldarixAccessHistoryFragment;
import com.valritro.uanlapp.ui.zaldarix.home.ZaldarixHomeFragment;

public final class AdapterNotifier implements Runnable {
    /**
     * Set only by a constructor together with a target of the matching type, so the casts in run
     * hold.
     */
    public final int id;
    public final Object target;

    public AdapterNotifier(ObritraTeacherGroupStudentsFragment obritraTeacherGroupStudentsFragment) {
        this.id = 0;
        this.target = obritraTeacherGroupStudentsFragment;
    }

    public AdapterNotifier(ZaldarixAccessHistoryFragment zaldarixAccessHistoryFragment) {
        this.id = 1;
        this.target = zaldarixAccessHistoryFragment;
    }

    public AdapterNotifier(ZaldarixHomeFragment zaldarixHomeFragment) {
        this.id = 2;
        this.target = zaldarixHomeFragment;
    }

    // Refreshes the list adapter of the fragment selected by id.
    @Override
    public final void run() {
        switch (id) {
            case 0: {
                ObritraTeacherGroupStudentsFragment fragment = (ObritraTeacherGroupStudentsFragment) target;
                RecyclerView.Adapter adapter = fragment.adapter;
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                ZaldarixAccessHistoryFragment fragment = (ZaldarixAccessHistoryFragment) target;
                RecyclerView.Adapter adapter = fragment.adapter;
                adapter.notifyDataSetChanged();
                return;
            }
            // Only id 2 reaches this branch, and here the home fragment's transports adapter is
            // the one refreshed.
            default: {
                ZaldarixHomeFragment fragment = (ZaldarixHomeFragment) target;
                RecyclerView.Adapter adapter = fragment.transportsAdapter;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
