/*
 * Repository interface whose methods follow Kotlin's suspend-function convention, each taking a
 * Continuation and returning Object. Results arrive wrapped in Result: a profile status, a session
 * token string or a virtual credential.
 */
package zaldarix.repository;

import app.api.Result;

import academic.UserStatus;
import academic.VirtualCredential;

import kotlin.coroutines.Continuation;

public interface QueryRepository {
    Object fetchProfile(Continuation<? super Result<UserStatus>> cont);

    Object fetchSessionToken(Continuation<? super Result<String>> cont);

    Object fetchPrices(Continuation<? super Result<VirtualCredential>> cont);
}
