package com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail

import android.content.Context
import app.ui.UiText
import app.ui.binding.PlaceholderBinding
import com.valritro.uanlapp.ui.components.Toolbar

/** The class list's toolbar on the merged PlaceholderBinding (variant 1 keeps it as cardHeader). */
val PlaceholderBinding.toolbar get() = cardHeader as Toolbar

/** The message text for this context. */
fun UiText.resolve(context: Context) = asString(context)
