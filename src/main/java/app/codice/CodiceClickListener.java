/*
 * Handles clicks on the code-search screen, with one listener class serving three buttons chosen
 * by the action number given at construction. Action 0 reads the search-type text, the keywords
 * and the electronic switch from the fragment's toolbar binding and stores them on the
 * CodiceFragment. It then matches the type against a list kept in preferences, shows a loading
 * dialog that cannot be dismissed, and asks the view model for a quick search. Action 1 navigates
 * up, and every other value opens the loans and debts screen. CodiceStateHandler reads the fields
 * written here back when the search result arrives.
 */
package app.codice;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.codice.CodiceFragment;
import com.valritro.uanlapp.ui.viewmodel.CodiceViewModel;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.util.ArrayList;
import java.util.Iterator;

import app.codice.params.CodiceQuickSearchParams;
import app.ui.ObritraHtmlUtils;
import app.ui.binding.ToolbarLayoutBinding;
import codice.QuickSearchTypesList;
import codice.QuickSearchTypesResponseItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CodiceClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 runs the search, 1 goes back, and any other value opens
     * loans and debts.
     */
    public final int action;
    public final CodiceFragment fragment;

    public CodiceClickListener(CodiceFragment codiceFragment, int i10) {
        this.action = i10;
        this.fragment = codiceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // z9 starts true and stays true only when a stored search type matches the typed text; the
        // keyword check below then reuses it.
        int i10 = this.action;
        boolean z9 = true;
        if (i10 != 0) {
            if (i10 == 1) {
                CodiceFragment this$0 = this.fragment;
                int companion = CodiceFragment.INSTANCE;
                // Throws NullPointerException at click time if the listener was built with a null
                // fragment.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavController navController = this$0.navController;
                // With no NavController the click is ignored.
                if (navController != null) {
                    navController.navigateUp();
                    return;
                }
                return;
            }
            CodiceFragment this$02 = this.fragment;
            int companion2 = CodiceFragment.INSTANCE;
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            NavController navController2 = this$02.navController;
            if (navController2 != null) {
                navController2.navigate(new ActionOnlyNavDirections(R.id.action_codiceFragment_to_loansAndDebtsFragment));
                return;
            }
            return;
        }
        CodiceFragment this$03 = this.fragment;
        int companion3 = CodiceFragment.INSTANCE;
        Intrinsics.checkNotNullParameter(this$03, "this$0");
        ToolbarLayoutBinding toolbarLayoutBinding = this$03.binding;
        // Reading binding before it is set throws UninitializedPropertyAccessException instead of
        // returning null, and the same holds for the other field checks below.
        if (toolbarLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String obj = ((AutoCompleteTextView) toolbarLayoutBinding.toolbarBell).getText().toString();
        ToolbarLayoutBinding toolbarLayoutBinding2 = this$03.binding;
        if (toolbarLayoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Keywords pass through ObritraHtmlUtils.removeUnsafeChars and are trimmed before being
        // stored, so later readers of keywordsVal see the cleaned text.
        this$03.keywordsVal = StringsKt.trim((CharSequence) ObritraHtmlUtils.removeUnsafeChars(((EditText) toolbarLayoutBinding2.toolbarMiCuenta).getText().toString())).toString();
        // searchTypeId is reset on every click, so a type matched by an earlier click cannot carry
        // into this search.
        this$03.searchTypeId = "";
        ToolbarLayoutBinding toolbarLayoutBinding3 = this$03.binding;
        if (toolbarLayoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The switch state is stored as the string "true" or "false", and that string is what goes
        // into the request below.
        this$03.electronic = ((SwitchCompat) toolbarLayoutBinding3.toolbarClose).isChecked() ? "true" : "false";
        Gson gson = (Gson) this$03.gsonLazy.getValue();
        // Decodes the search types saved in preferences under the STOBJ storage key, using
        // ResultTypeToken; if this yields null, no type can match and nothing further happens.
        ArrayList list = (QuickSearchTypesList) gson.fromJson(String.valueOf(this$03.getPrefs().getString(SharedEncryptedKeys.Companion.getStorageKey(SharedEncryptedKeys.STOBJ), "")), new ResultTypeToken().getType());
        if (list == null) {
            z9 = false;
        } else {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    z9 = false;
                    break;
                }
                QuickSearchTypesResponseItem quickSearchTypesResponseItem = (QuickSearchTypesResponseItem) it.next();
                // Both sides are trimmed before comparing and the first matching description wins;
                // for example, a typed " Title " matches a description "Title ". An empty field
                // matches nothing.
                if (obj.length() > 0) {
                    String trim = StringsKt.trim((CharSequence) quickSearchTypesResponseItem.getDescription()).toString();
                    if (Intrinsics.areEqual(trim, StringsKt.trim((CharSequence) obj).toString())) {
                        this$03.searchTypeId = String.valueOf(quickSearchTypesResponseItem.getId());
                        break;
                    }
                }
            }
        }
        // A search starts only when a type matched and the keywords are non-empty; in every other
        // case the click returns without any message.
        if (z9) {
            String str = this$03.keywordsVal;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keywordsVal");
                throw null;
            }
            if (str.length() != 0) {
                z9 = false;
            }
            if (z9) {
                return;
            }
            // A dialog still showing from an earlier search is cancelled before the new one
            // replaces it in loadingDialog, so only one is tracked at a time.
            Dialog dialog = this$03.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            Context requireContext = this$03.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Dialog dialog2 = new Dialog(requireContext);
            dialog2.show();
            Window window = dialog2.getWindow();
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the layout_dialog content is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setFeatureDrawableAlpha(0, 55);
            }
            dialog2.setContentView(R.layout.layout_dialog);
            // Back presses and outside touches cannot close the dialog; CodiceStateHandler cancels
            // it when the result arrives.
            dialog2.setCancelable(false);
            dialog2.setCanceledOnTouchOutside(false);
            this$03.loadingDialog = dialog2;
            CodiceViewModel viewModel = this$03.getViewModel();
            String str2 = this$03.searchTypeId;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchTypeId");
                throw null;
            }
            String str3 = this$03.keywordsVal;
            if (str3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keywordsVal");
                throw null;
            }
            String obj2 = StringsKt.trim((CharSequence) str3).toString();
            String str4 = this$03.electronic;
            if (str4 != null) {
                // Only the type id, keywords and electronic flag are filled; the other parameter
                // slots are passed as null.
                viewModel.quickSearch(new CodiceQuickSearchParams(str2, obj2, null, null, StringsKt.trim((CharSequence) str4).toString(), null, 44));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("electronic");
                throw null;
            }
        }
    }
}
