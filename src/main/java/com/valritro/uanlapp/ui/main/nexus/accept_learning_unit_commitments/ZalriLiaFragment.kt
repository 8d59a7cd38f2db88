/*
 * Shows a learning unit's commitment text as HTML in a scroll view and enables the accept button
 * only once the text has been seen to its end. A click passes the commitment id from the
 * navigation arguments to the view model. While resumed, the fragment collects the view model's
 * state: a loading flag drives a single dialog, an error goes to the registered callback or a
 * snackbar and is then cleared, and an accepted flag opens the unit detail. The binding and
 * navController are set during view creation, and the scroll listener is attached only between
 * onStart and onStop.
 */
package com.valritro.uanlapp.ui.main.nexus.accept_learning_unit_commitments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valritro.uanlapp.R
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import app.zalrilia.nav.ZalriLiaFragmentArgs
import app.zalrilia.nav.ZalriLiaHiltFragment
import app.zalrilia.nav.ZalriLiaUiState
import app.zalrilia.nav.ActionZalriLiaFragmentToLearningUnitDetail
import app.login.DialogConfigUtils
import app.login.DialogUtils
import app.login.WindowUtils
import app.ui.loadHtmlText
import app.ui.SnackbarHelper
import app.ui.binding.StudentEnrollmentCellBinding
import app.callback.CallbackRegistry
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ZalriLiaFragment : ZalriLiaHiltFragment() {
    /** The view model's delegate, which the accept click's handler reads. */
    @JvmField val viewModelLazy = viewModels<ZalriLiaViewModel>()
    private val viewModel: ZalriLiaViewModel by viewModelLazy
    private val analytics = AnalyticsLoggerImpl(
        AnalyticsScreen.NexusZalriLia
    )
    /**
     * Assigned in onCreateView; the listeners and the state collector all read it, so none of them
     * may run before the view exists.
     */
    private lateinit var binding: StudentEnrollmentCellBinding
    lateinit var navController: NavController
    /**
     * Holds the dialog shown for the latest loading state so it can be cancelled when loading ends
     * or before a new dialog replaces it; null until loading is first reported.
     */
    private var loadingDialog: Dialog? = null

    /**
     * Re-checks the accept button only when the scroll view cannot move further down; otherwise
     * the button keeps its state. The text counts as read when its height is at most scrollY plus
     * the viewport height plus 35 pixels. For example, 1000 ≤ 380 + 600 + 35 = 1015, so the button
     * is enabled.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        if (!binding.svCommitments.canScrollVertically(1)) {
            binding.btnAcceptCommitment.isEnabled =
                binding.htmlviewCommitmentDescription.height <= (binding.svCommitments.scrollY + binding.svCommitments.height) + 35
        }
    }
    @Inject
    lateinit var toast: SnackbarHelper
    val args: ZalriLiaFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        analytics.registerLifecycle(this)

        // Collects only while resumed, which comes after onViewCreated has set binding and
        // navController. Collection stops when the fragment leaves the resumed state and restarts
        // when it returns.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect { state ->
                    if (state.isLoading) {
                        // Cancelling first keeps at most one loading dialog on screen when loading
                        // states repeat.
                        loadingDialog?.cancel()
                        val dialog = DialogUtils.showDialog(requireContext())
                        dialog.window?.let { WindowUtils.setBackgroundColor(Color.TRANSPARENT, it) }
                        dialog.window?.setFeatureDrawableAlpha(Window.FEATURE_OPTIONS_PANEL, 55)
                        DialogConfigUtils.configure(
                            dialog,
                            R.layout.layout_dialog,
                            false,
                            false
                        )
                        loadingDialog = dialog
                    } else {
                        loadingDialog?.cancel()
                    }

                    state.error?.let {
                        val activity = requireActivity()
                        if (it.useCallback) {
                            CallbackRegistry.callback?.deliverResponse(it.message)
                        } else {
                            toast.showSnackbar(it.message, activity)
                        }
                        // Clears only the error and keeps the other fields, so the same message is
                        // not delivered again when collection restarts after resuming.
                        viewModel.mutableState.update { ZalriLiaUiState(it.isLoading, it.commitmentAccepted, null) }
                    }

                    // Opens the unit detail with the same unit arguments, telling it to show that the
                    // commitments were accepted.
                    if (state.commitmentAccepted) {
                        navController.navigate(
                            ActionZalriLiaFragmentToLearningUnitDetail(
                                args.learningUnitId,
                                args.learningUnitName,
                                args.learningUnitProfessorName,
                                args.learningUnitWelcomeMessage,
                                args.learningUnitDates,
                                args.learningUnitImageUrl,
                                true
                            )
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
        binding = StudentEnrollmentCellBinding
            .inflateCommitments(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()

        binding.btnAcceptCommitment.setOnClickListener {
            // The result comes back through the state flow collected in onCreate, not from this
            // call.
            viewModel.acceptCommitment(args.commitmentId)
        }

        binding.toolbar.startIconButton.setOnClickListener {
            navController.navigateUp()
        }

        // Skipped when the fragment has no context, which leaves the description empty.
        context?.let {
            loadHtmlText(
                textView = binding.htmlviewCommitmentDescription,
                context = it,
                text = args.commitmentDescription
            )
        }

        val viewTreeObserver = binding.svCommitments.viewTreeObserver
        // Sets the starting button state once the first layout gives real heights: enabled only if
        // the whole text fits without scrolling, for example 500 ≤ 600. The listener removes
        // itself so that later layouts do not override what the scroll listener decides.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.svCommitments.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.btnAcceptCommitment.isEnabled = binding.htmlviewCommitmentDescription.height <= binding.svCommitments.height
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so the listener is attached only while the fragment
        // is started and is never added twice.
        binding.svCommitments.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onStop() {
        binding.svCommitments.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        super.onStop()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
