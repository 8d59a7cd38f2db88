package ui.coroutines

import app.model.GradesParams
import com.valritro.uanlapp.ui.viewmodel.ObritraViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the current grades: shows loading, then asks the repository for the GRADES petition; the
 * reply reaches the view model's onLoaded (enrollmentsState) or its error callback. GradesFragment
 * launches it in the view model's scope on the IO dispatcher.
 */
class FetchGradesJob(
    private val viewModel: ObritraViewModel,
    private val params: GradesParams
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {

    constructor(viewModel: ObritraViewModel, params: GradesParams, completion: Continuation<*>?) : this(viewModel, params)

    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val block: suspend () -> Unit = { invoke() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend operator fun invoke() {
        viewModel.loadingState.postValue(true)
        viewModel.repository.fetchLockerCatalog(params, viewModel)
    }
}
