/*
 * Lists Curso items as cards in a RecyclerView. onCreateViewHolder inflates
 * li_teacher_learning_unit, binds its views into a ToolbarLayoutBinding and builds a
 * TeacherCourseViewHolder, which resolves two status colors from the adapter's context.
 * onBindViewHolder fills the card with name, group list, date range, availability and preview
 * image, and attaches the fade touch listener and a click listener. The context is used only to
 * resolve those colors.
 */
package app.ui.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.di.BackendUrls;
import app.ui.adapters.DispatchingClickListener;
import app.ui.binding.ToolbarLayoutBinding;

import com.bumptech.glide.Glide;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.nexus.Curso;

import java.time.format.DateTimeFormatter;

import java.util.List;


import mk.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class TeacherCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only by the holder constructor to resolve the two status colors.
     */
    public final Context context;
    /**
     * Kept by reference with no null check; RecyclerView must be notified after the caller edits
     * it.
     */
    public final List<Curso> courses;
    /**
     * Passed to each holder, which stores it as itemClickHandler.
     */
    public final Function1<Curso, Unit> onItemClick;

    public TeacherCourseAdapter(Context context, List<Curso> courses, Function1<? super Curso, Unit> onItemClick) {
        this.context = context;
        this.courses = courses;
        this.onItemClick = (Function1<Curso, Unit>) onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.courses.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder only creates TeacherCourseViewHolder, so this check holds for every
        // holder of this adapter.
        if (holder instanceof TeacherCourseViewHolder) {
            TeacherCourseViewHolder teacherCourseViewHolder = (TeacherCourseViewHolder) holder;
            Curso course = this.courses.get(position);
            Intrinsics.checkNotNullParameter(course, "course");
            // CardFadeListener returns false, so the click listener set next still fires after the
            // fade.
            teacherCourseViewHolder.itemView.setOnTouchListener(CardFadeListener.INSTANCE);
            // A new listener per bind ties the recycled holder to the course now at this position.
            teacherCourseViewHolder.itemView.setOnClickListener(new DispatchingClickListener(teacherCourseViewHolder, course));
            // The next line gives r_2.k0 the group list, ", " and GroupNameMapper; its result is
            // shown in shareImage, cast to TextView.
            teacherCourseViewHolder.binding.titleLabel.setText(course.getNombre());
            ((TextView) teacherCourseViewHolder.binding.shareImage).setText(r_2.k0(course.getGrupos(), ", ", null, null, 0, null, GroupNameMapper.INSTANCE, 30));
            // Same pattern as the course list: two-digit day, short month in the default locale,
            // four-digit year; the range lands in busRoutesButton as "Del start al end".
            DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MMM/yyyy");
            ((TextView) teacherCourseViewHolder.binding.busRoutesButton).setText("Del " + course.getFechaInicio().format(format) + " al " + course.getFechaFin().format(format));
            // getDisponible drives both the label and its color: true gives Disponible in
            // greenColor, false gives No disponible in redColor.
            teacherCourseViewHolder.binding.toolbarTitle.setText(course.getDisponible() ? "Disponible" : "No disponible");
            teacherCourseViewHolder.binding.toolbarTitle.setTextColor(course.getDisponible() ? teacherCourseViewHolder.greenColor : teacherCourseViewHolder.redColor);
            // The preview URL comes from the image folder and preview name via
            // BackendUrls.resolve; Glide loads it into closeButton, an ImageView, tied to the card
            // root.
            Glide.with((CardView) teacherCourseViewHolder.binding.rootLayout).load(BackendUrls.resolve("https://learning-portal.example/assets/img/cursos/" + course.getImagen().getCarpetaImagen() + '/' + course.getImagen().getNombrePreview())).into((ImageView) teacherCourseViewHolder.binding.closeButton);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row; the root must be a CardView
        // for the casts that follow.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_teacher_learning_unit, parent, false);
        // Id of the view being looked up, reported if it is missing
        int i = R.id.guideline_middle;
        // Each lookup first records its id in i, so the exception after the chain names the first
        // view the layout lacks.
        Guideline guideline_middle = ViewBindings.findChildViewById(inflate, R.id.guideline_middle);
        if (guideline_middle != null) {
            i = R.id.icon_dates;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.icon_dates);
            if (imageView != null) {
                i = R.id.icon_guideline_start;
                Guideline guideline = ViewBindings.findChildViewById(inflate, R.id.icon_guideline_start);
                if (guideline != null) {
                    i = R.id.icon_professor;
                    ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.icon_professor);
                    if (imageView2 != null) {
                        i = R.id.image_lu;
                        ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.image_lu);
                        if (imageView3 != null) {
                            i = R.id.learning_unit_title;
                            TextView textView = ViewBindings.findChildViewById(inflate, R.id.learning_unit_title);
                            if (textView != null) {
                                i = R.id.margin_guideline_end;
                                Guideline guideline2 = ViewBindings.findChildViewById(inflate, R.id.margin_guideline_end);
                                if (guideline2 != null) {
                                    i = R.id.margin_guideline_start;
                                    Guideline guideline3 = ViewBindings.findChildViewById(inflate, R.id.margin_guideline_start);
                                    if (guideline3 != null) {
                                        i = R.id.tv_availability;
                                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.tv_availability);
                                        if (textView2 != null) {
                                            i = R.id.tv_groups_list;
                                            TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.tv_groups_list);
                                            if (textView3 != null) {
                                                i = R.id.tv_learning_unit_dates;
                                                TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.tv_learning_unit_dates);
                                                if (textView4 != null) {
                                                    // Arguments follow the lookup order: root, then
                                                    // guidelines and images as found, title, two margin
                                                    // guidelines, then availability, groups and dates;
                                                    // ToolbarLayoutBinding's parameters must match this
                                                    // order, and same-typed views swap silently if they
                                                    // do not.
                                                    ToolbarLayoutBinding toolbarLayoutBinding = new ToolbarLayoutBinding((CardView) inflate, guideline_middle, imageView, guideline, imageView2, imageView3, textView, guideline2, guideline3, textView2, textView3, textView4);
                                                    Function1<Curso, Unit> onItemClick = this.onItemClick;
                                                    return new TeacherCourseViewHolder(toolbarLayoutBinding, onItemClick);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Inner class, so it can read the enclosing adapter's context for its colors.
     */
    public final class TeacherCourseViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultTint = 0;
        public final ToolbarLayoutBinding binding;
        public final Function1<Curso, Unit> itemClickHandler;
        public final int greenColor;
        public final int redColor;

        public TeacherCourseViewHolder(ToolbarLayoutBinding binding, Function1<? super Curso, Unit> onItemClick) {
            super((CardView) binding.rootLayout);
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.binding = binding;
            this.itemClickHandler = (Function1<Curso, Unit>) onItemClick;
            // Colors are resolved once per holder, not per bind, so each bind only chooses between
            // the two stored ints.
            this.greenColor = androidx.core.content.ContextCompat.getColor(TeacherCourseAdapter.this.context, R.color.green_success);
            this.redColor = androidx.core.content.ContextCompat.getColor(TeacherCourseAdapter.this.context, R.color.red_codice);
        }
    }
}
