package app.utils

/** Builds names of files the user delivers. */
object StringFormatUtils {

    /** The default name of a scanned document: the prefix followed by the supplied text. */
    fun formatName(prefix: String, suppliedString: String): String = prefix + suppliedString
}
