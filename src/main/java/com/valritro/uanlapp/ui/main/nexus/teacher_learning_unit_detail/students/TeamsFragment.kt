/*
 * Shows a learning unit's teams in a vertical list, driven by StudentsViewModel. onViewCreated
 * selects the unit from the fragment arguments and starts a search. The view model's state flow
 * then switches between the shimmer, the placeholder and the list, and passes the teams to
 * TeamsAdapter. After each teams update the first row is clicked in code. A separate events flow
 * shows every event as a snackbar and also forwards authentication errors to CallbackRegistry.
 */
package com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students

import adapters.TeamsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import students.BaseTeamsFragment
import app.callback.CallbackRegistry
import com.valritro.uanlapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentEventsBinding
import app.ui.SnackbarHelper
import app.ui.setViewVisible
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TeamsFragment : BaseTeamsFragment() {

    companion object {
        /**
         * Adapter position of the row that is clicked automatically after each teams update.
         */
        const val DEFAULT_POSITION = 0
    }

    @Inject
    lateinit var toastsHelper: SnackbarHelper

    private lateinit var binding: FragmentEventsBinding

    private lateinit var adapter: TeamsAdapter

    val viewModel by viewModels<StudentsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_teacher_learning_unit_teams, container, false)
        binding = FragmentEventsBinding.bind(root)

        binding.apply {
            rvTeams.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            adapter = TeamsAdapter(emptyList())
            rvTeams.adapter = adapter
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // observe state
        lifecycleScope.launch {
            // Collection runs only while the fragment is STARTED, which comes after onCreateView
            // has assigned binding.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    val displayLoading = state.isSearchingTeams
                    // The placeholder also covers a successful but empty result. For example,
                    // teams equal to emptyList() with no error shows the placeholder with the
                    // retry button hidden, and displayContent is still true once searching ends.
                    val displayError = state.searchTeamsError == true ||
                            (state.teams != null && state.teams.isEmpty())
                    val displayContent = !state.isSearchingTeams && state.searchTeamsError != true

                    binding.apply {
                        shimmer.setViewVisible(displayLoading)
                        placeholder.setViewVisible(displayError)
                        placeholder.btnRetry.setViewVisible(state.searchTeamsError == true)
                        rvTeams.setViewVisible(displayContent)
                    }

                    state.teams?.let {
                        adapter.items = it
                        // Posting delays the click until the RecyclerView has laid out the new
                        // items, so a view holder for position 0 can exist. With no rows it is
                        // null and nothing is clicked.
                        binding.rvTeams.post {
                            val viewHolder = binding.rvTeams.findViewHolderForAdapterPosition(
                                DEFAULT_POSITION
                            )
                            viewHolder?.itemView?.performClick()
                        }
                    }
                }
            }
        }

        // observe events
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val context = requireContext()
                viewModel.events.collect { event ->
                    val message = event.uiText.asString(context)
                    val rootView: ViewGroup = requireActivity().findViewById(android.R.id.content)
                    toastsHelper.showSnackbarInGroup(context, message, rootView)
                    when (event) {
                        is StudentsViewModel.UiEvent.AuthenticationError -> {
                            // Besides the snackbar, an authentication error goes to the registered
                            // callback, if one is set.
                            CallbackRegistry.callback?.deliverError(event.uiText.asString(context))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Throws if the fragment was created without arguments, because they are read with !!.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // init vars
        val learningUnitId = arguments!!.getInt("learningUnitId")

        // add listeners
        binding.apply {
            // Pull-to-refresh passes isRefreshing = true, while the retry button uses the default
            // value.
            srlTeams.setOnRefreshListener {
                viewModel.searchTeams(isRefreshing = true)
            }
            placeholder.btnRetry.setOnClickListener { viewModel.searchTeams() }
        }

        // setup viewModel
        viewModel.selectLearningUnit(learningUnitId)
        // The unit is selected first, so the search, which waits until the fragment is started,
        // runs for that unit.
        lifecycleScope.launchWhenStarted {
            viewModel.searchTeams()
        }
    }
}
