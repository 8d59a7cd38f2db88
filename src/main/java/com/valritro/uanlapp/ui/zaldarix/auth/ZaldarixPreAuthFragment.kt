/*
 * Shows a pre-authentication screen that waits for a token delivered through its navigation
 * back-stack entry's SavedStateHandle, saves it through the auth view model and then moves to the
 * home destination. Its three clickable views each get a PreAuthClickListener tied to this
 * fragment with a distinct integer: 0, 1 or 2. The support URL is requested when the view is
 * created, unless the view model already holds a success state.
 */
package com.valritro.uanlapp.ui.zaldarix.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.auth.HiltPreAuthFragment
import app.auth.PreAuthClickListener
import com.google.android.material.transition.MaterialSharedAxis
import com.valritro.uanlapp.R
import com.valritro.uanlapp.ui.zaldarix.home.ZaldarixSupportUrlViewModel
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ui.dialog.NavigationHelper
import zaldarix.SupportUrlUiState as UrbaniSupportUrlState
import app.ui.binding.ContentBinding

@AndroidEntryPoint
class ZaldarixPreAuthFragment : HiltPreAuthFragment() {

    private lateinit var binding: ContentBinding
    private val analytics = AnalyticsLoggerImpl(AnalyticsScreen.ZaldarixPreAuth)

    private val authViewModel: ZaldarixPreAuthViewModel by viewModels()
    val supportUrlViewModel: ZaldarixSupportUrlViewModel by viewModels()

    // SavedStateHandle de la entrada actual del back stack
    private val savedStateHandle = lazy {
        // Kotlin lazy caches its first result, so if there is no current entry at the first
        // STARTED, null is kept and token collection is skipped on every later start.
        findNavController().currentBackStackEntry?.savedStateHandle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.registerLifecycle(this)

        // Exit moves forward and reenter moves backward along the X axis, 300 ms each.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply { duration = 300 }
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply { duration = 300 }

        // Escucha el token recibido vía SavedStateHandle
        lifecycleScope.launch {
            // Collection is cancelled at STOPPED and restarted at STARTED; the StateFlow re-emits
            // its current value, so a token left under the key is handled again after each
            // restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val stateHandle = savedStateHandle.value ?: return@repeatOnLifecycle
                stateHandle.getStateFlow<String?>("zaldarix_auth_token", null)
                    .collect { token ->
                        if (token != null) {
                            authViewModel.saveToken(token)
                            NavigationHelper.navigate(
                                R.id.action_zaldarix_pre_auth_fragment_to_zaldarix_home_fragment,
                                findNavController()
                            )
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
        // The binding is created here and must exist before onViewCreated attaches listeners to
        // it.
        binding = ContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnContinue.setOnClickListener(
            PreAuthClickListener(
                this,
                0
            )
        )

        with(supportUrlViewModel) {
            // Avoids a repeat fetch when the view is recreated but the view model kept a
            // successful result.
            if (supportUrlStateFlow.value !is UrbaniSupportUrlState.Success) {
                findSupportUrl()
            }
        }

        binding.llHelp.setOnClickListener(
            PreAuthClickListener(
                this,
                1
            )
        )

        binding.vibClose.setOnClickListener(
            PreAuthClickListener(
                this,
                2
            )
        )
    }
}
