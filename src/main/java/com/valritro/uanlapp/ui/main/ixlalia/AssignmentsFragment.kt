/*
 * Shows the signed-in user's assignments as a list, fetched with a bearer token kept in encrypted
 * preferences. onAttach registers the back handler and onCreateView inflates the binding.
 * onViewCreated then finds the nav controller, starts creating the MSAL client, reads the token,
 * wires the buttons and switch, and observes three view-model LiveData streams through collector
 * objects before calling loadAssignments. Results come back through those collectors, which reach
 * this fragment through its public fields, getters and the static companion helpers. The binding
 * must exist and the token must be read before loadAssignments runs.
 */
package com.valritro.uanlapp.ui.main.ixlalia

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.viewmodel.IxlaLiaViewModel
import com.valritro.uanlapp.utilities.SharedEncryptedKeys
import app.ui.adapters.MultiTypeAdapter
import app.ui.binding.FragmentAssignmentsBinding
import app.login.NotificationToggleListener
import app.ixlalia.AccountLoadCallback
import app.ixlalia.AssignmentImagesCollector
import app.ixlalia.AssignmentsFragmentBase
import app.ixlalia.AssignmentsListCollector
import app.ixlalia.ProfilePhotoCollector
import app.ixlalia.SignOutCallbackImpl
import app.prefs.getEncryptedString
import app.ui.FirebaseAnalyticsHelper
import app.ui.NotificationHelper
import app.ui.SecurityHelper
import app.ui.ToastsHelper
import app.ui.navigateIfCurrentDestination
import app.ui.setViewVisible
import model.assignment.Assignment
import javax.inject.Inject
import mainmenu.LiveDataObserver

class AssignmentsFragment : AssignmentsFragmentBase(),
    MultiTypeAdapter.OnItemClickListener {

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData outlives a recreated
     * view.
     */
    val viewModel: IxlaLiaViewModel by viewModels()

    /**
     * Null until onViewCreated; every navigation call uses ?. and does nothing before then.
     */
    var navController: NavController? = null

    lateinit var binding: FragmentAssignmentsBinding

    /**
     * Assigned in onViewCreated before the first loadAssignments call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var token: String

    val gson: Gson by lazy { Gson() }

    val helper by lazy { NotificationHelper() }

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read in
     * onViewCreated.
     */
    val sharedPreferences: SharedPreferences by lazy {
        securityHelper.getEncryptedPreferences(requireContext())
    }

    /**
     * One shared editor, so the remove and apply in closeSession act on the same pending edits as
     * any other user of getEditor.
     */
    val sharedPreferencesEditor: SharedPreferences.Editor by lazy {
        sharedPreferences.edit()
    }

    /** The editor under the name the notification switch's handler reads. */
    val preferencesEditor: SharedPreferences.Editor get() = sharedPreferencesEditor

    @JvmField var assignments: List<Assignment> = emptyList()

    var loadedAssignments: List<Assignment> = ArrayList()

    var assignmentImages: List<Bitmap> = ArrayList()

    /** The team photo of each assignment, in list order (null where a class has none). */
    @JvmField var teamPhotos: MutableList<Bitmap?> = ArrayList()

    /** The assignments whose team photo is still to be asked for, one request at a time. */
    @JvmField var photoQueue: MutableList<Assignment> = ArrayList()

    // MSAL client
    var msalApplication: ISingleAccountPublicClientApplication? = null

    // Dependencies
    @Inject
    lateinit var toastsHelper: ToastsHelper

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var securityHelper: SecurityHelper

    /**
     * Shows the spinner and hides the list, then fires two requests whose results arrive through
     * the observers set up in onViewCreated; the retry button calls it again.
     */
    fun loadAssignments() {
        // Show loading animation
        binding.assignmentsLoading.setViewVisible(true)
        // Hide elements
        binding.rvAssignments.setViewVisible(false)

        // With no stored token the header becomes just "Bearer " followed by an empty string.
        viewModel.assignments("Bearer $token")

        viewModel.fetchUserPhoto("Bearer $token")
    }

    /**
     * Signs out of MSAL when the session was not closed by the user, shows the matching
     * message and returns to the main fragment.
     */
    fun closeSession(signedOut: Boolean) {
        // With signedOut false and no MSAL client yet, it returns here, so no message is shown and
        // no navigation happens.
        if (!signedOut) {
            if (msalApplication == null)
                return

            val activity = requireActivity()
            // The sign-out request is not awaited: the code below shows the expired-session
            // warning and navigates right away.
            msalApplication!!.signOut(SignOutCallbackImpl(this, activity))
        }
        if (signedOut) {
            // Removes the stored token under its encrypted key, so the next visit reads the
            // default empty string.
            sharedPreferencesEditor.remove(SharedEncryptedKeys.encryptedKey(SharedEncryptedKeys.TOKENMSTEAMS))
            sharedPreferencesEditor.apply()
            toastsHelper.showSuccessSnackbarInGroup(requireContext(),
                getString(R.string.close_session_ms_teams),
                requireActivity().findViewById(android.R.id.content))
        } else {
            toastsHelper.showWarningSnackbarInGroup(requireContext(),
                getString(R.string.ms_teams_expired_session),
                requireActivity().findViewById(android.R.id.content))
        }
        // Passes this screen's id as the expected current destination along with the action to the
        // main fragment.
        navController?.navigateIfCurrentDestination(
            R.id.assignmentsFragment,
            R.id.action_assignmentsFragment_to_mainTempFragment
        )
    }

    fun showAssignments(list: List<Assignment>) {
        // Each call builds a new layout manager and adapter, replacing any earlier list, with this
        // fragment as the click listener.
        binding.rvAssignments.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAssignments.adapter =
            MultiTypeAdapter(requireContext(), R.layout.li_assignment, list, this)
    }

    /**
     * Creation is asynchronous and reads its settings from the raw resource; the listener fires
     * later, possibly after the fragment has left the screen.
     */
    private fun initMSALPublicClient() {
        val activity = requireActivity()

        // Creates a PublicClientApplication object with res/raw/auth_config_single_account.json
        PublicClientApplication.createSingleAccountPublicClientApplication(
            context as Context,
            R.raw.auth_config_single_account,
            object :
                IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(application: ISingleAccountPublicClientApplication) {
                    // Stored before the isAdded check, so the sign-out button can use the client
                    // even if the account lookup is skipped.
                    msalApplication = application

                    // requireActivity would throw once the fragment is detached, so a late
                    // callback stops here.
                    if (!isAdded) return

                    val currentActivity = requireActivity()
                    msalApplication!!.getCurrentAccountAsync(AccountLoadCallback(this@AssignmentsFragment,
                        currentActivity))
                }

                override fun onError(exception: MsalException) {
                    // Same guard as onCreated, since requireContext would throw after detach; the
                    // error text is shown as given by the exception.
                    if (!isAdded) return
                    toastsHelper.showSnackbarInGroup(requireContext(),
                        exception.toString(),
                        activity.findViewById(android.R.id.content))
                }
            })
    }

    /**
     * Only Assignment items navigate, carrying item.classId and item.id under the keys spelled
     * here; clicks on any other item type are ignored.
     */
    override fun onItemClick(item: Any) {
        if (item is Assignment) {
            navController?.navigateIfCurrentDestination(
                R.id.assignmentsFragment,
                R.id.action_assignmentsFragment_to_assignmentDetailFragment,
                bundleOf(
                    "CLASSID" to item.classId,
                    "ASSINGMENTID" to item.id
                )
            )
        }
    }

    /**
     * On create view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment adds the returned root view itself.
        binding = FragmentAssignmentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * On resume
     */
    override fun onResume() {
        super.onResume()
        // Logged on every resume, including each return from the detail screen.
        firebaseAnalyticsHelper.logEvent(
            "screen", "teams-listado-actividades",
            "AssignmentsFragment"
        )
    }

    /**
     * View creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav host is looked up on the activity, not inside this fragment's view.
        navController = requireActivity().findNavController(R.id.main_app_nav_host_fragment)

        //Initialize MSAL
        initMSALPublicClient()

        // Get user token
        token = SharedEncryptedKeys.getEncryptedString(
            SharedEncryptedKeys.TOKENMSTEAMS, sharedPreferences, ""
        )
        // Init toolbar
        binding.screenToolbar.startIconButton.setOnClickListener {
            navController?.navigateIfCurrentDestination(
                R.id.assignmentsFragment,
                R.id.action_assignmentsFragment_to_mainTempFragment
            )
        }
        // Sign out btn
        binding.btnSignOut.setOnClickListener {
            // Sign-out taps do nothing until the asynchronous MSAL creation has stored a client.
            if (msalApplication == null)
                return@setOnClickListener

            msalApplication?.signOut(
                SignOutCallbackImpl(this@AssignmentsFragment, requireActivity())
            )
        }

        binding.retryBtn.setOnClickListener {
            this.loadAssignments()
        }

        // The switch shows the stored choice before its listener is set.
        binding.swNotif.isChecked = sharedPreferences.getBoolean(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.ACTNOTIFM), false)
        // Set after isChecked is restored, so restoring the stored value does not trigger the
        // listener.
        binding.swNotif.setOnCheckedChangeListener(NotificationToggleListener(
            this@AssignmentsFragment
        ))

        // Observers
        with(viewModel) {
            // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed and are
            // added again for a new view.
            images.observe(
                viewLifecycleOwner,
                LiveDataObserver(AssignmentImagesCollector(this@AssignmentsFragment))
            )

            assignmentsList.observe(
                viewLifecycleOwner,
                LiveDataObserver(AssignmentsListCollector(this@AssignmentsFragment))
            )

            profilePhoto.observe(
                viewLifecycleOwner,
                LiveDataObserver(ProfilePhotoCollector(this@AssignmentsFragment))
            )
        }

        // Runs last, after the token is read and all three observers are in place.
        this.loadAssignments()
    }

    /**
     * On attach
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press returns to the main fragment
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is bound to this fragment's lifecycle and created enabled, so it
                // takes every back press while the fragment is active.
                override fun handleOnBackPressed() {
                    navController?.navigateIfCurrentDestination(
                        R.id.assignmentsFragment,
                        R.id.action_assignmentsFragment_to_mainTempFragment
                    )
                }
            }
        )
    }

    /**
     * On create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // permitAll sets a thread policy for the current thread that reports no violations.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        arguments?.let {}
    }

    // The names the list's Java observers use.
    fun getPreferences(): SharedPreferences = sharedPreferences

    /**
     * Returns the same lazily created editor as sharedPreferencesEditor and preferencesEditor.
     */
    fun getEditor(): SharedPreferences.Editor = sharedPreferencesEditor

    fun getNotificationScheduler(): NotificationHelper = helper

    fun getSnackbarHelper(): ToastsHelper = toastsHelper

    companion object {
        /**
         * Static so Java callers can show a list without an instance method call; it only
         * delegates.
         */
        @JvmStatic
        fun showAssignments(fragment: AssignmentsFragment, list: List<Assignment>) = fragment.showAssignments(list)

        /** An expired Teams session (401, or the account gone): the session is closed. */
        @JvmStatic
        fun setSignedIn(fragment: AssignmentsFragment, signedIn: Boolean) {
            // Only false acts, taking the closeSession(false) path; true does nothing.
            if (!signedIn) {
                fragment.closeSession(false)
            }
        }
    }
}
