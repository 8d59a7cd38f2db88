/*
 * Shows one employee record from SoldeRioViewModel, with text fields, a decoded photo and a QR
 * code made from the employee number, and opens a QR detail screen when the code is tapped.
 * onCreate starts two collectors, one for rendering state and one for error events, and each runs
 * only while the fragment is at least STARTED. Both use `binding`, which is assigned in
 * onCreateView, so they depend on the view existing by the time STARTED is reached. onViewCreated
 * wires the clicks and makes the first search call, and the retry button calls search again.
 */
package com.valritro.uanlapp.ui.main.obritra.employee_gafet

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.bumptech.glide.Glide
import com.valritro.uanlapp.R
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import com.google.zxing.common.BitMatrix
import app.ui.binding.PlaceholderLayoutBinding
import solderio.SoldeRioBaseFragment
import solderio.ActionObritraSoldeRioToObritraSoldeRioQrCode
import gafet.setOnClick
import image.ImageHelper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import zaldarix.repository.DualSourceProvider
import app.ui.SnackbarHelper
import app.ui.setVisible
import app.ui.toTitleCase
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

class SoldeRioFragment : SoldeRioBaseFragment() {

    private val analyticsLogger = AnalyticsLoggerImpl(AnalyticsScreen.SoldeRio)

    val viewModel by viewModels<SoldeRioViewModel>()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PlaceholderLayoutBinding

    /**
     * Read inside the state collector whenever a record is present, so as a lateinit it must be
     * assigned before such a state arrives.
     */
    lateinit var obritraUserRepository: DualSourceProvider

    lateinit var toast: SnackbarHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsLogger.registerLifecycle(this)

        // The collector is cancelled at STOP and restarts at the next START, so the current state
        // is re-rendered and the QR pulse replays after returning to the screen.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.shimmer.setVisible(state.isSearching)
                    // searchFailed is nullable; comparing with true makes null count as not
                    // failed, so the placeholder shows only when a search has finished and
                    // explicitly failed.
                    binding.placeholder.setVisible(state.isSearching.not() && state.searchFailed == true)
                    binding.placeholder.btnRetry.setVisible(state.searchFailed == true)
                    // Visibility follows only whether a record exists, so an earlier record stays
                    // visible under the shimmer during a new search.
                    binding.svGafeteContainer.setVisible(state.soldeRio != null)

                    state.soldeRio?.let { soldeRio ->
                        binding.apply {
                            tvEmployeeContract.text = soldeRio.contract
                            tvEmployeeNumber.text = soldeRio.employeeNumber
                            tvEmployeeName.text = soldeRio.fullName.toTitleCase()
                            tvDependencyName.text =
                                soldeRio.dependencyName.toTitleCase()
                            // The input must match this pattern exactly, including milliseconds,
                            // or parse throws ParseException. A value ending in T18:30:00.000 is
                            // read as 18:30 UTC and printed in America/Monterrey local time, with
                            // seconds but without milliseconds.
                            val sdf =
                                SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                    Locale.getDefault()
                                )
                            sdf.timeZone = TimeZone.getTimeZone("UTC")
                            val date = sdf.parse(soldeRio.expeditionDate)
                            val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            sdf2.timeZone = TimeZone.getTimeZone("America/Monterrey")
                            tvExpeditionDate.text =
                                sdf2.format(date)
                        }
                        // decoding base64 image
                        soldeRio.photoBase64?.let {
                            // Base64.DEFAULT accepts line breaks in the input. Malformed base64
                            // throws IllegalArgumentException out of the collector.
                            val decodedString: ByteArray = Base64.decode(
                                it,
                                Base64.DEFAULT
                            )

                            binding.ivGafetPhoto.let {
                                // Clears whatever the view was showing before the new bytes are
                                // loaded, because each state emission reloads the photo.
                                ImageHelper.clear(it, null)
                                Glide.with(requireContext())
                                    .load(decodedString)
                                    .centerCrop()
                                    .into(it)
                            }
                        }

                        // qrcode
                        obritraUserRepository.getPrimaryOrThrow()?.let {
                            // A margin of 1 module keeps the quiet zone around the code narrow
                            // instead of using the writer's default.
                            val hintMap: MutableMap<EncodeHintType, Any> = hashMapOf()
                            hintMap[EncodeHintType.MARGIN] = 1
                            // any other failure while encoding is reported as a WriterException
                            val matrix: BitMatrix = try {
                                // The QR modules are scaled to fill 400 by 400, so the resulting
                                // matrix is 400 wide and 400 high.
                                MultiFormatWriter().encode(
                                    soldeRio.employeeNumber, BarcodeFormat.QR_CODE,
                                    400,
                                    400,
                                    hintMap
                                )
                            } catch (e: WriterException) {
                                throw e
                            } catch (e: Exception) {
                                // The rethrown exception is not caught here, so an encoding
                                // failure ends the state collector until the next START.
                                throw WriterException(e)
                            }

                            val width: Int = matrix.width
                            val height: Int = matrix.height
                            // Row-major buffer where pixel (x, y) sits at y * width + x. For 400
                            // by 400 that is 160000 ints, and (3, 2) lands at index 803.
                            val pixels = IntArray(width * height)
                            for (y in 0 until height) {
                                val offset = y * width
                                for (x in 0 until width) {
                                    pixels[offset + x] =
                                        if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                                }
                            }
                            val bitmap = Bitmap.createBitmap(
                                width,
                                height,
                                Bitmap.Config.ARGB_8888
                            )
                            // A stride equal to width matches the row layout of the pixel buffer
                            // built above.
                            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)

                            binding.ivQrCode.setImageBitmap(bitmap)
                            val lp = requireActivity().window.attributes
                            // Raises the hosting window to full brightness whenever a QR code is
                            // drawn. The attributes must be assigned back to the window for the
                            // change to take effect.
                            lp.screenBrightness = 1.0f
                            requireActivity().window.attributes = lp
                        }

                        // Grows the view from 1x to 1.2x around its center over 400 ms. The
                        // listener then starts the shrink back, so each rendered record gets one
                        // 800 ms pulse.
                        val scaleIntAnimation = ScaleAnimation(
                            1f,
                            1.2f,
                            1f,
                            1.2f,
                            ScaleAnimation.RELATIVE_TO_SELF,
                            0.5f,
                            ScaleAnimation.RELATIVE_TO_SELF,
                            0.5f
                        )
                        scaleIntAnimation.duration = 400

                        val scaleOutAnimation =
                            ScaleAnimation(
                                1.2f,
                                1f,
                                1.2f,
                                1f,
                                ScaleAnimation.RELATIVE_TO_SELF,
                                0.5f,
                                ScaleAnimation.RELATIVE_TO_SELF,
                                0.5f
                            )
                        scaleOutAnimation.duration = 400

                        // this listener is attached to the first animation
                        scaleIntAnimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {}

                            override fun onAnimationEnd(animation: Animation?) {
                                // Starting the reverse scale only when the grow finishes keeps the
                                // two halves in order rather than overlapping.
                                binding.ivQrCode.startAnimation(scaleOutAnimation)
                            }

                            override fun onAnimationRepeat(animation: Animation?) {}


                        })
                        binding.ivQrCode.startAnimation(scaleIntAnimation)

                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // One-off events are separate from state, so an error message is shown once per
                // event and not again when state is re-collected.
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is SoldeRioViewModel.UiEvent.Error -> {
                            toast.showSnackbar(
                                event.uiText.resolve(requireContext()),
                                requireActivity(),
                                null
                            )
                        }
                    }
                }
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the container to the fragment manager.
        val viewBinding = PlaceholderLayoutBinding.inflate(inflater, container, false)
        binding = viewBinding

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            screenToolbar.startIconButton.setOnClickListener {
                findNavController().navigateUp()
            }
            // Hides the placeholder and its button right away, before the new search reports any
            // state.
            placeholder.btnRetry.setOnClickListener {
                binding.placeholder.setVisible(false)
                binding.placeholder.btnRetry.setVisible(false)
                viewModel.search()
            }

            ivQrCode.setOnClick {
                // The exit transition must be set before navigate for it to apply to this
                // departure.
                exitTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.notification_detail_exit_transition)

                // The double-bang throws NullPointerException if the code is tapped while the
                // state holds no record.
                viewModel.state.value.soldeRio!!.let {
                    findNavController().navigate(
                        ActionObritraSoldeRioToObritraSoldeRioQrCode(
                            it.employeeNumber
                        )
                    )
                }
            }
        }
        // Runs each time the view is created, including when coming back from the back stack, so
        // the record is fetched again.
        viewModel.search()
    }
}
