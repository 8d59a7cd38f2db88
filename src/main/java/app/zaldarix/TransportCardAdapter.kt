/*
 * Shows a list of transport cards, binding each card's title, subtitle, up to three fees, image
 * and color into one item layout through view binding. onCreateViewHolder always builds a
 * CardViewHolder. onBindViewHolder sets item margins, fills that holder, and attaches a
 * CardClickHandler that forwards taps to the onCardClick callback given at construction.
 */
package app.zaldarix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LiZaldarixHomeTransportBinding
import app.ui.makeViewInvisible
import android.util.TypedValue
import com.valritro.uanlapp.R
import com.valritro.uanlapp.domain.models.zaldarix.ZaldarixAvailableTransportCard

internal class TransportCardAdapter(var cards: List<ZaldarixAvailableTransportCard>, val context: Context, val onCardClick: (ZaldarixAvailableTransportCard) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the adapter and one card so the click listener reports that exact card; its invoke is
     * passed as a method reference when binding.
     */
    class CardClickHandler(val adapter: TransportCardAdapter, val item: ZaldarixAvailableTransportCard): Function1<View, Unit> {
        override fun invoke(view: View) {
            adapter.onCardClick.invoke(item)
        }
    }

    inner class CardViewHolder(val binding: LiZaldarixHomeTransportBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.li_zaldarix_home_transport, parent, false)

        val viewBinding = LiZaldarixHomeTransportBinding.bind(view)
        return CardViewHolder(viewBinding)
    }

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.apply {
            // Every item gets a 32dp right margin, and only the first item also gets a 32dp left
            // margin, converted to pixels by display density; at density 2.0 each becomes 64px.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f * 2, this@TransportCardAdapter.context.resources.displayMetrics).toInt()
                leftMargin = if(position == 0) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f * 2, this@TransportCardAdapter.context.resources.displayMetrics).toInt() else 0
            }
        }
        if(holder is CardViewHolder) {
            val card = cards[position]
            holder.binding.apply {
                tvTitle.text = card.title
                tvSubtitle.text = card.subtitle
                // Fee slots map to indexes 0, 1 and 2. A missing index hides that label and value
                // pair, and a present one sets it visible again because a recycled holder may have
                // hidden it. Fees beyond the third are not shown.
                card.fees.getOrNull(0)?.let { fee ->
                    tvFirstFeeLabel.visibility = View.VISIBLE
                    tvFirstFeeValue.visibility = View.VISIBLE
                    tvFirstFeeLabel.text = fee.label
                    // A fee value of 25 displays as "$25 mxn".
                    tvFirstFeeValue.text = "\$${fee.fee} mxn"
                } ?: run {
                    makeViewInvisible(tvFirstFeeLabel)
                    makeViewInvisible(tvFirstFeeValue)
                }

                card.fees.getOrNull(1)?.let { fee ->
                    tvSecondFeeLabel.visibility = View.VISIBLE
                    tvSecondFeeValue.visibility = View.VISIBLE
                    tvSecondFeeLabel.text = fee.label
                    tvSecondFeeValue.text = "\$${fee.fee} mxn"
                } ?: run {
                    makeViewInvisible(tvSecondFeeLabel)
                    makeViewInvisible(tvSecondFeeValue)
                }

                card.fees.getOrNull(2)?.let { fee ->
                    tvThirdFeeLabel.visibility = View.VISIBLE
                    tvThirdFeeValue.visibility = View.VISIBLE
                    tvThirdFeeLabel.text = fee.label
                    tvThirdFeeValue.text = "\$${fee.fee} mxn"
                } ?: run {
                    makeViewInvisible(tvThirdFeeLabel)
                    makeViewInvisible(tvThirdFeeValue)
                }

                ivTransport.setImageResource(card.image)
                viewBottomBg.setBackgroundColor(card.color)
                // The listener is replaced on each bind, so a recycled holder reports the card now
                // at its position.
                root.setOnClickListener(CardClickHandler(this@TransportCardAdapter, card)::invoke)
            }
        } else {
            // Only reached if a holder of another type is passed in.
            throw IllegalArgumentException()
        }
    }
}
