package app.compat.locale

import android.os.LocaleList
import android.text.style.LocaleSpan

object LocaleSpans {
    /**
     * Each entry is mapped with v1.b_2.D and spread into a LocaleList, keeping its order.
     */
    fun toLocaleSpan(localeList: u2.c_2): Any = LocaleSpan(
        LocaleList(*localeList.map { v1.b_2.D(it) }.toTypedArray())
    )

    fun applyTextLocales(textPaint: v2.b_2, localeList: u2.c_2) {
        textPaint.setTextLocales(
            LocaleList(*localeList.map { v1.b_2.D(it) }.toTypedArray())
        )
    }
}
