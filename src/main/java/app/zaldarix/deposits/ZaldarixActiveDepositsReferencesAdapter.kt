/*
 * Feeds a RecyclerView with a mixed list of loading shimmers, titles, deposit reference rows and a
 * retry placeholder. getItemViewType maps each sealed item to a number, and onCreateViewHolder
 * inflates the layout for that number. onBindViewHolder then picks a branch by holder class and
 * casts the item at the position back to its type. setItems swaps the list as a whole. Clicks
 * reach the caller through onItemClick with the row's reference, or through onRetryClick.
 */
package app.zaldarix.deposits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.animateViewVisible as animateViewVisibleDefault
import app.ui.binding.ContentBinding
import app.ui.binding.EmptyStateBinding
import app.ui.binding.ShimmerBinding
import app.ui.binding.TitleViewBinding
import app.ui.setViewVisible as setViewVisibleDefault
import app.zaldarix.model.ActiveDepositReference
import com.valritro.uanlapp.R
import java.time.format.DateTimeFormatter

class ZaldarixActiveDepositsReferencesAdapter(
    private var items: List<ActiveDepositsReferencesAdapterItem>,
    private val onRetryClick: () -> Unit,
    @JvmField val onItemClick: OnDepositReferenceClick,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the kinds a row can be. The when in getItemViewType has no else branch, so a new
     * subclass needs a branch there and a matching case in onCreateViewHolder.
     */
    sealed class ActiveDepositsReferencesAdapterItem {
        object LoadingItem : ActiveDepositsReferencesAdapterItem()
        data class Title(val title: String) : ActiveDepositsReferencesAdapterItem()
        data class Item(val item: ActiveDepositReference) :
            ActiveDepositsReferencesAdapterItem()

        object RetryItem : ActiveDepositsReferencesAdapterItem()
    }

    inner class ShimmerViewHolder(val binding: ShimmerBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class PlaceholderViewHolder(val binding: EmptyStateBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TitleViewHolder(val binding: TitleViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ItemViewHolder(val binding: ContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** The view type of a reference row (see getItemViewType). */
            const val viewType: Int = 2
        }
    }

    /** The retry action as app.ui.upcoming.ClickDispatcher (case 14) reads it. */
    @JvmField
    val retryListener: RetryListener = RetryListener { onRetryClick() }

    override fun getItemCount(): Int = items.size

    // Tipos de vista: 0 carga, 1 título, 2 referencia, 3 placeholder
    override fun getItemViewType(position: Int): Int {
        // For example, a list of a Title followed by two Items yields view types 1, 2 and 2.
        return when (items[position]) {
            is ActiveDepositsReferencesAdapterItem.Item -> 2
            is ActiveDepositsReferencesAdapterItem.LoadingItem -> 0
            is ActiveDepositsReferencesAdapterItem.RetryItem -> 3
            is ActiveDepositsReferencesAdapterItem.Title -> 1
        }
    }

    /**
     * Any other number throws, so these cases must stay in step with the numbers from
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            2 -> {
                val v =
                    ContentBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.li_zaldarix_active_deposit_reference, parent, false)
                    )
                ItemViewHolder(binding = v)
            }

            0 -> {
                val v =
                    ShimmerBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.shimmer_zaldarix_active_deposits_references, parent, false)
                    )
                ShimmerViewHolder(binding = v)
            }

            3 -> {
                val binding =
                    LayoutInflater.from(parent.context).inflate(R.layout.li_placeholder, parent, false)
                PlaceholderViewHolder(
                    binding = EmptyStateBinding.bind(binding)
                )
            }

            1 -> {
                val binding =
                    TitleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TitleViewHolder(binding = binding)
            }

            else -> throw IllegalArgumentException()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShimmerViewHolder -> {
                holder.binding.root.animateViewVisibleDefault()
            }

            is TitleViewHolder -> {
                // The cast holds only because a Title position returns type 1, and type 1 creates
                // a TitleViewHolder.
                val item =
                    items[position] as ActiveDepositsReferencesAdapterItem.Title
                (holder.binding.root as android.widget.TextView).text = item.title
            }

            is ItemViewHolder -> {
                val item =
                    items[position] as ActiveDepositsReferencesAdapterItem.Item
                val data = item.item
                holder.binding.root.animateViewVisibleDefault()
                // The amount string is shown as it is, with a fixed currency suffix appended.
                holder.binding.tvPrice.text =
                    data.amount + " mxn"
                // transactionDate must carry both date and time fields for these two patterns. The
                // "hh:mm a" pattern gives a twelve-hour clock, so a transaction at 14:05 shows
                // 02:05 followed by the AM/PM marker.
                holder.binding.tvDateDay.text =
                    DateTimeFormatter.ofPattern("dd/MM/yy").format(data.transactionDate)
                holder.binding.tvDateHour.text =
                    DateTimeFormatter.ofPattern("hh:mm a").format(data.transactionDate)
                // The listener is replaced on every bind, so a recycled row reports the reference
                // it currently shows.
                holder.binding.root.setOnClickListener { onItemClick(data) }
            }

            is PlaceholderViewHolder -> {
                // The retry button is made visible and wired on each bind, and it calls the same
                // onRetryClick as retryListener.
                holder.binding.btnRetry.setViewVisibleDefault()
                (holder.binding.buttonOne as android.widget.ImageView).setImageResource(R.drawable.zaldarix_active_deposits_references_placeholder_img)
                holder.binding.root.animateViewVisibleDefault()
                holder.binding.btnRetry.setOnClickListener { onRetryClick() }
            }

            else -> throw IllegalArgumentException()
        }
    }

    fun setItems(newItems: List<ActiveDepositsReferencesAdapterItem>) {
        // The lists are compared element by element with equals. An equal list skips the refresh,
        // and any difference rebinds every row through notifyDataSetChanged, without per-item
        // animations.
        val changed =
            newItems != items
        // items is assigned even when the lists are equal, so the adapter always keeps the
        // caller's newest list instance.
        items = newItems
        if (changed) notifyDataSetChanged()
    }
}
