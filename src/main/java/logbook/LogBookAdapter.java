/*
 * Binds a list of UserAccount to rows inflated from li_log_book_last_student_access.
 * onCreateViewHolder looks up the three text views once per LogBookViewHolder, and
 * onBindViewHolder fills them for the account at the position and sets the row's click listener.
 * The adapter passes its one handler into every holder, so all rows report to the same handler.
 * items is public and not final, and the list shows a replacement only once the adapter is
 * notified.
 */
package logbook;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import academy.model.UserAccount;

import com.valritro.uanlapp.R;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/**
 * The log book's last accesses: one row a student, with the name, the enrollment and the date of
 * the last access (or "Sin acceso"). A click on a row hands the student to itemClickHandler.
 */
public final class LogBookAdapter extends RecyclerView.Adapter<LogBookAdapter.LogBookViewHolder> {
    public List<UserAccount> items;
    public final ItemClickHandler itemClickHandler;

    public interface ItemClickHandler {
        void onItemClick(UserAccount account);
    }

    public LogBookAdapter(List<UserAccount> items, ItemClickHandler itemClickHandler) {
        this.items = items;
        this.itemClickHandler = itemClickHandler;
    }

    @Override
    public LogBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_log_book_last_student_access, parent, false);
        return new LogBookViewHolder(view, itemClickHandler);
    }

    @Override
    public void onBindViewHolder(LogBookViewHolder holder, int position) {
        UserAccount account = items.get(position);
        holder.tvName.setText(account.getFullName());
        holder.tvEnrollment.setText(account.getUsername());
        // A null date shows the placeholder even when getNoAccess is false, so format is never
        // called on null.
        if (account.getNoAccess() || account.getLastAccessDate() == null) {
            holder.tvLastAccess.setText("Sin acceso");
        } else {
            // The pattern gives a two-digit day, the full Spanish month name and a 12-hour clock
            // with no leading zero. A new formatter is built on every bind.
            holder.tvLastAccess.setText(account.getLastAccessDate().format(DateTimeFormatter.ofPattern("dd MMMM yyyy  •  h:mm a", new Locale("es", "MX"))));
        }
        // Set again on each bind so that a recycled row reports the account it now shows, not the
        // one it was first bound to.
        holder.itemView.setOnClickListener(v -> holder.itemClickHandler.onItemClick(account));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class LogBookViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultTint = 0;
        public final ItemClickHandler itemClickHandler;
        public final TextView tvName;
        public final TextView tvEnrollment;
        public final TextView tvLastAccess;

        public LogBookViewHolder(View view, ItemClickHandler itemClickHandler) {
            super(view);
            this.itemClickHandler = itemClickHandler;
            this.tvName = view.findViewById(R.id.tv_student_name);
            this.tvEnrollment = view.findViewById(R.id.tv_student_enrollment);
            this.tvLastAccess = view.findViewById(R.id.tv_last_access);
        }
    }
}
