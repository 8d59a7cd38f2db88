/*
 * Renders the bibliographic detail Result onto the binding of SearchResultDetailFragment, acting
 * as a one-argument Kotlin function. A success with a null body shows the placeholder without a
 * retry button. A success with bibliographic info fills the title and author and then reveals each
 * optional section only when its data is present. List fields are joined one entry per line, the
 * first URL wires the digital button, and the library copies are serialized to JSON for the
 * availability button. A failure shows the placeholder with its retry button and a snackbar whose
 * text depends on the HTTP status.
 */
package app.codice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.valritro.uanlapp.ui.main.codice.SearchResultDetailFragment;

import java.util.Collection;
import java.util.Iterator;

import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.adapters.DispatchingClickListener;
import app.ui.binding.SearchResultDetailBinding;
import codice.BibliographicInformationResponse;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import library.catalog.BibInfo;
import library.catalog.BibliographicUrl;
import library.catalog.ErrorCode;
import library.catalog.ImprintNote;
import library.catalog.LccnClassification;
import library.catalog.OtherAuthor;
import library.catalog.Subject;
import kotlin.io.TextStreamsKt;
import okhttp3.ResponseBody;
public final class SearchResultDetailStateHandler extends Lambda implements Function1 {

    /**
     * This fragment supplies the binding, the Gson and the snackbar helper that every branch uses;
     * each binding read throws UninitializedPropertyAccessException if the view is not yet bound.
     */
    public final SearchResultDetailFragment fragment;

    public SearchResultDetailStateHandler(SearchResultDetailFragment searchResultDetailFragment) {
        // Arity 1 matches the single Result argument of invoke.
        super(1);
        this.fragment = searchResultDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Result result2 = (Result) obj;
        // A Result that is neither Success nor Failure falls through and changes nothing.
        if (result2 instanceof Result.Success) {
            BibliographicInformationResponse bibliographicInformationResponse = (BibliographicInformationResponse) ((Result.Success) result2).value;
            // A null body is treated as an empty state: the placeholder appears but the retry
            // button stays hidden, so only the failure branch below offers a retry.
            if (bibliographicInformationResponse == null) {
                SearchResultDetailBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = binding.placeholder;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.placeholder");
                ObritraHtmlUtils.setViewVisible(constraintLayout, true);
                SearchResultDetailBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding2.retryBtn;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.retryBtn");
                ObritraHtmlUtils.setViewVisible(textView, false);
            } else {
                // A response whose infoBib is null leaves the screen unchanged, with no
                // placeholder and no message.
                BibInfo bibInfo = bibliographicInformationResponse.getInfoBib();
                if (bibInfo != null) {
                    SearchResultDetailFragment searchResultDetailFragment2 = this.fragment;
                    SearchResultDetailBinding binding = searchResultDetailFragment2.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Title and author are set without any emptiness check, unlike the optional
                    // sections below.
                    binding.titleText.setText(bibInfo.getTitle());
                    SearchResultDetailBinding binding2 = searchResultDetailFragment2.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.authorText.setText(bibInfo.getAuthor());
                    // Each optional section follows one rule: its text is set and its layout made
                    // visible only when the value is non-null and non-empty. This handler never
                    // hides a section, so a section's visibility can only be switched on here.
                    String uniformTitle = bibInfo.getUniformTitle();
                    if (uniformTitle != null && uniformTitle.length() != 0) {
                        SearchResultDetailBinding binding3 = searchResultDetailFragment2.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.uniformTitleText.setText(bibInfo.getUniformTitle());
                        SearchResultDetailBinding binding4 = searchResultDetailFragment2.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout linearLayout = binding4.uniformTitleLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.uniformTitleLayout");
                        ObritraHtmlUtils.setViewVisible(linearLayout, true);
                    }
                    // Physical description follows the same rule, filling physicDescText and
                    // revealing physicDescLayout.
                    String physicalDescription = bibInfo.getPhysicalDescription();
                    if (physicalDescription != null && physicalDescription.length() != 0) {
                        SearchResultDetailBinding binding3 = searchResultDetailFragment2.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.physicDescText.setText(bibInfo.getPhysicalDescription());
                        SearchResultDetailBinding binding4 = searchResultDetailFragment2.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout linearLayout2 = binding4.physicDescLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.physicDescLayout");
                        ObritraHtmlUtils.setViewVisible(linearLayout2, true);
                    }
                    // Classifications are joined with a newline between entries and none after the
                    // last; for example, descriptions A, B and C become A, newline, B, newline, C.
                    Collection lccnClassifications = bibInfo.getLccnClassifications();
                    if (lccnClassifications != null && !lccnClassifications.isEmpty()) {
                        Iterator<LccnClassification> iterator = bibInfo.getLccnClassifications().iterator();
                        // index counts the passes so that only the first entry gets no leading
                        // newline; nextIndex is computed before next() and assigned after the
                        // append.
                        int index = 0;
                        String str = "";
                        while (iterator.hasNext()) {
                            int nextIndex = index + 1;
                            LccnClassification lccnClassification = iterator.next();
                            // Both arms of the conditional start from the text built so far; only
                            // the second arm adds the newline before the next description.
                            str = (index == 0 ? new StringBuilder(str) : new StringBuilder(str).append('\n')).append(lccnClassification.getDescription()).toString();
                            index = nextIndex;
                        }
                        // The length test keeps the section hidden when the joined text is empty,
                        // for example when the only entry has an empty description.
                        if (str != null && str.length() != 0) {
                            SearchResultDetailBinding binding3 = searchResultDetailFragment2.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The joined text goes into classificationText, and
                            // clasificationLayout is then made visible.
                            binding3.classificationText.setText(str);
                            SearchResultDetailBinding binding4 = searchResultDetailFragment2.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout linearLayout3 = binding4.clasificationLayout;
                            Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.clasificationLayout");
                            ObritraHtmlUtils.setViewVisible(linearLayout3, true);
                        }
                    }
                    // Imprint notes use the same newline join and the same emptiness test, filling
                    // imprintText and imprintLayout.
                    Collection imprintNotes = bibInfo.getImprintNotes();
                    if (imprintNotes != null && !imprintNotes.isEmpty()) {
                        Iterator<ImprintNote> iterator = bibInfo.getImprintNotes().iterator();
                        int index = 0;
                        String str2 = "";
                        while (iterator.hasNext()) {
                            int nextIndex = index + 1;
                            ImprintNote imprintNote = iterator.next();
                            str2 = (index == 0 ? new StringBuilder(str2) : new StringBuilder(str2).append('\n')).append(imprintNote.getDescription()).toString();
                            index = nextIndex;
                        }
                        if (str2 != null && str2.length() != 0) {
                            SearchResultDetailBinding binding3 = searchResultDetailFragment2.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.imprintText.setText(str2);
                            SearchResultDetailBinding binding4 = searchResultDetailFragment2.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout linearLayout4 = binding4.imprintLayout;
                            Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.imprintLayout");
                            ObritraHtmlUtils.setViewVisible(linearLayout4, true);
                        }
                    }
                    // Subjects are joined the same way but shown in relatedUnitsText inside
                    // relatedLearningUnitsLayout.
                    Collection subjects = bibInfo.getSubjects();
                    if (subjects != null && !subjects.isEmpty()) {
                        Iterator<Subject> iterator = bibInfo.getSubjects().iterator();
                        int index = 0;
                        String str3 = "";
                        while (iterator.hasNext()) {
                            int nextIndex = index + 1;
                            Subject subject = iterator.next();
                            str3 = (index == 0 ? new StringBuilder(str3) : new StringBuilder(str3).append('\n')).append(subject.getDescription()).toString();
                            index = nextIndex;
                        }
                        if (str3 != null && str3.length() != 0) {
                            SearchResultDetailBinding binding3 = searchResultDetailFragment2.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.relatedUnitsText.setText(str3);
                            SearchResultDetailBinding binding4 = searchResultDetailFragment2.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout linearLayout5 = binding4.relatedLearningUnitsLayout;
                            Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.relatedLearningUnitsLayout");
                            ObritraHtmlUtils.setViewVisible(linearLayout5, true);
                        }
                    }
                    // Other authors are joined from getName() rather than a description, one name
                    // per line, into otherAuthorsText.
                    Collection otherAuthors = bibInfo.getOtherAuthors();
                    if (otherAuthors != null && !otherAuthors.isEmpty()) {
                        Iterator<OtherAuthor> iterator = bibInfo.getOtherAuthors().iterator();
                        int index = 0;
                        String str4 = "";
                        while (iterator.hasNext()) {
                            int nextIndex = index + 1;
                            OtherAuthor otherAuthor = iterator.next();
                            str4 = (index == 0 ? new StringBuilder(str4) : new StringBuilder(str4).append('\n')).append(otherAuthor.getName()).toString();
                            index = nextIndex;
                        }
                        if (str4 != null && str4.length() != 0) {
                            SearchResultDetailBinding binding3 = searchResultDetailFragment2.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.otherAuthorsText.setText(str4);
                            SearchResultDetailBinding binding4 = searchResultDetailFragment2.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout linearLayout6 = binding4.anotherAuthorsLayout;
                            Intrinsics.checkNotNullExpressionValue(linearLayout6, "binding.anotherAuthorsLayout");
                            ObritraHtmlUtils.setViewVisible(linearLayout6, true);
                        }
                    }
                    // Only the first URL entry is used and later entries are ignored.
                    Collection urls = bibInfo.getUrls();
                    if (urls != null && !urls.isEmpty()) {
                        // firstOrNull returns the first element of the non-empty list; if that
                        // element is null, the digital section stays hidden.
                        BibliographicUrl bibliographicUrl = (BibliographicUrl) CollectionsKt.firstOrNull(bibInfo.getUrls());
                        if (bibliographicUrl != null) {
                            String url = bibliographicUrl.getUrl();
                            // An empty or null URL string also leaves digitalLayout hidden and the
                            // button without a listener.
                            if (url != null && url.length() != 0) {
                                SearchResultDetailBinding binding3 = searchResultDetailFragment2.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The click listener receives the whole BibliographicUrl item
                                // together with the fragment, not just the URL string.
                                binding3.digitalButton.setOnClickListener(new DispatchingClickListener(bibliographicUrl, searchResultDetailFragment2));
                                SearchResultDetailBinding binding4 = searchResultDetailFragment2.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                LinearLayout linearLayout7 = binding4.digitalLayout;
                                Intrinsics.checkNotNullExpressionValue(linearLayout7, "binding.digitalLayout");
                                ObritraHtmlUtils.setViewVisible(linearLayout7, true);
                            }
                        }
                    }
                    Collection libraryCopies = bibInfo.getLibraryCopies();
                    // Library copies are serialized once, with the fragment's gsonLazy Gson, so
                    // the availability button holds the copies exactly as they were in this
                    // result.
                    if (libraryCopies != null && !libraryCopies.isEmpty()) {
                        String json = ((Gson) searchResultDetailFragment2.gsonLazy.getValue()).toJson(bibInfo.getLibraryCopies());
                        SearchResultDetailBinding binding3 = searchResultDetailFragment2.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // DispatchingClickListener is built here from the fragment and the JSON
                        // string, the reverse argument order of the URL case above.
                        binding3.availabilityButton.setOnClickListener(new DispatchingClickListener(searchResultDetailFragment2, json));
                        SearchResultDetailBinding binding4 = searchResultDetailFragment2.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout linearLayout8 = binding4.availabilityLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout8, "binding.availabilityLayout");
                        ObritraHtmlUtils.setViewVisible(linearLayout8, true);
                    }
                }
            }
        } else if (result2 instanceof Result.Failure) {
            // Every failure reveals the placeholder together with the retry button, whose click
            // SearchResultDetailClickListener routes to loadDetail.
            SearchResultDetailBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout2 = binding.placeholder;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.placeholder");
            ObritraHtmlUtils.setViewVisible(constraintLayout2, true);
            SearchResultDetailBinding binding2 = this.fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = binding2.retryBtn;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.retryBtn");
            ObritraHtmlUtils.setViewVisible(textView2, true);
            Result.Failure failure = (Result.Failure) result2;
            Integer num = failure.errorCode;
            // HTTP 400 is treated as a structured error: the error body is read as text and
            // decoded into ErrorCode.
            if (num != null && num.intValue() == 400) {
                Gson gson = (Gson) this.fragment.gsonLazy.getValue();
                ResponseBody errorBody = failure.errorBody;
                // Throws if a 400 failure has no error body; reading the text consumes the body,
                // since an OkHttp ResponseBody can be read only once.
                Intrinsics.checkNotNull(errorBody);
                ErrorCode errorCode = gson.fromJson(TextStreamsKt.readText(errorBody.charStream()), ErrorCode.class);
                if (errorCode != null) {
                    SearchResultDetailFragment searchResultDetailFragment4 = this.fragment;
                    String message = errorCode.getMessage();
                    // An ErrorCode with a null or empty message shows no snackbar, leaving the
                    // placeholder and retry button as the only signal.
                    if (message != null && message.length() != 0) {
                        // getToastsHelper returns a SnackbarHelper; the snackbar is attached to
                        // the activity's android.R.id.content view group.
                        SnackbarHelper toastsHelper = searchResultDetailFragment4.getToastsHelper();
                        Context requireContext = searchResultDetailFragment4.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        String message2 = errorCode.getMessage();
                        searchResultDetailFragment4.getToastsHelper();
                        View findViewById = searchResultDetailFragment4.requireActivity().findViewById(android.R.id.content);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "requireActivity().findVi…yId(android.R.id.content)");
                        toastsHelper.showSnackbarInGroup(requireContext, message2, (ViewGroup) findViewById);
                    }
                }
            } else {
                // Any other failure, including one with a null errorCode, shows a fixed message
                // instead of failure.errorMessage, unlike CodiceStateHandler.
                SnackbarHelper toastsHelper2 = this.fragment.getToastsHelper();
                Context requireContext2 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                this.fragment.getToastsHelper();
                View findViewById2 = this.fragment.requireActivity().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "requireActivity().findVi…yId(android.R.id.content)");
                toastsHelper2.showSnackbarInGroup(requireContext2, "Error desconocido", (ViewGroup) findViewById2);
            }
        }
        // Unit is returned for every input, so the caller learns nothing about which branch ran.
        return Unit.INSTANCE;
    }
}
