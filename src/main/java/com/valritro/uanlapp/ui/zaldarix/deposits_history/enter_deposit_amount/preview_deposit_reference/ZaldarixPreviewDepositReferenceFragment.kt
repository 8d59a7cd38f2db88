/*
 * Shows a preview of a deposit reference before it is generated, and moves on to the active
 * reference screen once the view model reports success. onCreateView builds the binding by hand
 * from the inflated layout, and onViewCreated fills it with the amount from the navigation
 * arguments and a creation time and expiry time computed on the device. In onCreate, a coroutine
 * collects the view model's state while the fragment is at least STARTED. That collector drives
 * the loading view, navigation and error display, and it consumes each error so the error is shown
 * once.
 */
package com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.preview_deposit_reference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.ui.binding.StudentEnrollmentCellBinding
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.components.PrimaryButton
import com.valritro.uanlapp.ui.components.Toolbar
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference.ZaldarixActiveDepositReferenceReturnToPreviousScreenType
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.ErrorPresenter
import app.ui.LoadingView
import deposits.DepositReferenceState
import deposits.PreviewClickListener
import deposits.PreviewDepositReferenceArgs
import zaldarix.ZaldarixActiveDepositReferenceArgs
import deposits.ZaldarixFragmentBase

@AndroidEntryPoint
class ZaldarixPreviewDepositReferenceFragment : ZaldarixFragmentBase() {
    private val analyticsLogger = AnalyticsLoggerImpl(AnalyticsScreen.ZaldarixPreviewDepositReference)

    /**
     * Scoped to this fragment, so the collector in onCreate and the click listeners share one
     * instance.
     */
    val viewModel: ZaldarixPreviewDepositReferenceViewModel by viewModels()

    val args: PreviewDepositReferenceArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsLogger.registerLifecycle(this)

        // Collection stops below STARTED and restarts on return, so the current state is delivered
        // again at every restart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is DepositReferenceState.Loading -> {}

                        is DepositReferenceState.Idle -> networkHelper.show()

                        is DepositReferenceState.Success -> {
                            networkHelper.hide()
                            val reference = state.activeDepositReference
                            // The expiry passed on is the server's transaction date plus one day,
                            // not the device time shown on this screen.
                            findNavController().navigate(
                                ZaldarixActiveDepositReferenceArgs(
                                    reference.amount,
                                    reference.referenceCode,
                                    reference.transactionDate.plusDays(1),
                                    ZaldarixActiveDepositReferenceReturnToPreviousScreenType.Close,
                                    null
                                )
                            )
                        }

                        is DepositReferenceState.Error -> {
                            networkHelper.hide()
                            // A null uiError means the error was already shown, so nothing is
                            // repeated.
                            state.uiError?.let {
                                errorPresenter.showError(it, null)
                                // Replacing the state with Error(null) consumes the error, so a
                                // restart of the collector does not show the dialog a second time.
                                viewModel.mutableState.update { DepositReferenceState.Error(null) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreateView and read in onViewCreated; reading it before onCreateView throws.
     */
    private lateinit var binding: StudentEnrollmentCellBinding

    @Inject
    lateinit var errorPresenter: ErrorPresenter

    @Inject
    lateinit var networkHelper: LoadingView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached here; the container is passed only so that its layout
        // parameters are used.
        val view = inflater.inflate(R.layout.fragment_zaldarix_preview_deposit_reference, container, false)

        // Every child view is required; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val btnGenerateCode = ViewBindings.findChildViewById<PrimaryButton>(view, R.id.btn_generate_code)
            ?: missingView(R.id.btn_generate_code)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
            ?: missingView(R.id.toolbar)
        val tvAmount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_amount)
            ?: missingView(R.id.tv_amount)
        val tvCreatedAt = ViewBindings.findChildViewById<TextView>(view, R.id.tv_created_at)
            ?: missingView(R.id.tv_created_at)
        val tvExpiresAt = ViewBindings.findChildViewById<TextView>(view, R.id.tv_expires_at)
            ?: missingView(R.id.tv_expires_at)

        // The root must be a ConstraintLayout, otherwise this cast throws a ClassCastException.
        binding = StudentEnrollmentCellBinding(
            view as ConstraintLayout,
            btnGenerateCode,
            toolbar,
            tvAmount,
            tvCreatedAt,
            tvExpiresAt
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's start icon and the generate button share one listener type, which is told
        // apart only by the index 0 or 1.
        binding.toolbar.startIconButton.setOnClickListener(PreviewClickListener(this, 0))

        // The amount comes from the navigation arguments and is formatted through the zaldarix_money
        // string resource.
        binding.tvAmount.text = getString(R.string.zaldarix_money, args.amount)

        // The hh field is a 12-hour clock with a locale-dependent AM/PM marker, so 14:05 prints as
        // 02:05 with the PM marker.
        val timeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy | hh:mm a")
        // The time is read once so that the expiry shown is exactly one day after the creation
        // time, with the same time of day.
        val now = LocalDateTime.now()
        binding.tvCreatedAt.text = timeFormatter.format(now)
        binding.tvExpiresAt.text = timeFormatter.format(now.plusDays(1))

        binding.btnGenerateCode.setOnClickListener(PreviewClickListener(this, 1))
    }
}
