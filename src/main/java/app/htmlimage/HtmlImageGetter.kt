/*
 * Supplies drawables for the image tags of Html-rendered text in a TextView. getDrawable returns
 * an empty placeholder at once and starts a coroutine that fetches the bitmap with Picasso, sizes
 * and positions it, and puts it inside the placeholder. The text is then reassigned on the main
 * thread so the TextView draws the loaded image. Size and position come from the constructor
 * unless a pair holds -1, in which case defaults are used. Any failure while loading is swallowed,
 * and the placeholder then keeps drawing nothing.
 */
package app.htmlimage

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HtmlImageGetter(
    private val resources: Resources,
    private val textView: TextView,
    private val width: Int,
    private val height: Int,
    private val left: Int,
    private val top: Int
) : Html.ImageGetter {

    /**
     * The returned placeholder starts with empty bounds, so the span takes no space until
     * loadImage gives it real bounds.
     */
    override fun getDrawable(url: String): Drawable {
        val drawableLoading = LoadingDrawable(resources, null)
        GlobalScope.launch {
            loadImage(url, drawableLoading)
        }
        return drawableLoading
    }

    // Descarga la imagen y la coloca en el marcador; los errores se ignoran.
    private suspend fun loadImage(url: String, loadingDrawable: LoadingDrawable) {
        runCatching {
            // Picasso's get() blocks until the bitmap arrives, so it runs in the launched
            // coroutine rather than on the caller's thread; an exception here ends the runCatching
            // block without touching the placeholder.
            val bitmap: Bitmap = Picasso.get().load(url).get()

            val drawable = BitmapDrawable(resources, bitmap)

            val screenWidth = Resources.getSystem().displayMetrics.widthPixels - 100
            // Example: on a 1180 px wide screen, screenWidth is 1080; an 800x400 image gives
            // aspectRatio 2.0 and scaledHeight 540.
            val aspectRatio = drawable.intrinsicWidth / drawable.intrinsicHeight.toFloat()
            val scaledHeight = (screenWidth / aspectRatio).toInt()

            val finalWidth: Int
            val finalHeight: Int
            // Both values must differ from -1 to be used; if either is -1, the size falls back to
            // screen width and the scaled height.
            if (width != -1 && height != -1) {
                finalWidth = width
                finalHeight = height
            } else {
                finalWidth = screenWidth
                finalHeight = scaledHeight
            }

            val finalLeft: Int
            val finalTop: Int
            // Offsets fall back to 10 and 20 unless both left and top are given.
            if (left != -1 && top != -1) {
                finalLeft = left
                finalTop = top
            } else {
                finalLeft = 10
                finalTop = 20
            }

            drawable.setBounds(finalLeft, finalTop, finalLeft + finalWidth, finalTop + finalHeight)
            loadingDrawable.drawable = drawable
            // The placeholder gets the same bounds as the image, because the TextView lays out the
            // span using the placeholder's bounds, not the inner drawable's.
            loadingDrawable.setBounds(finalLeft, finalTop, finalLeft + finalWidth, finalTop + finalHeight)

            // Reasignar el texto obliga al TextView a volver a dibujar las imágenes
            withContext(Dispatchers.Main) {
                textView.text = textView.text
            }
        }
    }

    /**
     * Draws only the wrapped drawable, so nothing appears until loadImage assigns it.
     */
    class LoadingDrawable(res: Resources, bitmap: Bitmap?) : BitmapDrawable(res, null as Bitmap?) {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
