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
import app.ui.binding.LoginBinding
import app.ui.main.ObserverCallback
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
import navigation.NavControllerFinder
import navigation.NavigationController

@AndroidEntryPoint
class MainMenuFragment : BaseHiltFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private lateinit var binding: LoginBinding

    private var navController: NavigationController? = null

    private val nexusViewModel: NexusViewModel by viewModels()

    private val welnoRelViewModel: WelnoRelViewModel by viewModels()

    private val middleware2ViewModel: Middleware2ViewModel by viewModels()

    @Inject
    lateinit var userDao: UserRepository

    private val gson by lazy { Gson() }

    @Inject
    lateinit var securityHelper: SecurityHelper

    /**
     * Lazy because requireContext() only succeeds once the fragment is attached, which is not yet
     * true at construction.
     */
    private val sharedPreferences
            by lazy { securityHelper.getSharedPreferences(requireContext()) }
    private val editor: SharedPreferences.Editor by lazy { sharedPreferences.edit() }

    private lateinit var buttonRadio: ImageButton
    private lateinit var mainActivity: MainAppActivity

    @Inject
    lateinit var toastsHelper: SnackbarHelper

    private var dialog: Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = LoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        if (mainActivity.pendingUpdate) mainActivity.applyPendingUpdate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = NavControllerFinder.getNavController(requireActivity(), R.id.main_app_nav_host_fragment)

        userDao.getPrimarySource()
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not register them twice.
        nexusViewModel.loginResults.observe(viewLifecycleOwner, ObserverCallback(MainMenuResultHandler(this), 27))
        welnoRelViewModel.loginResult.observe(viewLifecycleOwner, ObserverCallback(MainMenuStateHandler(this), 28))

        buttonRadio = binding.playButton
        // Sets the icon from the activity's current playback state so a recreated view matches;
        // later changes go through updatePlayIcon.
        buttonRadio.setImageResource(if(mainActivity.isRadioPlaying) R.drawable.ic_pause_48 else R.drawable.ic_play_arrow_48)
        binding.returnButton.setOnClickListener(MainMenuClickListener(this, DEFAULT_FLAG))
        // Both buttons share one listener class; the int argument (0 or 1) tells it which button
        // was pressed.
        buttonRadio.setOnClickListener(MainMenuClickListener(this, 1))
    }

    private fun showDialog() {
        // Cancels a dialog still on screen before the reference is replaced, so it is not left
        // showing with no way to dismiss it.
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
        dialog?.let { dialog -> if (dialog.isShowing) dialog.cancel() }
    }

    /**
     * Must only be called after onViewCreated, since buttonRadio is lateinit and throws until set
     * there.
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

        // Assigned here because onCreate runs before onViewCreated and onResume, which both read
        // it. The cast throws if the host is not a MainAppActivity.
        mainActivity = (activity as MainAppActivity)
    }

}
