/*
 * Shows teams in a RecyclerView as one flat list, where each team's name row is followed by one
 * row per student in that team. Every adapter callback calls buildItems to rebuild that flat list
 * from items, so the count, view type and bound data at a position all come from the same current
 * items. getItemViewType reports the entry's code, onCreateViewHolder inflates the layout and
 * holder for that code, and onBindViewHolder casts the entry to the kind that holder expects.
 */
package adapters

import academy.model.Student
import academy.model.Team
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MenuItemBinding
import app.ui.binding.TextPairBinding
import com.valritro.uanlapp.R

class TeamsAdapter(var items: List<Team>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The viewType values are the codes handled in onCreateViewHolder: 1 for a team name header
     * and 0 for a student row; any other code makes it throw.
     */
    sealed class ItemView(val viewType: Int) {
        data class TeamNameHeader(val name: String) : ItemView(1)
        data class StudentRow(val student: Student) : ItemView(0)
    }

    inner class StudentViewHolder(val binding: MenuItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TeamNameViewHolder(val binding: TextPairBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        return buildItems()[position].viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = when (viewType) {
        0 -> {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.li_teacher_learning_unit_students_team_student, parent, false)
            StudentViewHolder(MenuItemBinding.bind(view))
        }

        1 -> {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.li_teacher_learning_unit_students_team_name, parent, false)
            val binding = TextPairBinding.bind(view)
            TeamNameViewHolder(binding)
        }

        else -> throw IllegalArgumentException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is StudentViewHolder -> {
                // The cast holds because a StudentViewHolder is only created for code 0, which
                // only a StudentRow entry reports.
                val item = buildItems()[position] as ItemView.StudentRow
                with(holder.binding) {
                    titleText.text = item.student.nombreUsuario
                    subtitleText.text = item.student.nombreCompleto
                }
            }

            is TeamNameViewHolder -> {
                val item = buildItems()[position] as ItemView.TeamNameHeader
                with(holder.binding) {
                    secondaryText.text = item.name
                }
            }

            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        return buildItems().size
    }

    /**
     * Example: team A with two students and team B with none give [Header A, Student, Student,
     * Header B], so the count is 4 and position 3 has view type 1.
     */
    fun buildItems(): List<ItemView> = items.flatMap {
        val v = mutableListOf<ItemView>(ItemView.TeamNameHeader(it.nombre))
        v.addAll(it.estudiantes.map { ItemView.StudentRow(it) })
        return@flatMap v
    }


}
