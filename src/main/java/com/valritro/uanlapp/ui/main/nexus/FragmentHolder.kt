/*
 * Wraps one fragment as a function that returns that same instance.
 */
package com.valritro.uanlapp.ui.main.nexus

import androidx.fragment.app.Fragment

class FragmentHolder(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
