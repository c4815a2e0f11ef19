/*
 * Image view that takes the full width offered by its parent and sets its height so the drawable
 * keeps its intrinsic aspect ratio. When there is no drawable, or it reports no positive intrinsic
 * width, it measures the normal ImageView way.
 */
package com.zalteria.apps.quran;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView{


    public AspectRatioImageView(Context context, AttributeSet attrs, int options) {
        super(context, attrs, options);

    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (getDrawable() != null &&
                getDrawable().getIntrinsicWidth() > 0) {

            // The spec size is used whatever the spec mode is.
            int w = MeasureSpec.getSize(widthMeasureSpec);
            // Multiplying before dividing keeps precision. For example, a width of 600 and a
            // 200x100 drawable give 600*100/200 = 300, and the integer division truncates any
            // remainder.
            int h = w * getDrawable().getIntrinsicHeight()/getDrawable().getIntrinsicWidth();
            setMeasuredDimension(w, h);

        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
