package app.ui.main

import app.ui.IdlingResourceHolder
import com.valritro.uanlapp.ui.MainActivityViewModel

/**
 * The counter stays raised for the whole logout call and is lowered once that call returns.
 */
suspend fun MainActivityViewModel.logout() {
    IdlingResourceHolder.increment()
    logoutUseCase
        .logout()
    IdlingResourceHolder.decrement()
}
