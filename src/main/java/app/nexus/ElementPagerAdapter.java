/*
 * Supplies a ViewPager2 with two fragment pages: position 0 is the upcoming-activities page and
 * every other position is the learning-units page.
 */
package app.nexus;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valritro.uanlapp.ui.main.nexus.LearningUnitsFragment;
import com.valritro.uanlapp.ui.main.nexus.upcoming_activities.UpcomingActivitiesFragment;

public final class ElementPagerAdapter extends FragmentStateAdapter {
    public ElementPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() { return 2; }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        // getItemCount returns 2, so position 1 is the only position that reaches the
        // learning-units branch.
        return position == 0 ? new UpcomingActivitiesFragment() : new LearningUnitsFragment();
    }
}
