/*
 * Shows a list of Curso items as cards in a RecyclerView. onCreateViewHolder inflates one layout,
 * looks up every child view it needs and wraps them in a MultiLayoutBinding inside a
 * CourseViewHolder. onBindViewHolder then fills that holder from the course at the given position
 * and attaches the press-fade touch listener and a click listener. The list and the click callback
 * come in through the constructor and are kept by reference, so every count and bind reads the
 * caller's current list.
 */
package app.ui.adapters2;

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
import app.ui.binding.MultiLayoutBinding;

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

public final class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied: after the caller changes this list, RecyclerView must be
     * notified, since getItemCount and onBindViewHolder read it directly.
     */
    public final List<Curso> courses;
    /**
     * Handed to every view holder created; this adapter never calls it itself.
     */
    public final Function1<Curso, Unit> onItemClick;

    public static final class CourseViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultTint = 0;
        public final MultiLayoutBinding binding;
        public final Function1<Curso, Unit> itemClickHandler;

        public CourseViewHolder(MultiLayoutBinding binding, Function1<? super Curso, Unit> onItemClick) {
            super((CardView) binding.rootView);
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.binding = binding;
            this.itemClickHandler = (Function1<Curso, Unit>) onItemClick;
        }
    }

    public CourseAdapter(List<Curso> courses, Function1<? super Curso, Unit> onItemClick) {
        // courses is checked for null here, while onItemClick is checked only when a holder is
        // built.
        Intrinsics.checkNotNullParameter(courses, "courses");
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
        // onCreateViewHolder ignores viewType and returns only CourseViewHolder, so this check
        // passes for every holder this adapter creates.
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseViewHolder = (CourseViewHolder) holder;
            Curso course = this.courses.get(position);
            Intrinsics.checkNotNullParameter(course, "course");
            // The fade listener returns false, so the click listener set next still receives taps.
            courseViewHolder.itemView.setOnTouchListener(ButtonFadeListener.INSTANCE);
            // The listener gets the holder and the course bound at this position, so a recycled
            // holder gets a fresh listener on every bind.
            courseViewHolder.itemView.setOnClickListener(new DispatchingClickListener(courseViewHolder, course));
            // The pattern gives a two-digit day, a short month name in the default locale and a
            // four-digit year; a new formatter is built on every bind.
            DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MMM/yyyy");
            // The date range goes into titleView, despite its name, as "Del start al end".
            courseViewHolder.binding.titleView.setText("Del " + course.getFechaInicio().format(format) + " al " + course.getFechaFin().format(format));
            ((TextView) courseViewHolder.binding.footerView).setText(course.getNombre());
            // The professor line joins three name parts of the value r_2.c0 returns for the
            // professor list, separated by single spaces, and is shown in dateView.
            StringBuilder sb = new StringBuilder();
            sb.append(r_2.c0(course.getProfesores()).getNombre());
            sb.append(' ');
            sb.append(r_2.c0(course.getProfesores()).getApellidoPaterno());
            sb.append(' ');
            sb.append(r_2.c0(course.getProfesores()).getApellidoMaterno());
            courseViewHolder.binding.dateView.setText(sb.toString());
            ((TextView) courseViewHolder.binding.subtitleView).setText(course.getModalidad().getNombre());
            // The preview image URL is built from the image folder and preview file name, passed
            // through BackendUrls.resolve, and loaded by Glide into actionView, with the card root
            // as the view Glide's request is tied to.
            Glide.with((CardView) courseViewHolder.binding.rootView).load(BackendUrls.resolve("https://learning-portal.example/assets/img/cursos/" + course.getImagen().getCarpetaImagen() + '/' + course.getImagen().getNombrePreview())).into((ImageView) courseViewHolder.binding.actionView);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_learning_unit, parent, false);
        // Id of the view being looked up, reported if it is missing
        int i = R.id.guideline_middle;
        // Views are looked up one at a time in a fixed order; each lookup first stores its id in
        // i, so the exception below names the first missing view.
        Guideline guideline_middle = ViewBindings.findChildViewById(inflate, R.id.guideline_middle);
        if (guideline_middle != null) {
            i = R.id.icon_dates;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.icon_dates);
            if (imageView != null) {
                i = R.id.icon_guideline_start;
                Guideline guideline = ViewBindings.findChildViewById(inflate, R.id.icon_guideline_start);
                if (guideline != null) {
                    i = R.id.icon_mode;
                    ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.icon_mode);
                    if (imageView2 != null) {
                        i = R.id.icon_professor;
                        ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.icon_professor);
                        if (imageView3 != null) {
                            i = R.id.image_lu;
                            ImageView imageView4 = ViewBindings.findChildViewById(inflate, R.id.image_lu);
                            if (imageView4 != null) {
                                i = R.id.learning_unit_dates;
                                TextView textView = ViewBindings.findChildViewById(inflate, R.id.learning_unit_dates);
                                if (textView != null) {
                                    i = R.id.learning_unit_mode;
                                    TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.learning_unit_mode);
                                    if (textView2 != null) {
                                        i = R.id.learning_unit_professor;
                                        TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.learning_unit_professor);
                                        if (textView3 != null) {
                                            i = R.id.learning_unit_title;
                                            TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.learning_unit_title);
                                            if (textView4 != null) {
                                                i = R.id.margin_guideline_end;
                                                Guideline guideline2 = ViewBindings.findChildViewById(inflate, R.id.margin_guideline_end);
                                                if (guideline2 != null) {
                                                    i = R.id.margin_guideline_start;
                                                    Guideline guideline3 = ViewBindings.findChildViewById(inflate, R.id.margin_guideline_start);
                                                    if (guideline3 != null) {
                                                        // Arguments follow the lookup order, which must
                                                        // match MultiLayoutBinding's constructor; the root
                                                        // cast requires li_learning_unit to have a CardView
                                                        // root.
                                                        return new CourseViewHolder(new MultiLayoutBinding((CardView) inflate, guideline_middle, imageView, guideline, imageView2, imageView3, imageView4, textView, textView2, textView3, textView4, guideline2, guideline3), this.onItemClick);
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
        }
        // Reached when any lookup returns null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
