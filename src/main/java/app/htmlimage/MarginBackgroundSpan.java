/*
 * Paints each line of a paragraph with a solid background and draws a colored bar in the leading
 * margin, reserving indentWidth plus indentBase pixels of indent. Android calls drawBackground
 * once per line and drawLeadingMargin for the margin. Both methods borrow the caller's Paint and
 * restore what they change, so other spans drawing with the same Paint are unaffected.
 */
package app.htmlimage;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineBackgroundSpan;

import kotlin.jvm.internal.Intrinsics;

public final class MarginBackgroundSpan implements LeadingMarginSpan, LineBackgroundSpan {

    public final int backgroundColor;
    public final int marginColor;
    public final float indentWidth;
    public final float indentBase;

    public MarginBackgroundSpan(int backgroundColor, int indentColor, float indentWidth, float indentBase) {
        this.backgroundColor = backgroundColor;
        this.marginColor = indentColor;
        this.indentWidth = indentWidth;
        this.indentBase = indentBase;
    }

    @Override
    public void drawBackground(
            Canvas c,
            Paint p,
            int left,
            int right,
            int top,
            int baseline,
            int bottom,
            CharSequence text,
            int start,
            int end,
            int lnum
    ) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(p, "p");
        Intrinsics.checkNotNullParameter(text, "text");
        // The Paint is shared with the rest of the text drawing, so its color is saved here and
        // put back after the line's full box from left to right is filled.
        int oldColor = p.getColor();
        p.setColor(backgroundColor);
        c.drawRect(left, top, right, bottom, p);
        p.setColor(oldColor);
    }


    @Override
    public void drawLeadingMargin(
            Canvas c,
            Paint p,
            int x,
            int dir,
            int top,
            int baseline,
            int bottom,
            CharSequence text,
            int start,
            int end,
            boolean first,
            Layout layout
    ) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(p, "p");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(layout, "layout");
        Paint.Style oldStyle = p.getStyle();
        int oldColor = p.getColor();
        p.setStyle(Paint.Style.FILL);
        p.setColor(marginColor);
        // dir is 1 for left-to-right and -1 for right-to-left, so the bar grows inward from x.
        // With x = 0, dir = 1 and indentWidth 8 it covers 0 to 8; with x = 480 and dir = -1 it
        // covers 472 to 480.
        c.drawRect(x, top, x + dir * indentWidth, bottom, p);
        p.setStyle(oldStyle);
        p.setColor(oldColor);
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The reserved margin is the bar width plus the extra gap indentBase, truncated to int, so
        // 8.0 and 4.5 give 12. First and later lines get the same margin.
        return (int) (indentWidth + indentBase);
    }
}
