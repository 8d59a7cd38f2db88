/*
 * Every call builds a new Gson with default settings; none is shared.
 */
package com.valritro.uanlapp.ui.main.nexus

import com.google.gson.Gson

object GsonProvider : () -> Gson {
    override fun invoke(): Gson = Gson()
}
