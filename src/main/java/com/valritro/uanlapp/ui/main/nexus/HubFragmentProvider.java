/*
 * Returns the fragment given at construction; NexusStudentHubFragment passes itself, making this
 * the start of the chain that resolves its ViewModel's owner.
 */
package com.valritro.uanlapp.ui.main.nexus;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HubFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public HubFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
