package ui.coroutines

import app.model.KardexParams
import com.valritro.uanlapp.ui.viewmodel.ObritraViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the kardex: shows loading, then asks the repository for the KARDEX petition; the reply
 * reaches the view model's onLoaded2 (subjectsState) or its error callback. The kardex screen
 * launches it in the view model's scope on the IO dispatcher.
 */
class ObritraKardexLoadBlock(
    private val viewModel: ObritraViewModel,
    private val params: KardexParams
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(viewModel: ObritraViewModel, params: KardexParams, completion: Continuation<*>?) : this(viewModel, params)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend operator fun invoke() {
        viewModel.loadingState.postValue(true)
        viewModel.repository.fetchLockerDetail(params, viewModel)
    }
}
