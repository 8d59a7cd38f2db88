/*
 * Shows the groups of a teacher's learning unit as a list driven by StudentsViewModel.
 * onCreateView builds the binding and an empty adapter. onCreate starts two collectors tied to the
 * STARTED state: one applies state to the shimmer, list, refresh spinner and placeholder, the
 * other turns one-off events into snackbars. onViewCreated wires refresh and retry, then selects
 * the unit from the arguments and starts the first search. The collectors touch binding and
 * adapter, which already exist by the time STARTED is reached.
 */
package com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.students

import app.ui.adapters2.GroupsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import students.BaseGroupsFragment
import com.valritro.uanlapp.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTeacherLearningUnitGroupsBinding
import events.AuthErrorNotifier
import app.ui.SnackbarHelper
import app.ui.setViewVisible
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Tab fragment para visualizar el listado de grupos
 * en la asignatura del docente.
 *
 * @see [BaseGroupsFragment]
 */
@AndroidEntryPoint
class GroupsFragment : BaseGroupsFragment() {

  companion object {
    /** The flag the retry click reads (ViewClickHandler kind 27). */
    const val DEFAULT_ITEM_INDEX = 0
  }

  /**
   * viewModels scopes the view model to this fragment.
   */
  val viewModel by viewModels<StudentsViewModel>()
  private lateinit var binding: FragmentTeacherLearningUnitGroupsBinding
  @Inject internal lateinit var toastsHelper: SnackbarHelper
  private lateinit var adapter: GroupsAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentTeacherLearningUnitGroupsBinding.bind(inflater.inflate(R.layout.fragment_teacher_learning_unit_groups, container, false))
    binding.shimmer.startShimmer()

    binding.rvGroups.layoutManager = LinearLayoutManager(context)
    // Starts empty; the state collector replaces the items later.
    adapter = GroupsAdapter(emptyList(), requireContext())
    binding.rvGroups.adapter = adapter
    return binding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // repeatOnLifecycle cancels collection below STARTED and restarts it on return, so the current
    // state is applied again.
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect { state ->
          val showGroupsList = state.isSearchingGroups.not() && state.searchGroupsError != true
          // Example: not searching, no error and an empty groups list shows both the list and the
          // placeholder, with retry hidden; searchGroupsError true hides the list and shows the
          // placeholder with retry.
          val showPlaceHolder = state.searchGroupsError == true || state.groups?.size == 0
          binding.shimmer.setViewVisible(state.isSearchingGroups)
          binding.rvGroups.setViewVisible(showGroupsList)
          binding.srlGroups.isRefreshing = state.isRefreshingGroups
          binding.placeholder.setViewVisible(showPlaceHolder)
          binding.placeholder.btnRetry.setViewVisible(state.searchGroupsError == true)

          // A null groups list leaves the adapter's current items unchanged.
          state.groups?.let { groups ->
            adapter.items = groups

            // The notification is queued on the RecyclerView's message queue rather than run
            // inside the collector.
            binding.rvGroups.post {
              adapter.notifyDataSetChanged()
            }
          }
        }
      }
    }

    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The context is read once for each STARTED cycle.
        val context = requireContext()
        viewModel.events.collect { event ->
          toastsHelper.showSnackbarInGroup(context, event.uiText.asString(context), requireActivity().findViewById(android.R.id.content))
          // Authentication errors get the snackbar and are also dispatched through
          // AuthErrorNotifier.
          if (event is StudentsViewModel.UiEvent.AuthenticationError) {
            AuthErrorNotifier.dispatch(event.uiText.asString(context))
          }
        }
      }
    }
  }

  override fun onPause() {
    super.onPause()
    binding.shimmer.stopShimmer()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Setear listener de swipe to refresh
    binding.srlGroups.setOnRefreshListener { viewModel.searchGroups(isRefreshing = true) }

    // placeholder
    binding.placeholder.btnRetry.setOnClickListener {
      // Called without isRefreshing, unlike the swipe listener.
      viewModel.searchGroups()
    }

    // Obtener el id del learning unit del argumento de este mismo fragment
    val learningUnitId = arguments!!.getInt("learningUnitId")
    // The unit is selected before searchGroups, which takes no unit id itself.
    viewModel.selectLearningUnit(learningUnitId)
    viewModel.searchGroups()
  }
}
