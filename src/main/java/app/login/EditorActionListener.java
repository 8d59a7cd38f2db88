/*
 * Handles keyboard editor actions for two screens, with the behaviour chosen by listenerType,
 * which the constructor fixes. On the login form, a Next action moves focus from the first input
 * to the email input. A Send action there hides the keyboard and starts a LoginCoroutine tied to
 * the fragment's lifecycle scope. On the deposit amount form, Send hides the keyboard and passes
 * the typed amount text to the screen's ViewModel. Any action other than the expected one returns
 * false, so the editor's default handling still runs.
 */
package app.login;


import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.valritro.uanlapp.ui.auth.LoginFragment;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.ZaldarixEnterDepositAmountFragment;
import com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.ZaldarixEnterDepositAmountViewModel;

import app.ui.ObritraHtmlUtils;
import app.ui.binding.FormLayoutBinding;
import androidx.lifecycle.ViewModelProvider;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Held as Object and cast inside onEditorAction according to listenerType; a type that does
     * not match its listenerType fails with ClassCastException at the first action.
     */
    public final Object fragment;
    // Selects the behaviour: 0 and 1 for the login form, 2 for the deposit amount form
    public final int listenerType;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // listenerType 2, and any value other than 0 or 1, falls through to the deposit branch.
        switch (listenerType) {
            case 0: {
                LoginFragment loginFragment = (LoginFragment) fragment;
                // 5 is EditorInfo.IME_ACTION_NEXT
                if (actionId != 5) {
                    return false;
                }
                FormLayoutBinding binding = loginFragment.binding;
                // binding is a Kotlin lateinit property: if it is unset, the Intrinsics call
                // always throws, so the following throw null is never reached.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) binding.formInput).clearFocus();
                FormLayoutBinding nextBinding = loginFragment.binding;
                if (nextBinding != null) {
                    ((EditText) nextBinding.emailInput).requestFocus();
                    return true;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                LoginFragment loginFragment = (LoginFragment) fragment;
                // 4 is EditorInfo.IME_ACTION_SEND
                if (actionId != 4) {
                    return false;
                }
                ObritraHtmlUtils.hideKeyboard(loginFragment);
                // The fragment's lifecycle scope and a new LoginCoroutine for this fragment are
                // passed together, so the login work is bound to that fragment's lifecycle.
                dm.p_2.u(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(loginFragment), null, 0, new LoginCoroutine(loginFragment, null), 3, null);
                return true;
            }
            default: {
                ZaldarixEnterDepositAmountFragment depositFragment = (ZaldarixEnterDepositAmountFragment) fragment;
                // 4 is EditorInfo.IME_ACTION_SEND
                if (actionId != 4) {
                    return false;
                }
                ObritraHtmlUtils.hideKeyboard(depositFragment);
                // Requesting the ViewModel through a provider scoped to the fragment returns the
                // same instance the fragment itself uses, not a fresh one.
                ZaldarixEnterDepositAmountViewModel viewModel = new ViewModelProvider(depositFragment).get(ZaldarixEnterDepositAmountViewModel.class);
                // findViewById returns null if the view has no et_amount, and that case ends in
                // the throwing branch below.
                EditText binding = depositFragment.requireView().findViewById(com.valritro.uanlapp.R.id.et_amount);
                if (binding != null) {
                    // The raw text is passed unparsed; any validation of the amount happens inside
                    // the ViewModel.
                    viewModel.generateActiveDepositReference(binding.getText().toString());
                    return true;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * The caller chooses the login behaviour: 0 for the Next action, 1 for the Send action.
     */
    public EditorActionListener(LoginFragment loginFragment, int listenerType) {
        this.listenerType = listenerType;
        this.fragment = loginFragment;
    }

    /**
     * This overload always selects the deposit branch (type 2).
     */
    public EditorActionListener(ZaldarixEnterDepositAmountFragment zaldarixEnterDepositAmountFragment) {
        this.listenerType = 2;
        this.fragment = zaldarixEnterDepositAmountFragment;
    }
}
