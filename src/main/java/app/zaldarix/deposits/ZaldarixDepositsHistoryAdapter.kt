/*
 * Turns a list of sealed row items into RecyclerView rows: a loading shimmer, a section title, a
 * deposit entry, and a placeholder with a retry button. getItemViewType maps each item kind to a
 * code from 0 to 3, onCreateViewHolder inflates the matching layout for that code, and
 * onBindViewHolder reads the item at the same position. setItems swaps in a new list and redraws
 * only when the new list is unequal to the old one. The onRetry callback goes both to the
 * superclass, wrapped in a RetryListener, and to the placeholder's retry button.
 */
package app.zaldarix.deposits

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.animateViewVisible as animateViewVisibleDefault
import app.ui.binding.LiPlaceholderBinding
import app.ui.binding.LiZaldarixHistoryDepositBinding
import app.ui.binding.ShimmerBinding
import app.ui.binding.TitleViewBinding
import app.ui.setViewVisible as setViewVisibleDefault
import com.valritro.uanlapp.domain.models.zaldarix.ZaldarixTransactionStatus as DepositStatus
import app.zaldarix.model.HistoryDeposit

import com.valritro.uanlapp.R
import app.zaldarix.deposits.ZaldarixDepositsHistoryAdapter.DepositsHistoryAdapterItem.Footer
import app.zaldarix.deposits.ZaldarixDepositsHistoryAdapter.DepositsHistoryAdapterItem.Item
import app.zaldarix.deposits.ZaldarixDepositsHistoryAdapter.DepositsHistoryAdapterItem.Loading
import app.zaldarix.deposits.ZaldarixDepositsHistoryAdapter.DepositsHistoryAdapterItem.Title

import java.time.format.DateTimeFormatter

class ZaldarixDepositsHistoryAdapter(
    private var items: List<DepositsHistoryAdapterItem>,
    private val context: Context,
    private val onRetry: () -> Unit
) : DepositsHistoryAdapter(RetryListener { onRetry() }) {

    companion object {
        const val viewType: Int = 0x0000
    }

    // Because the class is sealed, the when in getItemViewType is exhaustive without an else, so a
    // new subtype makes that when fail to compile until it gets a code. The new code must also be
    // handled in onCreateViewHolder and onBindViewHolder.
    sealed class DepositsHistoryAdapterItem {
        object Loading : DepositsHistoryAdapterItem()
        data class Title(val title: String) : DepositsHistoryAdapterItem()
        data class Item(val item: HistoryDeposit) : DepositsHistoryAdapterItem()
        object Footer : DepositsHistoryAdapterItem()
    }

    // ViewHolders
    inner class ShimmerViewHolder(val binding: ShimmerBinding) : RecyclerView.ViewHolder(binding.root)
    inner class TitleViewHolder(val binding: TitleViewBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ItemViewHolder(val binding: LiZaldarixHistoryDepositBinding) : RecyclerView.ViewHolder(binding.root)
    inner class PlaceholderViewHolder(val binding: LiPlaceholderBinding) : RecyclerView.ViewHolder(binding.root)

    // The codes here must match the ones getItemViewType returns; any other code throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // Initialize ShimmerViewHolder
                val binding = ShimmerBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.shimmer_zaldarix_deposits_history, parent, false)
                )
                ShimmerViewHolder(binding)
            }
            1 -> {
                // Initialize TitleViewHolder
                val binding = TitleViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TitleViewHolder(binding)
            }
            2 -> {
                // Initialize ItemViewHolder
                val binding = LiZaldarixHistoryDepositBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.li_zaldarix_history_deposit, parent, false)
                )
                ItemViewHolder(binding)
            }
            3 -> {
                // Initialize PlaceholderViewHolder
                val binding = LiPlaceholderBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.li_placeholder, parent, false)
                )
                PlaceholderViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<DepositsHistoryAdapterItem>) {
        // List equality compares the lists element by element, and Title and Item are data
        // classes, so they compare by content. Rebuilding an equal list of the same deposits
        // therefore skips the notify.
        val hasDifferences = newItems != items
        items = newItems
        // When the lists differ, notifyDataSetChanged rebinds every row rather than only the
        // changed ones.
        if (hasDifferences) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShimmerViewHolder -> {
                // Bind ShimmerViewHolder
                holder.binding.root.animateViewVisibleDefault()
            }

            is TitleViewHolder -> {
                // This cast holds because RecyclerView created this holder from the code
                // getItemViewType gave for this position.
                val item: Title = items[position] as Title

                // Bind TitleViewHolder
                holder.binding.root.animateViewVisibleDefault()
                (holder.binding.root as android.widget.TextView).text = item.title
            }

            is ItemViewHolder -> {
                // Bind ItemViewHolder
                val item: Item = items[position] as Item
                val historyDeposit: HistoryDeposit = item.item
                holder.binding.root.animateViewVisibleDefault()
                // Both patterns read date and time fields from transactionDate, and "hh:mm a" also
                // needs hour and minute fields. A time of 14:05 gives "02:05" plus the locale's PM
                // marker, since hh is a zero-padded 12-hour clock.
                holder.binding.tvDate.text = DateTimeFormatter.ofPattern("dd/MM/yy").format(historyDeposit.transactionDate)
                holder.binding.tvHour.text = DateTimeFormatter.ofPattern("hh:mm a").format(historyDeposit.transactionDate)
                holder.binding.tvTransactionId.text = historyDeposit.transactionId
                // Each status value maps to its own string resource. The when has no else branch,
                // so it lists every value the code expects.
                holder.binding.tvPaymentStatus.text = when (historyDeposit.transactionStatus) {
                    DepositStatus.Approved -> context.getString(R.string.zaldarix_transaction_status_approved)
                    DepositStatus.Pending -> context.getString(R.string.zaldarix_transaction_status_pending)
                    DepositStatus.Expired -> context.getString(R.string.zaldarix_transaction_status_expired)
                    DepositStatus.Cancelled -> context.getString(R.string.zaldarix_transaction_status_cancelled)
                    DepositStatus.Unknown -> context.getString(R.string.zaldarix_transaction_status_unknown)
                }
                // This is a fixed literal and does not depend on the deposit.
                holder.binding.tvPaymentMethod.text = "Efectivo"
                // This builds the price text from amount's string form with no rounding or
                // grouping. For example, an amount of 150 gives "$150 mxn".
                holder.binding.tvPrice.text = buildString {
                    append('$')
                    append(historyDeposit.amount)
                    append(" mxn")
                }
            }

            is PlaceholderViewHolder -> {
                // Bind PlaceholderViewHolder
                holder.binding.btnRetry.setViewVisibleDefault()
                holder.binding.buttonTwo.setImageResource(R.drawable.zaldarix_deposits_history_placeholder_img)
                holder.binding.root.animateViewVisibleDefault()
                // Each bind replaces the button's earlier listener, so a recycled holder never
                // keeps a stale one.
                holder.binding.btnRetry.setOnClickListener { onRetry() }
            }

            else -> throw IllegalArgumentException()
        }
    }

    // Loading gives 0, Title 1, Item 2 and Footer 3. These are the same codes onCreateViewHolder
    // switches on.
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Loading -> 0
            is Title -> 1
            is Item -> 2
            is Footer -> 3
        }
    }
}
