/*
 * Wraps an inflated menu layout, holding its root ConstraintLayout and two ImageButtons found by
 * id. A caller either goes through inflate, which creates the view and hands it to bind, or passes
 * an already inflated view straight to bind. bind is the only path to the private constructor, and
 * it throws before building anything if a button is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;

/** View binding of layout/fragment_main_menu.xml: the side menu's back button and radio toggle. */
public final class FragmentMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageButton returnButton;

  private FragmentMainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton playButton,
      @NonNull ImageButton returnButton) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.returnButton = returnButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false uses the parent only for layout parameters, and the view is added by
    // hand below. A true attachToParent with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a failed lookup leaves it holding the missing id. If
    // play_button is found but return_button is not, the message names return_button.
    int id = R.id.play_button;
    ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
    if (playButton != null) {
      id = R.id.return_button;
      ImageButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton != null) {
        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new FragmentMainMenuBinding((ConstraintLayout) rootView, playButton, returnButton);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
