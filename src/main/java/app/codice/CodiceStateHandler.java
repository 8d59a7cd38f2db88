/*
 * Reacts to the quick-search Result posted for CodiceFragment, acting as a one-argument Kotlin
 * function. Both outcomes first cancel the loading dialog that CodiceClickListener opened. A
 * success with a non-empty top10 list navigates to the search results screen, carrying the search
 * type id, keywords and electronic flag that the click listener stored on the fragment. A failure
 * shows a snackbar with the server's message or with the failure's own text. Any other Result
 * value is ignored.
 */
package app.codice;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.codice.CodiceFragment;

import java.util.Collection;

import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import codice.QuickSearchResponse;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import library.catalog.ErrorCode;
import kotlin.io.TextStreamsKt;
import okhttp3.ResponseBody;

public final class CodiceStateHandler extends Lambda implements Function1 {

    public final CodiceFragment fragment;

    public CodiceStateHandler(CodiceFragment codiceFragment) {
        // Arity 1 matches the single Result argument of invoke.
        super(1);
        this.fragment = codiceFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Result result2 = (Result) obj;
        if (result2 instanceof Result.Success) {
            Dialog dialog = this.fragment.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
            QuickSearchResponse quickSearchResponse = (QuickSearchResponse) ((Result.Success) result2).value;
            Collection top10 = quickSearchResponse.getTop10();
            // A null or empty top10 list closes the dialog and stays on this screen without any
            // message.
            if (top10 != null && !top10.isEmpty()) {
                CodiceFragment codiceFragment = this.fragment;
                NavController navController = codiceFragment.navController;
                if (navController != null) {
                    // The keys SEARCHTYPE, KEYWORDS and ELECTRO are the same ones
                    // SearchResultDetailClickListener uses when it returns to the results screen.
                    Pair[] pairArr = new Pair[3];
                    String str = codiceFragment.searchTypeId;
                    // CodiceClickListener must already have set these fields; an unset one throws
                    // UninitializedPropertyAccessException here.
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchTypeId");
                        throw null;
                    }
                    pairArr[0] = new Pair("SEARCHTYPE", str);
                    String str2 = codiceFragment.keywordsVal;
                    if (str2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("keywordsVal");
                        throw null;
                    }
                    pairArr[1] = new Pair("KEYWORDS", str2);
                    String str3 = codiceFragment.electronic;
                    if (str3 != null) {
                        // Only the electronic flag is trimmed here, because the keywords were
                        // already trimmed when stored.
                        pairArr[2] = new Pair("ELECTRO", StringsKt.trim((CharSequence) str3).toString());
                        // Hands the codiceFragment destination id, the results action id and the
                        // bundle to ObritraHtmlUtils.navigateIfCurrentDestination.
                        ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.codiceFragment, R.id.action_codiceFragment_to_searchResultsFragment, BundleKt.bundleOf(pairArr));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("electronic");
                        throw null;
                    }
                }
            }
        } else if (result2 instanceof Result.Failure) {
            Dialog dialog2 = this.fragment.loadingDialog;
            if (dialog2 != null && dialog2.isShowing()) {
                dialog2.cancel();
            }
            Result.Failure failure = (Result.Failure) result2;
            Integer num = failure.errorCode;
            // HTTP 400 is treated as a structured error: the body is read as text and decoded into
            // ErrorCode with the fragment's Gson.
            if (num != null && num.intValue() == 400) {
                Gson gson = CodiceFragment.getGson(this.fragment);
                ResponseBody errorBody = failure.errorBody;
                // Throws if a 400 failure carries no error body; reading the text consumes it,
                // since an OkHttp ResponseBody can be read only once.
                Intrinsics.checkNotNull(errorBody);
                ErrorCode errorCode = gson.fromJson(TextStreamsKt.readText(errorBody.charStream()), ErrorCode.class);
                if (errorCode != null) {
                    CodiceFragment codiceFragment2 = this.fragment;
                    String message = errorCode.getMessage();
                    // A null or empty message shows nothing, so the closed dialog is then the only
                    // visible change.
                    if (message != null && message.length() != 0) {
                        SnackbarHelper snackbarHelper = codiceFragment2.getSnackbarHelper();
                        Context requireContext = codiceFragment2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        String message2 = errorCode.getMessage();
                        codiceFragment2.getSnackbarHelper();
                        View findViewById = codiceFragment2.requireActivity().findViewById(android.R.id.content);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findVi…yId(android.R.id.content)");
                        // The snackbar is attached to the activity's android.R.id.content view
                        // group.
                        snackbarHelper.showSnackbarInGroup(requireContext, message2, (ViewGroup) findViewById);
                    }
                }
            } else {
                // Any other failure, including one with a null errorCode, shows
                // failure.errorMessage converted with toString().
                SnackbarHelper snackbarHelper2 = this.fragment.getSnackbarHelper();
                Context requireContext2 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                String obj2 = failure.errorMessage.toString();
                this.fragment.getSnackbarHelper();
                View findViewById2 = this.fragment.requireActivity().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "requireActivity().findVi…yId(android.R.id.content)");
                snackbarHelper2.showSnackbarInGroup(requireContext2, obj2, (ViewGroup) findViewById2);
            }
        }
        return Unit.INSTANCE;
    }
}
