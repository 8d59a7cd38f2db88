package com.valritro.uanlapp.ui.lockers.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import databinding.ComposeToolbarBinding
import app.ui.dialog.ViewClickHandler
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.domain.lockers.HiltBaseFragment
import app.domain.lockers.LockersState
import app.theme.AppTheme
import app.ui.SnackbarHelper
import java.time.LocalDateTime

class LockersFragment : HiltBaseFragment() {
    val analyticsLogger = AnalyticsLoggerImpl(AnalyticsScreen.LockersList)
    /**
     * Shared with the host activity, so its state outlives this fragment being recreated.
     */
    val viewModel: LockersViewModel by activityViewModels()

    private lateinit var binding: ComposeToolbarBinding
    /**
     * Must be assigned before a failure with an error arrives, or the collector throws.
     */
    lateinit var toast: SnackbarHelper

    @JvmField var openedAt: LocalDateTime = LocalDateTime.now()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analyticsLogger.registerLifecycle(this)

        // Runs on every creation of this fragment, even when the shared view model already holds
        // data.
        viewModel.startLoading()

        lifecycleScope.launch {
            // Collects only while STARTED; collection stops on stop and restarts on the next
            // start.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.lockersState.collect {
                    (it as? LockersState.Failure)?.error?.let { error ->
                        toast.showSnackbar(error.message.asString(requireContext()), requireActivity(), null)
                        // A StateFlow hands its latest value to each new collector, so the error
                        // is cleared to stop the snackbar from showing again after a restart.
                        viewModel.mutableLockersState.update { LockersState.Failure(error = null) }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComposeToolbarBinding.inflate(inflater, container, false)

        binding.composeView.setContent {
            AppTheme {
                viewModel.screenTitle?.let {
                    // Runs inside composition, so the title is set again on every recomposition of
                    // this block.
                    binding.screenToolbar.setTitle(it)
                }
                LockersListContent(this@LockersFragment).invoke(currentComposer, 0)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.screenToolbar.startIconButton.setOnClickListener(ViewClickHandler(this@LockersFragment))
    }
}
