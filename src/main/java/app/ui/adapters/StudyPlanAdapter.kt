/*
 * Lists items with one given row layout. For the study plan layout, it binds each StudyPlan's key
 * and description and marks one selected row with a flag. selectedPosition holds the marked row,
 * with -1 meaning none. A tap reports the item to the listener, shows the tapped row's flag and
 * rebinds the previously selected row so its flag hides. Taps closer together than debounceMillis
 * are dropped, and a press fades the row through a single alpha animation used by every row.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StudentEnrollmentCellBinding
import app.ui.setViewVisible
import com.valritro.uanlapp.R
import academic.StudyPlan

class StudyPlanAdapter(
    private val context: Context,
    @LayoutRes private val layoutId: Int,
    private val items: List<Any>,
    @JvmField var selectedPosition: Int,
    @JvmField val listener: OnItemClickListener?,
) : RecyclerView.Adapter<StudyPlanAdapter.ItemViewHolder>() {

    @JvmField val pressAnimation = AlphaAnimation(1f, 0.5f)

    @JvmField var createdAt: Long = System.currentTimeMillis()
    @JvmField val debounceMillis: Long = 300

    /** The adapter that FlagClickListener refreshes rows through: this one. */
    @JvmField val adapter: RecyclerView.Adapter<ItemViewHolder> = this

    interface OnItemClickListener {
        fun onItemClick(item: Any)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val v = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return ItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, i: Int) {
        // Only li_study_plan rows are bound; with any other layoutId, rows are inflated but left
        // as the layout defines them.
        when (layoutId) {
            R.layout.li_study_plan -> {
                val item = items[i] as StudyPlan
                val binding = StudentEnrollmentCellBinding.bind(holder.itemView)
                if (selectedPosition == -1 || selectedPosition != i) {
                    binding.flag.setViewVisible(false)
                } else {
                    binding.flag.setViewVisible(true)
                }

                val itemView = holder.itemView
                // Every branch returns false, so the touch is not consumed and the click listener
                // below still fires.
                itemView.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            v.startAnimation(pressAnimation)
                            false
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            pressAnimation.cancel()
                            pressAnimation.reset()
                            false
                        }

                        else -> false
                    }
                }

                listener?.let { listener ->
                    holder.itemView.setOnClickListener {
                        // Measured from the previous accepted click, or from adapter creation.
                        val elapsed = System.currentTimeMillis() - createdAt
                        if (elapsed < debounceMillis) {
                            return@setOnClickListener
                        }
                        createdAt = System.currentTimeMillis()
                        listener.onItemClick(item)
                        binding.flag.setViewVisible(true)
                        // The old row is notified before selectedPosition changes, and its rebind
                        // runs on a later layout pass, so it then sees the new value and hides its
                        // flag. For example, with row 2 selected, a tap on row 5 shows row 5's
                        // flag at once and hides row 2's flag on rebind.
                        if (selectedPosition != i) {
                            notifyItemChanged(selectedPosition)
                            selectedPosition = i
                        }
                    }
                }

                binding.keyView.text = item.key
                binding.descriptionView.text = item.description
            }
        }
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
