/*
 * Draws a red disc with a white number centred on it whenever the count is positive. setMessageNum
 * stores the count and invalidates the view, so the next onDraw shows the new value.
 */
package com.valritro.uanlapp.ui.components.shakingbell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Badge over the notification bell: a red disc with the number of unseen notifications.
 */
public class CircleView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int messageNum;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.rgb(211, 47, 47));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final int getMessageNum() {
        return messageNum;
    }

    public final void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero or negative count draws nothing, which leaves the view blank.
        if (messageNum <= 0) return;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        // The text size equals the radius; a 40 px view gives 20 px text.
        textPaint.setTextSize(radius);
        // Counts above 99 are shown as "99+"; for example, 150 draws "99+".
        String text = messageNum > 99 ? "99+" : String.valueOf(messageNum);
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyphs' vertical middle sits on the view's centre.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
    }
}
