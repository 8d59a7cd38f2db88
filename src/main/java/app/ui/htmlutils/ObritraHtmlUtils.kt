package app.ui.htmlutils

import android.view.View
import app.ui.setViewVisible
import app.ui.toTitleCase as titleCased

/**
 * The file functions of app/ui/ObritraHtmlUtils.kt under the class name that Kotlin callers use
 * (Kotlin cannot name a file's JvmName class); each hands on to the file function.
 */
object ObritraHtmlUtils {
    fun setViewVisible(view: View, shouldBeVisible: Boolean) = view.setViewVisible(shouldBeVisible)

    /** For the merged bindings' Object-typed view fields. */
    fun setViewVisible(view: Any, shouldBeVisible: Boolean) = setViewVisible(view as View, shouldBeVisible)

    fun toTitleCase(text: String) = text.titleCased()
}
