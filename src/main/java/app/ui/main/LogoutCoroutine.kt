package app.ui.main

import androidx.lifecycle.viewModelScope
import app.ui.IdlingResourceHolder
import com.valritro.uanlapp.ui.MainActivityViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The counter stays raised for the whole logout call and is lowered once that call ends, however it ends.
 */
fun MainActivityViewModel.logout(): Job = viewModelScope.launch {
    IdlingResourceHolder.increment()
    try {
        logoutUseCase()
    } finally {
        IdlingResourceHolder.decrement()
    }
}
