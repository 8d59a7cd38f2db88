/*
 * Feeds a pager one page per bitmap: each instantiated page inflates its own image layout, shows
 * the bitmap at that position and is added to the container, and the returned root view is the key
 * the pager later matches and removes.
 */
package app.ui.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.ImageLayoutBinding

class ImageSliderAdapter(
    private val context: Context,
    private val images: List<Bitmap>
) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        binding = ImageLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        binding.iconImage.setImageBitmap(images[position])
        container.addView(binding.root)
        return binding.root
    }

    /**
     * Assumes every page root is a ConstraintLayout; a root of another type makes this cast throw.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) = container.removeView(view as ConstraintLayout)
    lateinit var binding: ImageLayoutBinding
    override fun getCount(): Int = images.size
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object` as ConstraintLayout
}
