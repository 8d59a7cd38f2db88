/*
 * Each row layout is inflated once per holder, which looks up its three text views once;
 * onBindViewHolder then fills them from the item at the given position, and getItemCount bounds
 * which positions are bound.
 */
package accesshistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.zaldarix.model.HistoryAccess
import com.valritro.uanlapp.R
import java.time.format.DateTimeFormatter

/**
 * Rows of the trip history: transport type, date and amount of each access. [items] is replaced
 * as a whole by the screen, which then notifies the adapter.
 */
class AccessHistoryAdapter(var items: List<HistoryAccess>, val context: Context) :
    RecyclerView.Adapter<AccessHistoryAdapter.AccessViewHolder>() {

    class AccessViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a row layout without this id fail when the holder is created, not later at
         * bind.
         */
        val tvType: TextView = view.findViewById(R.id.tv_type)!!
        val tvDate: TextView = view.findViewById(R.id.tv_date)!!
        val tvAmount: TextView = view.findViewById(R.id.tv_amount)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccessViewHolder =
        AccessViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.li_zaldarix_access_history, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AccessViewHolder, position: Int) {
        val access = items[position]
        holder.tvType.text = context.getString(access.type.toStringResource())
        // Twelve-hour clock with an AM/PM marker in the default locale, so 14:05 shows as 02:05
        // followed by PM.
        holder.tvDate.text = DateTimeFormatter.ofPattern("dd/MM/yy hh:mm a").format(access.accessDate)
        // The dollar sign is escaped to stay literal; the amount shows as its toString gives it,
        // with no rounding.
        holder.tvAmount.text = "\$${access.amount}"
    }
}
