/*
 * Shows a virtual credential card whose front is filled from the view model's state flow and from
 * a user session read from the repository, with a back face that flips into view in 3D.
 * onViewCreated sets up the click handlers, reads the user and asks for a load only when no
 * credential is held yet. The collector started in onCreate runs only while the fragment is
 * resumed; it toggles loading, error and content views and clears each error once it has been
 * shown. While a credential is on screen, brightness is forced to maximum, and onPause gives
 * control back to the system.
 */
package com.valritro.uanlapp.ui.main.profile

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.callback.CallbackRegistry
import app.nexus2.VirtualCredentialHiltFragment
import app.nexus2.VirtualCredentialUiState
import com.bumptech.glide.Glide
import com.valritro.uanlapp.R
import com.valritro.uanlapp.databinding.FragmentVirtualCredentialBinding
import com.valritro.uanlapp.ui.viewmodel.ObritraViewModel
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import qr.QrCodeGenerator
import app.remoteconfig.UserRepository
import model2.UserSession
import app.ui.SnackbarHelper
import app.ui.navigateIfCurrentDestination
import app.ui.setViewVisible
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VirtualCredentialFragment() : VirtualCredentialHiltFragment() {
    var maxRetries : Int = 2
    private val analytics = AnalyticsLoggerImpl(AnalyticsScreen.VirtualCredential)
    /**
     * Read from the "CALLEDFROM" argument and forwarded to the photo and profile screens; when
     * non-empty it also decides where back navigation goes.
     */
    var calledFrom: String? = null
    /**
     * Assigned in onViewCreated, before the collector first runs at RESUMED, which dereferences it
     * with !!.
     */
    var user: UserSession? = null
    @Inject
    lateinit var toast: SnackbarHelper
    @Inject
    lateinit var userRepository: UserRepository
    // true cuando se muestra el reverso de la credencial
    var showingBack: Boolean = false
    private lateinit var binding: FragmentVirtualCredentialBinding
    var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.registerLifecycle(this@VirtualCredentialFragment)
        arguments?.let {
            calledFrom = it.getString("CALLEDFROM") ?: calledFrom // mantiene el valor si no viene el dato
        }
        lifecycleScope.launch {
            // Collection starts only at RESUMED, so binding (set in onCreateView) and user are
            // already assigned, and it is cancelled on pause and restarted on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect { state ->
                    val isLoading = state.isLoading
                    // Example: isLoading false and searchFailed false shows the card; searchFailed
                    // true hides the card and shows the placeholder and retry button.
                    val shouldShowContent = !isLoading && !state.searchFailed
                    val hasError = state.searchFailed
                    state.searchError?.let { error ->
                        val activity = requireActivity()
                        if (error.useCallback)
                            CallbackRegistry.get()?.deliverResponse(error.message)
                        else
                            toast.showSnackbar (error.message, activity)
                        // Clears searchError while keeping the other fields, so the same message
                        // is not delivered again on the next emission or after re-collection on
                        // resume.
                        viewModel.mutableState.update { VirtualCredentialUiState(it.isLoading, it.virtualCredential, it.searchFailed, null) }
                    }
                    binding.run {
                        virtualCredentialLoading.setViewVisible(isLoading)
                        placeholder.setViewVisible(hasError)
                        retryBtn.setViewVisible(state.searchFailed)
                        clVirtualCredential.setViewVisible(shouldShowContent)

                        state.virtualCredential?.let { virtualCredential ->
                            front.tvActivePeriod.text = virtualCredential.period
                            front.tvFirstName.text = virtualCredential.firstName
                            front.tvFirstLastName.text = virtualCredential.paternalLastName
                            front.tvSecondLastName.text = virtualCredential.maternalLastName
                            front.tvEnrollment.text = user!!.id

                            val locale = Locale("es", "MX")
                            // Renders day-month-year followed by 12-hour time with an am/pm marker
                            // in Mexican Spanish; generationDate must carry time fields or format
                            // throws.
                            val formatter = DateTimeFormatter
                                .ofPattern("dd-MM-yyyy h:mm a", locale)

                            front.tvEpeditionDate.text = virtualCredential.generationDate.format(formatter)
                            if (virtualCredential.photo.isNotEmpty()) {
                                // photo holds Base64 text; trim drops surrounding whitespace, and
                                // Base64.decode throws IllegalArgumentException on malformed
                                // input.
                                val imageBytes = Base64.decode(virtualCredential.photo.trim(), Base64.DEFAULT)
                                // Removes the tint so the decoded photo keeps its own colors.
                                ImageViewCompat.setImageTintList(front.ivProfile, null)
                                Glide.with(requireContext())
                                    .load(imageBytes)
                                    .centerCrop()
                                    .into(front.ivProfile)
                            }

                            user?.let { user ->
                                val qrBitmap = QrCodeGenerator.toBitmap(user.id)
                                front.ivQrCode.setImageBitmap(qrBitmap)
                                /** Aumentar brillo al 100% */
                                val window = requireActivity().window
                                val layoutParams = requireActivity().window.attributes
                                // 1.0f is full brightness; onPause resets it to the system
                                // default.
                                layoutParams.screenBrightness = 1.0f
                                window.attributes = layoutParams
                            }

                         }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVirtualCredentialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller comes from the activity's nav host, not from this fragment's own view.
        navController = requireActivity().findNavController(R.id.main_app_nav_host_fragment)
        // crea el view model de OBRITRA para esta pantalla
        viewModels<ObritraViewModel>().value
        binding.run {
            btnOtherServices.setOnClickListener {
                showingBack = !showingBack
                // Each tap toggles both faces together: showing the back turns the front to 180
                // and the back to 0 degrees, and swaps z so the face turned toward the viewer
                // draws on top.
                front.root.animate().rotationY(if (showingBack) 180f else 0f).z(if (showingBack) 0f else 10f).start()
                back.root.animate().rotationY(if (showingBack) 0f else 180f).z(if (showingBack) 10f else 0f).start()
            }

            // Scaling by density keeps the rotation's perspective similar across screens; for
            // example, a density of 2.75 gives a camera distance of 22000.
            val scale = resources.displayMetrics.density * 8000
            back.root.z = 0f
            front.root.z = 10f
            // The back starts turned away, matching showingBack being false.
            back.root.rotationY = 180f
            front.root.cameraDistance = scale
            back.root.cameraDistance = scale

            front.ivQrCode.setOnClickListener {
                navController?.navigate(R.id.action_virtualCredentialFragment_to_qrFragment2)
            }

            front.ivProfile.setOnClickListener {
                // Passes calledFrom and the Base64 photo so the photo screen can display it
                // without reloading.
                navController?.navigateIfCurrentDestination(R.id.virtualCredentialFragment, R.id.action_virtualCredentialFragment_to_photoFragment, bundleOf("CALLEDFROM" to calledFrom, "base64ProfilePhoto" to viewModel.state.value.virtualCredential?.photo))
            }

            user = userRepository.getPrimarySource()

            screenToolbar.startIconButton.setOnClickListener {
                // Routes through the dispatcher, so the callback registered in onAttach handles
                // the toolbar button the same way as the system back button.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            retryBtn.setOnClickListener {
                loadCredential()
            }
        }
        loadCredential()
    }
    private fun loadCredential()
    {
        // Skips the request when a credential is already in state, for example when the view is
        // recreated after returning from the photo or QR screen.
        if (viewModel.state.value.virtualCredential == null)
            viewModel.load()
    }

    override fun onPause() {
        super.onPause()
        val window = requireActivity().window
        val layoutParams = window.attributes
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = layoutParams
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback is always enabled, so when calledFrom is null or empty a back press
                // is consumed and nothing happens.
                if (!calledFrom.isNullOrEmpty()) {
                    navController?.navigateIfCurrentDestination(R.id.virtualCredentialFragment, R.id.action_virtualCredentialFragment_to_profileFragment2, bundleOf("CALLEDFROM" to calledFrom))
                }
            }
        }
        // Passing this ties the callback to the fragment's lifecycle, so the dispatcher removes it
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }
    /**
     * Fragment-scoped and lazily created; the state collector and loadCredential share this
     * instance, so loaded state survives view recreation.
     */
    private val viewModel by viewModels<VirtualCredentialViewModel>()
    private companion object {
        val initialIndex = 0
    }
}
