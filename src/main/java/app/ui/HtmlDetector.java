package app.ui;

import java.util.regex.Pattern;

/**
 * Tells HTML content from plain text: a text is HTML when it holds at least one opening, closing
 * or self-closing tag, or an HTML entity.
 */
public final class HtmlDetector {

    private static final Pattern TAG = Pattern.compile("</?[a-zA-Z][a-zA-Z0-9]*(\\s[^<>]*)?/?>|&(#\\d+|#x[0-9a-fA-F]+|[a-zA-Z]+);");

    private HtmlDetector() {
    }

    public static boolean isHtml(String text) {
        return text != null && TAG.matcher(text).find();
    }
}
