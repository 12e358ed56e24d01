/*
 * Grows a cover view from zero to the size stored in its PhotoInfo. It changes the layout height
 * for vertical covers and the width otherwise. Each frame sets the full size times the
 * interpolated time, so at 0.5 a 400-pixel cover is 200 pixels, and then requests a new layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Grows a cover from 0 to its cover size: its height for vertical covers, else its width. */
public class CoverAnimation extends Animation {

    private final View cover;
    private final PhotoInfo photoInfo;

    public CoverAnimation(View cover, PhotoInfo photoInfo) {
        this.cover = cover;
        this.photoInfo = photoInfo;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (photoInfo.hasVerticalCovers()) {
            cover.getLayoutParams().height = (int) (photoInfo.coverHeight * interpolatedTime);
        } else {
            cover.getLayoutParams().width = (int) (photoInfo.coverWidth * interpolatedTime);
        }
        cover.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
