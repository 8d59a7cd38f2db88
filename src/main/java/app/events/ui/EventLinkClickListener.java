/*
 * Opens one of an event's web links in an external app with an ACTION_VIEW intent started from the
 * event detail fragment. The mode fixed at construction selects the link.
 */
package app.events.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valritro.uanlapp.ui.main.events.EventDetailFragment;

import app.remote.content.Event;

import kotlin.jvm.internal.Intrinsics;

public final class EventLinkClickListener implements View.OnClickListener {
    public final int mode;
    public final Event event;
    public final EventDetailFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    	int i = this.mode;
    	// mode 0 opens the info link, any other mode the ticket link
    	if (i == 0) {
            Event event = this.event;
            EventDetailFragment eventDetailFragment = this.fragment;
            int defaultValue = EventDetailFragment.DEFAULT_VALUE;
            // Both checks throw if the listener was built with a null event or fragment, before
            // any intent is created.
            Intrinsics.checkNotNullParameter(event, "$it");
            Intrinsics.checkNotNullParameter(eventDetailFragment, "this$0");
            // Any exception from parsing the URL or starting the activity is caught and dropped,
            // for example when no installed app can handle the link, so the tap silently does
            // nothing.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(event.getInfoUrl()));
                eventDetailFragment.startActivity(intent);
            } catch (Exception ignored) {
            }
        } else {
            Event event = this.event;
            EventDetailFragment eventDetailFragment = this.fragment;
            int defaultValue = EventDetailFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(event, "$it");
            Intrinsics.checkNotNullParameter(eventDetailFragment, "this$0");
            // Failures here are ignored in the same way as in the info link branch.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(event.getTicketUrl()));
                eventDetailFragment.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    public EventLinkClickListener(Event event, EventDetailFragment fragment, int mode) {
        this.mode = mode;
        this.event = event;
        this.fragment = fragment;
    }
}
