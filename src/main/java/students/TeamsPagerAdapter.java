/*
 * Supplies a ViewPager2 with two pages, a GroupsFragment first and a TeamsFragment second. Each
 * page is created fresh, with its own bundle carrying the same learningUnitId.
 */
package students;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.GroupsFragment;
import com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students.TeamsFragment;

public final class TeamsPagerAdapter extends FragmentStateAdapter {
    public final int learningUnitId;

    public TeamsPagerAdapter(int learningUnitId, Fragment fragment) {
        super(fragment);
        this.learningUnitId = learningUnitId;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A fixed count; createFragment maps position 0 to groups and every other position to
        // teams.
        return 2;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        Fragment teamsFragment;
        Bundle bundle = new Bundle();
        bundle.putInt("learningUnitId", this.learningUnitId);
        // Position 0 gives groups; 1, or any other value, gives teams.
        if (position == 0) {
            teamsFragment = new GroupsFragment();
        } else {
            teamsFragment = new TeamsFragment();
        }
        teamsFragment.setArguments(bundle);
        return teamsFragment;
    }
}
