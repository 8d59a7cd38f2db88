package com.valritro.uanlapp.ui.lockers.pick

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.valritro.uanlapp.domain.models.lockers.Section

/**
 * The pick screen's content as LockersPickFragment calls it: runs PickSectionContent (the
 * decompiled composable body of the section's pick screen) in the current composition.
 */
@Composable
fun ContentComposable(fragment: LockersPickFragment, section: Section) {
    PickSectionContent(fragment, section).invoke(currentComposer, 0)
}
