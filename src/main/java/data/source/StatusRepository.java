/*
 * Suspend-style repository that loads the UserProfile, wrapped in Result.
 */
package data.source;

import app.api.Result;
import app.zaldarix.model.UserProfile;
import kotlin.coroutines.Continuation;

public interface StatusRepository {

    Object fetchStatus(Continuation<? super Result<UserProfile>> frameworkContinuation);

}
