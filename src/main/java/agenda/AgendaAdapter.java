/*
 * bindDay fills a day header with its day of month and full weekday name; bindItem fills a class
 * row from the event's payload. Rows are reused, so bindItem sets every field and the click
 * listener on each bind.
 */
package agenda;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valritro.uanlapp.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.calendar.event.CalendarEvent;
import app.calendar.view.CalendarAdapter;

/**
 * Renders the agenda list: a header per day and a row per class; tapping a row hands its item
 * data to the listener, which opens the detail dialog.
 */
public class AgendaAdapter extends CalendarAdapter {

    /** Receives the tapped class. */
    public interface Listener {
        void showDetailDialog(app.agenda.AgendaItemData agendaItem);
    }

    public final Context context;
    public final Listener listener;

    public AgendaAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bindItem(View view, CalendarEvent item, int index) {
        TextView time = view.findViewById(R.id.agenda_event_time);
        TextView title = view.findViewById(R.id.agenda_event_title);
        TextView subtitle = view.findViewById(R.id.agenda_event_subtitle);
        Object payload = item.getPayload();
        // Only the app.agenda subclass matches; a null payload or a plain agenda.AgendaItemData
        // takes the else branch.
        if (payload instanceof app.agenda.AgendaItemData) {
            app.agenda.AgendaItemData data = (app.agenda.AgendaItemData) payload;
            time.setText(data.time);
            title.setText(data.title);
            subtitle.setText(data.subtitle);
            // The lambda keeps the data bound now, so a tap opens this class until the row is
            // bound again.
            view.setOnClickListener(v -> listener.showDetailDialog(data));
        } else {
            // Blanking the text and removing the listener stops a reused row from showing or
            // opening the class it held before.
            time.setText("");
            title.setText("");
            subtitle.setText("");
            view.setOnClickListener(null);
        }
    }

    @Override
    public int getLayoutForDay(boolean isCalendarItem) {
        return R.layout.view_agenda_event;
    }

    @Override
    public void bindDay(View view, Calendar period) {
        TextView dayOfMonth = view.findViewById(R.id.agenda_header_day_of_month);
        TextView dayOfWeek = view.findViewById(R.id.agenda_header_day_of_week);
        // Shown unpadded, so the fifth day reads "5".
        dayOfMonth.setText(String.valueOf(period.get(Calendar.DAY_OF_MONTH)));
        dayOfWeek.setText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(period.getTime()));
    }

    /** The header layout (EventAdapter inflates this value for each day's header). */
    @Override
    public int getItemCount() {
        return R.layout.view_agenda_header;
    }
}
