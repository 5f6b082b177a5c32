/*
 * Cache from arbitrary keys to Drawables, constructed with a base argument of 0.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCache extends BaseCache<Object, Drawable> {

    protected DrawableCache() {
        super(0);
    }
}
