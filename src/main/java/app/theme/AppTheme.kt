@file:JvmName("AppThemeComposable")

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The Kotlin entry to the app's theme for the fragments that call setContent { AppTheme { … } }:
 * it hands the content on to AppThemeKt.AppTheme, whose composable lambdas take a Composer and a
 * changed mask, as the compiled content lambda does.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    AppThemeKt.AppTheme(content as Function2<Composer, Int, Unit>, currentComposer, 0)
}
