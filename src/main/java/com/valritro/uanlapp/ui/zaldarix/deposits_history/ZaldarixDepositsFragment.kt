/*
 * Shows two lists in one RecyclerView: active deposit references above deposit history, both
 * driven by state flows in ZaldarixDepositsViewModel. onViewCreated builds the two adapters, joins
 * them in a ConcatAdapter and asks the ViewModel to load both lists. The collector started in
 * onCreate combines the two states on every emission. It sets the pull-to-refresh spinner, shows
 * each pending error through ErrorPresenter and decides which of the list, placeholder and retry
 * button are visible. The adapters' retry rows call the same ViewModel loads again, so their
 * results come back through that collector.
 */
package com.valritro.uanlapp.ui.zaldarix.deposits_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.valritro.uanlapp.R
import app.zaldarix.deposits.BaseHiltFragment
import app.zaldarix.deposits.ActiveDepositReferenceAction
import app.zaldarix.deposits.DepositsClickListener
import app.zaldarix.deposits.DepositsListState as ZaldarixActiveDepositsReferencesUiState
import app.zaldarix.deposits.ListUiState as ZaldarixHistoryDepositsUiState
import app.zaldarix.deposits.ZaldarixActiveDepositsReferencesAdapter
import app.zaldarix.deposits.ZaldarixDepositsHistoryAdapter as DepositsHistoryAdapter
import app.zaldarix.deposits.ZaldarixDepositsHistoryAdapter.DepositsHistoryAdapterItem as DepositsHistoryItem
import app.zaldarix.deposits.ZaldarixActiveDepositsReferencesAdapter.ActiveDepositsReferencesAdapterItem
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference.ZaldarixActiveDepositReferenceReturnToPreviousScreenType
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import app.welnorel.FragmentActionListener
import databinding.FragmentUrbaniDepositsBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.ErrorPresenter
import app.ui.animateViewVisible as animateViewVisibleDefault
import app.ui.hideViewAnimated as hideView
import app.ui.hideViewAnimated

class ZaldarixDepositsFragment : BaseHiltFragment() {
    /**
     * Set in onCreateView. The collector reads it only while the fragment is resumed, which is
     * after the view exists.
     */
    lateinit var binding: FragmentUrbaniDepositsBinding
    /**
     * Built in onViewCreated. The collector and the companion helpers write its rows, so it must
     * be assigned before the first resumed emission.
     */
    private lateinit var depositsHistoryAapter: DepositsHistoryAdapter
    /**
     * Row clicks navigate with the reference's amount and code, the date one day after its
     * transaction date, and Back as the return type. Its retry row calls
     * viewModel.activeDepositsReferences().
     */
    private lateinit var activeDepositsReferencesAdapter: ZaldarixActiveDepositsReferencesAdapter
    /**
     * Obtained through viewModels(), so it is scoped to this fragment and outlives view
     * recreation.
     */
    val viewModel: ZaldarixDepositsViewModel by viewModels()

    /**
     * Created with this screen's value at construction. registerLifecycle in onCreate ties it to
     * this fragment.
     */
    private val analyticsLogger =
        AnalyticsLoggerImpl(AnalyticsScreen.ZaldarixDepositsHistory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsLogger.registerLifecycle(this)

        // Collection starts only when the fragment reaches RESUMED and is cancelled when it leaves
        // that state, then restarts on the next resume. By then onCreateView and onViewCreated
        // have run, so binding and both adapters are initialized.
        lifecycleScope.launch {
            repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                // combine runs the block with the latest value of both flows whenever either
                // emits; the block returns nothing, and collect() only drives it. Spinner
                // examples: active Error not refreshing with history Loading gives false, since
                // only the active flag is read. Active Loading with history Success refreshing
                // gives true. Loading states contribute no flag.
                viewModel.activeDepositsState.combine(viewModel.depositsHistoryState) { activeDepositsReferencesResponse, historyResponse ->
                    binding.srlDepositsHistory.isRefreshing =
                        when (activeDepositsReferencesResponse) {
                            is ZaldarixActiveDepositsReferencesUiState.Error -> when (historyResponse) {
                                is ZaldarixHistoryDepositsUiState.Error -> activeDepositsReferencesResponse.isRefreshing || historyResponse.isRefreshing
                                is ZaldarixHistoryDepositsUiState.Success -> activeDepositsReferencesResponse.isRefreshing || historyResponse.isRefreshing
                                else -> activeDepositsReferencesResponse.isRefreshing
                            }

                            else -> when (historyResponse) {
                                is ZaldarixHistoryDepositsUiState.Error -> historyResponse.isRefreshing || (activeDepositsReferencesResponse is ZaldarixActiveDepositsReferencesUiState.Success && activeDepositsReferencesResponse.isRefreshing)
                                else -> when (activeDepositsReferencesResponse) {
                                    is ZaldarixActiveDepositsReferencesUiState.Success -> when (historyResponse) {
                                        is ZaldarixHistoryDepositsUiState.Success -> activeDepositsReferencesResponse.isRefreshing || historyResponse.isRefreshing
                                        else -> activeDepositsReferencesResponse.isRefreshing
                                    }

                                    else -> when (historyResponse) {
                                        is ZaldarixHistoryDepositsUiState.Success -> historyResponse.isRefreshing
                                        else -> false
                                    }
                                }
                            }
                        }
                    // A success carrying a refresh error keeps its items. The error is shown, then
                    // the state is replaced with a copy built from it; that update emits again, so
                    // this block reruns with the copy.
                    if (activeDepositsReferencesResponse is ZaldarixActiveDepositsReferencesUiState.Success) activeDepositsReferencesResponse.refreshUiError?.let {
                        errorPresenter.showError(it, null)
                        viewModel._activeDepositsState.update { depositListState -> ZaldarixActiveDepositsReferencesUiState.Success.copy(depositListState as ZaldarixActiveDepositsReferencesUiState.Success, null, false, null, 0b11) }
                    }
                    // Same handling for the history list, on its own flow.
                    if (historyResponse is ZaldarixHistoryDepositsUiState.Success) historyResponse.refreshUiError?.let {
                        errorPresenter.showError(it, null)
                        viewModel._depositsHistoryState.update { historyListState -> ZaldarixHistoryDepositsUiState.Success.copy(historyListState as ZaldarixHistoryDepositsUiState.Success, null, false, null, 0b11) }
                    }
                    // An Error state with a pending uiError shows it, then is replaced with a new
                    // Error built from null and false. That replacement emits again and reruns
                    // this block.
                    when (activeDepositsReferencesResponse) {
                        is ZaldarixActiveDepositsReferencesUiState.Error -> activeDepositsReferencesResponse.uiError?.let {
                            errorPresenter.showError(it, null)
                            viewModel._activeDepositsState.update {
                                ZaldarixActiveDepositsReferencesUiState.Error(null, false)
                            }
                        }

                        else -> Unit
                    }
                    // Same handling for history errors.
                    when (historyResponse) {
                        is ZaldarixHistoryDepositsUiState.Error -> historyResponse.uiError?.let {
                            errorPresenter.showError(it, null)
                            viewModel._depositsHistoryState.update { ZaldarixHistoryDepositsUiState.Error(null, false) }
                        }

                        else -> Unit
                    }

                    // While one list is still loading, the other one is only shown after at least two retries
                    when (activeDepositsReferencesResponse) {
                        is ZaldarixActiveDepositsReferencesUiState.Loading -> when (historyResponse) {
                            is ZaldarixHistoryDepositsUiState.Loading -> {
                                // Both loading: the placeholder is hidden and each adapter is
                                // reduced to a single loading row.
                                binding.placeholder.root.hideViewAnimated()
                                clearActiveDepositsReferences()
                                resetDepositsHistory()
                            }

                            is ZaldarixHistoryDepositsUiState.Success -> if (viewModel.resultCount >= 2) {
                                // resultCount is read from the ViewModel. Below 2, nothing changes
                                // for this pair of states.
                                clearActiveDepositsReferences()
                                showDepositsHistory(stateSuccess = historyResponse)
                            }

                            else -> Unit
                        }

                        is ZaldarixActiveDepositsReferencesUiState.Success -> when (historyResponse) {
                            is ZaldarixHistoryDepositsUiState.Loading -> if (viewModel.resultCount >= 2) {
                                // Mirror of the case above: references are shown and history keeps
                                // one loading row, again only once resultCount reaches 2.
                                showActiveDepositsReferences(stateSuccess = activeDepositsReferencesResponse)
                                resetDepositsHistory()
                            }

                            is ZaldarixHistoryDepositsUiState.Success -> {
                                // hideView below is called on btnRetry, the receiver of this with
                                // block.
                                with(binding.placeholder.btnRetry) {
                                    // Example: both successes with zero items hide the list and
                                    // the retry button and show only the placeholder. If either
                                    // list has one item, the list is shown and both sections are
                                    // rebuilt.
                                    if (activeDepositsReferencesResponse.items.isEmpty() && historyResponse.items.isEmpty()) {
                                        binding.srlDepositsHistory.hideViewAnimated()
                                        hideView()
                                        binding.placeholder.root.animateViewVisibleDefault()
                                    } else {
                                        hideView()
                                        binding.placeholder.root.hideViewAnimated()
                                        binding.srlDepositsHistory.animateViewVisibleDefault()
                                        showActiveDepositsReferences(stateSuccess = activeDepositsReferencesResponse)
                                        showDepositsHistory(stateSuccess = historyResponse)
                                    }
                                }
                            }

                            is ZaldarixHistoryDepositsUiState.Error -> {
                                // History failed while references loaded. The history section
                                // becomes the "Recargas" title plus a footer row instead of its
                                // items.
                                binding.srlDepositsHistory.animateViewVisibleDefault()
                                showActiveDepositsReferences(stateSuccess = activeDepositsReferencesResponse)
                                depositsHistoryAapter.setItems(
                                    listOf(
                                        DepositsHistoryItem.Title(title = "Recargas"),
                                        DepositsHistoryItem.Footer
                                    )
                                )
                            }
                        }

                        is ZaldarixActiveDepositsReferencesUiState.Error -> when (historyResponse) {
                            is ZaldarixHistoryDepositsUiState.Error -> {
                                // Both failed: the list is hidden, and the placeholder shows with
                                // its retry button visible.
                                binding.apply {
                                    srlDepositsHistory.hideViewAnimated()
                                    placeholder.root.animateViewVisibleDefault()
                                    placeholder.btnRetry.animateViewVisibleDefault()
                                }
                            }

                            is ZaldarixHistoryDepositsUiState.Success -> {
                                // References failed while history loaded. That section becomes a
                                // title plus a retry row, and history is shown normally below it.
                                activeDepositsReferencesAdapter.setItems(
                                    listOf(
                                        ActiveDepositsReferencesAdapterItem.Title(title = "Referencias"),
                                        ActiveDepositsReferencesAdapterItem.RetryItem
                                    )
                                )
                                binding.srlDepositsHistory.animateViewVisibleDefault()
                                showDepositsHistory(stateSuccess = historyResponse)
                            }

                            else -> Unit
                        }
                    }
                }.collect()
            }
        }
    }

    /**
     * Filled by Hilt field injection. The collector uses it to show each error.
     */
    @Inject
    lateinit var errorPresenter: ErrorPresenter
    /**
     * Holds both adapters in order, so reference rows always come before history rows.
     */
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * The helpers are private extensions in the companion, so they can reach the fragment's
     * private adapters.
     */
    companion object {
        /**
         * Replaces every history row with one loading row.
         */
        private fun ZaldarixDepositsFragment.resetDepositsHistory() {
            depositsHistoryAapter.setItems(listOf(DepositsHistoryItem.Loading))
        }

        /**
         * Does not leave the section empty: it replaces every row with one loading row.
         */
        private fun ZaldarixDepositsFragment.clearActiveDepositsReferences() {
            activeDepositsReferencesAdapter.setItems(listOf(ActiveDepositsReferencesAdapterItem.LoadingItem))
        }

        /**
         * Each item becomes one row behind a "Referencias" title. An empty list yields no rows at
         * all, not even the title. Example: two references give three rows.
         */
        private fun ZaldarixDepositsFragment.showActiveDepositsReferences(stateSuccess: ZaldarixActiveDepositsReferencesUiState.Success) {
            binding.placeholder.root.hideViewAnimated()

            val loaded =
                if (stateSuccess.items.isNotEmpty()) listOf(
                    ActiveDepositsReferencesAdapterItem.Title(title = "Referencias"),
                    *stateSuccess.items.map { ActiveDepositsReferencesAdapterItem.Item(it) }
                        .toTypedArray()
                ) else emptyList()

            activeDepositsReferencesAdapter.setItems(loaded)
        }

        /**
         * Same building rule as the references helper, with a "Recargas" title. Zero items leave
         * the history section with no rows.
         */
        private fun ZaldarixDepositsFragment.showDepositsHistory(stateSuccess: ZaldarixHistoryDepositsUiState.Success) {
            binding.placeholder.root.hideViewAnimated()

            val loaded =
                if (stateSuccess.items.isNotEmpty()) listOf(
                    DepositsHistoryItem.Title(title = "Recargas"),
                    *stateSuccess.items.map { DepositsHistoryItem.Item(it) }.toTypedArray()
                ) else emptyList()

            depositsHistoryAapter.setItems(loaded)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container; the returned root is attached by the
        // fragment machinery.
        binding = FragmentUrbaniDepositsBinding.bind(
            inflater.inflate(
                R.layout.fragment_zaldarix_deposits, container, false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //setup views handlers
        binding.apply {
            // DepositsClickListener receives the fragment and a number. The same class serves the
            // deposit button, the toolbar start icon and the placeholder retry button, with 0, 1
            // and 2.
            btnDeposit.setOnClickListener(DepositsClickListener(this@ZaldarixDepositsFragment, 0))
            //create adapters and setup
            activeDepositsReferencesAdapter = ZaldarixActiveDepositsReferencesAdapter(
                items = emptyList(),
                onRetryClick = {
                    viewModel.activeDepositsReferences()
                },
                onItemClick = {
                    findNavController().navigate(
                        ActiveDepositReferenceAction(
                            it.amount,
                            it.referenceCode,
                            it.transactionDate.plusDays(1),
                            ZaldarixActiveDepositReferenceReturnToPreviousScreenType.Back,
                        )
                    )
                },
            )
            // Retry rows in this adapter call viewModel.depositsHistory().
            depositsHistoryAapter = DepositsHistoryAdapter(items = emptyList(), context = requireContext(), onRetry = {
                viewModel.depositsHistory()
            })
            // Both loads are requested each time the view is created, after the adapters exist, so
            // a recreated view asks for both lists again.
            viewModel.depositsHistory()
            viewModel.activeDepositsReferences()
            // The collector swaps rows inside the two adapters. The ConcatAdapter reflects those
            // changes without being replaced.
            concatAdapter =
                ConcatAdapter(activeDepositsReferencesAdapter, depositsHistoryAapter)
            rvDepositsHistory.layoutManager = LinearLayoutManager(requireContext())
            rvDepositsHistory.adapter = concatAdapter
            // FragmentActionListener handles the pull gesture. The spinner itself is driven by the
            // combined isRefreshing value.
            srlDepositsHistory.setOnRefreshListener(FragmentActionListener(this@ZaldarixDepositsFragment))
            toolbar.startIconButton.setOnClickListener(
                DepositsClickListener(
                    this@ZaldarixDepositsFragment, 1
                )
            )
            placeholder.btnRetry.setOnClickListener(
                DepositsClickListener(
                    this@ZaldarixDepositsFragment, 2
                )
            )
        }
    }
}
