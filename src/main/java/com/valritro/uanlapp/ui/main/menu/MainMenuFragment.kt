/*
 * Hosts the main menu screen and hands its work to the Java handlers in mainmenu. Login results
 * from two view models go to per-view result and state handlers, and the return and play buttons
 * share one click listener class told apart by a flag of 0 or 1. The companion lets those handlers
 * show or cancel the fragment's single dialog and reach its preferences and view model. The order
 * matters: onCreate stores mainActivity before onViewCreated and onResume read it, and binding is
 * set in onCreateView before onViewCreated uses it.
 */
package com.valritro.uanlapp.ui.main.menu

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import androidx.fragment.app.viewModels
import app.login.DialogConfigUtils
import app.login.DialogUtils
import app.login.WindowUtils
import app.remoteconfig.UserRepository
import app.ui.SecurityHelper
import app.ui.SnackbarHelper
import databinding.FragmentMainMenuBinding
import com.google.gson.Gson
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.MainAppActivity
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel
import com.valritro.uanlapp.ui.viewmodel.WelnoRelViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mainmenu.BaseHiltFragment
import mainmenu.MainMenuClickListener
import mainmenu.MainMenuResultHandler
import mainmenu.MainMenuStateHandler
import androidx.navigation.NavController
import androidx.navigation.Navigation

@AndroidEntryPoint
class MainMenuFragment : BaseHiltFragment() {

    companion object {
        /**
         * The return button's listener gets this flag, and the play button's listener gets 1.
         */
        const val DEFAULT_FLAG = 0

        // The Java handlers in mainmenu reach the fragment's private members through these.
        @JvmStatic fun cancelDialog(fragment: MainMenuFragment) = fragment.cancelDialog()
        @JvmStatic fun showDialog(fragment: MainMenuFragment) = fragment.showDialog()
        /**
         * The first call builds the preferences through requireContext, which throws if the
         * fragment is not attached.
         */
        @JvmStatic fun getPrefs(fragment: MainMenuFragment): SharedPreferences = fragment.sharedPreferences.value
        /**
         * Built from the same lazy preferences, so every caller gets one shared Editor.
         */
        @JvmStatic fun getPrefsEditor(fragment: MainMenuFragment): SharedPreferences.Editor = fragment.editor.value
        @JvmStatic fun getMiddleware2ViewModel(fragment: MainMenuFragment) = fragment.middleware2ViewModel.value
    }

    private lateinit var binding: FragmentMainMenuBinding

    @JvmField var navController: NavController? = null

    private val nexusViewModel: NexusViewModel by viewModels()

    private val welnoRelViewModel: WelnoRelViewModel by viewModels()

    /**
     * Kept as a Lazy rather than a delegate so Java can read the field, and callers take value to
     * get the view model.
     */
    @JvmField val middleware2ViewModel = viewModels<Middleware2ViewModel>()

    @Inject
    lateinit var userDao: UserRepository

    private val gson by lazy { Gson() }

    @Inject
    lateinit var securityHelper: SecurityHelper

    /**
     * Lazy because injected fields are not yet set when the fragment is constructed.
     */
    @JvmField val sharedPreferences
            = lazy { securityHelper.getSharedPreferences(requireContext()) }
    @JvmField val editor = lazy { sharedPreferences.value.edit() }

    /**
     * Set in onViewCreated, so updatePlayIcon throws if called before the view exists.
     */
    lateinit var buttonRadio: ImageButton
    /**
     * The cast throws ClassCastException if another activity hosts this fragment.
     */
    lateinit var mainActivity: MainAppActivity

    @Inject
    lateinit var toastsHelper: SnackbarHelper

    /**
     * Holds at most one dialog, because showDialog cancels the old one before replacing it.
     */
    @JvmField var dialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentMainMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Applies an update the activity put off, each time the menu comes back to the foreground.
        if (mainActivity.pendingUpdate) mainActivity.applyPendingUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Finds the nav host in the activity's layout rather than from this fragment's own view.
        navController = Navigation.findNavController(requireActivity(), R.id.main_app_nav_host_fragment)

        userDao.getPrimarySource()
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not register them twice.
        // One result handler per view, so it can drop the observers it added for an earlier result.
        val resultHandler = MainMenuResultHandler(this)
        nexusViewModel.loginResults.observe(viewLifecycleOwner) { resultHandler.invoke(it) }
        // One state handler per view, so it can drop the observers it added for an earlier result.
        val stateHandler = MainMenuStateHandler(this)
        welnoRelViewModel.loginResultState.observe(viewLifecycleOwner) { stateHandler.invoke(it) }

        buttonRadio = binding.playButton
        // The icon is set from the activity's flag so that a recreated view matches the current
        // playback.
        buttonRadio.setImageResource(if(mainActivity.isRadioPlaying) R.drawable.ic_pause_48 else R.drawable.ic_play_arrow_48)
        binding.returnButton.setOnClickListener(MainMenuClickListener(this, DEFAULT_FLAG))
        buttonRadio.setOnClickListener(MainMenuClickListener(this, 1))
    }

    private fun showDialog() {
        // The showing dialog must be cancelled before the reference is overwritten, or it would
        // stay on screen with nothing left to cancel it.
        dialog?.let { if (it.isShowing) it.cancel() }

        dialog = DialogUtils.showDialog(requireContext()).apply {
            window?.let { win ->
                WindowUtils.setBackgroundColor(Color.TRANSPARENT, win)
                win.setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 55)
            }
            DialogConfigUtils.configure(this, R.layout.layout_dialog, false, false)
        }
    }

    private fun cancelDialog() {
        // Does nothing when no dialog was created or it is already closed.
        dialog?.let { dialog -> if (dialog.isShowing) dialog.cancel() }
    }

    /**
     * A true value shows the pause icon and a false value shows the play icon, so the button shows
     * what a tap would do next.
     */
    fun updatePlayIcon(isPlaying: Boolean) {

        if (isPlaying) buttonRadio.setImageResource(R.drawable.ic_pause_48)
        else buttonRadio.setImageResource(R.drawable.ic_play_arrow_48)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The menu items argument is read but not used further.
        arguments?.run {
            getString("MENUITEMS")
        }

        mainActivity = (activity as MainAppActivity)
    }

}
