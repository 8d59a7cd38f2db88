// Stand-in for the document scanner library's image settings; the scanner is not served here.
package imaging

import android.graphics.Bitmap

/** The format in which scanned pages are saved. */
object ImageFiles {
    var format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
        private set

    fun setDefaultConfiguration(format: Bitmap.CompressFormat) {
        this.format = format
    }
}

/** The file type name the scanner stores for a format. */
fun Bitmap.CompressFormat.toImageType(): String = when (this) {
    Bitmap.CompressFormat.JPEG -> "jpeg"
    Bitmap.CompressFormat.PNG -> "png"
    else -> "webp"
}
