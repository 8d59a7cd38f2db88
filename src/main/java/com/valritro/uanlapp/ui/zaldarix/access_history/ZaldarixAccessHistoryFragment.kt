/*
 * Shows a list of access records, driven by the view model's UI state. onCreateView inflates and
 * binds the layout, and onViewCreated builds the list, wires the toolbar, retry and swipe-refresh
 * listeners, and starts a search. The collector launched in onCreate only runs while the fragment
 * is resumed, which comes after the view is set up, so binding and adapter are ready before it
 * touches them. Each Loading, Success or Error state switches which of shimmer, list, placeholder
 * and retry button is visible. Errors are shown once and then cleared in the view model's mutable
 * state.
 */
package com.valritro.uanlapp.ui.zaldarix.access_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import accesshistory.AccessHistoryAdapter
import accesshistory.AccessHistoryClickListener
import accesshistory.AccessHistoryUiState
import accesshistory.GradesFragment
import app.ui.binding.StudentEnrollmentCellBinding
import com.valritro.uanlapp.R
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.welnorel.FragmentActionListener
import ui.teacher.groups.AdapterNotifier
import app.ui.ErrorPresenter
import app.ui.animateViewVisible as animateViewVisibleDefault
import app.ui.hideViewAnimated

class ZaldarixAccessHistoryFragment: GradesFragment() {
    @Inject
    lateinit var errorPresenter: ErrorPresenter

    companion object {
        const val INITIAL_PAGE: Int = 0
    }

    /**
     * Scoped to this fragment, so the same view model and state survive view recreation.
     */
    val viewModel: ZaldarixAccessHistoryViewModel by viewModels()
    /**
     * Assigned in onViewCreated; the state collector replaces its items on each non-empty Success.
     */
    lateinit var adapter: AccessHistoryAdapter
    private lateinit var binding: StudentEnrollmentCellBinding
    /**
     * Built with the fragment and tied to its lifecycle in onCreate.
     */
    private val analyticsLogger: AnalyticsLoggerImpl = AnalyticsLoggerImpl(AnalyticsScreen.ZaldarixAccessHistory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_zaldarix_access_history, container, false)
        binding = StudentEnrollmentCellBinding.bind(root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view starts a fresh search.
        viewModel.search()
        // Toolbar Components
        binding.toolbar.getStartIconButton().setOnClickListener(AccessHistoryClickListener(this, 0))
        // RecyclerView y Adaptador
        adapter = AccessHistoryAdapter(emptyList(), requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.placeholder.btnRetry.setOnClickListener(AccessHistoryClickListener(this, 1))
        binding.swipeRefresh.setOnRefreshListener(FragmentActionListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsLogger.registerLifecycle(this)
        lifecycleScope.launch {
            // Collection stops when the fragment pauses and restarts on resume, so a state
            // collected again after a resume is handled again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { state ->
                    with(binding) {
                        when (state) {
                            is AccessHistoryUiState.Loading -> {
                                // Loading hides everything except the shimmer.
                                shimmer.animateViewVisibleDefault()
                                swipeRefresh.hideViewAnimated()
                                placeholder.hideViewAnimated()
                                placeholder.btnRetry.hideViewAnimated()
                            }
                            is AccessHistoryUiState.Success -> {
                                val isEmpty = state.accesses.isEmpty()
                                shimmer.hideViewAnimated()
                                // With no accesses, the placeholder is shown without its retry
                                // button, unlike the Error branch.
                                if(!isEmpty) {
                                    swipeRefresh.animateViewVisibleDefault()
                                    placeholder.hideViewAnimated()
                                    adapter.items = state.accesses
                                    // The adapter refresh is posted to the RecyclerView's queue
                                    // rather than run inside the collector.
                                    recyclerView.post(AdapterNotifier(this@ZaldarixAccessHistoryFragment))
                                }else {
                                    swipeRefresh.hideViewAnimated()
                                    placeholder.animateViewVisibleDefault()
                                }
                                placeholder.btnRetry.hideViewAnimated()
                                // Set whether or not the list is empty, so the refresh spinner
                                // stops once a Success arrives.
                                swipeRefresh.isRefreshing = state.isRefreshing
                                state.error?.let {
                                    errorPresenter.showError(it, null)
                                    // Keeps the current Success and drops only its error, so
                                    // showError fires once per error even if the state is
                                    // collected again.
                                    viewModel.mutableState.update { old -> (old as AccessHistoryUiState.Success).copy(error = null) }
                                }
                            }
                            is AccessHistoryUiState.Error -> {
                                shimmer.hideViewAnimated()
                                swipeRefresh.hideViewAnimated()
                                placeholder.animateViewVisibleDefault()
                                placeholder.btnRetry.animateViewVisibleDefault()
                                state.error?.let {
                                    errorPresenter.showError(it, null)
                                    // Replaces the state with an Error that has no error, so the
                                    // error screen stays but the message is not shown again.
                                    viewModel.mutableState.update { AccessHistoryUiState.Error(null) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
