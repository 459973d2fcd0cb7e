/*
 * Custom view that draws one filled circle in the centre of its bounds. The colour and radius come
 * from the Cicle_View styleable attributes and default to white and 10 px. setColor changes the
 * colour at runtime and invalidates the view, so the next draw uses the new colour.
 */
package com.brarefen.fyc.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarefen.fyc.home.R;

public class CicleView extends View {
    private Paint paint;
    private int color = Color.WHITE;
    private int radius = 10;//半径

    /**
     * The constructors chain from one to three arguments, and each one also calls initAttributes,
     * so the attributes are read once for every constructor in the chain.
     */
    public CicleView(Context context) {
        this(context,null);
        initAttributes(context, null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        initAttributes(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // 版本判断
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR2){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        color = a.getColor(R.styleable.Cicle_View_vtbColor, color);
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        radius = a.getDimensionPixelOffset(R.styleable.Cicle_View_vtbRadius, radius);

        a.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
         paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //设置画笔的转角为圆形
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        //设置样式为填充
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);

        // The centre uses integer halves, so a view 101 px wide is centred at x 50.
        canvas.drawCircle(getWidth()/2,getHeight()/2,radius ,paint);
    }

    public void setColor(int color){
        this.color = color;
        this.invalidate();
    }
}
