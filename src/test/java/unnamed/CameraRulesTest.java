/*
 * Checks two camera rules under Robolectric. Bitmaps are scaled into a box by one factor, so their
 * shape holds, and the orientation tracker rounds angles to the nearest quarter turn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraRulesTest {

    private static String size(Bitmap bitmap) {
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    private static Bitmap bitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void framesAndPhotosAreScaledToFitTheirBoxKeepingTheirShape() {
        CameraFragment camera = new CameraFragment();
        // The factor is the smaller of the two ratios. 1000x500 into 400x400 takes min(0.4, 0.8) =
        // 0.4 and gives 400x200; 1000x800 into 400x300 takes min(0.4, 0.375) and gives 375x300.
        assertEquals("400x200", size(camera.scaleBitmap(bitmap(1000, 500), 400, 400)));
        assertEquals("375x300", size(camera.scaleBitmap(bitmap(1000, 800), 400, 300)));
        assertEquals("200x400", size(camera.scaleBitmap(bitmap(500, 1000), 400, 400)));

        PhotoEditFragment edit = new PhotoEditFragment();
        // 4000x3000 into 1080x1080 scales by 0.27 to give 1080x810; 3000x4000 into 1080x720 scales
        // by 0.18 to give 540x720.
        assertEquals("1080x810", size(edit.scaleToFit(bitmap(4000, 3000), 1080, 1080)));
        assertEquals("540x720", size(edit.scaleToFit(bitmap(3000, 4000), 1080, 720)));
    }

    @Test
    public void deviceOrientationSnapsToQuartersAndIgnoresUnknown() {
        CameraFragment.OrientationTracker tracker = new CameraFragment.OrientationTracker(RuntimeEnvironment.getApplication());
        // Each pair is {angle, expected quarter}. An angle exactly on a boundary, such as 45 or
        // 135, goes to the lower quarter, one degree past it goes to the next, and 316 wraps round
        // to 0.
        int[][] snaps = {{45, 0}, {46, 90}, {135, 90}, {136, 180}, {225, 180}, {315, 270}, {316, 0}};
        for (int[] snap : snaps) {
            tracker.onOrientationChanged(snap[0]);
            tracker.commitSnapshot();
            assertEquals("at " + snap[0], snap[1], tracker.getSnapshotOrientation());
        }
        tracker.onOrientationChanged(100);
        // ORIENTATION_UNKNOWN must not overwrite the 90 taken from angle 100, so the commit still
        // reads 90.
        tracker.onOrientationChanged(android.view.OrientationEventListener.ORIENTATION_UNKNOWN);
        tracker.commitSnapshot();
        assertEquals(90, tracker.getSnapshotOrientation());
    }
}
