/*
 * Runs the access check in the view model as a chain of repository calls. It marks validation in
 * progress, calls authRepository, requires an active student, then calls userRepository, stores
 * its value and sets the Authenticated navigation target. A failure at any step stops the chain
 * and is written into mutableUiState.
 */
package app.ui.maintemp

import app.api.Result
import app.ui.UiError
import app.ui.UiText
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.main.MainTempViewModel
import kotlinx.coroutines.flow.update

/**
 * Valida el acceso a Zaldarix: revisa el token, el estado del alumno y guarda el usuario
 * antes de indicar la navegación.
 */
internal suspend fun MainTempViewModel.validateZaldarixAccess() {
    if (authTokenRepository.getToken() != null) {
        mutableUiState.update {
            it.copy(
                isValidatingZaldarixAccess = false,
                shouldNavigateToScreen = AuthNavigation.Unauthenticated.INSTANCE
            )
        }
        return
    }
    mutableUiState.update { it.copy(isValidatingZaldarixAccess = true) }

    when (val result = authRepository()) {
        is Result.Failure -> mutableUiState.update { it.withError(result) }
        is Result.Success -> {
            // A null value counts as inactive because it is compared against true. In that case
            // the not-active error is shown and userRepository is never called.
            if (result.value?.isActive != true) {
                mutableUiState.update {
                    it.copy(
                        isValidatingZaldarixAccess = false,
                        errorAccesingZaldarix =
                            UiError(
                                UiText.ResourceString(R.string.not_active_student),
                                false
                            )
                    )
                }
                return
            }
            when (val userResult = userRepository()) {
                is Result.Failure -> mutableUiState.update { it.withError(userResult) }
                is Result.Success -> {
                    // The key is stored before the Authenticated state is emitted, so anything
                    // reacting to that navigation can already read it.
                    userIdRepository.key = userResult.value
                    mutableUiState.update {
                        it.copy(
                            isValidatingZaldarixAccess = false,
                            shouldNavigateToScreen = AuthNavigation.Authenticated.INSTANCE
                        )
                    }
                }
            }
        }
    }
}
