/*
 * Screen where the user enters a deposit amount: it loads the user's profile to show the current
 * balance, limits input to at most three digits, and asks the view model for a deposit reference
 * when Next or the keyboard Done action is used. Two view model flows drive it. userProfileState
 * switches between the shimmer, the content and the retry placeholder. amountState navigates
 * onward or shows an error. Each consumed state is written back (Error(null) or Idle), so
 * collecting the flow again does not repeat a navigation or an error message.
 */
package com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.valritro.uanlapp.R
import com.valritro.uanlapp.databinding.FragmentZaldarixEnterDepositAmountBinding
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl
import com.valritro.uanlapp.utilities.AnalyticsScreen
import app.ui.ErrorPresenter
import app.ui.animateViewVisible as animateViewVisibleDefault
import app.ui.hideViewAnimated
import app.ui.setViewVisible as setViewVisibleDefault
import deposit.DepositAmountDirections
import deposit.GradesFragment
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.ZaldarixEnterDepositAmountUiState as NavigationState
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.ZaldarixEnterDepositAmountUserProfileUiState as UiState
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class ZaldarixEnterDepositAmountFragment : GradesFragment() {

    /**
     * Assigned in onCreateView. The collectors started in onCreate only touch it once the
     * lifecycle reaches STARTED, and by then the view exists.
     */
    private lateinit var binding: FragmentZaldarixEnterDepositAmountBinding

    @Inject
    lateinit var errorPresenter: ErrorPresenter

    private val viewModel: ZaldarixEnterDepositAmountViewModel by viewModels()

    private val analyticsLogger = AnalyticsLoggerImpl(AnalyticsScreen.ZaldarixEnterDepositAmount)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsLogger.registerLifecycle(this)
        handleStates()
    }

    private fun handleStates() {
        lifecycleScope.launch {
            // Collection is cancelled when the fragment stops and restarts on start. On restart
            // the current state value is delivered again, which is why handled states are reset
            // below.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { handleUiState() }
                launch { handleNavigationState() }
            }
        }
    }

    private suspend fun handleUiState() {
        viewModel.userProfileState.collect {
            when (it) {
                is UiState.Loading -> {
                    binding.shimmer.root.animateViewVisibleDefault()
                    binding.clContainer.hideViewAnimated()
                    binding.placeholder.hideViewAnimated()
                }
                is UiState.Success -> {
                    binding.shimmer.root.hideViewAnimated()
                    binding.tvCurrentBalance.text = Html.fromHtml(
                        getString(
                            R.string.zaldarix_enter_amount_current_amount,
                            it.balance.format()
                        ),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    binding.clContainer.animateViewVisibleDefault()
                    binding.placeholder.hideViewAnimated()
                    // Focus and the soft keyboard are requested each time a Success value is
                    // collected, so the user can type at once.
                    binding.etAmount.requestFocus()
                    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(
                        binding.etAmount,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }
                is UiState.Error -> {
                    binding.shimmer.root.hideViewAnimated()
                    binding.clContainer.hideViewAnimated()
                    binding.placeholder.btnRetry.setViewVisibleDefault()
                    binding.placeholder.animateViewVisibleDefault()
                    // A null error means it was already shown. A non-null one is shown once, then
                    // replaced by Error(null), which keeps the retry placeholder on screen without
                    // showing the message again.
                    it.error?.let { e ->
                        errorPresenter.showError(e, null)
                        // Clear the error once it has been shown
                        viewModel._userProfileState.update { UiState.Error(null) }
                    }
                }
            }
        }
    }

    private suspend fun handleNavigationState() {
        viewModel.amountState.collect {
            when (it) {
                is NavigationState.Success -> {
                    // The amount is passed to the next destination. Resetting to Idle stops a
                    // return to this screen from re-delivering Success and navigating again.
                    findNavController().navigate(DepositAmountDirections(it.amount, null))
                    viewModel._amountState.update { NavigationState.Idle }
                }
                is NavigationState.Error -> {
                    // An Error holding null is ignored and left as it is. Only a non-null error is
                    // shown and then cleared to Idle.
                    it.error?.let { e ->
                        errorPresenter.showError(e, null)
                        viewModel._amountState.update { NavigationState.Idle }
                    }
                }
                else -> { /*Idle state*/
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentZaldarixEnterDepositAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Avoids reloading when the view is recreated while the profile is already loaded, for
        // example after coming back from the next screen.
        if (viewModel.userProfileState.value !is UiState.Success) {
            viewModel.userProfile()
        }
        binding.placeholder.btnRetry.setOnClickListener {
            viewModel.userProfile()
        }
        binding.toolbar.startIconButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.etAmount.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                onNext()
                true
            } else {
                false
            }
        }
        // Matches the empty string or one to three digits. For example "125" passes, while "1250"
        // and "12a" do not.
        val amountPattern = Pattern.compile("^[0-9]{0,3}$")
        // Reverts any edit that leaves the text not matching the amount pattern
        val amountWatcher = object : TextWatcher {
            // Snapshot of the text before each edit. It always holds accepted text, because
            // rejected edits are reverted to it.
            var previousText = ""

            override fun afterTextChanged(s: Editable) {
                if (!amountPattern.matcher(s.toString()).matches()) {
                    // The replace fires the watcher again. The restored text matches the pattern,
                    // so the second pass leaves it alone and there is no loop. Example: typing a
                    // fourth digit into "123" gives "1234", which is restored to "123".
                    s.replace(0, s.length, previousText)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }
        binding.etAmount.addTextChangedListener(amountWatcher)
        binding.btnNext.setOnClickListener {
            onNext()
        }
    }

    private fun onNext() {
        // Empty or unparsable text becomes 0. Leading zeros are dropped, so "007" is sent as "7".
        val amount = binding.etAmount.text?.toString()?.toIntOrNull() ?: 0
        viewModel.generateActiveDepositReference(amount.toString())
    }
}
