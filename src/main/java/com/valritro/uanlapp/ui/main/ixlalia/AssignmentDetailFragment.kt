/*
 * Shows the details of one assignment from a class, loaded with a bearer token kept in encrypted
 * preferences. Android calls the lifecycle methods in this order: onAttach registers back
 * navigation, onCreate reads the class and assignment ids from the arguments, onCreateView builds
 * the binding, and onViewCreated reads the token, attaches four LiveData observers and starts the
 * request. An MSAL single-account client is created asynchronously in parallel with that request.
 * The external observer, click and callback classes receive this fragment, so they share its
 * binding, ids, token and client and can call closeExpiredSession or loadAssignments.
 */
package com.valritro.uanlapp.ui.main.ixlalia

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.shaun.htmlviewsunny.htmlview
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.components.CircleImageView
import com.valritro.uanlapp.ui.components.Toolbar
import com.valritro.uanlapp.ui.viewmodel.IxlaLiaViewModel
import com.valritro.uanlapp.utilities.SharedEncryptedKeys
import app.ui.binding.FormLayoutBinding
import app.ui.AnalyticsTracker
import app.ui.SecurityHelper
import app.ui.SnackbarHelper
import helpers.navigateIfCurrentDestinationDefault
import javax.inject.Inject
import mainmenu.LiveDataObserver
import app.ixlalia.AssignmentDataObserver
import app.ixlalia.AssignmentDetailClickListener
import app.ixlalia.AssignmentDetailFragmentBase
import app.ixlalia.AssignmentDetailObserver
import app.ixlalia.AssignmentDetailSignOutCallback
import app.ixlalia.AssignmentImageObserver
import app.ixlalia.AssignmentLoadingObserver
import app.ixlalia.LoginAccountCallback

/**
 * The injected helpers are used only after attachment, so they are expected to be populated before
 * onCreate runs.
 */
class AssignmentDetailFragment : AssignmentDetailFragmentBase() {
    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    @Inject
    lateinit var toastsHelper: SnackbarHelper
    @Inject
    lateinit var securityHelper: SecurityHelper
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FormLayoutBinding
    val viewModel: IxlaLiaViewModel by viewModels()
    /**
     * Set only when the "CLASSID" argument is present; if it is absent, loadAssignments throws on
     * first access.
     */
    lateinit var classId: String
    /**
     * Read in onViewCreated; with no stored value it is the empty string, so the header sent is
     * just "Bearer ".
     */
    lateinit var token: String
    lateinit var assignmentId: String
    /**
     * Stays null until the MSAL creation callback fires; until then closeExpiredSession does
     * nothing.
     */
    var singleAccountApplication: ISingleAccountPublicClientApplication? = null
    var navController: NavController? = null

    /**
     * Lazy because requireContext only works once the fragment is attached; the first access
     * happens in onViewCreated.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        securityHelper.getEncryptedPreferences(requireContext())
    }
    /**
     * A single editor is reused for every edit made through this fragment.
     */
    private val editor: SharedPreferences.Editor by lazy {
        sharedPreferences.edit()
    }

    // Clears the stored token, signs out and returns to the main screen once the session has expired
    fun closeExpiredSession() {
        // Without a client there is no account to sign out, so the whole expiry handling is
        // skipped.
        if (singleAccountApplication != null) {
            // Only the persisted copy is removed; the in-memory token field keeps the old value.
            editor.remove(SharedEncryptedKeys.getKey(SharedEncryptedKeys.TOKENMSTEAMS))
            editor.apply()
            val activity = requireActivity()
            singleAccountApplication!!.signOut(AssignmentDetailSignOutCallback(this, activity))
            val message = getString(R.string.ms_teams_expired_session)
            toastsHelper.showWarningSnackbarInGroup(requireContext(), message, requireActivity().findViewById(android.R.id.content))
            navController?.navigateIfCurrentDestinationDefault(
                R.id.assignmentDetailFragment,
                R.id.action_assignmentDetailFragment_to_mainTempFragment
            )
        }
    }

    fun loadAssignments() {
        // The header is "Bearer " plus the token, for example token "abc" gives "Bearer abc"; the
        // results come back through the LiveData observed in onViewCreated.
        viewModel.getAssignments("Bearer $token", classId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local shadows the inflater parameter and holds the inflated root view.
        val inflater = inflater.inflate(R.layout.fragment_assignment_detail, container, false)
        // Every child view is required; the first missing one fails with its resource name
        fun <T : View> findRequiredView(id: Int): T = ViewBindings.findChildViewById<T>(inflater, id)
            ?: throw NullPointerException("Missing required view with ID: " + inflater.resources.getResourceName(id))
        val assignmentLoading = findRequiredView<ShimmerFrameLayout>(R.id.assignment_detail_loading)
        val assignmentInstructions = findRequiredView<htmlview>(R.id.assignment_instructions)
        val assignmentInstructionsLabel = findRequiredView<TextView>(R.id.assignment_instructions_label)
        val assignmentName = findRequiredView<TextView>(R.id.assignment_name)
        val assignmentPoints = findRequiredView<TextView>(R.id.assignment_points)
        val assignmentPointsLabel = findRequiredView<TextView>(R.id.assignment_points_label)
        val className = findRequiredView<TextView>(R.id.class_name)
        val elementsMarginGuidelineEnd = findRequiredView<Guideline>(R.id.elements_margin_guideline_end)
        val elementsMarginGuidelineStart = findRequiredView<Guideline>(R.id.elements_margin_guideline_start)
        val endDate = findRequiredView<TextView>(R.id.end_date)
        val endDateLabel = findRequiredView<TextView>(R.id.end_date_label)
        val img = findRequiredView<CircleImageView>(R.id.img_team)
        val mainLayout = findRequiredView<ConstraintLayout>(R.id.main_layout)
        val noAvailableLabel = findRequiredView<TextView>(R.id.no_available_label)
        val placeholder = findRequiredView<ConstraintLayout>(R.id.placeholder)
        val retryBtn = findRequiredView<TextView>(R.id.retry_btn)
        val toolbar = findRequiredView<Toolbar>(R.id.screen_toolbar)
        // The root cast fails with ClassCastException if the layout root is not a
        // ConstraintLayout; the arguments must stay in the order the binding constructor declares.
        binding = FormLayoutBinding(inflater as ConstraintLayout, assignmentLoading, assignmentInstructions, assignmentInstructionsLabel, assignmentName, assignmentPoints, assignmentPointsLabel, className, elementsMarginGuidelineEnd, elementsMarginGuidelineStart, endDate, endDateLabel, img, mainLayout, noAvailableLabel, placeholder, retryBtn, toolbar)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the event again.
        firebaseAnalyticsHelper.logEvent("screen", "teams-actividad-detalle", "AssignmentDetailFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolved through the activity's nav host, not through this fragment's own view.
        navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment)
        val act = requireActivity()
        // The callbacks may arrive after the fragment is detached, which is why both of them check
        // isAdded before using requireContext or requireActivity.
        PublicClientApplication.createSingleAccountPublicClientApplication(
            context as Context,
            R.raw.auth_config_single_account,
            object: IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(application: ISingleAccountPublicClientApplication) {
                    // Stored before the isAdded check, so closeExpiredSession can still use it
                    // later.
                    singleAccountApplication = application
                    if (!isAdded) return
                    singleAccountApplication!!.getCurrentAccountAsync(LoginAccountCallback(this@AssignmentDetailFragment, requireActivity()))
                }

                override fun onError(exception: MsalException) {
                    if (!isAdded) return
                    // The activity captured before the call supplies the content view that anchors
                    // the snackbar.
                    toastsHelper.showSnackbarInGroup(requireContext(), "MS Teams: Error desconcido", act.findViewById(android.R.id.content))
                }
            }
        )
        // getString returns the "" default when the key is missing, and orEmpty covers a null
        // result.
        token = sharedPreferences.getString(SharedEncryptedKeys.getKey(SharedEncryptedKeys.TOKENMSTEAMS), "").orEmpty()
        (binding.toolbarView as Toolbar).startIconButton.setOnClickListener(AssignmentDetailClickListener(this, 0))
        (binding.bottomGuide as TextView).setOnClickListener(AssignmentDetailClickListener(this, 1))
        // Each observer is bound to viewLifecycleOwner, so it stops receiving updates when the
        // view is destroyed and is attached again on recreation.
        viewModel.loadingState.observe(viewLifecycleOwner, LiveDataObserver(AssignmentLoadingObserver(this@AssignmentDetailFragment),3))
        viewModel.imageState.observe(viewLifecycleOwner, LiveDataObserver(AssignmentImageObserver(this@AssignmentDetailFragment), 4))
        viewModel.dataState.observe(viewLifecycleOwner, LiveDataObserver(AssignmentDataObserver(this@AssignmentDetailFragment), 5))
        viewModel.detailState.observe(viewLifecycleOwner, LiveDataObserver(AssignmentDetailObserver(this@AssignmentDetailFragment), 6))
        // Called after all four observers are registered, so every state from this request reaches
        // them.
        loadAssignments()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start, so back always heads to the assignments list instead of the
        // default pop.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navController?.navigateIfCurrentDestinationDefault(
                    R.id.assignmentDetailFragment,
                    R.id.action_assignmentDetailFragment_to_assignmentsFragment
                )
            }
        }
        // Passing this fragment as the owner removes the callback automatically when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // permitAll lifts every StrictMode thread check for the calling thread, which here is the
        // main thread, so the effect reaches beyond this fragment.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        // The keys must match the sender exactly, including "ASSINGMENTID"; a missing key leaves
        // its lateinit field unset.
        arguments?.apply {
            getString("CLASSID")?.let {  classId = it }
            getString("ASSINGMENTID")?.let { assignmentId = it }
        }
    }
}
