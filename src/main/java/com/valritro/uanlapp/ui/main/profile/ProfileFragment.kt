/*
 * Shows the signed-in user's profile screen and lets them open its settings screens. onCreateView
 * looks up every required view by id, builds the binding and throws if any view is absent.
 * onViewCreated relies on that binding: it resets screen brightness, starts creating the MSAL
 * single-account client, loads the primary user from userDao and fills the header. It then builds
 * two menu sections whose taps come back through onItemClick and become navigation actions.
 * msalApplication is filled in asynchronously, and until then signOut does nothing.
 */
package com.valritro.uanlapp.ui.main.profile

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.nexus2.ProfileAccountCallback
import app.nexus2.ProfileClickListener
import app.nexus2.ProfileFragmentBase
import app.remoteconfig.UserRepository
import app.session.RememberMeLoader
import app.session.RememberMeSaver
import app.ui.AnalyticsTracker
import app.ui.NotificationScheduler
import app.ui.SecurityHelper
import app.ui.navigateIfCurrentDestination
import app.ui.toTitleCase
import app.ui.adapters.MultiTypeAdapter
import app.ui.adapters.TouchFeedbackListener
import app.ui.binding.LargeContentBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import app.ui.models.ProfileMenuSection
import app.ui.models.ProfileMenuSectionItem
import model2.UserSession
import com.google.gson.Gson
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.components.PrimaryButton
import com.valritro.uanlapp.ui.components.Toolbar
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel
import com.valritro.uanlapp.utilities.ProfileMenuItems
import com.valritro.uanlapp.utilities.SharedEncryptedKeys
import zaldarix.repository.SessionStore

/**
 * Implements the adapter's click listener so the RecyclerView menu reports taps directly to this
 * fragment's onItemClick.
 */
class ProfileFragment : ProfileFragmentBase(), MultiTypeAdapter.OnItemClickListener {

    /**
     * These lateinit collaborators are not assigned here and must be set before onViewCreated and
     * onResume run; reading one that is unset throws UninitializedPropertyAccessException.
     */
    lateinit var securityHelper: SecurityHelper
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    lateinit var retrieveRememberMeDataUseCase: RememberMeLoader
    lateinit var rememberUserUseCase: RememberMeSaver
    /**
     * Stays null until onViewCreated, and onItemClick uses safe calls on it, so a menu tap before
     * then does nothing.
     */
    @JvmField
    var navController: NavController? = null
    /**
     * Taken from the "CALLEDFROM" argument in onCreate and passed on under the same key to every
     * destination opened from the menu.
     */
    var calledFrom: String? = null
    /**
     * Null until the MSAL creation callback in onViewCreated succeeds; if creation fails it stays
     * null and signOut returns early.
     */
    var msalApplication: ISingleAccountPublicClientApplication? = null
    lateinit var userDao: UserRepository
    var logoutDialog: Dialog? = null
    /**
     * Assigned only in onCreateView, after every required child view has been found, so
     * onViewCreated can use it without null checks.
     */
    lateinit var binding: LargeContentBinding

    /**
     * Both are set in onViewCreated; degree comes from encrypted preferences and user from
     * userDao.
     */
    lateinit var degree: String
    lateinit var user: UserSession

    @JvmField
    val fadeAnimation = AlphaAnimation(1f, 0.5f)
    /**
     * Created on first access, which needs securityHelper already set and the fragment attached,
     * since requireContext throws when it is detached.
     */
    val preferences: SharedPreferences by lazy {
        securityHelper.getEncryptedPreferences(requireContext())
    }

    /**
     * One editor is shared for the fragment's lifetime; signOut stages a removal on it and commits
     * with apply.
     */
    val editor: SharedPreferences.Editor by lazy {
        preferences.edit()
    }

    val utilityHelper: NotificationScheduler by lazy {
        NotificationScheduler()
    }

    val gson by lazy { Gson() }

    /** The logout cleanup (ProfileSyncAction) reads these three under these names. */
    val notificationScheduler: NotificationScheduler get() = utilityHelper
    /**
     * These getters are evaluated on every access, so they always return whatever the underlying
     * use-case objects hold at that moment.
     */
    val sessionProvider: SessionStore get() = retrieveRememberMeDataUseCase.rememberMeRepository
    val sessionStore: RememberMeSaver get() = rememberUserUseCase

    val middlewareViewModel: Middleware2ViewModel by viewModels()

    /**
     * Starts at construction time, so taps in the first 300 ms after creation are also dropped.
     * Example: created at t=1000 ms, a tap at 1200 is dropped (200 < 300), and a tap at 1400 is
     * handled and moves this to 1400.
     */
    var lastClickTimeMillis: Long = System.currentTimeMillis()
    val clickDebounceMillis: Long = 300L


    /**
     * Cancels only a dialog that is currently showing, so calling this with no dialog, or a hidden
     * one, has no effect.
     */
    fun dismissLogoutDialog() {
        if (logoutDialog?.isShowing == true) {
            logoutDialog?.cancel()
        }
    }

    /**
     * Without a created MSAL client there is nothing to sign out of, so the stored Teams token is
     * left in place in that case too.
     */
    fun signOut() {
        if (msalApplication == null) {
            return
        }

        // The Teams token is removed from encrypted storage before the MSAL sign-out starts; apply
        // writes to disk asynchronously.
        editor.remove(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.TOKENMSTEAMS))
        editor.apply()

        // Both callbacks are empty, so the outcome of the MSAL sign-out is not reported anywhere.
        msalApplication!!.signOut(object : ISingleAccountPublicClientApplication.SignOutCallback {
            override fun onSignOut() {

            }

            override fun onError(exception: MsalException) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // calledFrom is overwritten only when the argument is present, so a missing argument
        // leaves it null.
        arguments?.getString("CALLEDFROM")?.let { calledFrom = it }
    }

    /**
     * Handles taps on menu rows from the adapter. Taps inside the debounce window, items that are
     * not ProfileMenuSectionItem, and item ids with no matching branch are all ignored.
     */
    override fun onItemClick(item: Any) {
        val currentTime: Long = System.currentTimeMillis()
        // Ignore clicks that arrive within the debounce interval
        if (currentTime - lastClickTimeMillis < clickDebounceMillis) return
        lastClickTimeMillis = currentTime

        when (item) {
            is ProfileMenuSectionItem -> {
                when (item.itemId) {
                    // Each branch compares the row's itemId against the id that
                    // ProfileMenuItems.toId gives for a menu constant. It then asks the controller
                    // for the matching action from profileFragment2 and passes calledFrom along.
                    ProfileMenuItems.toId(ProfileMenuItems.GENERALSTUDYPLAN) -> {
                        navController?.navigateIfCurrentDestination(
                            ifId = R.id.profileFragment2,
                            thenId = R.id.action_profileFragment2_to_changeStudyPlanFragment,
                            args = bundleOf("CALLEDFROM" to calledFrom)
                        )
                    }

                    ProfileMenuItems.toId(ProfileMenuItems.SIASENOTIFICATIONS) -> {
                        navController?.navigateIfCurrentDestination(
                            ifId = R.id.profileFragment2,
                            thenId = R.id.action_profileFragment2_to_obritraNotificationsFragment,
                            args = bundleOf("CALLEDFROM" to calledFrom)
                        )
                    }

                    ProfileMenuItems.toId(ProfileMenuItems.NEXUSNOTITIFCATIONS) -> {
                        navController?.navigateIfCurrentDestination(
                            ifId = R.id.profileFragment2,
                            thenId = R.id.action_profileFragment2_to_nexusNotificationsFragment,
                            args = bundleOf("CALLEDFROM" to calledFrom)
                        )
                    }

                    ProfileMenuItems.toId(ProfileMenuItems.MSTEAMSNOTITIFCATIONS) -> {
                        navController?.navigateIfCurrentDestination(
                            ifId = R.id.profileFragment2,
                            thenId = R.id.action_profileFragment2_to_IxlaLiaNotificationsFragment,
                            args = bundleOf("CALLEDFROM" to calledFrom)
                        )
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
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        // missingId is moved to each id just before that view is looked up. When a lookup returns
        // null, the nesting exits with missingId naming the first view that was not found.
        var missingId = R.id.elements_margin_guideline_end
        val elementsMarginGuidelineEnd =
            ViewFinder.findChildViewById(view, R.id.elements_margin_guideline_end) as Guideline?
        if (elementsMarginGuidelineEnd != null) {
            missingId = R.id.elements_margin_guideline_start
            val elementsMarginGuidelineStart =
                ViewFinder.findChildViewById(view, R.id.elements_margin_guideline_start) as Guideline?
            if (elementsMarginGuidelineStart != null) {
                missingId = R.id.logout_btn
                val logoutBtn = ViewFinder.findChildViewById(view, R.id.logout_btn) as PrimaryButton?
                if (logoutBtn != null) {
                    missingId = R.id.logout_btn_guideline_end
                    val logoutBtnGuidelineEnd =
                        ViewFinder.findChildViewById(view, R.id.logout_btn_guideline_end) as Guideline?
                    if (logoutBtnGuidelineEnd != null) {
                        missingId = R.id.logout_btn_guideline_start
                        val logoutBtnGuidelineStart =
                            ViewFinder.findChildViewById(view, R.id.logout_btn_guideline_start) as Guideline?
                        if (logoutBtnGuidelineStart != null) {
                            missingId = R.id.privacy
                            val privacy = ViewFinder.findChildViewById(view, R.id.privacy) as TextView?
                            if (privacy != null) {
                                missingId = R.id.rv_menu
                                val rvMenu = ViewFinder.findChildViewById(view, R.id.rv_menu) as RecyclerView?
                                if (rvMenu != null) {
                                    missingId = R.id.screen_toolbar
                                    val screenToolbar =
                                        ViewFinder.findChildViewById(view, R.id.screen_toolbar) as Toolbar?
                                    if (screenToolbar != null) {
                                        missingId = R.id.student_dependency
                                        val studentDependency =
                                            ViewFinder.findChildViewById(view, R.id.student_dependency) as TextView?
                                        if (studentDependency != null) {
                                            missingId = R.id.student_info
                                            val studentInfo =
                                                ViewFinder.findChildViewById(view, R.id.student_info) as LinearLayout?
                                            if (studentInfo != null) {
                                                missingId = R.id.student_name
                                                val studentName =
                                                    ViewFinder.findChildViewById(view, R.id.student_name) as TextView?
                                                if (studentName != null) {
                                                    missingId = R.id.user_profile_img_margin_guideline_end
                                                    val userProfileImgMarginGuidelineEnd =
                                                        ViewFinder.findChildViewById(
                                                            view,
                                                            R.id.user_profile_img_margin_guideline_end
                                                        ) as Guideline?
                                                    if (userProfileImgMarginGuidelineEnd != null) {
                                                        missingId = R.id.user_profile_img_margin_guideline_start
                                                        val userProfileImgMarginGuidelineStart =
                                                            ViewFinder.findChildViewById(
                                                                view,
                                                                R.id.user_profile_img_margin_guideline_start
                                                            ) as Guideline?
                                                        if (userProfileImgMarginGuidelineStart != null) {
                                                            missingId = R.id.virtual_credentiual_btn
                                                            val virtualCredentiualBtn =
                                                                ViewFinder.findChildViewById(
                                                                    view,
                                                                    R.id.virtual_credentiual_btn
                                                                ) as TextView?
                                                            if (virtualCredentiualBtn != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's root element must be one or this cast
                                                                // throws.
                                                                binding = LargeContentBinding(
                                                                    view as ConstraintLayout,
                                                                    elementsMarginGuidelineEnd,
                                                                    elementsMarginGuidelineStart,
                                                                    logoutBtn,
                                                                    logoutBtnGuidelineEnd,
                                                                    logoutBtnGuidelineStart,
                                                                    privacy,
                                                                    rvMenu,
                                                                    screenToolbar,
                                                                    studentDependency,
                                                                    studentInfo,
                                                                    studentName,
                                                                    userProfileImgMarginGuidelineEnd,
                                                                    userProfileImgMarginGuidelineStart,
                                                                    virtualCredentiualBtn
                                                                )
                                                                return binding.root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id into its
        // package:type/entry name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val window = requireActivity().window
        val layoutParams = requireActivity().window.attributes
        // A brightness of -1f is WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, which drops
        // any per-window override and returns to the system brightness. The attributes must be
        // assigned back to the window for the change to apply.
        layoutParams.screenBrightness = -1f
        window.attributes = layoutParams

        // Casts the nullable context, so this throws if the fragment is not attached.
        val context = this.context as Context

        // Creation is asynchronous and reads its settings from the auth_config_single_account raw
        // resource. The listener runs later, so msalApplication is still null for the rest of this
        // method.
        PublicClientApplication.createSingleAccountPublicClientApplication(
            context,
            R.raw.auth_config_single_account,
            object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(application: ISingleAccountPublicClientApplication) {

                    msalApplication = application
                    // Once the client exists, the current account is requested and its result is
                    // handed to ProfileAccountCallback along with this fragment.
                    application.getCurrentAccountAsync(ProfileAccountCallback(this@ProfileFragment))
                }

                // Creation errors are ignored, which leaves msalApplication null.
                override fun onError(exception: MsalException) {

                }
            })

        // The controller comes from the activity's main nav host, not from this fragment's own
        // view.
        navController = requireActivity().findNavController(R.id.main_app_nav_host_fragment)

        preferences.getString(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.USER_ID), "")
        preferences.getString(SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.KEYCD), "")

        // Defaults to an empty string when the key is absent, which then shows as empty header
        // text.
        degree = SharedEncryptedKeys.readString(SharedEncryptedKeys.DESCCD, preferences, "")


        // The !! throws NullPointerException if the repository has no primary user, so a stored
        // session is a precondition for this screen.
        user = userDao.getPrimarySource()!!

        binding.apply {
            // The text of this view depends on the user's role: students get the digital
            // university identification label and others get the employee badge label.
            docsView.text = if (user.isStudent) {
                getString(R.string.identificaci_n_universitaria_digital_label)
            } else {
                getString(R.string.employee_gafete_btn_text)
            }
            docsView.setOnTouchListener(TouchFeedbackListener(this@ProfileFragment))
            dateView.text = user.name.toTitleCase()
            messageView.text = degree.toTitleCase()
            // actionView is cast to PrimaryButton, so the view bound there must be one. The
            // integer passed to ProfileClickListener (0 here, then 1 to 3 below) is how each
            // listener tells the four click targets apart.
            actionView.let { button ->
                (button as PrimaryButton).setOnClickListener(ProfileClickListener(this@ProfileFragment, 0))
            }

        }


        // Notification entries keep a fixed order: OBRITRA first, Nexus for students only, Teams
        // last. A student gets three entries and an employee two.
        val menuSectionItems = arrayListOf(
            ProfileMenuSectionItem(
                ProfileMenuItems.toId(ProfileMenuItems.SIASENOTIFICATIONS),
                getString(R.string.ic_obritra)
            )
        )

        if (user.isStudent) {
            menuSectionItems.add(
                ProfileMenuSectionItem(
                    ProfileMenuItems.toId(ProfileMenuItems.NEXUSNOTITIFCATIONS),
                    getString(R.string.ic_nexus)
                )
            )
        }

        menuSectionItems.add(
            ProfileMenuSectionItem(
                ProfileMenuItems.toId(ProfileMenuItems.MSTEAMSNOTITIFCATIONS),
                getString(R.string.teams_label)
            )
        )

        // The single general entry always uses the GENERALSTUDYPLAN id, even though its label
        // switches between study plan and dependency. Employees therefore also reach the
        // change-study-plan action from it.
        val generalMenuSectionItems = listOf(
            ProfileMenuSectionItem(
                ProfileMenuItems.toId(ProfileMenuItems.GENERALSTUDYPLAN),
                getString(if (user.isStudent) R.string.study_plan else R.string.dependency)
            )
        )

        // Sections are shown in list order, General first and then notifications. The General
        // title is a literal string, not a resource.
        val menuSectionModels = listOf(
            ProfileMenuSection("General", generalMenuSectionItems),
            ProfileMenuSection(getString(R.string.notif_label), menuSectionItems),
        )


        binding.apply {
            bodyView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // The adapter gets this fragment as its click listener, which routes row taps to
            // onItemClick.
            bodyView.adapter = MultiTypeAdapter(
                context = requireContext(),
                layoutResId = R.layout.li_profile_menu_section,
                items = menuSectionModels,
                clickListener = this@ProfileFragment
            )
            titleView.setOnClickListener(ProfileClickListener(this@ProfileFragment, 1))
            (errorView as Toolbar).let { toolbar ->
                toolbar.startIconButton.setOnClickListener(ProfileClickListener(this@ProfileFragment, 2))
            }
            docsView.setOnClickListener(ProfileClickListener(this@ProfileFragment, 3))

        }

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from the back stack logs the "perfil"
        // screen event again.
        this.firebaseAnalyticsHelper.track("screen", "perfil", "ProfileFragment", null)
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
