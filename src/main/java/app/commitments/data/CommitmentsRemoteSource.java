/*
 * Declares the remote calls for the commitments feature in the form Kotlin suspend functions take
 * when seen from Java: each method takes a Continuation as its last parameter and returns Object.
 * Under the coroutine convention that Object is either the finished value or the suspension
 * marker, and the finished value is always a Result wrapping the typed response. Callers are
 * expected to be coroutines rather than plain Java code.
 */
package app.commitments.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.Result;

import app.remote.MyAccountBody;

import kotlin.coroutines.Continuation;

import app.codice.params.CodiceBibliographicInformationParams;
import app.codice.params.CodiceQuickSearchByIdsParams;
import app.codice.params.CodiceQuickSearchParams;

import codice.BibliographicInformationResponse;
import codice.MyAccountResponse;
import codice.QuickSearchResponse;
import codice.QuickSearchTypesList;

/**
 * <h1>CommitmentsRemoteSource</h1>
 * <p>
 *     Suspending calls whose results come wrapped in {@link Result}.
 * </p>
 */
public interface CommitmentsRemoteSource {
  /**
   * Yields a QuickSearchResponse, the same response type that quickSearchByIds produces from its
   * id-based params.
   */
  @Nullable
  Object acceptCommitment(CodiceQuickSearchParams codiceQuickSearchParams, @NonNull Continuation<? super Result<QuickSearchResponse>> continuation);

  @Nullable
  Object fetchProfile(@NonNull Continuation<? super Result<QuickSearchTypesList>> continuation);

  /**
   * The only call here that takes a request body instead of a params object; its result wraps a
   * MyAccountResponse.
   */
  @Nullable
  Object loadCourses(@NonNull MyAccountBody myAccountBody, @NonNull Continuation<? super Result<MyAccountResponse>> continuation);

  @Nullable
  Object quickSearchByIds(@NonNull CodiceQuickSearchByIdsParams codiceQuickSearchByIdsParams, @NonNull Continuation<? super Result<QuickSearchResponse>> continuation);

  @Nullable
  Object submitForm(@NonNull CodiceBibliographicInformationParams codiceBibliographicInformationParams, @NonNull Continuation<? super Result<BibliographicInformationResponse>> continuation);
}
