package com.valritro.uanlapp.ui.main.obritra.employee_gafet

import android.content.Context
import android.view.View
import app.ui.UiText
import app.ui.binding.PlaceholderLayoutBinding
import app.ui.setViewVisible
import zaldarix.repository.DualSourceProvider

/*
 * The badge screen's view names on the merged PlaceholderLayoutBinding, which holds the views of
 * fragment_obritra_employee_gafet under its own field names.
 */
val PlaceholderLayoutBinding.shimmer get() = shimmerLayout
val PlaceholderLayoutBinding.placeholder get() = placeholdeText
val PlaceholderLayoutBinding.screenToolbar get() = placeholdeToolbar
val PlaceholderLayoutBinding.svGafeteContainer get() = splashContainer
val PlaceholderLayoutBinding.ivGafetPhoto get() = topView
val PlaceholderLayoutBinding.ivQrCode get() = bottomView
val PlaceholderLayoutBinding.tvEmployeeContract get() = bodyText
val PlaceholderLayoutBinding.tvEmployeeNumber get() = bodyTitle
val PlaceholderLayoutBinding.tvEmployeeName get() = buttonText
val PlaceholderLayoutBinding.tvDependencyName get() = rightText
val PlaceholderLayoutBinding.tvExpeditionDate get() = bottomText

/** Shows the view when true, hides it (GONE) otherwise. */
fun View.setVisible(shouldBeVisible: Boolean) = setViewVisible(shouldBeVisible)

/** The session user from the primary source; throws when there is none. */
fun DualSourceProvider.getPrimaryOrThrow() = checkNotNull(primarySource) { "No session user" }

/** The message text for this context. */
fun UiText.resolve(context: Context) = asString(context)
