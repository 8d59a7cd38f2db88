/*
 * Shows the user's notifications grouped by calendar day, with a loading shimmer, a placeholder
 * and error messages. onCreate starts two collectors that run only while the fragment is at least
 * STARTED: one turns view model error events into a session-expired callback or a snackbar, and
 * the other turns list state into view visibility and adapter contents. onCreateView and
 * onViewCreated create the binding and adapter that the state collector writes to, wire the click
 * and scroll listeners, and request the first load. Tapping a notification marks it read and opens
 * its detail screen.
 */
package com.valritro.uanlapp.ui.main.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.NotificationsAdapter
import app.ui.binding.EventsBinding
import app.callback.CallbackRegistry
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.viewmodel.Middleware2ViewModel
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import app.auth.Preconditions
import app.util.isSameDay
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.models.DatedNotifications
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController
import ui.notifications.ActionNotificationsToDetail
import ui.notifications.BaseHiltFragment
import ui.notifications.LoadMoreScrollListener
import ui.notifications.NotificationsClickListener
import app.remote2.NotificationsMarkBody
import app.ui.setViewVisible
import app.ui.SnackbarHelper

@AndroidEntryPoint
class NotificationsFragment : BaseHiltFragment() {

    /**
     * Set in onCreateView and replaced whenever the view is recreated; the collectors read this
     * field on each emission, so they always write to the current view.
     */
    lateinit var binding: EventsBinding
    lateinit var navController: NavController
    lateinit var adapter: NotificationsAdapter
    lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var toastsHelper: SnackbarHelper

    private val analyticsLogger = AnalyticsLoggerImpl(AnalyticsScreen.NotificatiosList)

    /**
     * Both view models are scoped to this fragment through viewModels(), so they outlive
     * configuration changes but not the fragment itself.
     */
    private val middlewareViewModel: Middleware2ViewModel by viewModels()
    private val notificationsViewModel: NotificationsViewModel by viewModels()

    /** The list's view model, for the retry button and the scroll listener (Java). */
    fun getViewModel(): NotificationsViewModel = notificationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsLogger.registerLifecycle(this)
        // Fails early if the fragment is not attached to a context.
        requireContext()

        // repeatOnLifecycle cancels collection when the fragment stops and restarts it on STARTED,
        // so no snackbar or callback fires while the screen is hidden.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                notificationsViewModel.events.collect { event ->
                    when (event) {
                        is NotificationsViewModel.NotificationsError.AuthenticationError -> {
                            val msg = getString(R.string.expired_session_label)
                            // If no callback is registered, the safe call skips delivery and the
                            // message is dropped.
                            CallbackRegistry.callback?.deliverError(msg)
                        }
                        is NotificationsViewModel.NotificationsError.Error -> toastsHelper.showSnackbar(
                            "Error al intentar obtener notificaciones",
                            requireActivity(),
                            null
                        )
                        else -> Unit
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                notificationsViewModel.state.collect { state ->
                    val isDataVisible =
                        !state.isLoading && state.searchFailed != true
                    val isPlaceholderVisible =
                        state.searchFailed == true || state.notifications?.isEmpty() == true

                    binding.shimmer.setViewVisible(state.isLoading)
                    binding.rvNotifs.setViewVisible(isDataVisible)
                    binding.placeholder.setViewVisible(isPlaceholderVisible)

                    // A null list leaves the adapter's current items unchanged, while an empty
                    // list clears them.
                    state.notifications?.let { notifications ->
                        val groups = mutableListOf<DatedNotifications>()
                        // Each notification joins the first existing group with the same day, so
                        // the groups follow the order in which each day first appears; for days A,
                        // B, A this yields A with the first and third items, then B with the
                        // second.
                        for (notification in notifications) {
                            val group = groups.firstOrNull {
                                it.date.isSameDay(notification.createdAt)
                            }
                            val list = group?.notifications
                            // If a matching group has a null list, a second group for that same
                            // day is added instead.
                            if (group != null && list != null) {
                                list.add(notification)
                            } else {
                                groups.add(
                                    DatedNotifications(
                                        notification.createdAt,
                                        mutableListOf(notification)
                                    )
                                )
                            }
                        }
                        adapter.items = groups
                        // Every emission rebuilds all groups and rebinds every row, with no
                        // diffing.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = findNavController()

        // The adapter starts empty until the state collector supplies groups; the read flag is
        // changed on the tapped object before the mark request is sent with its id.
        adapter = NotificationsAdapter(requireContext(), emptyList()) { notification ->
            notification.read = true
            middlewareViewModel.notificationsMark(NotificationsMarkBody(listOf(notification.id)))
            navController.navigate(
                ActionNotificationsToDetail(
                    notification,
                    notification.title,
                    notification.description,
                    notification.imageUrl,
                    null
                )
            )
        }
        layoutManager = LinearLayoutManager(requireContext())

        // The toolbar button and the retry button share one listener type and differ only in the
        // second argument.
        binding.screenToolbar.startIconButton.setOnClickListener(
            NotificationsClickListener(this, 1)
        )
        binding.rvNotifs.layoutManager = layoutManager
        binding.rvNotifs.adapter = adapter
        binding.rvNotifs.addOnScrollListener(LoadMoreScrollListener(this))
        binding.retryBtn.setOnClickListener(
            NotificationsClickListener(this, 0)
        )

        // The load request runs every time the view is created, including when this screen comes
        // back from the detail screen.
        notificationsViewModel.notifications()
    }
}
