/*
 * Shows the students of one teacher group. onCreateView inflates the layout, binds its views and
 * sets up the list. onViewCreated wires refresh and retry and asks the view model to search using
 * the stored user, a key from a provider and the navigation group id. Two coroutines started in
 * onCreate collect the view model's state and one-off events while the fragment is at least
 * STARTED. State switches between shimmer, content and placeholder and feeds the adapter, while
 * events show a snackbar or stop the refresh spinner. The collectors read binding and adapter,
 * which are set in onCreateView, before STARTED is reached.
 */
package com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.PlaceholderBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.components.Toolbar
import com.valritro.uanlapp.ui.components.placeholder.Placeholder
import com.valritro.uanlapp.ui.main.obritra.teacher.classes.detail.ObritraTeacherGroupStudentsViewModel.UiEvent
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import ui.teacher.groups.AdapterNotifier
import ui.teacher.groups.GroupStudentsFragmentArgs
import ui.teacher.groups.HiltInjectableFragment
import ui.teacher.groups.StudentsAdapter
import handlers.RefreshListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import ci.ObritraTeacherGroupClickListener
import app.remoteconfig.KeyCdProvider
import app.remoteconfig.UserRepository
import app.ui.htmlutils.ObritraHtmlUtils
import app.ui.SnackbarHelper
import app.ui.upcoming.ClickDispatcher

class ObritraTeacherGroupStudentsFragment : HiltInjectableFragment() {

    @Inject
    lateinit var userDao: UserRepository

    @Inject
    lateinit var toastsHelper: SnackbarHelper

    @Inject
    lateinit var studyPlanDao: KeyCdProvider

    val viewModel: ObritraTeacherGroupStudentsViewModel by viewModels()

    private lateinit var binding: PlaceholderBinding

    val args: GroupStudentsFragmentArgs by navArgs()

    lateinit var adapter: StudentsAdapter

    /**
     * Built with the screen it reports for and hooked to the fragment lifecycle in onCreate, so
     * lifecycle-driven logging starts with the fragment.
     */
    private val analyticsLogger = AnalyticsLoggerImpl(AnalyticsScreen.ObritraTeacherGroupStudents)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsLogger.registerLifecycle(this)
        // repeatOnLifecycle cancels this collection when the fragment drops below STARTED and
        // starts it again when it returns, so views are not touched while stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // searchFailed is nullable and compared with true, so null counts as not
                    // failed. While searching, shimmer shows and content hides. After a failure,
                    // content hides and the placeholder and its retry button show. A finished
                    // search with an empty list shows both content and placeholder.
                    val isContentVisible = !it.isSearching && it.searchFailed != true
                    val isPlaceholderVisible = it.searchFailed == true || it.students?.isEmpty() == true
                    ObritraHtmlUtils.setViewVisible(binding.shimmerView, it.isSearching)
                    ObritraHtmlUtils.setViewVisible(binding.listView, isContentVisible)
                    ObritraHtmlUtils.setViewVisible(binding.textSix, isContentVisible)
                    ObritraHtmlUtils.setViewVisible(binding.textFive, isContentVisible)
                    ObritraHtmlUtils.setViewVisible(binding.textOne, isContentVisible)
                    ObritraHtmlUtils.setViewVisible(binding.extraView, isContentVisible)
                    ObritraHtmlUtils.setViewVisible(binding.footerView, isContentVisible)
                    ObritraHtmlUtils.setViewVisible(binding.textThree, isContentVisible)
                    ObritraHtmlUtils.setViewVisible(binding.textTwo, isContentVisible)
                    ObritraHtmlUtils.setViewVisible(binding.textFour, isContentVisible)
                    ObritraHtmlUtils.setViewVisible(binding.container, isPlaceholderVisible)
                    ObritraHtmlUtils.setViewVisible((binding.container as Placeholder).btnRetry, it.searchFailed == true)
                    // A null student list leaves the adapter as it was. A list replaces the
                    // adapter items, posts the change notice to run later on the list's message
                    // queue, and writes the count to the footer, e.g. three students give "3".
                    it.students?.let { students ->
                        adapter.items = students
                        (binding.listView as RecyclerView).post(AdapterNotifier(this@ObritraTeacherGroupStudentsFragment))
                        (binding.footerView as TextView).text = students.size.toString()
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The context is read once each time collection restarts and is reused for every
                // event in that run.
                val context = requireContext()
                viewModel.eventFlow.collect {
                    when (it) {
                        is UiEvent.Error -> toastsHelper.showSnackbarInGroup(
                            context,
                            it.uiText.resolve(context),
                            requireActivity().findViewById(android.R.id.content)
                        )
                        // A Loading event only turns the swipe refresh spinner off.
                        UiEvent.Loading -> (binding.headerView as SwipeRefreshLayout).isRefreshing = false
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_obritra_teacher_group_students, container, false)

        // Looks up a child view of the layout and fails with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every view is looked up through findRequiredView, so a layout that lacks any of these
        // ids fails here with the missing resource name instead of later with a null view.
        binding = PlaceholderBinding(
            view as ConstraintLayout,
            findRequiredView<Guideline>(R.id.gl_student_enrollment_cell_end),
            findRequiredView<Guideline>(R.id.gl_student_enrollment_cell_start),
            findRequiredView<Placeholder>(R.id.placeholder),
            findRequiredView<RecyclerView>(R.id.rv_group_students),
            findRequiredView<ShimmerFrameLayout>(R.id.shimmer),
            findRequiredView<SwipeRefreshLayout>(R.id.srl_classes),
            findRequiredView<Toolbar>(R.id.toolbar),
            findRequiredView<TextView>(R.id.tv_group_name),
            findRequiredView<TextView>(R.id.tv_student_enrollment_header_title),
            findRequiredView<TextView>(R.id.tv_student_name_header_title),
            findRequiredView<TextView>(R.id.tv_student_opportunity_header_title),
            findRequiredView<TextView>(R.id.tv_subject_name),
            findRequiredView<TextView>(R.id.tv_title),
            findRequiredView<TextView>(R.id.tv_total_students_amount),
            findRequiredView<TextView>(R.id.tv_total_students_label)
        )

        binding.toolbar.startIconButton.setOnClickListener(ClickDispatcher(this))
        binding.textFive.text = args.subjectName
        // The group label is the navigation argument prefixed with "Grupo".
        binding.textOne.text = "Grupo ${args.groupName}"

        (binding.listView as RecyclerView).layoutManager = LinearLayoutManager(context)
        // The adapter starts empty and only gets items once a state with a student list arrives.
        adapter = StudentsAdapter(emptyList(), requireContext())

        (binding.listView as RecyclerView).adapter = adapter

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // primarySource is forced non-null, so opening this screen with no stored user throws
        // here. The refresh and retry listeners receive the user and key as read at this moment.
        val user = userDao.primarySource!!
        val keyCd = studyPlanDao.keyCd
        (binding.headerView as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(this, user, keyCd))
        (binding.container as Placeholder).btnRetry.setOnClickListener(ObritraTeacherGroupClickListener(this, user, keyCd))

        // The search runs every time the view is created, so coming back to a recreated view
        // starts a new search.
        viewModel.search(
            userId = user.id,
            userType = keyCd,
            sessionId = user.sessionId,
            groupId = args.groupId
        )
    }
    companion object {
        const val UNSET_ID = 0
    }
}
