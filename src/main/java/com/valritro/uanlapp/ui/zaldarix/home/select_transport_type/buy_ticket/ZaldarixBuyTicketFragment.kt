/*
 * Shows a bottom sheet for buying a ticket of the transport type from the navigation arguments,
 * filled from two state flows of the view model. When the view is created, the fragment asks the
 * view model for prices. The price flow switches between a shimmer, the price container and a
 * retry placeholder. The QR code flow drives a loading view and, on success, navigates to the QR
 * code screen. Both flows are collected only while the fragment is started, so the binding,
 * inflated in onCreateView, exists before any state is drawn.
 */
package com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket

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
import com.valritro.uanlapp.R
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import databinding.UrbaniBuyTicketBinding
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import zaldarix.ticket.BuyTicketClickListener
import zaldarix.ticket.BuyTicketFragmentArgs
import ticket.BuyTicketFragmentDirections
import zaldarix.ticket.HiltBottomSheet
import zaldarix.ticket.PricesState
import zaldarix.ticket.QrCodeState
import app.ui.ErrorPresenter
import app.ui.LoadingView
import app.ui.animateViewVisible as animateViewVisibleDefault
import app.ui.hideViewAnimated
import app.ui.setViewVisible as setViewVisibleDefault

@AndroidEntryPoint
class ZaldarixBuyTicketFragment : HiltBottomSheet() {
    companion object {
        /** The index the cancel button of the confirmation reads; nothing is selected by it. */
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Assigned in onCreateView; the collectors launched in onCreate touch it only once the
     * fragment reaches STARTED, which comes after the view exists.
     */
    lateinit var binding: UrbaniBuyTicketBinding
    val viewModel: ZaldarixBuyTicketViewModel by viewModels()
    /**
     * Shown while a QR code request is loading and hidden again on its success or error.
     */
    @Inject lateinit var networkHelper: LoadingView
    @Inject lateinit var errorPresenter: ErrorPresenter
    private val analyticsLogger =
        AnalyticsLoggerImpl(AnalyticsScreen.ZaldarixBuyTicket)

    val args: BuyTicketFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsLogger.registerLifecycle(this)

        // States observers
        lifecycleScope.launch {
            // Collection stops when the fragment stops and restarts on each start, so the latest
            // state is drawn again after returning to the sheet.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pricesState.collect {
                    when (it) {
                        is PricesState.Loading -> {
                            binding.shimmer.root.animateViewVisibleDefault()
                            binding.llContainer.hideViewAnimated()
                            binding.placeholder.hideViewAnimated()
                        }

                        is PricesState.Success -> {
                            binding.shimmer.root.hideViewAnimated()
                            binding.llContainer.animateViewVisibleDefault()
                            binding.placeholder.hideViewAnimated()
                            // The same price fills the fee line and the subtotal, while discount
                            // and total come from their own fields of the prices.
                            binding.tvPrice.text = getString(
                                R.string.zaldarix_buy_ticket_ordinary_fee,
                                it.prices.price
                            )
                            binding.tvSubtotal.text =
                                getString(R.string.zaldarix_money, it.prices.price)
                            binding.tvDiscount.text =
                                getString(R.string.zaldarix_money, it.prices.discount)
                            binding.tvTotal.text =
                                getString(R.string.zaldarix_money, it.prices.total)
                        }

                        is PricesState.Error -> {
                            binding.shimmer.root.hideViewAnimated()
                            binding.llContainer.hideViewAnimated()
                            binding.placeholder.btnRetry.setViewVisibleDefault()
                            binding.placeholder.animateViewVisibleDefault()
                            // A state whose uiError is null still shows the placeholder but no
                            // error message.
                            it.uiError?.let { uiError ->
                                errorPresenter.showError(uiError, binding.root.parent.parent.parent as ViewGroup)
                                // Replacing the state with an Error that has no uiError shows the
                                // message once; otherwise every restart of collection would show
                                // the same error again.
                                viewModel.mutablePricesState.update { state ->
                                    PricesState.Error(null)
                                }
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.expirationState.collect {
                    when (it) {
                        is QrCodeState.Idle -> {}

                        is QrCodeState.Loading -> with(binding) {
                            networkHelper.show()
                        }

                        is QrCodeState.Success -> with(binding) {
                            networkHelper.hide()
                            val qrCode = it.qrCode
                            // Any exception while converting the expiration time falls back to 0
                            // seconds.
                            val expirationSeconds = try { qrCode.expirationTimeInSeconds.toInt() } catch (ignored: Exception) { 0 }
                            // The QR code screen receives the transport type, the QR image in its
                            // base64 text form, its lifetime in seconds, the current local time,
                            // and the prices.
                            findNavController().navigate(
                                BuyTicketFragmentDirections.actionBuyTicketToAccessQrCode(
                                    args.transportType,
                                    qrCode.base64Representation,
                                    expirationSeconds,
                                    LocalDateTime.now(),
                                    (viewModel.pricesState.value as PricesState.Success).prices
                                )
                            )
                        }

                        is QrCodeState.Error -> with(binding) {
                            // The loading view is hidden before any error is shown.
                            networkHelper.hide()
                            it.uiError?.let { uiError ->
                                errorPresenter.showError(uiError, root.parent.parent.parent as ViewGroup)
                                // Like the price error, the QR error is reset to a null uiError
                                // after it is shown, so it is not repeated when collection
                                // restarts.
                                viewModel.mutableExpirationState.update { state ->
                                    QrCodeState.Error(null)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UrbaniBuyTicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, so the prices are requested again when the view is
        // recreated.
        viewModel.getPricesAndExpirationTimes(args.transportType)

        binding.tvTransportType.text = getString(args.transportType.toStringResource())

        // The retry button and the buy button share one listener type, built with this fragment
        // and the index 0 or 1.
        binding.placeholder.btnRetry.setOnClickListener(BuyTicketClickListener(this, 0))

        // The purchase is confirmed in a dialog that tells how long the QR code lasts.
        binding.btnBuy.setOnClickListener(BuyTicketClickListener(this, 1))
    }

    /**
     * Applies the custom bottom sheet dialog style to this sheet.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme
}
