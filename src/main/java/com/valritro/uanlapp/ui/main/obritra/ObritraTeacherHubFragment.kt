/*
 * Hosts a teacher hub screen: a bottom navigation bar switches the tabs of an inner navigation
 * host, while a loading dialog and navigation to a group's students follow the view model's state.
 * onCreateView inflates the layout and builds the binding by hand, onViewCreated wires the bottom
 * bar, toolbar and dialog, and onCreate starts collecting state. The collector relies on
 * outerNavController and the dialog, which onViewCreated sets before the fragment reaches STARTED.
 * A chosen group is cleared after navigating and again in onStop, so it does not fire twice.
 */
package com.valritro.uanlapp.ui.main.obritra

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import app.ui.binding.NavigationBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.components.Toolbar
import app.schedule.HiltFragmentBase as BaseFragment
import app.schedule.TeacherHubToStudentsArgs
import app.login.DialogConfigUtils
import app.login.WindowUtils
import kotlinx.coroutines.launch
import app.ui.upcoming.ClickDispatcher

class ObritraTeacherHubFragment : BaseFragment() {

    private val viewModelLazy by viewModels<ObritraTeacherHubViewModel>()

    /**
     * Set only in onCreateView, which throws before returning if a required child view is missing.
     */
    private lateinit var binding: NavigationBinding
    /**
     * The controller of the graph that holds this fragment, used to leave the hub, unlike the
     * inner host's controller that drives the tabs.
     */
    lateinit var outerNavController: NavController
    private var loadingDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_obritra_teacher_hub,
            container,
            false,
        )

        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.bottom_navigation_view
        val bottomNavView = ViewBindings.findChildViewById<BottomNavigationView>(
            view,
            R.id.bottom_navigation_view,
        )
        if (bottomNavView != null) {
            missingId = R.id.obritra_nav_host_fragment
            val navHost = ViewBindings.findChildViewById<FragmentContainerView>(
                view,
                R.id.obritra_nav_host_fragment,
            )
            if (navHost != null) {
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    binding = NavigationBinding(
                        view as ConstraintLayout,
                        bottomNavView,
                        navHost,
                        toolbar,
                    )
                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingDialog = Dialog(requireContext()).apply {
            window?.apply {
                WindowUtils.setBackgroundColor(0, this)
                setFeatureDrawableAlpha(0, 55)
            }
            DialogConfigUtils.configure(
                this,
                R.layout.layout_dialog,
                false,
                false,
            )
        }

        outerNavController = findNavController()

        // The tab host is a child fragment, so it is found through childFragmentManager, not the
        // activity's manager.
        val navHostFragment = childFragmentManager.findFragmentById(
            R.id.obritra_nav_host_fragment,
        ) as NavHostFragment

        val bottomNavView = binding.contentView as BottomNavigationView
        val hostNavController = navHostFragment.navController
        // Selecting a bottom item navigates the inner controller, and the item stays in step with
        // that controller's destination.
        bottomNavView.setupWithNavController(hostNavController)

        (binding.toolbarView as Toolbar).startIconButton.setOnClickListener(ClickDispatcher(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return. The StateFlow then
            // replays its current value.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModelLazy.state.collect { state ->
                    if (state.isLoadingGroups) loadingDialog?.show() else loadingDialog?.cancel()

                    // A group target opens its students screen on the outer controller, with the
                    // group id, subject and group name, plus null for the last argument.
                    state.targetGroup?.let { target ->
                        outerNavController.navigate(
                            TeacherHubToStudentsArgs(
                                target.groupId,
                                target.subject,
                                target.group,
                                null,
                            ),
                        )
                        // Clearing right after navigating keeps a replayed state from opening the
                        // same screen again.
                        viewModelLazy.clearSelection()
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops a pending group target when the screen stops, so returning to the hub does not
        // navigate on its own.
        viewModelLazy.clearSelection()
    }

    override fun onDestroyView() {
        // The dialog belongs to this view's context, so it is dismissed and released with the
        // view. The collector uses safe calls and skips it while it is null.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
