package com.shaun.htmlviewsunny;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

/**
 * Stand-in for the HtmlView widget, a library that is not served here: a text view that shows the
 * HTML the app sets as a String (text with tags) as formatted text, with the listener that is told
 * when an image in the text is opened. The member names are those the app's code uses.
 */
public class htmlview extends AppCompatTextView {

    /** Told the URL of an image the user opens. */
    public interface a_2 {
        void a(String url);
    }

    public a_2 I;

    public htmlview(Context context) {
        super(context);
    }

    public htmlview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        boolean html = text instanceof String && ((String) text).matches("(?s).*<[a-zA-Z/!][^>]*>.*");
        super.setText(html ? HtmlCompat.fromHtml(((String) text).trim(), HtmlCompat.FROM_HTML_MODE_COMPACT) : text, type);
    }
}
