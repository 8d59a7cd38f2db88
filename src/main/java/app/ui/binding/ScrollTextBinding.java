/*
 * Holds a ScrollView root and the first TextView passed to the constructor, in textView; getRoot
 * returns the ScrollView.
 */
package app.ui.binding;

import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollTextBinding implements androidx.viewbinding.ViewBinding
{
  public final   ScrollView                      scrollRoot;

  public final   TextView                        textView;

  @Override
  public android.view.View getRoot()
  {
    return this.scrollRoot;
  }


  public ScrollTextBinding(final   android.widget.ScrollView   scrollRoot,
                           final   android.widget.TextView     textView,
                           final   android.widget.TextView     extraLabel,
                           final   android.widget.TextView     textViewTwo)
  {
    this.scrollRoot = scrollRoot;
    this.textView   = textView;
  }

}
