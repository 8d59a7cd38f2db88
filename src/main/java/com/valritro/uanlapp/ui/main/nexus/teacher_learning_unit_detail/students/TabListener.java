/*
 * Tab selection listener whose three callbacks are all empty, so registering it leaves tab
 * behaviour unchanged.
 */
package com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students;

import com.google.android.material.tabs.TabLayout;

public final class TabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
