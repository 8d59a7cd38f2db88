/*
 * Keeps references to the views of a picker layout, the scroll view root, three number pickers and
 * a text view, each assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a picker made of three number pickers.
 */
public final class TimePickerLayoutBinding implements ViewBinding {

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final NumberPicker firstNumberPicker;

  @NonNull
  public final TextView middleTextIndicator;

  @NonNull
  public final NumberPicker secondNumberPicker;

  @NonNull
  public final NumberPicker thirdNumberPicker;

  /**
   * Gives back the scroll view passed in as rootView, unchanged.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public TimePickerLayoutBinding(@NonNull ScrollView rootView,
      @NonNull NumberPicker firstNumberPicker, @NonNull TextView middleTextIndicator,
      @NonNull NumberPicker secondNumberPicker, @NonNull NumberPicker thirdNumberPicker,
      @NonNull ScrollView scrollParent) {
    // Assigns the arguments without looking anything up, so which picker lands in which field
    // depends only on the order the caller passes them.
    this.rootView = rootView;
    this.firstNumberPicker = firstNumberPicker;
    this.middleTextIndicator = middleTextIndicator;
    this.secondNumberPicker = secondNumberPicker;
    this.thirdNumberPicker = thirdNumberPicker;
  }
}
