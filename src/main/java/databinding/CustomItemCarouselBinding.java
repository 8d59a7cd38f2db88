/*
 * Binds custom_item_carousel. inflate builds the layout, adds it to a parent if asked, and hands
 * the root to bind. bind finds the image, then the bottom subtitle, then the top subtitle by id in
 * a nested chain. It throws a NullPointerException at the first view that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valritro.uanlapp.R;

/** View binding of layout/custom_item_carousel.xml: one banner page of the home carousel. */
public final class CustomItemCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleBottom;

  @NonNull
  public final TextView subtitleTop;

  private CustomItemCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView subtitleBottom, @NonNull TextView subtitleTop) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.subtitleBottom = subtitleBottom;
    this.subtitleTop = subtitleTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here, so the root returned is the layout's own
    // root.
    View root = inflater.inflate(R.layout.custom_item_carousel, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemCarouselBinding bind(@NonNull View rootView) {
    // id always holds the view currently being looked up. After a failed lookup it still names the
    // missing view for the error message.
    int id = R.id.image_view;
    // findChildViewById is generic, so a view of another type under this id fails with
    // ClassCastException at this assignment.
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = R.id.subtitle_bottom;
      TextView subtitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBottom != null) {
        id = R.id.subtitle_top;
        TextView subtitleTop = ViewBindings.findChildViewById(rootView, id);
        if (subtitleTop != null) {
          // The binding is built only when all three views are found. The root is cast to
          // ConstraintLayout without a check.
          return new CustomItemCarouselBinding((ConstraintLayout) rootView, imageView, subtitleBottom, subtitleTop);
        }
      }
    }
    // This is reached only after a failed lookup. If the image is absent, the message names
    // image_view even when the subtitles are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
