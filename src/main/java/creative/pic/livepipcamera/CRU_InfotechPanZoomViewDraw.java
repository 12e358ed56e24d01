/*
 * Draws a picture that is scaled to cover the view and centred, then shifted and zoomed by the
 * user, and trimmed to the mask when one is set. A one-finger drag adds a translation to
 * userMatrix, and a pinch adds a scale about the fingers. onDraw applies userMatrix after the fit.
 * Nothing resets it, so a new picture keeps the same move and zoom.
 */
package creative.pic.livepipcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows a picture only where the mask is opaque (the whole picture while no mask is set). The
 * picture starts centred and covering the view; a drag moves it and a pinch zooms it, and a new
 * picture keeps the user's move and zoom.
 */
public class CRU_InfotechPanZoomViewDraw extends ImageView {

    private Bitmap picture;
    private Bitmap mask;
    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final Rect maskBounds = new Rect();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint maskPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;

    public CRU_InfotechPanZoomViewDraw(Context context) {
        this(context, null);
    }

    public CRU_InfotechPanZoomViewDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
        // DST_IN keeps the pixels already drawn only where the mask is opaque.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                userMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        picture = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setMask(Bitmap mask) {
        this.mask = mask;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // A move is ignored during a pinch or with more than one finger down, so a zoom does not
        // also pan the picture.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            userMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        // The last point is updated on every event, including down, so the next drag measures its
        // step from where the finger is now and the picture does not jump.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (picture == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The larger ratio makes the picture cover the view. A 1000x500 picture in a 500x500 view
        // scales by 1 and is shifted left by 250 to centre it.
        float scale = Math.max(getWidth() / (float) picture.getWidth(), getHeight() / (float) picture.getHeight());
        drawMatrix.setScale(scale, scale);
        drawMatrix.postTranslate((getWidth() - picture.getWidth() * scale) / 2, (getHeight() - picture.getHeight() * scale) / 2);
        drawMatrix.postConcat(userMatrix);
        // The offscreen layer makes DST_IN trim only the picture, not whatever lies behind the
        // view.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawBitmap(picture, drawMatrix, paint);
        if (mask != null) {
            maskBounds.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(mask, null, maskBounds, maskPaint);
        }
        canvas.restoreToCount(layer);
    }
}
