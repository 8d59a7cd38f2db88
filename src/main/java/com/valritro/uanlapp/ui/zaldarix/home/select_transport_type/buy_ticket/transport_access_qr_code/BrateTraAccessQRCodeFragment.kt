package com.valritro.uanlapp.ui.zaldarix.home.select_transport_type.buy_ticket.transport_access_qr_code

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import binding.UrbaniTransportAccessQrCodeBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.valritro.uanlapp.R
import com.valritro.uanlapp.domain.models.zaldarix.BrateTraType
import com.valritro.uanlapp.ui.components.SecondaryButton
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import com.valritro.uanlapp.utilities.FullBrightnessManager
import com.valritro.uanlapp.utilities.FullScreenManager
import app.zaldarix.countdown.HiltInjectableFragment
import app.zaldarix.countdown.TransportAccessQrArgs
import app.zaldarix.countdown.TransportBackCallback
import app.zaldarix.countdown.transportQrCountdown
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.ui.upcoming.ClickDispatcher

/**
 * A Fragment that displays a QR code for transport access with a timer countdown.
 *
 * This fragment shows the transport access QR code, along with a countdown timer
 * indicating when the QR code expires and a button to buy a ticket. It handles
 * screen brightness and full-screen mode to ensure optimal viewing of the QR code,
 * and blocks screenshots of its window.
 */
class BrateTraAccessQRCodeFragment : HiltInjectableFragment() {
    companion object {
        /** The index the cancel button of the continue dialog reads; nothing is selected by it. */
        const val DEFAULT_INDEX: Int = 0
    }


    /** Binding for the fragment's layout, set in [onCreateView] */
    private lateinit var binding: UrbaniTransportAccessQrCodeBinding

    private val analyticsLogger = AnalyticsLoggerImpl(AnalyticsScreen.ZaldarixAccessQRCode)

    /** ViewModel responsible for handling QR code display logic and timer functionality */
    private val viewModel: BrateTraAccessQRCodeViewModel by viewModels()

    /** Arguments containing transport details, QR code data, and expiration information */
    val args: TransportAccessQrArgs by navArgs()

    /** Manager for controlling screen brightness to optimize QR code visibility */
    @Inject
    lateinit var fullBrightnessManager: FullBrightnessManager

    /** Manager for controlling full-screen mode while the QR code is shown */
    @Inject
    lateinit var fullScreenManager: FullScreenManager

    /**
     * Called when the fragment is first attached to its context.
     * Sets up custom back press handling.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val transportBackCallback = TransportBackCallback()
        requireActivity().onBackPressedDispatcher.addCallback(this, transportBackCallback)
    }

    /**
     * Called when the fragment is created.
     * Sets up screen brightness and full-screen management, and starts observing timer updates.
     *
     * @param savedInstanceState State bundle for restoring from previous state if available
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsLogger.registerLifecycle(this)
        fullBrightnessManager.fragment = this
        lifecycle.addObserver(fullBrightnessManager)
        fullScreenManager.fragment = this
        lifecycle.addObserver(fullScreenManager)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.timeFlow.collect {
                    binding.tvMinutesFirstDigit.text = it.timeLeft[0].toString()
                    binding.tvMinutesSecondDigit.text = it.timeLeft[1].toString()
                    binding.tvSecondsFirstDigit.text = it.timeLeft[3].toString()
                    binding.tvSecondsSecondDigit.text = it.timeLeft[4].toString()
                }
            }
        }
    }

    /**
     * Creates and returns the view hierarchy for the fragment.
     * Inflates the layout, binds its views and sets the window flag that blocks screenshots.
     *
     * @param inflater LayoutInflater used to inflate views
     * @param container Optional parent view that this fragment's UI will be attached to
     * @param savedInstanceState State bundle for restoring from previous state if available
     * @return The root view of the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_zaldarix_transport_access_qr_code, container, false)

        // Fails on the first required child view that the layout lacks
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        binding = UrbaniTransportAccessQrCodeBinding(
            view as ConstraintLayout,
            requireChild<SecondaryButton>(R.id.btn_buy_ticket),
            requireChild<Guideline>(R.id.gl_bottom_info_vertical_end),
            requireChild<Guideline>(R.id.gl_bottom_info_vertical_start),
            requireChild<Guideline>(R.id.gl_middle_gradient_horizontal_start),
            requireChild<Guideline>(R.id.gl_purchase_ticket_label),
            requireChild<Guideline>(R.id.gl_qr_code_horizontal_end),
            requireChild<Guideline>(R.id.gl_qr_code_horizontal_start),
            requireChild<Guideline>(R.id.gl_qr_code_value),
            requireChild<Guideline>(R.id.gl_timer_horizontal_start),
            requireChild<ImageView>(R.id.iv_qr_code),
            requireChild<TextView>(R.id.tv_minutes_first_digit),
            requireChild<TextView>(R.id.tv_minutes_label),
            requireChild<TextView>(R.id.tv_minutes_second_digit),
            requireChild<TextView>(R.id.tv_purchase_ticket_label),
            requireChild<TextView>(R.id.tv_qr_code_label),
            requireChild<TextView>(R.id.tv_qr_code_value),
            requireChild<TextView>(R.id.tv_seconds_first_digit),
            requireChild<TextView>(R.id.tv_seconds_second_digit)
        )
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        return binding.root
    }

    /**
     * Called when the fragment becomes active.
     * Starts the transport QR countdown timer if it is not running.
     */
    override fun onResume() {
        super.onResume()
        with(viewModel) {
            if (timerJob == null) {
                timerJob = viewModelScope.launch {
                    transportQrCountdown()
                }
            }
        }
    }

    /**
     * Called when the fragment is no longer visible.
     * Stores the current time and cancels the countdown timer.
     */
    override fun onStop() {
        super.onStop()
        with(viewModel) {
            targetTime = LocalDateTime.now()
            timerJob?.cancel()
            timerJob = null
        }
    }

    /**
     * Called when the fragment's view has been created.
     * Sets up the QR code display, timer initialization, and click listeners.
     *
     * @param view The view returned by onCreateView
     * @param savedInstanceState State bundle for restoring from previous state if available
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.selectedIndex = args.expirationTimeInSeconds
        binding.tvQrCodeValue.text = "QR con un valor de $${args.prices.total}"

        val barcodeBase64 = args.base64Representation
        val hints: MutableMap<EncodeHintType, Any> = HashMap()
        hints[EncodeHintType.MARGIN] = 0

        val size = if (args.transportType == BrateTraType.Subway) 600 else 400
        val bitMatrix: BitMatrix = try {
            MultiFormatWriter().encode(barcodeBase64, BarcodeFormat.QR_CODE, size, size, hints)
        } catch (e: WriterException) {
            throw e
        } catch (e: Exception) {
            throw WriterException(e)
        }
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        binding.ivQrCode.setImageBitmap(bitmap)
        binding.btnBuyTicket.setOnClickListener(ClickDispatcher(this))
    }

    /**
     * Called when the view created by onCreateView has been detached from the fragment.
     * Clears the window flag that blocks screenshots.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window
            .clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

}
