/*
 * Flattens a list of course groups into one scrolling list in which each group's name is a header
 * row, followed by one row per student in that group. buildRows rebuilds that flat list from items
 * on every call, and getItemCount, getItemViewType and onBindViewHolder each index into a fresh
 * copy, so all three always agree on whatever items holds at that moment. onCreateViewHolder picks
 * a layout and holder from the row's view type. onBindViewHolder then dispatches on the holder's
 * class and casts the row at that position, so each type constant must stay paired with its holder
 * and row class.
 */
package app.ui.adapters2

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContentBinding
import app.ui.binding.TextPairBinding
import academy.model.CourseGroup
import academy.model.Student
import com.valritro.uanlapp.R

class GroupsAdapter(
    var items: List<CourseGroup>,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Common

    sealed class ItemView(val viewType: Int) {

        /**
         * The viewType passed up to ItemView is what getItemViewType reports and what
         * onCreateViewHolder switches on.
         */
        data class GroupHeader(val groupName: String): ItemView(TYPE_GROUP_HEADER)

        data class StudentRow(val student: Student): ItemView(TYPE_STUDENT_ROW)

    }

    // Group Header

    companion object {
        /**
         * These are the only view types onCreateViewHolder accepts; any other value makes it throw
         * IllegalArgumentException.
         */
        private const val TYPE_GROUP_HEADER = 1
        private const val TYPE_STUDENT_ROW = 2
    }

    inner class GroupHeaderViewHolder constructor(
        val binding: TextPairBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Resolved once when the adapter is constructed and reused for every student row; the !!
     * throws if the colour resource cannot be resolved.
     */
    val acceptedTint: ColorStateList = ContextCompat.getColorStateList(context, R.color.blue_700)!!
    val rejectedTint: ColorStateList = ContextCompat.getColorStateList(context, R.color.toast_red)!!

    override fun getItemViewType(position: Int): Int {
        // For two groups, A with 2 students and B with 1, the rows are [A, s, s, B, s], so
        // position 3 yields TYPE_GROUP_HEADER.
        return buildRows()[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupHeaderViewHolder -> {

                // The cast holds because this holder was created for the view type of the row at
                // the same position.
                val item = buildRows()[position] as ItemView.GroupHeader
                holder.binding.secondaryText.text = item.groupName

            }
            is StudentViewHolder -> {

                val item = buildRows()[position] as ItemView.StudentRow
                holder.binding.studentName.text = item.student.nombreCompleto
                holder.binding.studentEnrollment.text = item.student.nombreUsuario

                // Both the tint and the icon are set on every bind, so a recycled holder never
                // keeps the previous student's accepted or rejected look.
                holder.binding.commitmentIconContainer
                    .backgroundTintList = if (item.student.compromiso.wasAccepted) {
                    acceptedTint
                } else {
                    rejectedTint
                }

                holder.binding.ivStudentCompromise
                    .setImageResource(
                        if (item.student.compromiso.wasAccepted) R.drawable.ic_round_check_24 else R.drawable.ic_round_priority_high_24
                    )

            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {

        return when (viewType) {
            TYPE_GROUP_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.li_nexus_teacher_learning_unit_group_header,
                    parent,
                    false
                )

                val binding = TextPairBinding.bind(view)

                // This return leaves onCreateViewHolder directly, not just the when branch.
                return GroupHeaderViewHolder(binding)
            }
            TYPE_STUDENT_ROW -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.li_nexus_teacher_learning_unit_group_student,
                    parent,
                    false
                )

                val binding = ContentBinding.bind(view)

                return StudentViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Group order is kept and each header comes before its own students; a group with no students
     * still produces a header, and an empty items list produces no rows.
     */
    fun buildRows(): List<ItemView> {
        val buildedItems = mutableListOf<ItemView>()
        items.forEach {
            buildedItems.add(ItemView.GroupHeader(it.name))
            it.students.forEach { student ->
                buildedItems.add(ItemView.StudentRow(student))
            }
        }
        return buildedItems
    }

    // Content

    inner class StudentViewHolder(
        val binding: ContentBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * This equals the number of groups plus the total number of students across them.
         */
        return buildRows().size
    }
}
