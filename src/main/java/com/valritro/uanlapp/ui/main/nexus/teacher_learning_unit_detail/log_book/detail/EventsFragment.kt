/*
 * Shows one student's log book events for a learning unit, using the unit, account and student
 * values passed in as navigation arguments. The fragment watches two view model flows while
 * started: the UI state, which drives shimmer, content, placeholder and list updates, and one-off
 * errors, which show snackbars or stop the refresh spinner. The view setup wires refresh and retry
 * to the view model, and starts a search only when no events are loaded yet.
 */
package com.valritro.uanlapp.ui.main.nexus.teacher_learning_unit_detail.log_book.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.CallbackRegistry
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import app.ui.binding.FragmentEventsBinding
import eventlog.EventLogAdapter
import eventlog.EventsFragmentArgs
import eventlog.HiltInjectableFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.SnackbarHelper
import app.ui.setViewVisible

class EventsFragment : HiltInjectableFragment() {

	companion object {
		/** The flag the toolbar's back and search clicks read (ViewClickHandler kinds 25 and 26). */
		const val INITIAL_INDEX = 0
	}

	@Inject
	lateinit var toast: SnackbarHelper
	private lateinit var binding: FragmentEventsBinding
	private lateinit var adapter: EventLogAdapter

	private val analytics = AnalyticsLoggerImpl(AnalyticsScreen.Events)

	val args by navArgs<EventsFragmentArgs>()
	val viewModel by viewModels<EventsViewModel>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		analytics.registerLifecycle(this)
		lifecycleScope.launch {
			// Collecting only from STARTED means this runs after onCreateView and onViewCreated,
			// so the lateinit binding and adapter are set by the time it is used.
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.uiState.collect {
					// A searchFailed of null counts as not failed. With isSearching false,
					// searchFailed null and an empty list, the content stays visible and the
					// placeholder shows as well.
					val contentVisible = !it.isSearching && it.searchFailed != true
					// The placeholder covers both a failed search and an empty log book
					val placeholderVisible = it.searchFailed == true || it.logBookEvents?.isEmpty() == true

					binding.shimmer.visibility = if (it.isSearching) View.VISIBLE else View.GONE
					binding.rvLogBookEvents.setViewVisible(contentVisible)
					binding.tvStudentEnrollment.setViewVisible(contentVisible)
					binding.tvStudentName.setViewVisible(contentVisible)
					binding.placeholder.setViewVisible(placeholderVisible)
					binding.placeholder.btnRetry.setViewVisible(it.searchFailed == true)

					// A null list leaves the adapter untouched, while an empty list replaces the
					// shown events.
					it.logBookEvents?.let { logBookEvents ->
						adapter.events = logBookEvents
						// The full redraw is posted to the list's message queue instead of being
						// run inside the collector.
						binding.rvLogBookEvents.post {
							adapter.notifyDataSetChanged()
						}
					}
				}
			}
		}
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.events.collect {
					when (it) {
						is EventsViewModel.UiError.GenericError -> toast.showSnackbar(it.uiText.asString(requireContext()), requireActivity(), null)
						// This error only ends the pull-to-refresh spinner and shows no message.
						EventsViewModel.UiError.EmptyError -> binding.srlEvents.isRefreshing = false
						is EventsViewModel.UiError.AuthError -> {
							toast.showSnackbar(it.uiText.asString(requireContext()), requireActivity(), null)
							// The error is passed on only when a callback is registered.
							CallbackRegistry.callback?.deliverError(it.uiText.asString(requireContext()))
						}
					}
				}
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentEventsBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val navController = findNavController()
		binding.rvLogBookEvents.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
		adapter = EventLogAdapter(emptyList())
		binding.rvLogBookEvents.adapter = adapter
		binding.tbLogBookEvents.setOnClickListener { navController.navigateUp() }
		binding.tvStudentEnrollment.text = args.studentEnrollment
		binding.tvStudentName.text = args.studentName
		// Pull-to-refresh calls refreshEvents, while the placeholder's retry button calls
		// searchEvents.
		binding.srlEvents.setOnRefreshListener { viewModel.refreshEvents(args.learningUnit, args.accountId) }
		binding.placeholder.btnRetry.setOnClickListener { viewModel.searchEvents(args.learningUnit, args.accountId) }

		// The view model outlives the view, so a recreated view keeps loaded events, even an empty
		// list, instead of searching again.
		if (viewModel.uiState.value.logBookEvents == null) {
			viewModel.searchEvents(args.learningUnit, args.accountId)
		}
	}
}
