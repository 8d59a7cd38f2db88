/*
 * Shows a teacher's class groups in a vertical list, with a loading shimmer, swipe-to-refresh, a
 * placeholder with a retry button, and navigation from a group to its students. onCreate starts
 * two collectors on a view model that belongs to the grandparent fragment: one turns state into
 * view visibility and list contents, the other turns one-off events into snackbars or stops the
 * refresh spinner. onCreateView builds the binding, adapter and navigation controller that those
 * collectors and the click handler use. onViewCreated reads the user id, key and session and
 * starts the first search.
 */
package com.valritro.uanlapp.ui.main.obritra.teacher.classes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valritro.uanlapp.R
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import app.remoteconfig.KeyCdProvider
import app.remoteconfig.UserRepository
import dagger.hilt.android.AndroidEntryPoint
import app.schedule.TeacherHubToStudentsArgs
import ci.HiltFragmentBase
import ci.ObritraTeacherGroupsUiMessage
import app.ui.htmlutils.ObritraHtmlUtils
import app.ui.SnackbarHelper
import app.ui.adapters2.ObritraGroupAdapter
import app.ui.binding.StudentEnrollmentCellBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ObritraTeacherGroupsFragment : HiltFragmentBase() {

    @Inject
    lateinit var userDao: UserRepository

    @Inject
    lateinit var studyPlanDao: KeyCdProvider

    @Inject
    lateinit var toastsHelper: SnackbarHelper

    private lateinit var binding: StudentEnrollmentCellBinding

    private lateinit var outerNavController: NavController
    private lateinit var adapter: ObritraGroupAdapter

    companion object {
        const val INITIAL_INDEX = 0
    }

    // The view model is shared with the grandparent fragment
    val viewModel: ObritraTeacherGroupsViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    private val analyticsLogger = AnalyticsLoggerImpl(AnalyticsScreen.ObritraTeacherGroups)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsLogger.registerLifecycle(this)

        lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED and restarts each time
            // it gets there. That state comes after onCreateView, so the lateinit binding and
            // adapter are set before any state arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        val isLoading = state.isSearching
                        // A null failure flag counts as not failed.
                        val isFailed = state.searchFailed ?: false
                        val groups = state.groups
                        // For example, with isSearching false and searchFailed null, the list and
                        // title show even when groups is empty, and the placeholder shows too.
                        val isSuccess = !isLoading && !isFailed

                        ObritraHtmlUtils.setViewVisible(binding.shimmer, isLoading)
                        if (!isLoading) binding.srlClasses.isRefreshing = false
                        ObritraHtmlUtils.setViewVisible(binding.rvClasses, isSuccess)
                        ObritraHtmlUtils.setViewVisible(binding.tvTitle, isSuccess)
                        // The placeholder shows on failure or on an empty list, but a null list
                        // does not count as empty.
                        ObritraHtmlUtils.setViewVisible(
                            binding.placeholder,
                            isFailed || (groups?.isEmpty() ?: false)
                        )
                        // Retry is offered only on failure, not for an empty result.
                        ObritraHtmlUtils.setViewVisible(binding.placeholder.btnRetry, isFailed)

                        // A null list leaves the adapter's previous groups in place.
                        if (groups != null) {
                            adapter.groups = groups
                            // The refresh is posted to the RecyclerView's queue instead of being
                            // called directly inside the collector.
                            binding.rvClasses.post { adapter.notifyDataSetChanged() }
                        }
                    }
                }
                launch {
                    viewModel.eventFlow.collect { event ->
                        val context = requireContext()
                        when (event) {
                            is ObritraTeacherGroupsUiMessage.Error -> {
                                val text = event.uiText.asString(context)
                                // The snackbar goes on the activity's content root, not on this
                                // fragment's own layout.
                                val viewGroup =
                                    requireActivity().findViewById<ViewGroup>(android.R.id.content)
                                toastsHelper.showSnackbarInGroup(context, text, viewGroup)
                            }

                            is ObritraTeacherGroupsUiMessage.Empty -> {
                                // This event also clears the swipe-refresh spinner.
                                binding.srlClasses.isRefreshing = false
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StudentEnrollmentCellBinding.inflate(inflater, container, false).apply {
            rvClasses.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // This uses the activity's main host controller, not the nearest one, so opening a group's
        // students leaves the enclosing screens.
        outerNavController =
            Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment)
        // The adapter starts empty and is filled only by the state collector.
        adapter = ObritraGroupAdapter(emptyList()) { group ->
            val direction =
                TeacherHubToStudentsArgs(group.groupId, group.subject, group.group, null)
            outerNavController.navigate(direction)
        }
        binding.rvClasses.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if no user is stored when the view is created.
        val userInfo = userDao.user!!
        val userKeyCd = studyPlanDao.getKeycd()
        with(binding) {
            srlClasses.setOnRefreshListener {
                // Only the swipe refresh passes true as the fourth argument. Retry and the initial
                // search leave it out.
                viewModel.search(userInfo.id, userKeyCd, userInfo.sessionId, true)
                // The spinner stops here unless the request is still running; then the new state
                // stops it.
                if (!viewModel.state.value.isSearching) srlClasses.isRefreshing = false
            }
            placeholder.btnRetry.setOnClickListener {
                viewModel.search(userInfo.id, userKeyCd, userInfo.sessionId)
            }
        }

        // This search runs every time the view is created, including when the fragment is shown
        // again from the back stack.
        viewModel.search(userInfo.id, userKeyCd, userInfo.sessionId)
    }
}
