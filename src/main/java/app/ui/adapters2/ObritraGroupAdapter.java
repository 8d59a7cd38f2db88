/*
 * Lists CourseGroup entries in a RecyclerView. onCreateViewHolder inflates
 * li_obritra_teacher_group, collects its icons and text views into a LoginBinding and wraps it in
 * a GroupViewHolder. onBindViewHolder writes the group's fields into that binding's text views and
 * sets a click listener built from this adapter and the group. The list is read on each count and
 * bind, and the field holding it can be reassigned.
 */
package app.ui.adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ObritraHtmlUtils;
import app.ui.adapters.DispatchingClickListener;
import app.ui.binding.LoginBinding;

import academic.CourseGroup;

import com.valritro.uanlapp.R;

import java.util.List;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class ObritraGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not final, not copied and not null-checked: a null list fails on the first getItemCount, and
     * replacing or changing the list needs a RecyclerView change notification or rows go stale.
     */
    public List<CourseGroup> groups;
    /**
     * Stored but not passed to holders; clicks go through the DispatchingClickListener built in
     * onBindViewHolder with this adapter.
     */
    public final Function1<CourseGroup, Unit> onItemClick;

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class GroupViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultTint = 0;
        public final LoginBinding binding;

        public GroupViewHolder(LoginBinding binding) {
            super(binding.getContainer());
            this.binding = binding;
        }
    }

    public ObritraGroupAdapter(List<CourseGroup> groups, Function1<? super CourseGroup, Unit> onItemClick) {
        this.groups = groups;
        this.onItemClick = (Function1<CourseGroup, Unit>) onItemClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.groups.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every holder from onCreateViewHolder is a GroupViewHolder, so this branch runs for each
        // bind.
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            CourseGroup obritraTeacherGroup = this.groups.get(position);
            Intrinsics.checkNotNullParameter(obritraTeacherGroup, "obritraTeacherGroup");
            // The click listener receives this adapter rather than the holder and is set on the
            // container, with no fade touch listener; the text setters below place content by
            // position, not by field name: passwordInput gets the subject, endGuideline "Grupo "
            // plus the group, startGuideline the period type, bottomGuideline the period
            // description after a dot, footerGuideline the title-cased offer type.
            groupViewHolder.binding.getContainer().setOnClickListener(new DispatchingClickListener(this, obritraTeacherGroup));
            ((TextView) groupViewHolder.binding.passwordInput).setText(obritraTeacherGroup.getSubject());
            ((TextView) groupViewHolder.binding.endGuideline).setText("Grupo " + obritraTeacherGroup.getGroup());
            ((TextView) groupViewHolder.binding.startGuideline).setText(obritraTeacherGroup.getPeriodType());
            ((TextView) groupViewHolder.binding.bottomGuideline).setText("·  " + obritraTeacherGroup.getPeriodDescription());
            ((TextView) groupViewHolder.binding.footerGuideline).setText(ObritraHtmlUtils.toTitleCase(obritraTeacherGroup.getOfferType()));
            // The enrollment description is title-cased like the offer type and prefixed with a
            // dot and three spaces.
            groupViewHolder.binding.titleText.setText("·   " + ObritraHtmlUtils.toTitleCase(obritraTeacherGroup.getEnrollmentDescription()));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, since RecyclerView adds the row itself; the root must be a
        // ConstraintLayout for the cast at the end.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.li_obritra_teacher_group, parent, false);
        // Id of the view being looked up, reported if it is missing
        int i = R.id.iv_arrow_right;
        // Each lookup stores its id in i before searching, so the exception at the end reports the
        // first view that is missing.
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.iv_arrow_right);
        if (imageView != null) {
            i = R.id.iv_calendar_icon;
            ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.iv_calendar_icon);
            if (imageView2 != null) {
                i = R.id.iv_cap_icon;
                ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.iv_cap_icon);
                if (imageView3 != null) {
                    i = R.id.iv_group_icon;
                    ImageView imageView4 = ViewBindings.findChildViewById(inflate, R.id.iv_group_icon);
                    if (imageView4 != null) {
                        i = R.id.tv_class_inscription_description;
                        TextView textView = ViewBindings.findChildViewById(inflate, R.id.tv_class_inscription_description);
                        if (textView != null) {
                            i = R.id.tv_class_inscription_type;
                            TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.tv_class_inscription_type);
                            if (textView2 != null) {
                                i = R.id.tv_class_name;
                                TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.tv_class_name);
                                if (textView3 != null) {
                                    i = R.id.tv_class_period_dates;
                                    TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.tv_class_period_dates);
                                    if (textView4 != null) {
                                        i = R.id.tv_class_period_description;
                                        TextView textView5 = ViewBindings.findChildViewById(inflate, R.id.tv_class_period_description);
                                        if (textView5 != null) {
                                            i = R.id.tv_group_name;
                                            TextView textView6 = ViewBindings.findChildViewById(inflate, R.id.tv_group_name);
                                            if (textView6 != null) {
                                                // Constructor arguments follow the lookup order,
                                                // four images then six text views; reordering either
                                                // side silently swaps which view shows which text.
                                                return new GroupViewHolder(new LoginBinding((ConstraintLayout) inflate, imageView, imageView2, imageView3, imageView4, textView, textView2, textView3, textView4, textView5, textView6));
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
        // Thrown only when some lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
