/*
 * A RelativeLayout whose measured width is tied to its height, giving a wide box of fixed shape;
 * the constructors only forward to RelativeLayout so it can be built in code or inflated from XML.
 */
package apps.pandoutah.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutGridAd extends RelativeLayout {
    public RelativeLayoutGridAd(Context context) {
        super(context);
    }

    public RelativeLayoutGridAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutGridAd(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * With a height spec of EXACTLY 200 px, the width spec becomes EXACTLY 640 px (200 × 3 + 40);
     * the incoming width spec is ignored.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the width is derived from the height spec: three times its size plus 40, in its mode
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) * 3 + 40,
                        MeasureSpec.getMode(heightMeasureSpec)),
                heightMeasureSpec
        );
    }
}
