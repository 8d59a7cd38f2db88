package com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Titles the two tabs of the groups-and-teams pager, in the order of TeamsPagerAdapter: groups
 * first, then teams.
 */
public final class GroupsAndTeamsTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? "Grupos" : "Equipos");
    }
}
