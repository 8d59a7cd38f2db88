/*
 * Wraps the list of events that Gson reads from the "events" key of the events reply.
 */
package app.remote.content;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;



public final class EventsResponse {
    @SerializedName("events")
    private List<Event> events;

    public final List<Event> getEvents() {
        return this.events;
    }

    @Override
    public boolean equals(Object other) {
        if (this ==  other) return true;
        if (!(other instanceof EventsResponse)) return false;
        EventsResponse eventsResponse = (EventsResponse)other;
        // Two responses whose lists are both null compare equal, which agrees with their equal
        // hash of 0.
        if (!Intrinsics.areEqual(this.events, eventsResponse.events)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Returns 0 when events is null.
        // equals, hashCode and toString all rely on events alone.
        return this.events == null ? 0 : this.events.hashCode();
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, for example
        // EventsResponse(events=[Event(...)]).
        return new StringBuilder("EventsResponse(events=").append(this.events).append(')').toString();
    }
}
