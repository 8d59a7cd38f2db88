/*
 * Drives a home screen that shows a balance, the most recent trip and a horizontal carousel of
 * transport cards, each fed by its own flow from ZaldarixHomeViewModel. onCreate starts three
 * collectors, which run only while the fragment is resumed. Each collector maps Loading, Success
 * or Error onto the shimmer, content and placeholder views of the shared binding. onViewCreated
 * builds the carousel adapter, asks the view models to load data and gives each tappable view a
 * ZaldarixHomeClickListener with its own integer code. Balance and carousel errors that carry a
 * uiError are shown once through errorPresenter, and the state is then swapped for an error
 * without one.
 */
package com.valritro.uanlapp.ui.zaldarix.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.valritro.uanlapp.R
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import databinding.FragmentUrbaniHomeBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.ErrorPresenter
import app.ui.hideViewAnimated as hide
import app.ui.setViewVisible as visible
import app.zaldarix.EventsUiState
import app.zaldarix.ProfileUiState
import zaldarix.SupportUrlUiState
import app.zaldarix.TransportCardAdapter
import app.zaldarix.ZaldarixHomeFragmentBase as ZaldarixHomeBaseFragment
import app.zaldarix.ZaldarixHomeClickListener
import app.zaldarix.ZaldarixHomeToBuyTicketArgs
import zaldarix.ZaldarixHomeToSubwayArgs
import app.zaldarix.ZaldarixTransportsUiState
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class ZaldarixHomeFragment : ZaldarixHomeBaseFragment() {

    companion object {
        /**
         * Used as a list index: the last-trip card reads the access history item at index 0.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Logger tagged with the ZaldarixHome screen; it is tied to this fragment's lifecycle in
     * onCreate.
     */
    val analyticsLogger = AnalyticsLoggerImpl(AnalyticsScreen.ZaldarixHome)

    /**
     * Set in onCreateView and read by all three collectors, so their emit calls need the view to
     * exist already.
     */
    private lateinit var binding: FragmentUrbaniHomeBinding

    /**
     * Built in onViewCreated with an empty list; TransportsStateCollector replaces its cards on
     * each non-empty Success.
     */
    internal lateinit var transportsAdapter: TransportCardAdapter
    private lateinit var transportsLayoutManager: LinearLayoutManager

    /**
     * Used only by the balance and carousel Error branches to show a uiError.
     */
    @Inject
    lateinit var errorPresenter: ErrorPresenter

    /**
     * viewModels() scopes both to this fragment, so their state survives a view rebuild, which is
     * why onViewCreated checks for an existing Success before reloading.
     */
    val homeViewModel: ZaldarixHomeViewModel by viewModels()
    val supportUrlViewModel: ZaldarixSupportUrlViewModel by viewModels()


    /**
     * Holds the fragment rather than being an inner class, and reaches binding, errorPresenter and
     * homeViewModel through it.
     */
    private class BalanceStateCollector(
        private val fragment: ZaldarixHomeFragment,
    ) : FlowCollector<ProfileUiState> {

        override suspend fun emit(value: ProfileUiState) {
            with(fragment.binding) {
                when (value) {
                    is ProfileUiState.Loading -> {
                        // While loading, only the shimmer placeholders show; all real balance
                        // views and the reload icon are hidden.
                        balanceShimmer.visible()
                        shimmerTvBalanceLabel.visible()

                        tvBalanceLabel.hide()
                        tvBalanceStartLabel.hide()
                        tvBalance.hide()
                        tvBalanceCurrency.hide()
                        ivReload.hide()
                    }

                    is ProfileUiState.Error -> {
                        balanceShimmer.hide()
                        shimmerTvBalanceLabel.hide()

                        tvBalanceLabel.visible()
                        tvBalanceLabel.text = "Información no disponible"

                        tvBalanceStartLabel.hide()
                        tvBalance.hide()
                        tvBalanceCurrency.hide()
                        // The reload icon is shown only in this state; its listener is registered
                        // with code 5.
                        ivReload.visible()

                        // Reset the state so the same error is not handled again.
                        value.uiError?.let { uiError ->
                            fragment.errorPresenter.showError(uiError, null)
                            // The replacement is still an Error, so the views above stay the same,
                            // but its null uiError skips this block when the flow emits again.
                            fragment.homeViewModel._profileState.update { ProfileUiState.Error(null) }
                        }
                    }

                    is ProfileUiState.Success -> {
                        balanceShimmer.hide()
                        shimmerTvBalanceLabel.hide()

                        tvBalanceLabel.visible()
                        tvBalanceLabel.text = "Saldo disponible"

                        tvBalanceStartLabel.visible()
                        tvBalance.visible()
                        tvBalanceCurrency.visible()
                        ivReload.hide()
                        // Only the balance amount comes from data; the labels are fixed strings.
                        tvBalance.text = value.profile.formattedBalance()
                    }
                }
            }
        }
    }

    /**
     * Shows either the last-trip card, a shimmer or a placeholder, always exactly one of the
     * three.
     */
    private class LastTripStateCollector(
        private val fragment: ZaldarixHomeFragment,
    ) : FlowCollector<EventsUiState> {
        override suspend fun emit(value: EventsUiState) {
            with(fragment.binding) {
                when (value) {
                    is EventsUiState.Loading -> {
                        lastTripShimmer.root.visible()
                        lastTrip.clCard.hide()
                        placeholderLastTrip.root.hide()
                    }

                    is EventsUiState.Success -> {
                        lastTripShimmer.root.hide()
                        placeholderLastTrip.root.hide()

                        // The card shows for any Success, even with an empty list, where it holds
                        // a message and dashes instead of trip data.
                        lastTrip.clCard.visible()

                        if (value.items.isNotEmpty()) {
                            // Only the first item is shown, so the order of the list decides which
                            // trip counts as the last one.
                            val event = value.items[DEFAULT_VALUE]

                            // The hh field uses a 12-hour clock, so an access at 14:05 renders as
                            // 02:05 followed by the default locale's AM/PM marker.
                            lastTrip.tvDate.text = DateTimeFormatter
                                .ofPattern("dd/MM/yy hh:mm a")
                                .format(event.accessDate)
                            lastTrip.tvTicketTitle.text = fragment.getString(event.type.toStringResource())
                            // The escaped dollar sign yields a literal "$", so an amount of 25
                            // renders as "$25", using the amount's own string form.
                            lastTrip.tvTotal.text = "${'$'}${event.amount}"
                        } else {
                            lastTrip.tvTicketTitle.text = "NO HAS REGISTRADO VIAJES AÚN"
                            lastTrip.tvTotal.text = "-"
                            lastTrip.tvDate.text = "-"
                        }
                    }

                    is EventsUiState.Error -> {
                        lastTripShimmer.root.hide()
                        lastTrip.clCard.hide()
                        // The placeholder's retry icon gets code 6 in onViewCreated; unlike the
                        // other two collectors, this branch reports nothing through
                        // errorPresenter.
                        placeholderLastTrip.root.visible()
                    }
                }
            }
        }
    }

    /**
     * Switches the carousel between shimmer, card list and a placeholder whose retry button shows
     * only on error.
     */
    private class TransportsStateCollector(
        private val fragment: ZaldarixHomeFragment,
    ) : FlowCollector<ZaldarixTransportsUiState> {

        override suspend fun emit(value: ZaldarixTransportsUiState) {
            with(fragment.binding) {
                when (value) {
                    is ZaldarixTransportsUiState.Loading -> {
                        shimmerCarousel.visible()
                        rvTransports.hide()
                        placeholderCarousel.hide()
                        // The retry button is hidden while loading so it cannot be pressed during
                        // an active request.
                        placeholderCarousel.btnRetry.hide()
                    }

                    is ZaldarixTransportsUiState.Success -> {
                        shimmerCarousel.hide()

                        if (value.items.isNotEmpty()) {
                            rvTransports.visible()
                            placeholderCarousel.hide()

                            // The cards are set at once, but post queues the refresh on the view's
                            // message queue, so notifyDataSetChanged runs after emit returns.
                            fragment.transportsAdapter.cards = value.items
                            rvTransports.post {
                                fragment.transportsAdapter.notifyDataSetChanged()
                            }
                        } else {
                            rvTransports.hide()
                            placeholderCarousel.visible()
                            // An empty Success shows the placeholder without retry, while Error
                            // shows it with retry, so "nothing available" and "failed" look
                            // different.
                            placeholderCarousel.btnRetry.hide()
                        }
                    }

                    is ZaldarixTransportsUiState.Error -> {
                        shimmerCarousel.hide()

                        rvTransports.hide()
                        placeholderCarousel.visible()
                        placeholderCarousel.btnRetry.visible()

                        // Reset the state so the same error is not handled again.
                        value.uiError?.let { uiError ->
                            fragment.errorPresenter.showError(uiError, null)
                            // Same reset as the balance error: the views keep their error layout,
                            // but the next emission shows no message.
                            fragment.homeViewModel._transportsState.update { ZaldarixTransportsUiState.Error(null) }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Register Analytics
        analyticsLogger.registerLifecycle(this)

        // repeatOnLifecycle starts the block each time the fragment reaches RESUMED and cancels it
        // when it drops below. The collectors therefore stop while paused and collect again on
        // resume. Launched in onCreate, the block first runs only at RESUMED, which comes after
        // onViewCreated has set up the binding and adapter.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each flow gets its own child coroutine, so one collect that never ends does not
                // block the others.
                launch { /* `findProfile` */
                    homeViewModel.profileStateFlow.collect(BalanceStateCollector(this@ZaldarixHomeFragment))
                }
                launch { /* `searchAccessHistory` */
                    homeViewModel.accessHistoryStateFlow.collect(LastTripStateCollector(this@ZaldarixHomeFragment))
                }
                launch { /* `availableTransports` */
                    homeViewModel.transportsStateFlow.collect(TransportsStateCollector(this@ZaldarixHomeFragment))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        val view = inflater.inflate(R.layout.fragment_zaldarix_home, container, false)
        binding = FragmentUrbaniHomeBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // <editor-fold defaultstate="collapsed" desc="List">
        transportsAdapter =
            TransportCardAdapter(
                cards = emptyList(),
                context = requireContext(),
            ) available@{ card ->
                if (card.type == BrateTraType.Subway) {
                    // Subway cards navigate with the card and a null barcodeType, Truck cards
                    // navigate with ZaldarixHomeToBuyTicketArgs, and any other card type does
                    // nothing on tap.
                    findNavController().navigate(
                        directions = ZaldarixHomeToSubwayArgs(
                            card = card,
                            barcodeType = null,
                        )
                    )
                }

                if (card.type == BrateTraType.Truck) {
                    findNavController().navigate(
                        directions = ZaldarixHomeToBuyTicketArgs(
                            BrateTraType.Truck,
                            null,
                        )
                    )
                }
            }
        // Horizontal and not reversed, so the cards scroll sideways in list order.
        transportsLayoutManager = LinearLayoutManager(
            /* context = */ requireContext(),
            /* orientation = */ LinearLayoutManager.HORIZONTAL,
            /* reverseLayout = */ /* default = */ false,
        )

        // attach both, the adapter and the layout manager to the recycler
        // view.
        binding.rvTransports.adapter = transportsAdapter
        binding.rvTransports.layoutManager = transportsLayoutManager
        // </editor-fold>

        if (homeViewModel.transportsStateFlow.value !is ZaldarixTransportsUiState.Success) {
            homeViewModel.availableTransports()
        }
        homeViewModel.findProfile()
        homeViewModel.searchAccessHistory()

        // Same guard for the support URL: it is fetched only until one Success is held.
        if (supportUrlViewModel.supportUrlStateFlow.value !is SupportUrlUiState.Success) {
            supportUrlViewModel.findSupportUrl()
        }

        binding.apply {
            // Each view gets its own listener with a distinct code: passes history 0, deposits
            // history 1, close 2, carousel retry 3, help 4, reload 5, last-trip retry 6.
            tvPassesHistory.setOnClickListener(
                ZaldarixHomeClickListener(
                    this@ZaldarixHomeFragment,
                    0,
                )
            )

            tvDepositsHistory.setOnClickListener(
                ZaldarixHomeClickListener(
                    this@ZaldarixHomeFragment,
                    1,
                )
            )

            vibClose.setOnClickListener(
                ZaldarixHomeClickListener(
                    this@ZaldarixHomeFragment,
                    2,
                )
            )

            ivReload.setOnClickListener(
                ZaldarixHomeClickListener(
                    this@ZaldarixHomeFragment,
                    5,
                )
            )

            llHelp.setOnClickListener(
                ZaldarixHomeClickListener(
                    this@ZaldarixHomeFragment,
                    4,
                )
            )

            placeholderCarousel.btnRetry.setOnClickListener(
                ZaldarixHomeClickListener(
                    this@ZaldarixHomeFragment,
                    3,
                )
            )

            placeholderLastTrip.ivRetry.setOnClickListener(
                ZaldarixHomeClickListener(
                    this@ZaldarixHomeFragment,
                    6,
                )
            )
        }
    }
}
