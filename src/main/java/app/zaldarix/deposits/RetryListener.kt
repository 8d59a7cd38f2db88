package app.zaldarix.deposits

/**
 * The retry action of a deposits list, as app.ui.upcoming.ClickDispatcher (cases 14 and 15) reads
 * it from the adapters.
 */
fun interface RetryListener {
    fun onRetry()
}
