package com.brarefen.fyc.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarefen.fyc.home.R;

/**
 * 弧形仪表: an arc from startAngle over sweepAngle, filled in proportion to value / maxValue, with
 * the value and its unit in the middle.
 */
public class CircleProgress extends View {
    private final Paint bgArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float value;
    private float maxValue = 100;
    private float startAngle = 135;
    private float sweepAngle = 270;
    /**
     * Colours of the filled part, from its start to its end; one colour fills it plainly.
     */
    private int[] arcColors = {Color.parseColor("#4796EF")};
    private String unit = "%";

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        value = a.getFloat(R.styleable.CircleProgress_value, value);
        maxValue = a.getFloat(R.styleable.CircleProgress_maxValue, maxValue);
        startAngle = a.getFloat(R.styleable.CircleProgress_startAngle, startAngle);
        sweepAngle = a.getFloat(R.styleable.CircleProgress_sweepAngle, sweepAngle);
        int colorsId = a.getResourceId(R.styleable.CircleProgress_arcColors, 0);
        if (colorsId != 0) {
            arcColors = getResources().getIntArray(colorsId);
        }
        float arcWidth = a.getDimension(R.styleable.CircleProgress_arcWidth, 12 * density);
        bgArcPaint.setColor(a.getColor(R.styleable.CircleProgress_bgArcColor, Color.parseColor("#E5E2FF")));
        valuePaint.setColor(a.getColor(R.styleable.CircleProgress_valueColor, Color.parseColor("#333333")));
        valuePaint.setTextSize(a.getDimension(R.styleable.CircleProgress_valueSize, 24 * density));
        String unitText = a.getString(R.styleable.CircleProgress_unit);
        if (unitText != null) {
            unit = unitText;
        }
        a.recycle();

        for (Paint paint : new Paint[]{bgArcPaint, arcPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(arcWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        arcPaint.setColor(arcColors[0]);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Values outside 0..maxValue are drawn at the nearer end.
     */
    public void setValue(float value) {
        this.value = Math.max(0, Math.min(value, maxValue));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The arc sits in the centred square, inset by half the stroke so the stroke stays inside.
        float inset = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2;
        arcRect.set(left + inset, top + inset, left + size - inset, top + size - inset);
        if (arcColors.length > 1) {
            // A sweep gradient starts at 0 degrees; turning it by startAngle lines it up with the arc.
            SweepGradient gradient = new SweepGradient(arcRect.centerX(), arcRect.centerY(), arcColors, null);
            Matrix matrix = new Matrix();
            matrix.setRotate(startAngle, arcRect.centerX(), arcRect.centerY());
            gradient.setLocalMatrix(matrix);
            arcPaint.setShader(gradient);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgArcPaint);
        canvas.drawArc(arcRect, startAngle, sweepAngle * value / maxValue, false, arcPaint);
        Paint.FontMetrics fm = valuePaint.getFontMetrics();
        float baseline = arcRect.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(Math.round(value) + unit, arcRect.centerX(), baseline, valuePaint);
    }
}
