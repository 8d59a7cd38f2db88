package app.login

import com.valritro.uanlapp.ui.auth.LoginFragment
import com.valritro.uanlapp.utilities.ObritraUserType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The sign-in started from the form's button or keyboard: shows the loading dialog and hands the
 * form's values to the view model. Launched as a coroutine block, so it is a
 * (CoroutineScope, Continuation) function; the second constructor argument is unused.
 */
class LoginCoroutine(
    private val fragment: LoginFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run() {
        fragment.showLoadingDialog()
        val binding = fragment.binding
        fragment.viewModel.login(
            username = binding.formInput.text.toString().trim(),
            password = binding.emailInput.text.toString(),
            type = if (fragment.isStudentSelected()) ObritraUserType.STUDENT else ObritraUserType.PROFESSOR,
            deviceInformation = fragment.deviceInformation()
        )
    }
}
