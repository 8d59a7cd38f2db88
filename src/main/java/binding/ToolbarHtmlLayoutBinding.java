/*
 * Keeps one reference to each view of the text detail layout in final fields set by the
 * constructor, so a holder of the binding reaches the toolbar, both titles and the HTML view
 * without looking them up. getRoot() gives the ViewBinding interface the root ConstraintLayout.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.shaun.htmlviewsunny.htmlview;
import com.valritro.uanlapp.ui.components.Toolbar;

/**
 * The views of activity_text_detail (TextDetailActivity): a toolbar, two titles and the HTML view
 * that shows the text.
 */
public final class ToolbarHtmlLayoutBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootLayout;
  @NonNull public final Guideline elementsMarginGuidelineEnd;
  @NonNull public final Guideline elementsMarginGuidelineStart;
  @NonNull public final Toolbar toolbar;
  @NonNull public final htmlview htmlView;
  @NonNull public final TextView titleResourceText;
  @NonNull public final TextView titleTextDetail;

  /**
   * The two guidelines and the two title TextViews share types, so swapping either pair still
   * compiles; the argument order must match the field each one fills.
   */
  public ToolbarHtmlLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline elementsMarginGuidelineEnd, @NonNull Guideline elementsMarginGuidelineStart,
      @NonNull Toolbar toolbar, @NonNull htmlview htmlView, @NonNull TextView titleResourceText,
      @NonNull TextView titleTextDetail) {
    this.rootLayout = rootLayout;
    this.elementsMarginGuidelineEnd = elementsMarginGuidelineEnd;
    this.elementsMarginGuidelineStart = elementsMarginGuidelineStart;
    this.toolbar = toolbar;
    this.htmlView = htmlView;
    this.titleResourceText = titleResourceText;
    this.titleTextDetail = titleTextDetail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
