package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valritro.uanlapp.ui.components.ViewIconButton;

/**
 * The schedule item sheet (fragment_schedule_item_dialog): learning unit, hours, group and
 * classroom, an action button and the close button, which is the view that dismisses the sheet.
 */
public final class ScheduleItemDialogBinding implements ViewBinding {

  @NonNull
  public final ScrollView rootView;

  public final TextView btn;
  public final TextView classroom;
  public final TextView classroomLabel;
  public final TextView group;
  public final TextView groupLabel;
  public final TextView learningUnit;
  public final TextView schedule;
  public final TextView scheduleLabel;
  public final ViewIconButton vibClose;

  // The close button, a LinearLayout, under the name the dialog reads.
  public final LinearLayout dismissLayout;

  public ScheduleItemDialogBinding(@NonNull ScrollView rootView, @NonNull TextView btn,
      @NonNull TextView classroom, @NonNull TextView classroomLabel, @NonNull TextView group,
      @NonNull TextView groupLabel, @NonNull TextView learningUnit, @NonNull TextView schedule,
      @NonNull TextView scheduleLabel, @NonNull ViewIconButton vibClose) {
    this.rootView = rootView;
    this.btn = btn;
    this.classroom = classroom;
    this.classroomLabel = classroomLabel;
    this.group = group;
    this.groupLabel = groupLabel;
    this.learningUnit = learningUnit;
    this.schedule = schedule;
    this.scheduleLabel = scheduleLabel;
    this.vibClose = vibClose;
    this.dismissLayout = vibClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
