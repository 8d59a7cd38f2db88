/*
 * Binds a list of NameDate events to rows of one layout, showing each event's name and a date and
 * time line formatted for Spanish (Mexico). onCreateViewHolder inflates the row and wraps its two
 * text views in a binding held by EventViewHolder. onBindViewHolder then reads the event at the
 * row's position from the shared events list and fills both views.
 */
package eventlog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarHeaderBinding;

import academy.model.NameDate;

import com.valritro.uanlapp.R;

import java.time.format.DateTimeFormatter;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import androidx.viewbinding.ViewBindings;

public final class EventLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<NameDate> events;

    public EventLogAdapter(@NotNull List<NameDate> events) {
        this.events = events;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_log_book_event, parent, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // view the row layout lacks. If tv_event_date is found but tv_event_name is not, it names
        // tv_event_name.
        int missingId = R.id.tv_event_date;
        TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_event_date);
        if (dateView != null) {
            missingId = R.id.tv_event_name;
            TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_event_name);
            if (nameView != null) {
                // The row's root view must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) view;
                return new EventViewHolder(new ToolbarHeaderBinding(layout, dateView, nameView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof EventViewHolder) {
            EventViewHolder eventHolder = (EventViewHolder) holder;
            NameDate event = events.get(position);

            ((TextView) eventHolder.binding.actionView).setText(event.getName());

            // Both patterns are applied to the same value, so getDate() must carry both date and
            // time fields. The line reads day, full month name and year, then two spaces, a bullet
            // and two spaces, then the 12-hour time with its marker.
            DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", new Locale("es", "MX"));
            DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("h:mm a", new Locale("es", "MX"));

            String dateStr = event.getDate().format(dateFormatter);
            String timeStr = event.getDate().format(timeFormatter);

            String formattedDate = dateStr + "  •  " + timeStr;
            ((TextView) eventHolder.binding.titleView).setText(formattedDate);
        }
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public static final class EventViewHolder extends RecyclerView.ViewHolder {
        public final ToolbarHeaderBinding binding;

        public EventViewHolder(@NotNull ToolbarHeaderBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }
}
