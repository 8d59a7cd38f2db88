/*
 * Shows one course's detail screen. onCreate copies course fields from the arguments, and
 * onViewCreated binds them to the layout and loads the header image with Glide. It then reads the
 * token, area and role from encrypted preferences and asks NexusViewModel for the student team
 * structure and homeworks. Helper observers and click listeners receive this fragment and reach
 * its private members through the companion accessors. Tapping an evidence item finds the matching
 * task and opens the task detail screen, passing this screen's course fields along so it can come
 * back.
 */
package com.valritro.uanlapp.ui.main.nexus

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.nexus.HiltLearningUnitDetailFragment
import app.nexus.LearningUnitClickListener
import app.nexus.LearningUnitDetailStateHandler
import app.nexus.LearningUnitImageLoadListener
import app.nexus.LearningUnitLoadingObserver
import app.nexus.LearningUnitResultHandler
import app.nexus.LiveDataForwarder
import app.ui.adapters.MultiTypeAdapter
import app.ui.hilt.NavigationClickListener
import academy.model.EvidenceItem
import academy.model.Stage
import app.remote.BodyStructure
import app.remote.HomeworksBody
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.valritro.uanlapp.R
import com.valritro.uanlapp.domain.models.nexus.Tarea
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel
import com.valritro.uanlapp.utilities.NexusHomeworkElementType
import com.valritro.uanlapp.utilities.SharedEncryptedKeys
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.DetailBinding
import app.ui.AnalyticsTracker
import app.ui.SecurityHelper
import app.ui.SnackbarHelper
import app.ui.navigateIfCurrentDestination
import app.ui.setViewVisible
import javax.inject.Inject
import nexus.dto.NexusParams

@AndroidEntryPoint
class LearningUnitDetailFragment : HiltLearningUnitDetailFragment(
), MultiTypeAdapter.OnItemClickListener {

    /**
     * Stays 0 until onViewCreated reads it from preferences, and it goes into both fetch requests.
     */
    private var areaId:Int=0
    private var roleId:Int=0

    lateinit var binding: DetailBinding
    /**
     * Exposed as a plain field through JvmField. dismissLoadingDialog does nothing while it is
     * null or not showing.
     */
    @JvmField var loadingDialog: Dialog? = null
    @JvmField
    var navController: NavController? = null

    @Inject
    lateinit var securityHelper: SecurityHelper

    private val middlewareViewModel: Middleware2ViewModel by viewModels()

    @Inject
    lateinit var toastsHelper: SnackbarHelper

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    private val nexusViewModel: NexusViewModel by viewModels()

    /**
     * The lateinit course fields are set only in onCreate and only when their argument key is
     * present. A missing key leaves the field uninitialized, and reading it later throws
     * UninitializedPropertyAccessException.
     */
    lateinit var welcome:String
    private lateinit var courseName:String
    private lateinit var courseProfessor:String
    private lateinit var courseId:String
    private lateinit var dates:String
    private lateinit var imgUrl:String

    private var nexusToken = ""

    @JvmField
    var tasks: List<Tarea> = emptyList()
    @JvmField
    var elements: List<Stage> = emptyList()

    /**
     * Lazy because it needs requireContext(), so it must not be touched before the fragment is
     * attached. The first access is in onViewCreated.
     */
    val preferences: SharedPreferences by lazy { securityHelper.getEncryptedPreferences(this.requireContext()) }
    /**
     * Created once, so every caller of getEditor writes through the same editor instance.
     */
    private val preferencesEditor: SharedPreferences.Editor by lazy { preferences.edit() }
    private val gson: Gson by lazy { Gson() }

    /**
     * Starts at construction time, so a click within 300 ms of creating the fragment is also
     * ignored.
     */
    private var lastClickTime: Long = System.currentTimeMillis()
    private val clickDebounceMillis = 300L // Minimum time between clicks in milliseconds

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The view is not attached here, because the fragment manager adds the returned root to
        // the container.
        val view = inflater.inflate( R.layout.fragment_learning_unit_detail, container, false)
        binding = DetailBinding.bind(view)

        return binding.root

    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsHelper.track("screen", "nexus-unidad-aprendizaje-detalle", "LearningUnitDetailFragment", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looks up the controller of the activity's main host, not one found from this fragment's
        // view.
        navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment)

        // A missing token becomes "", and missing area or role ids become 0.
        nexusToken = SharedEncryptedKeys.readString(SharedEncryptedKeys.TOKENNEXUS, preferences, "")
        areaId = preferences.getInt(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.AREANEXUS),0)
        roleId = preferences.getInt(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.ROLNEXUS),0)

        binding.textOne.text = courseName
        binding.textTwo.text = courseProfessor
        binding.titleText.text = dates
        // The button is only ever shown here and never hidden, so with an empty welcome it keeps
        // its layout visibility.
        if (welcome.isNotEmpty()) binding.welcomeBtn.setViewVisible(true)

        Glide.with(this)
            .asDrawable()
            .load(imgUrl)
            .listener(LearningUnitImageLoadListener(this))
            .into(binding.iconImage)


        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again on the next onViewCreated.
        nexusViewModel.detailLoading.observe(viewLifecycleOwner, LiveDataForwarder(LearningUnitLoadingObserver(this), 0))
        nexusViewModel.studentTeamResult.observe(viewLifecycleOwner, LiveDataForwarder(LearningUnitDetailStateHandler(this), 1))
        nexusViewModel.homeworksResult.observe(viewLifecycleOwner, LiveDataForwarder(LearningUnitResultHandler(this), 2))

        // Each view gets its own integer alongside this fragment so one listener class can tell
        // the clicks apart.
        binding.bodyText.setOnClickListener(LearningUnitClickListener(this, 0))
        binding.iconButton.setOnClickListener(LearningUnitClickListener(this, 1))
        binding.closeButton.setOnClickListener(NavigationClickListener.LEARNING_UNIT_CLICK)
        binding.welcomeBtn.setOnClickListener(LearningUnitClickListener(this, 2))
        binding.imageThree.setOnClickListener(LearningUnitClickListener(this, 3))


        // The view models are scoped to this fragment and outlive its view while it is on the back
        // stack. Returning from task detail therefore finds cached results and does not fetch
        // again. If either result is already set, nothing is requested.
        if (nexusViewModel.homeworksResult.value == null && nexusViewModel.studentTeamResult.value == null) {
            fetchData()
        }
        // This is false when there are no arguments or the key is absent.
        val shouldShowCommitmentsAcceptedMessage = arguments?.getBoolean("shouldShowCommitmentsAcceptedMessage") ?: false
        if (shouldShowCommitmentsAcceptedMessage) {
            toastsHelper.showCustomSnackbarSuccessMaker(
                message = getString(R.string.commitments_accepted),
                activity = requireActivity(),
            ).apply {
                val snackView = this.view
                // Moves the snackbar to the top of its parent by rewriting gravity. This relies on
                // its layout params being FrameLayout.LayoutParams.
                snackView.layoutParams = (snackView.layoutParams as FrameLayout.LayoutParams).apply { gravity = Gravity.TOP }
                show()
            }
            // Reset the flag after showing the message
            arguments?.putBoolean("shouldShowCommitmentsAcceptedMessage", false)
        }
    }

    private fun dismissLoadingDialog() {
        // Cancels only a dialog that is currently showing.
        loadingDialog?.takeIf { it.isShowing }?.cancel()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Each field is assigned only when its key exists, so an absent key never overwrites
            // it with null.
            it.getString("COURSEID")?.let { value -> courseId = value }
            it.getString("COURSENAME")?.let { value -> courseName = value }
            it.getString("COURSEPROFESSOR")?.let { value -> courseProfessor = value }
            it.getString("WELCOME")?.let { value -> welcome = value }
            it.getString("DATES")?.let { value -> dates = value }
            it.getString("IMGURL")?.let { value -> imgUrl = value }
        }
    }

    /**
     * Both requests use identical NexusParams built from nexusToken, areaId and roleId. It must
     * run after onViewCreated has loaded those values, or it sends "" and 0.
     */
    fun fetchData() {

        // Fetch student team
        nexusViewModel.structure(
            NexusParams(null, null, null, null, nexusToken, areaId, roleId, 0, 1, null, 655),
            BodyStructure(courseId)
        )

        // Fetch homeworks
        nexusViewModel.homeworks(
            NexusParams(null, null, null, null, nexusToken, areaId, roleId, 0, 1, null, 655),
            HomeworksBody(courseId))
    }

    companion object {
        const val DEFAULT_ZERO: Int = 0

        /**
         * These static accessors let outside helper classes reach this fragment's private view
         * model, editor and dialog dismissal.
         */
        @JvmStatic
        fun getMiddlewareViewModel(fragment: LearningUnitDetailFragment): Middleware2ViewModel = fragment.middlewareViewModel

        @JvmStatic
        fun getEditor(fragment: LearningUnitDetailFragment): SharedPreferences.Editor = fragment.preferencesEditor

        @JvmStatic
        fun dismissLoadingDialog(fragment: LearningUnitDetailFragment) = fragment.dismissLoadingDialog()
    }

    /**
     * Debounce example: a click accepted at 1000 ms sets lastClickTime. A click at 1200 ms gives
     * 200 < 300 and is dropped without updating the time, while one at 1350 ms is accepted.
     */
    override fun onItemClick(item: Any) {

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < clickDebounceMillis) {
            return
        }
        lastClickTime = currentTime

        when (item) {
            is EvidenceItem -> {
                // Takes the first task whose elementoId equals the item's elementId. With no
                // match, the click does nothing.
                val tarea: Tarea? = tasks.firstOrNull { it.elementoId == item.elementId }
                tarea?.let {
                    // Only evidence, activity and PIA element types navigate, and any other type
                    // is ignored.
                    if (it.tipoElementoId == NexusHomeworkElementType.toId(NexusHomeworkElementType.EVIDENCE)
                        || it.tipoElementoId == NexusHomeworkElementType.toId(NexusHomeworkElementType.ACTIVITY)
                        || it.tipoElementoId == NexusHomeworkElementType.toId(NexusHomeworkElementType.PIA)
                    ) {
                        // The course id and name come from the task, while professor, welcome,
                        // dates and image come from this screen's own arguments. BACKTOLUD marks
                        // that the task screen was opened from here.
                        val bundle = bundleOf(
                            "ID" to it.elementoId.toString(),
                            "ELEMENTTYPEID" to it.tipoElementoId.toString(),
                            "COURSEID" to it.curso.cursoId.toString(),
                            "COURSENAME" to it.curso.nombre,
                            "COURSEPROFESSOR" to courseProfessor,
                            "WELCOME" to welcome,
                            "DATES" to dates,
                            "IMGURL" to imgUrl,
                            "BACKTOLUD" to true,
                        )
                        // Navigation goes through the action only under the given ifId. If
                        // navController is null, nothing happens.
                        navController?.navigateIfCurrentDestination(
                            ifId = R.id.learningUnitDetailFragment2,
                            thenId = R.id.action_learningUnitDetailFragment2_to_taskDetailFragment2,
                            args = bundle
                        )
                    }
                }
            }
        }
    }

}
