/*
 * Drives the app's home screen: a banner carousel, a two-column grid of menu tiles and a toolbar
 * with a notification bell. Tile taps reach onItemClick. It navigates directly, opens a browser,
 * or starts a login in the Nexus or transport view model when no token is stored in the encrypted
 * preferences. The observers registered in onViewCreated then consume that login's result. All
 * these flows, and the logout state, share one loading dialog held in loadingDialog. The Zaldarix
 * tile is handled by a UI state collected from onCreate while resumed, and that collector clears
 * its error and navigation fields after acting on them.
 */
package com.valritro.uanlapp.ui.main

import app.ui.adapters.DispatchingClickListener
import app.ui.adapters.MultiTypeAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.carousel.CarouselItem
import com.google.gson.Gson
import com.google.gson.internal.s_2
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.viewmodel.BannersViewModel
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel
import com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel
import com.valritro.uanlapp.utilities.MainMenuItem
import com.valritro.uanlapp.utilities.SharedEncryptedKeys
import com.valritro.uanlapp.utilities.ObritraUserType
import dagger.hilt.android.AndroidEntryPoint
import app.remoteconfig.UserRepository
import databinding.CustomItemCarouselBinding
import databinding.FragmentMainTempBinding
import app.login.DialogUtils
import app.login.WindowUtils
import app.login.DialogConfigUtils
import model2.UserSession
import app.callback.CallbackRegistry
import app.ui.AnalyticsTracker
import app.ui.SecurityHelper
import app.ui.SnackbarHelper
import app.ui.navigateIfCurrentDestination
import kotlinx.coroutines.delay
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.CarouselAdapterDelegate
import app.ui.maintemp.CurrentAccountCallback
import app.ui.maintemp.AuthNavigation
import app.ui.maintemp.BaseHiltFragment
import app.ui.maintemp.CarouselDataObserver
import app.ui.maintemp.MainTempEventLambda
import app.ui.maintemp.NotificationBellObserver
import app.ui.maintemp.ToolbarClickListener
import app.ui.maintemp.UserProfileResultHandler
import app.ui.maintemp.copy
import app.ui.models.MainItem
import app.ui.dialog.NavigationHelper
import nexus.dto.NexusParams
import app.remote.LoginPassengerBody

@AndroidEntryPoint
class MainTempFragment : BaseHiltFragment(), MultiTypeAdapter.OnItemClickListener {
    //================================================== BINDING ==================================================
    lateinit var binding: FragmentMainTempBinding
    //================================================== INJECTED DEPS ==================================================
    @Inject lateinit var userDao: UserRepository
    /**
     * Shows every snackbar on this screen, both the MSAL creation error and Zaldarix errors that
     * are not routed to CallbackRegistry.
     */
    @Inject lateinit var toastsHelper: SnackbarHelper
    @Inject lateinit var securityHelper: SecurityHelper
    @Inject lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    //================================================== PRIVATE PROPERTIES ==================================================
    private val mainViewModel: MainTempViewModel by viewModels()
    /**
     * Primary session, read once in onViewCreated before the menu is built; while null, the Nexus
     * and transport logins do nothing and buildMenuItems adds neither the CDIE nor the Lockers
     * tile.
     */
    private var user: UserSession? = null
    /**
     * Holds only the latest dialog; the reference is kept after cancelling, which is why
     * dismissLoadingDialog checks isShowing.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Set only when the MSAL single-account client is created from the Teams tile.
     */
    private var currentAccount: ISingleAccountPublicClientApplication? = null
    /**
     * Built on first access from securityHelper; that first access must happen while attached,
     * since requireContext throws otherwise.
     */
    val preferences: SharedPreferences by lazy {
        securityHelper.getSharedPreferences(requireContext())
    }
    /**
     * One editor is created lazily and reused, so each remove must be followed by apply for the
     * change to be written.
     */
    val preferencesEditor: SharedPreferences.Editor by lazy { preferences.edit() }
    private val bannersViewModel: BannersViewModel by viewModels()
    val nexusViewModel: NexusViewModel by viewModels()
    val welnoRelViewModel: WelnoRelViewModel by viewModels()
    val middleware2ViewModel: Middleware2ViewModel by viewModels()
    @JvmField var menusView: MutableList<CarouselItem> = ArrayList()
    @JvmField val gson = lazy { Gson() }
    /**
     * Resolved on first use and cached, so the listener added in onViewCreated and removed in
     * onDestroyView go to the same controller.
     */
    val navController: NavController? by lazy { findNavController() }
    //================================================== PRIVATE FUNCTIONS ==================================================
    // App's Nav Listener to hide notifications indicator
    private val navListener = NavController.OnDestinationChangedListener { _, _, _ ->
        binding.mainToolbar.bellIconButton.cvUnseenCount?.scaleX = 0f
        binding.mainToolbar.bellIconButton.cvUnseenCount?.scaleY = 0f
        // Null is not true, so the logoutLoadingState observer in onViewCreated dismisses the
        // loading dialog on every destination change.
        middleware2ViewModel.logoutLoadingState.value = null
    }

    // Carousel setup function
    fun setupCarousel() {
        // The carousel observes the view's lifecycle, not the fragment's, so it is bound again
        // each time a new view is created.
        viewLifecycleOwner.lifecycle.addObserver(binding.carousel)
        // The result comes back through the banners and isLoading observers registered in
        // onViewCreated.
        bannersViewModel.fetchBanners()
        binding.carousel.setCarouselListener(object : CarouselAdapterDelegate() {
            override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
                val imageCardView = layoutInflater.inflate(R.layout.custom_item_carousel, parent, false)
                return CustomItemCarouselBinding.bind(imageCardView)
            }

            override fun bindViewHolder(binding: ViewBinding, item: CarouselItem, position: Int) {
                val currentBinding = binding as CustomItemCarouselBinding
                // A banner tap is dispatched back to this fragment together with its item.
                currentBinding.root.setOnClickListener(DispatchingClickListener(this@MainTempFragment, item))
                currentBinding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                s_2.i(currentBinding.imageView, item, null, R.drawable.ic_wb_cloudy_with_padding)
                currentBinding.subtitleTop.text = item.subtitleTop
                currentBinding.subtitleBottom.text = item.subtitleBottom
            }
            // Insert and remove events need no extra work here, so both hooks are empty.
            override fun onItemInserted(position: Int, item: CarouselItem) { /* No need*/ }
            override fun onItemRemoved(position: Int, item: CarouselItem) { /* No need*/ }
        })
    }
    // Loading Dialog setup
    fun showLoadingDialog() {
        // Cancelling first means two calls in a row leave one dialog showing; for example, a tile
        // tap while the logout dialog is up replaces it.
        dismissLoadingDialog()
        val dialog = DialogUtils.showDialog(requireContext())
        // A color value of 0 is fully transparent, so only the dialog's own layout is drawn.
        dialog.window?.let { WindowUtils.setBackgroundColor(0, it) }
        dialog.window?.setFeatureDrawableAlpha(0, 55)
        DialogConfigUtils.configure(dialog, R.layout.layout_dialog, false, false)
        // Stored so that dismissLoadingDialog and the login observers can close it later.
        loadingDialog = dialog
    }
    // Menu items
    override fun onItemClick(item: Any) {
        // Anything that is not a MainItem is ignored. Ids are matched against MainMenuItem.toId
        // values, so an id without a branch does nothing.
        if(item !is MainItem) return
        when(item.id) {
            // Zaldarix TEMP
            MainMenuItem.toId(MainMenuItem.ZALDARIX) -> {
                // The outcome comes back through uiState collected in onCreate, which shows the
                // dialog, an error or a navigation.
                mainViewModel.accessZaldarix()
            }
            // SIASEMI
            MainMenuItem.toId(MainMenuItem.SIASEMI) -> navController?.apply {
                // Professors go to the teacher hub; any other source, including no source at all,
                // goes to the student hub.
                val action = when(userDao.getPrimarySource()?.isProfessor() == true) {
                    true -> {
                        ActionOnlyNavDirections(R.id.action_main_temp_fragment_to_obritra_teacher_hub_fragment)
                    }
                    else -> {
                        ActionOnlyNavDirections(R.id.action_mainTempFragment_to_obritraStudentHubFragment)
                    }
                }
                navigate(action)
            }
            // LOCKERS
            MainMenuItem.toId(MainMenuItem.LOCKERS) -> {
                NavigationHelper.navigate(
                    R.id.action_main_temp_fragment_to_lockers_fragment,
                    navController
                )
            }
            // NEXUS
            MainMenuItem.toId(MainMenuItem.NEXUSMI) -> {
                // A missing key yields the empty default, which is treated as not logged in.
                val nexusToken = preferences.getString(
                    SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.TOKENNEXUS), ""
                )
                // With no stored token, the user logs in first and the dialog stays up until the
                // loginResults observer handles the outcome; with no user, the tap does nothing.
                if(nexusToken.toString().isEmpty()) {
                    user?.apply {
                        showLoadingDialog()
                        val loginData = NexusParams(
                            getId(), getObritraUser(), getSessionId(), "0.0.0.0",
                            null, 0, 0, 0, 1, ObritraUserType.getCode(getUserType()), 240
                        )
                        nexusViewModel.login(loginData)
                    }
                } else {
                    // A stored token skips the login and routes by role, using the same rule as
                    // the SIASEMI tile.
                    val userSource = userDao.getPrimarySource()
                    val action = when(userSource != null && userSource.isProfessor()) {
                        true -> {
                            MainTempFragmentDirections.actionToNexusTeacherHubFragment()
                        }
                        else -> {
                            MainTempFragmentDirections.actionToNexusStudentHubFragment()
                        }
                    }
                    navController?.navigate(action)
                }
            }
            // ASISTESEGUROMI
            MainMenuItem.toId(MainMenuItem.ASISTESEGUROMI) -> {
                // Tracked before opening, so the event is recorded even when no activity can
                // handle the link.
                firebaseAnalyticsHelper.track("click", "asisteseguro", null, null)
                // Any failure to start the view intent, such as no matching activity, is swallowed
                // and the tap simply does nothing.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://safety.university.example/")
                    startActivity(intent)
                } catch(ignored: Exception) {}
            }
            // UNIONLINEMI
            MainMenuItem.toId(MainMenuItem.UNIONLINEMI) -> {
                firebaseAnalyticsHelper.track("click", "centrodeayuda", null, null)
                // The destination receives the address and the screen title as arguments under the
                // keys URL and NAME.
                val navData = bundleOf(
                    "URL" to "https://help.university.example/",
                    "NAME" to getString(com.valritro.uanlapp.R.string.unionline_btn)
                )
                // Passes this fragment's destination id as the expected current destination
                // together with the action and its arguments.
                navController?.navigateIfCurrentDestination(
                    R.id.mainTempFragment, R.id.action_mainTempFragment_to_unionlineFragment2, navData
                )
            }
            // TEAMSMI
            MainMenuItem.toId(MainMenuItem.TEAMSMI) -> {
                // The dialog covers the asynchronous client creation; both the success and the
                // error callbacks dismiss it.
                showLoadingDialog()
                // The client is configured from a raw resource and reports through the listener
                // below. The cast throws if the fragment has no context at this point.
                PublicClientApplication.createSingleAccountPublicClientApplication(
                    context as Context,
                    R.raw.auth_config_single_account,
                    object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                        override fun onCreated(application: ISingleAccountPublicClientApplication) {
                            // The created client is kept so the current-account lookup continues
                            // on it, with the result handled by CurrentAccountCallback.
                            currentAccount = application
                            dismissLoadingDialog()
                            currentAccount?.getCurrentAccountAsync(CurrentAccountCallback(this@MainTempFragment))
                        }
                        // Every creation error produces the same generic snackbar, placed in the
                        // activity's content view.
                        override fun onError(exception: MsalException) {
                            dismissLoadingDialog()
                            toastsHelper.showSnackbarInGroup(
                                requireContext(),
                                "MS Teams: Error desconocido",
                                requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
                            )
                        }
                    }
                )
            }
            // CODICE
            MainMenuItem.toId(MainMenuItem.CODICEMI) -> navController?.apply {
                navController?.navigateIfCurrentDestination(
                    R.id.mainTempFragment,
                    R.id.action_mainTempFragment_to_codiceFragment
                )
            }
            // UANL EVENTS
            MainMenuItem.toId(MainMenuItem.EVENTOSUANL) -> navController?.apply {
                navController?.navigateIfCurrentDestination(
                    R.id.mainTempFragment,
                    R.id.action_mainTempFragment_to_eventsFragment
                )
            }
            // CDIE
            MainMenuItem.toId(MainMenuItem.CDIE) -> {
                // The CDIE tile exists only for students (see buildMenuItems); the label and
                // address are passed as navigation arguments.
                navController?.navigate(
                    MainTempFragmentDirections.actionToCdieFragment(
                        label = getString(R.string.cdie_label),
                        url = "https://research.university.example/"
                    )
                )
            }
            // TIGREBUSMI
            MainMenuItem.toId(MainMenuItem.TIGREBUSMI) -> {
                // Same pattern as the Nexus tile, using the transport token key.
                val currentStoredToken = preferences.getString(
                    SharedEncryptedKeys.getStorageKey(SharedEncryptedKeys.TOKENTIGREBUS), ""
                )
                if(currentStoredToken.toString().isEmpty()) {
                    user?.also {
                        showLoadingDialog()
                        // The outcome is handled by the loginResultState observer, which stores
                        // the token and navigates.
                        welnoRelViewModel.loginPassenger(
                            LoginPassengerBody(
                                it.getId(),
                                it.getSessionId(),
                                it.getObritraUser(),
                                it.getName(),
                                ObritraUserType.getCode(it.getUserType())
                            )
                        )
                    }
                } else {
                    navController?.apply {
                        navController?.navigateIfCurrentDestination(
                            R.id.mainTempFragment,
                            R.id.action_mainTempFragment_to_welnoRelFragment
                        )
                    }
                }
            }
        }
    }
    // Lifecycle Callbacks ------------------------------------
    // Inflates the view binding
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here, so nothing may touch it before onCreateView has run.
        binding = FragmentMainTempBinding.inflate(inflater, parent, false)
        return binding.root
    }
    /**
     * Setup order matters: the user is read before the menu is built, and the observers are
     * registered before setupCarousel triggers the first banner fetch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Load properties and/or navigation params
        super.onViewCreated(view, savedInstanceState)
        // Must precede buildMenuItems, which reads user to decide on the CDIE and Lockers tiles.
        user = userDao.getPrimarySource()

        with(SharedEncryptedKeys.PNDURI) {
            // A stored PNDURI value is removed the first time the home screen appears, so it is
            // consumed once; a missing or empty value leaves the preferences untouched.
            val pndUri = preferences.getString(SharedEncryptedKeys.getStorageKey(this), "")
            if(pndUri.isNullOrEmpty().not()) {
                preferencesEditor.remove(SharedEncryptedKeys.getStorageKey(this))
                preferencesEditor.apply()
            }
        }

        // Register the navigation listener and configure the toolbar buttons
        navController?.addOnDestinationChangedListener(navListener)
        // The start and end buttons share ToolbarClickListener and differ only by index, 0 and 2;
        // the bell opens notifications.
        binding.mainToolbar.apply {
            bellIconButton.visibility = View.VISIBLE
            startIconButton.setOnClickListener(ToolbarClickListener(this@MainTempFragment, 0))
            bellIconButton.setOnClickListener {
                navController?.apply {
                    navigateIfCurrentDestination(
                        R.id.mainTempFragment, thenId = R.id.notificationsFragment
                    )
                }
            }
            endIconButton.setOnClickListener(ToolbarClickListener(this@MainTempFragment, 2))
        }
        // A retry refetches the banners, and the result goes through the same observers as the
        // first load.
        binding.retryBtn.setOnClickListener { bannersViewModel.fetchBanners() }

        // Event Observers
        middleware2ViewModel.logoutLoadingState.observe(viewLifecycleOwner) { isLoading ->
            if(isLoading == true) showLoadingDialog() else dismissLoadingDialog()
        }
        // Null counts as not loading, so the spinner shows only for an explicit true.
        bannersViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.carouselLoading.visibility = if(isLoading == true) View.VISIBLE else View.GONE
        }
        // Each emission replaces the whole carousel data set, or shows the placeholder.
        bannersViewModel.banners.observe(viewLifecycleOwner) { banners -> CarouselDataObserver(this).invoke(banners) }
        // Stores the Nexus token, role and area and opens the hub; an error code that ends the
        // session signs out. The handlers reset their result to null, which they are not handed.
        nexusViewModel.loginResults.observe(viewLifecycleOwner) { result -> if(result != null) UserProfileResultHandler(this).invoke(result) }
        // Stores the transport token and opens its screen; an expired session signs out.
        welnoRelViewModel.loginResultState.observe(viewLifecycleOwner) { result -> if(result != null) MainTempEventLambda(this).invoke(result) }
        // Receives the count requested by the delayed fetchNotifications call below.
        middleware2ViewModel.notificationsCount.observe(viewLifecycleOwner) { count -> NotificationBellObserver(this).invoke(count) }

        // Setup UI components: Carousel and Main's Menu *********
        setupCarousel()
        // Built after user is set, so the role and module tiles match the current session.
        val menuItems = buildMenuItems()
        binding.rvMainOptions.apply {
            // Two columns filled row by row; for example, the nine base tiles plus CDIE and
            // Lockers make eleven tiles, laid out as six rows with one tile in the last.
            layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            adapter = MultiTypeAdapter(
                context = requireContext(),
                layoutResId = R.layout.li_main_item,
                items = menuItems,
                clickListener = this@MainTempFragment
            )
        }

        // Deferred notifications request
        lifecycleScope.launchWhenResumed {
            // Runs only while resumed and pauses if the screen leaves that state, so the request
            // goes out after one second of resumed time.
            delay(1000); run {
                middleware2ViewModel.fetchNotifications("false", "true")
            }
        }
    }

    // Hide Loading Dialog
    fun dismissLoadingDialog() {
        // Only a showing dialog is cancelled; the reference stays, and a later showLoadingDialog
        // replaces it.
        loadingDialog?.let { dialog ->
            if(dialog.isShowing) { dialog.cancel() }
        }
    }

    /**
     * Collection is set up here rather than per view. repeatOnLifecycle starts it on each resume
     * and cancels it when the fragment pauses, so dialogs and navigation are only driven while the
     * screen is in front.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mainViewModel.uiState.collect { data ->

                    // Show/Hide loading dialog based data loading from State
                    if(data.isValidatingZaldarixAccess) { showLoadingDialog() } else { dismissLoadingDialog() }

                    // Error state: Show message and reset error state
                    data.errorAccesingZaldarix?.also { error ->
                        val activity = requireActivity()
                        // Errors flagged with useCallback go to the registered callback; if none
                        // is registered, the message is dropped without a snackbar.
                        if(error.useCallback) {
                            CallbackRegistry.callback?.deliverResponse(error.message)
                        } else {
                            toastsHelper.showSnackbar(
                                error.message,
                                activity
                            )
                        }
                        // Clearing the error keeps the same message from being shown again on the
                        // next emission or resume.
                        mainViewModel.updateState { copy(errorAccesingZaldarix = null) }
                    }

                    // Navigation state: Reset state too and navigate to destination
                    data.shouldNavigateToScreen?.also { navAction ->
                        when(navAction) {
                            is AuthNavigation.Authenticated -> {
                                // The state is reset before navigating, so resuming this screen
                                // later does not repeat the navigation.
                                mainViewModel.resetState()
                                findNavController().navigate(
                                    MainTempFragmentDirections.actionToZaldarixPreAuthFragment()
                                )
                            }
                            is AuthNavigation.Unauthenticated -> {
                                // Same reset-then-navigate order as the authenticated branch, with
                                // a plain action to the Zaldarix home instead.
                                mainViewModel.resetState()
                                findNavController().navigate(
                                    ActionOnlyNavDirections(R.id.action_main_temp_fragment_to_zaldarix__home_fragment)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed with the view so it stops touching the binding and the logout
        // state once another destination replaces it. onViewCreated adds it again.
        navController?.removeOnDestinationChangedListener(navListener)
        // Removal happens before super so the listener is gone while the binding is still valid.
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Recorded on every resume, including returns from other screens.
        firebaseAnalyticsHelper.track("screen", "inicio", "MainFragment", null)
    }

    // MainItem is a Java class, so the named arguments of the menu below go through here.
    private fun MainItem(id: Int, imageRes: Int, titleLabel: String) = app.ui.models.MainItem(id, imageRes, titleLabel)

    // Build menu items
    fun buildMenuItems(): List<MainItem> {
        // Nine base tiles, always present and shown in this order; the optional tiles below are
        // appended after them.
        val items = mutableListOf(
            MainItem(
                id = MainMenuItem.toId(MainMenuItem.SIASEMI),
                imageRes = R.drawable.mi_obritra,
                titleLabel = getString(R.string.ic_obritra)
            ),
            MainItem(
                id = MainMenuItem.toId(MainMenuItem.NEXUSMI),
                imageRes = R.drawable.mi_nexus,
                titleLabel = getString(R.string.ic_nexus)
            ),
            MainItem(
                id = MainMenuItem.toId(MainMenuItem.CODICEMI),
                imageRes = R.drawable.mi_codice,
                titleLabel = getString(R.string.ic_codice)
            ),
            MainItem(
                id = MainMenuItem.toId(MainMenuItem.ZALDARIX),
                imageRes = R.drawable.transporte_publico,
                titleLabel = "Zaldarix TEMP"
            ),
            MainItem(
                id = MainMenuItem.toId(MainMenuItem.TIGREBUSMI),
                imageRes = R.drawable.mi_welnorel,
                titleLabel = getString(R.string.tigre_bus_label)
            ),
            MainItem(
                id = MainMenuItem.toId(MainMenuItem.TEAMSMI),
                imageRes = R.drawable.mi_microsoft_teams,
                titleLabel = getString(R.string.microsoft_teams_label)
            ),
            MainItem(
                id = MainMenuItem.toId(MainMenuItem.EVENTOSUANL),
                imageRes = 2131165519,
                titleLabel = getString(R.string.uanl_events_label)
            ),
            MainItem(
                id = MainMenuItem.toId(MainMenuItem.ASISTESEGUROMI),
                imageRes = R.drawable.mi_asiste_seguro,
                titleLabel = getString(R.string.asiste_seguro_label)
            ),
            MainItem(
                id = MainMenuItem.toId(MainMenuItem.UNIONLINEMI),
                imageRes = R.drawable.mi_uni_online,
                titleLabel = getString(R.string.unionline_btn)
            )
        )
        // The CDIE tile is added only when a user exists and isStudent returns true.
        if(user?.isStudent() == true) {
            items.add(
                MainItem(
                    id = MainMenuItem.toId(MainMenuItem.CDIE),
                    imageRes = R.drawable.mi_asociaciones,
                    titleLabel = getString(R.string.cdie_label)
                )
            )
        }
        // The Lockers tile needs the modules' lockers flag to be exactly true; a null user or null
        // modules skips it.
        val modules = user?.getModules()
        if(modules?.lockers == true) {
            items.add(
                MainItem(
                    id = MainMenuItem.toId(MainMenuItem.LOCKERS),
                    imageRes = R.drawable.logolockers,
                    titleLabel = "Lockers"
                )
            )
        }
        // The mutable list is returned as a read-only List and handed straight to the adapter.
        return items
    }
}
