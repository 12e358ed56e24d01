/*
 * Draws the pan-zoom view into a bitmap and checks that its picture shows only where the mask is
 * opaque, and that the picture shifts when dragged.
 */
package creative.pic.livepipcamera;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PanZoomViewTest {

    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 50, 0));
    }

    @Test
    public void pictureShowsOnlyThroughTheMaskAndMovesWithADrag() {
        CRU_InfotechPanZoomViewDraw view = new CRU_InfotechPanZoomViewDraw(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 100);
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        for (int y = 0; y < 100; y++) {
            for (int x = 50; x < 100; x++) {
                picture.setPixel(x, y, Color.BLUE);
            }
        }
        // A new ARGB_8888 bitmap starts fully transparent, so the mask is opaque only where x is
        // below 70.
        Bitmap mask = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 100; y++) {
            for (int x = 0; x < 70; x++) {
                mask.setPixel(x, y, Color.WHITE);
            }
        }
        view.setBitmap(picture);
        view.setMask(mask);

        // Before any drag the picture lines up with the view: red at x 20, blue at x 60, and
        // nothing at x 90, where the mask is clear.
        Bitmap shown = drawn(view);
        assertEquals(Color.RED, shown.getPixel(20, 50));
        assertEquals(Color.BLUE, shown.getPixel(60, 50));
        assertEquals(Color.TRANSPARENT, shown.getPixel(90, 50));

        // Dragging from x 50 to x 80 at y 50 moves the picture 30 pixels right, so view x 60 now
        // shows picture x 30, which is red. The mask stays where it was, so x 90 stays clear.
        touch(view, MotionEvent.ACTION_DOWN, 50);
        touch(view, MotionEvent.ACTION_MOVE, 80);
        touch(view, MotionEvent.ACTION_UP, 80);
        shown = drawn(view);
        assertEquals(Color.RED, shown.getPixel(60, 50));
        assertEquals(Color.TRANSPARENT, shown.getPixel(90, 50));
    }
}
