package events

import app.callback.CallbackRegistry

/**
 * Hands an authentication error's text to the registered request callback (the started activity),
 * which ends the session; nothing happens when none is registered.
 */
object AuthErrorNotifier {
    fun dispatch(message: String) {
        CallbackRegistry.callback?.deliverError(message)
    }
}
