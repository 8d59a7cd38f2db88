/*
 * Holds a ScrollView root, a TextView and a NumberPicker, stored as passed; getRoot returns the
 * ScrollView.
 */
package app.ui.binding;

import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

public final class PickerScreenBinding implements androidx.viewbinding.ViewBinding
{
  public final   ScrollView                      scrollRoot;

  public final   TextView                        valueText;
  public final   NumberPicker                    picker;

  @Override
  public android.view.View getRoot()
  {
    return this.scrollRoot;
  }


  public PickerScreenBinding(final   android.widget.ScrollView     scrollRoot,
                             final   android.widget.TextView       valueText,
                             final   android.widget.NumberPicker   picker)
  {
    this.scrollRoot = scrollRoot;
    this.valueText  = valueText;
    this.picker     = picker;
  }

}
