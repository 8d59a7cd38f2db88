package com.valritro.uanlapp.ui.main.nexus

import android.util.TypedValue

/**
 * Each call returns a fresh TypedValue, never a shared one.
 */
object TypedValueFactory : () -> TypedValue {
    override fun invoke(): TypedValue = TypedValue()
}
