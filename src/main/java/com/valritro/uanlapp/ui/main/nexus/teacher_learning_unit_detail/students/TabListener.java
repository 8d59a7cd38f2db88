package com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students;

import com.google.android.material.tabs.TabLayout;

/**
 * All three tab callbacks are empty, so registering this changes no tab behavior.
 */
public final class TabListener implements TabLayout.d_2 {
    @Override
    public void a(TabLayout.Tab tab) {
    }

    @Override
    public void b(TabLayout.Tab tab) {
    }

    @Override
    public void c(TabLayout.Tab tab) {
    }
}
