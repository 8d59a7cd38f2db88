/*
 * Shows a teacher the latest student accesses for one learning unit, backed by a view model shared
 * across the log book navigation graph. onCreate starts two collectors that run while the fragment
 * is at least STARTED: one maps the UI state to shimmer, placeholder, retry and list visibility
 * and feeds entries to the adapter; the other turns one-off errors into snackbars, an auth-error
 * callback or stopping the refresh spinner. onCreateView must build the binding and adapter those
 * collectors use, and onViewCreated seeds the learning unit and starts a search. Tapping a student
 * opens that student's events.
 */
package com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.CallbackRegistry
import com.valritro.uanlapp.R
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTeacherLearningUnitLogBookLastStudentAccessesFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.logbook.HiltFragment
import logbook.LastStudentsAccessesAdapter
import app.logbook.LastStudentsAccessesFragmentArgs
import app.logbook.LogBookEntriesToEventsArgs
import app.ui.SnackbarHelper
import androidx.core.view.isVisible

@AndroidEntryPoint
class LastStudentsAccessesFragment : HiltFragment() {

    private val analytics = AnalyticsLoggerImpl(AnalyticsScreen.LastStudentsAccesses)
    private val navArgs: LastStudentsAccessesFragmentArgs by navArgs()
    /**
     * Scoped to the log book graph, so its state outlives this fragment while the user moves
     * between screens in that graph.
     */
    val viewModel: LastStudentsAccessesViewModel by hiltNavGraphViewModels(R.id.nav_teacher_learning_unit_log_book_graph)
    private lateinit var binding: FragmentTeacherLearningUnitLogBookLastStudentAccessesFragmentBinding
    private lateinit var adapter: LastStudentsAccessesAdapter
    @Inject
    lateinit var toastsHelper: SnackbarHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.registerLifecycle(this)
        // The binding and adapter are lateinit, but collection begins only at STARTED, which comes
        // after onCreateView has set them.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect {
                    // Determine if empty placeholder is shown
                    val isEmptyErrorShowing = it.searchFailed != true && it.lastLogBookEntries?.size == 0
                    // The placeholder covers both an empty result and a failure, and retry appears
                    // only on failure. Example: isSearching false, searchFailed false, entries
                    // empty gives the placeholder without retry, with the list and title still
                    // visible. Entries null means nothing has loaded yet, so no placeholder is
                    // shown.
                    val shouldBeErrorVisible = isEmptyErrorShowing ||
                            it.searchFailed == true
                    val shouldBeListVisible = !it.isSearching && it.searchFailed != true
                    binding.run {
                        shimmer.isVisible = it.isSearching
                        placeholder.isVisible = shouldBeErrorVisible
                        placeholder.btnRetry.isVisible = it.searchFailed == true
                        rvLastStudentsAccesses.isVisible = shouldBeListVisible
                        tvTitle.isVisible = shouldBeListVisible
                    }
                    // Null entries leave the adapter's previous items in place; the refresh is
                    // posted so it runs on the view's queue.
                    it.lastLogBookEntries?.let {
                        adapter.items = it
                        binding.rvLastStudentsAccesses.post {
                            binding.rvLastStudentsAccesses.adapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The context is read once for each STARTED cycle and reused for every event in
                // it.
                val context = requireContext()
                viewModel.events.collect {
                    when (it) {
                        is LastStudentsAccessesViewModel.UiError.AuthError -> {
                            val message = it.uiText.asString(context)
                            toastsHelper.showSnackbar(message, requireActivity(), null)
                            // An auth error is shown locally and also sent to the registered
                            // callback; with no callback set, nothing is delivered.
                            CallbackRegistry.callback?.deliverError(
                                it.uiText.asString(context)
                            )
                        }
                        is LastStudentsAccessesViewModel.UiError.GenericError -> toastsHelper.showSnackbar(
                            it.uiText.asString(context),
                            requireActivity(),
                            null
                        )
                        LastStudentsAccessesViewModel.UiError.EmptyError -> binding.srlLastStudentsAccesses.isRefreshing =
                            false
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentTeacherLearningUnitLogBookLastStudentAccessesFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        binding.run {
            rvLastStudentsAccesses.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // Starts empty and is filled by the state collector. A click builds the next screen's
            // arguments from this screen's learning unit plus the student's account id, username
            // and full name.
            adapter = LastStudentsAccessesAdapter(listOf()) { account ->
                findNavController().navigate(
                    LogBookEntriesToEventsArgs(
                        navArgs.learningUnit,
                        account.accountId,
                        account.username,
                        account.fullName
                    )
                )
            }
            rvLastStudentsAccesses.adapter = adapter
            tbLogBookEntries.setOnClickListener { findNavController().popBackStack() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val learningUnit = navArgs.learningUnit
        // The state is seeded only when no unit is set yet, so coming back with the shared view
        // model keeps it. Seeding first replaces the state with uiState, then copies in the
        // learning unit.
        if (viewModel.mutableUiState.value.selectedLearningUnit == null) {
            viewModel.mutableUiState.value = viewModel.uiState
            viewModel.mutableUiState.value =
                viewModel.mutableUiState.value.copy(selectedLearningUnit = learningUnit)
        }
        binding.placeholder.btnRetry.setOnClickListener {
            viewModel.searchLatestLogBookEntries()
        }
        binding.srlLastStudentsAccesses.setOnRefreshListener { viewModel.refreshLatestLogBookEntries() }
        // Runs each time the view is created, including on return from the events screen.
        viewModel.searchLatestLogBookEntries()
    }
}
