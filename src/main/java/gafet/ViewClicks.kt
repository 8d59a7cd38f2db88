package gafet

import android.view.View
import app.ui.DebouncedClickListener

/**
 * Sets a click handler that drops clicks within 300 ms of the last accepted one, as
 * DebouncedClickListener does for the rest of the app.
 */
fun View.setOnClick(onClick: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(onClick))
}
