/*
 * A RelativeLayout that uses its width spec for both dimensions, so it fills the width its parent
 * offers and takes an equal height; the constructors only forward to RelativeLayout.
 */
package apps.pandoutah.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutSquare extends RelativeLayout {
    public RelativeLayoutSquare(Context context) {
        super(context);
    }

    public RelativeLayoutSquare(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutSquare(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The parent's height spec is dropped, so a 300 px width always yields 300 × 300.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // square: the height follows the width
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
