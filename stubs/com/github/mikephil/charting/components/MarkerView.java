// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** A marker made from a layout; it is measured at its wrapped size and drawn with its top-left at the point. */
public class MarkerView extends RelativeLayout implements IMarker {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutToContent();
    }

    private void layoutToContent() {
        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Subclasses fill their views from the entry, then call super so the size follows the content. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        layoutToContent();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        int saveId = canvas.save();
        canvas.translate(posX, posY);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
