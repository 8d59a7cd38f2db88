package com.valritro.uanlapp.ui.main.ixlalia

import android.widget.TextView
import app.ui.binding.FormLayoutBinding
import com.valritro.uanlapp.ui.components.Toolbar

// The names the Teams assignment detail uses for its views (FormLayoutBinding, variant 0).

/** The detail's toolbar. */
val FormLayoutBinding.toolbarView: Toolbar
    get() = titleTextField as Toolbar

/** The detail's retry button. */
val FormLayoutBinding.bottomGuide: TextView
    get() = logoMarginStart as TextView
