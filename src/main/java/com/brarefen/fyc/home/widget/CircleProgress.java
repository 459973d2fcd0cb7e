/*
 * Gauge view configured from XML attributes. The constructor reads the max value, stroke width and
 * unit, and onSizeChanged fits the arc bounds to the view. setValue stores a value and requests a
 * redraw. onDraw then paints the background arc, the filled part on top, and the rounded value
 * text centred inside.
 */
package com.brarefen.fyc.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarefen.fyc.home.R;

/**
 * 弧形仪表: a 270 degree arc filled in proportion to value / maxValue, with the value and its
 * unit in the middle.
 */
public class CircleProgress extends View {
    private final Paint bgArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float value;
    private final float maxValue;
    private final String unit;

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        // These defaults apply when an attribute is absent: max 100, a stroke of 12dp converted
        // with the screen density, and an empty unit.
        maxValue = a.getFloat(R.styleable.CircleProgress_maxValue, 100);
        float arcWidth = a.getDimension(R.styleable.CircleProgress_arcWidth, 12 * density);
        String unitText = a.getString(R.styleable.CircleProgress_unit);
        unit = unitText == null ? "" : unitText;
        a.recycle();

        // Both arcs share the same width and round caps, so the filled arc lies exactly over the
        // background one.
        for (Paint paint : new Paint[]{bgArcPaint, arcPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(arcWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        bgArcPaint.setColor(Color.parseColor("#E5E2FF"));
        arcPaint.setColor(Color.parseColor("#4796EF"));
        valuePaint.setColor(Color.parseColor("#333333"));
        valuePaint.setTextSize(24 * density);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The arc sits in the centred square, inset by half the stroke so the stroke stays inside.
        float inset = arcPaint.getStrokeWidth() / 2;
        // Example: a 300x200 view with a 24 px stroke gives a 200 px square starting at x=50, and
        // an arc rect from 62,12 to 238,188.
        float size = Math.min(w, h);
        float left = (w - size) / 2;
        float top = (h - size) / 2;
        arcRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Angles run clockwise from the right, so starting at 135 and sweeping 270 leaves the
        // bottom quarter open. For example, value 50 of max 100 sweeps 135 degrees and ends at the
        // top.
        canvas.drawArc(arcRect, 135, 270, false, bgArcPaint);
        canvas.drawArc(arcRect, 135, 270 * value / maxValue, false, arcPaint);
        Paint.FontMetrics fm = valuePaint.getFontMetrics();
        // Shifting the centre by half of ascent plus descent puts the middle of the text on the
        // arc's centre rather than on its baseline.
        float baseline = arcRect.centerY() - (fm.ascent + fm.descent) / 2;
        // The value is rounded for display, so 42.6 shows as 43 followed by the unit.
        canvas.drawText(Math.round(value) + unit, arcRect.centerX(), baseline, valuePaint);
    }
}
