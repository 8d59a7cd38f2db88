package app.domain.lockers

import app.ui.UiError
import com.valritro.uanlapp.domain.models.lockers.Locker

/**
 * The state of the lockers list: loading, the user's lockers, or an error.
 *
 * The Kotlin form of LockersState.java, which stays out of the build: the Kotlin view models use
 * Loading as an object and build Success and Failure with named arguments; Java reads the same
 * public fields.
 */
sealed class LockersState {

    /** There is one Loading instance, and it compares equal only to itself. */
    object Loading : LockersState() {
        // The shared instance, as the Java form named it.
        @JvmField
        val instance: Loading = this
    }

    data class Success(@JvmField val lockers: List<Locker>) : LockersState()

    /** Allows a null error, which hashes to 0. */
    data class Failure(@JvmField val error: UiError? = null) : LockersState() {
        // Prints "Error(...)", not the class name Failure.
        override fun toString(): String = "Error(error=$error)"
    }
}
