/*
 * Pairs two ImageViews, and the first one serves as the root view that getRoot returns.
 */
package app.ui.binding;

import android.widget.ImageView;

public final class ImagePairBinding implements androidx.viewbinding.ViewBinding
{
  public final   ImageView                       imageOne;
  public final   ImageView                       imageTwo;

  @Override
  public android.view.View getRoot()
  {
    return this.imageOne;
  }


  public ImagePairBinding(final   android.widget.ImageView   imageOne,
                          final   android.widget.ImageView   imageTwo)
  {
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
  }

}
