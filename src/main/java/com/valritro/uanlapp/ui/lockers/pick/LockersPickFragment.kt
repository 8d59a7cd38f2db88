package com.valritro.uanlapp.ui.lockers.pick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.valritro.uanlapp.domain.models.lockers.Section
import com.valritro.uanlapp.ui.lockers.list.LockersViewModel
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLockersPickBinding
import kotlinx.coroutines.launch
import app.ui.dialog.ViewClickHandler
import app.lockers.pick.HiltLockersPickFragment
import app.lockers.pick.LockersPickFragmentArgs
import app.lockers.pick.PickResult
import app.theme.AppTheme
import app.ui.SnackbarHelper
import javax.inject.Inject

@AndroidEntryPoint
class LockersPickFragment : HiltLockersPickFragment() {
    lateinit var binding: FragmentLockersPickBinding

    private val analytics = AnalyticsLoggerImpl(AnalyticsScreen.LockersPick)

    @Inject
    lateinit var toast: SnackbarHelper

    @JvmField val pickViewModel: Lazy<LockersPickViewModel> = viewModels()

    /**
     * Scoped to the activity, so the same LockersViewModel instance is shared with other fragments
     * of that activity.
     */
    @JvmField val lockersViewModel: Lazy<LockersViewModel> = activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.registerLifecycle(this)

        // Collecting in onCreate with the fragment's lifecycle gives one collector per fragment,
        // and it pauses below STARTED, so the fragment is attached when a message is shown.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pickViewModel.value.pickResults.collect { result ->
                    if (result is PickResult.Error) {
                        // Only errors that carry a message are shown; other results are ignored
                        // here.
                        result.error?.message?.let { message ->
                            toast.showSnackbar(message.asString(requireContext()), requireActivity(), null)
                        }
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
        // The root is not attached here because the fragment system adds the returned view to the
        // container.
        binding = FragmentLockersPickBinding.inflate(inflater, container, false)
        val view = binding.root

        // The section comes from the navigation arguments of this destination.
        val args: LockersPickFragmentArgs by navArgs()
        val section: Section = args.section

        binding.composeView.setContent {
            AppTheme {
                ContentComposable(fragment = this@LockersPickFragment, section = section)
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.screenToolbar.startIconButton.setOnClickListener(ViewClickHandler(this))
    }
}
