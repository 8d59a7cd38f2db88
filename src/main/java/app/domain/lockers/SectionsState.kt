package app.domain.lockers

import app.ui.UiError
import com.valritro.uanlapp.domain.models.lockers.Section

/**
 * The state of the library sections list: loading, the sections, or an error.
 *
 * The Kotlin form of SectionsState.java, which stays out of the build: the Kotlin view models use
 * Loading as an object and build Success and Failure with named arguments; Java reads the same
 * public fields.
 */
sealed class SectionsState {

    /** There is one Loading instance, and it compares equal only to itself. */
    object Loading : SectionsState() {
        // The shared instance, as the Java form named it.
        @JvmField
        val instance: Loading = this
    }

    data class Success(@JvmField val sections: List<Section>) : SectionsState()

    /** Allows a null error, which hashes to 0. */
    data class Failure(@JvmField val error: UiError? = null) : SectionsState() {
        // Prints "Error(...)", not the class name Failure.
        override fun toString(): String = "Error(error=$error)"
    }
}
