/*
 * Supplies inline images for HTML text by decoding base64 image data into a drawable sized for
 * display, with the bitmap scaled to fit a 270dp square and its aspect ratio kept.
 */
package app.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Base64
import android.util.TypedValue
import com.shaun.htmlviewsunny.htmlview
import kotlin.math.min
import kotlin.math.roundToInt

class HtmlImageGetter(

    val htmlView: htmlview,

    val context: Context,

    ) : Html.ImageGetter {

    override fun getDrawable(source: String): Drawable {

        // Text before the first comma, such as a data URI header, is dropped; when there is more
        // than one comma, only the text between the first two is kept.
        val bytes = if (source.contains(",")) source.split(",")[1].toByteArray()

        else source.toByteArray()

        // Base64.decode throws IllegalArgumentException on text that is not valid base64.
        val decodedString: ByteArray = Base64.decode(bytes, Base64.DEFAULT)

        val decodedBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

        val bitmapDrawable = BitmapDrawable(htmlView.resources, decodedBitmap)

        // Fits the image in a square of side S = 270dp in pixels, keeping its aspect ratio and
        // enlarging small images. With S = 540, a 1080x540 image gets scale 0.5 and becomes
        // 540x270.
        val scale = min(

            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270f, context.resources.displayMetrics) / bitmapDrawable.intrinsicWidth.toFloat(),

            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270f, context.resources.displayMetrics) / bitmapDrawable.intrinsicHeight.toFloat()

        )

        val width = (scale * bitmapDrawable.intrinsicWidth).roundToInt()

        val height = (scale * bitmapDrawable.intrinsicHeight).roundToInt()

        // Drawables start with empty bounds, so without this the text layout would give the image
        // no room.
        bitmapDrawable.setBounds(0, 0, width, height)

        return bitmapDrawable

    }

}
