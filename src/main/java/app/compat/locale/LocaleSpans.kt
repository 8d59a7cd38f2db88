package app.compat.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList
import android.text.TextPaint
import java.util.Locale

object LocaleSpans {
    /**
     * Each entry is mapped to its java.util.Locale and spread into a LocaleList, keeping its order.
     */
    fun toLocaleSpan(localeList: ComposeLocaleList): Any = LocaleSpan(
        LocaleList(*localeList.map { Locale.forLanguageTag(it.toLanguageTag()) }.toTypedArray())
    )

    fun applyTextLocales(textPaint: TextPaint, localeList: ComposeLocaleList) {
        textPaint.setTextLocales(
            LocaleList(*localeList.map { Locale.forLanguageTag(it.toLanguageTag()) }.toTypedArray())
        )
    }
}
