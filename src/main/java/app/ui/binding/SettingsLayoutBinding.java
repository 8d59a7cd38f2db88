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
  public final TextView currentLabel;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final SwitchCompat switch2;

  @NonNull
  public final SwitchCompat switch3;

  @NonNull
  public final SwitchCompat switch4;

  @NonNull
  public final ConstraintLayout containerMannage13;

  @NonNull
  public final RecyclerView listFavoriteSettings;

  @NonNull
  public final Toolbar toolbarContainer;

  /**
   * This returns the ConstraintLayout root directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only nine of the twenty-two parameters are kept; the guidelines, layout and view through view6
   * are dropped. The four SwitchCompat parameters are interleaved with TextViews, so swapping two
   * same-type arguments still compiles and binds the wrong view.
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
    this.currentLabel = currentLabel;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.containerMannage13 = containerMannage13;
    this.listFavoriteSettings = listFavoriteSettings;
    this.toolbarContainer = toolbarContainer;
  }
}
