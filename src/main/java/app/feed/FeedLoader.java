package app.feed;

import app.api.Result;

import academy.model.Team;

import kotlin.coroutines.Continuation;

import java.util.List;

// Suspending loader that returns the items for the requested page.
public interface FeedLoader {
    /**
     * Declared Object return; the Result type appears only through the continuation parameter.
     */
    Object loadItems(int nextPage, Continuation<? super Result<? extends List<Team>>> continuation);
}
