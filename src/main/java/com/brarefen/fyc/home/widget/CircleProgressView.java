/*
 * Ring-shaped progress view with a fixed stroke. setProgress stores a percentage and invalidates.
 * onDraw then recomputes the bounds from the current size, paints the full background ring and
 * draws the progress arc over it.
 */
package com.brarefen.fyc.home.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brarefen.fyc.home.R;

/**
 * A ring with an arc over it that grows clockwise from the top, from 0 to 100 percent.
 */
public class CircleProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both paints use a 10dp stroke, converted to pixels with the screen density.
        float width = 10 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(ContextCompat.getColor(context, R.color.colorE5E2FF));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(width);
        //设置画笔的转角为圆形
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(ContextCompat.getColor(context, R.color.color6350FF));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke inside the view. The bounds follow the
        // view's width and height separately, so a non-square view draws an oval.
        float half = backPaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // -90 degrees is the top of the ring. For example, progress 25 sweeps 90 degrees and ends
        // at the right.
        canvas.drawArc(rect, -90, 360f * progress / 100, false, progPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Redraws the arc with the new value.
        invalidate();
    }
}
