/*
 * Keeps the settings screen's root, title, four switches, a container, a RecyclerView and a
 * Toolbar in final fields filled by one positional constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.ui.components.Toolbar;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the settings screen.
 */
public final class SettingsLayoutBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SwitchCompat switchOne;

  @NonNull
  public final SwitchCompat switchTwo;

  @NonNull
  public final SwitchCompat switchThree;

  @NonNull
  public final SwitchCompat switchFour;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Toolbar toolbarView;

  /**
   * Returns the ConstraintLayout root as given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parameter and field names differ: currentLabel becomes titleText, switch1 to switch4 become
   * switchOne to switchFour, containerMannage13 becomes containerLayout, listFavoriteSettings
   * becomes listView and toolbarContainer becomes toolbarView. After switch2 the switches
   * alternate with TextViews, so callers must match each SwitchCompat by its exact position.
   */
  public SettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentLabel, @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ConstraintLayout layout, @NonNull SwitchCompat switch1,
      @NonNull SwitchCompat switch2, @NonNull TextView view, @NonNull SwitchCompat switch3,
      @NonNull TextView view1, @NonNull SwitchCompat switch4, @NonNull TextView view2,
      @NonNull TextView view3, @NonNull ConstraintLayout containerMannage13,
      @NonNull RecyclerView listFavoriteSettings, @NonNull TextView view4,
      @NonNull TextView view5, @NonNull Toolbar toolbarContainer,
      @NonNull NestedScrollView view6) {
    this.rootView = rootView;
    this.titleText = currentLabel;
    this.switchOne = switch1;
    this.switchTwo = switch2;
    this.switchThree = switch3;
    this.switchFour = switch4;
    this.containerLayout = containerMannage13;
    this.listView = listFavoriteSettings;
    this.toolbarView = toolbarContainer;
  }
}
