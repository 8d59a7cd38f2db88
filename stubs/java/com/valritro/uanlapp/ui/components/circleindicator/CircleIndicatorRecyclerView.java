/*
 * createIndicators sets the dot count and selection and remeasures; onPageSelected redraws only
 * for a new in-range page. At density 2, three dots measure 3×16 + 2×12 = 72 px plus padding,
 * drawn centred.
 */
package com.valritro.uanlapp.ui.components.circleindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import indicators.PageIndicator;

/**
 * Stand-in for the image-carousel library's circle indicator, which is not served here: one dot
 * per page in a row, the current page's dot dark, the others light. ImageCarousel.setIndicator
 * attaches it; the carousel's scroll listener moves the selection.
 */
public class CircleIndicatorRecyclerView extends View implements PageIndicator {
    private static final int SELECTED = Color.rgb(0x3A, 0x3A, 0x3A);
    private static final int UNSELECTED = Color.rgb(0xC4, 0xC4, 0xC4);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int count;
    private int current;

    public CircleIndicatorRecyclerView(Context context) {
        this(context, null);
    }

    public CircleIndicatorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void createIndicators(int count, int currentPosition) {
        this.count = Math.max(count, 0);
        this.current = currentPosition;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (position >= 0 && position < count && position != current) {
            current = position;
            invalidate();
        }
    }

    private float dot() {
        return 8 * density;
    }

    private float gap() {
        return 6 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : (int) Math.ceil(count * dot() + (count - 1) * gap()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(dot()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = dot() / 2;
        float total = count * dot() + Math.max(count - 1, 0) * gap();
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? SELECTED : UNSELECTED);
            canvas.drawCircle(x, y, radius, paint);
            x += dot() + gap();
        }
    }
}
