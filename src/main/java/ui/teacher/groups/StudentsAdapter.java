/*
 * RecyclerView adapter that shows one row per Student with the name, enrollment and opportunity.
 * onCreateViewHolder inflates the row layout and finds its five child views by hand to build a
 * StudentEnrollmentCellBinding. onBindViewHolder passes the student at the row's position to
 * StudentViewHolder.bind, which sets the three texts. The items list is read on every call, so the
 * adapter must be notified after the list changes.
 */
package ui.teacher.groups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;

import academic.Student;

import app.ui.ObritraHtmlUtils;

import app.ui.binding.StudentEnrollmentCellBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StudentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The row count and row contents come straight from this list. A null entry fails in bind's
     * null check.
     */
    public List<Student> items;

    public StudentsAdapter(List<Student> items, Context context) {
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent throws a NullPointerException at once.
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_obritra_teacher_group_student, parent, false);
        // i always holds the id of the view currently being looked up, so a failed lookup can name
        // exactly that view.
        int i = R.id.gl_student_enrollment_cell_end;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = R.id.gl_student_enrollment_cell_start;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline2 != null) {
                i = R.id.tv_opportunity;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_student_enrollment;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.tv_student_name;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // All five child views were found, so the binding is built with the
                            // inflated root as its ConstraintLayout.
                            StudentEnrollmentCellBinding studentEnrollmentCellBinding = new StudentEnrollmentCellBinding((ConstraintLayout) view, guideline, guideline2, textView, textView2, textView3);
                            return new StudentViewHolder(studentEnrollmentCellBinding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_opportunity is absent, i is
        // that id and the message shows its full resource name.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        NullPointerException nullPointerException = new NullPointerException(strConcat);
        throw nullPointerException;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left unbound, and this adapter only creates
        // StudentViewHolder.
        if (holder instanceof StudentViewHolder) {
            ((StudentViewHolder) holder).bind(this.items.get(position));
        }
    }

    public final class StudentViewHolder extends RecyclerView.ViewHolder {
        public final StudentEnrollmentCellBinding binding;

        public StudentViewHolder(StudentEnrollmentCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Student student) {
            Intrinsics.checkNotNullParameter(student, "student");
            // The name is shown in title case, while the enrollment and opportunity are shown as
            // returned.
            this.binding.tvStudentName.setText(ObritraHtmlUtils.toTitleCase(student.getName()));
            this.binding.tvStudentEnrollment.setText(student.getEnrollment());
            this.binding.tvOpportunity.setText(student.getOpportunity());
        }
    }
}
