/*
 * Single-method interface fetching a token string as a Result through a Kotlin Continuation.
 */
package zaldarix.repository;

import app.api.Result;

import kotlin.coroutines.Continuation;

public interface TokenRepository {
    Object fetchToken(Continuation<? super Result<String>> cont);
}
