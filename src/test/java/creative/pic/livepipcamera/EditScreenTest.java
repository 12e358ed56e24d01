/*
 * Checks the edit screen that a capture opens. Each test first takes a photo on a fresh camera
 * screen, then compares the pictures in the two image views against the captured bitmap that
 * PhotoEditFragment keeps in a static field. Blur is judged by roughness, a sum over neighbouring
 * pixels, rather than by exact pixel values.
 */
package creative.pic.livepipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.zhouyou.sticker.StickerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.PhotoEditFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditScreenTest {

    private CRU_InfotechCameraActivity activity;

    @Before
    public void takePhoto() {
        activity = Phone.openCamera();
        Phone.capture(activity);
    }

    private Bitmap shown(int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    /** How far apart neighbouring pixels are: the squares of their green differences, summed. */
    private static long roughness(Bitmap bitmap) {
        long sum = 0;
        for (int y = 1; y < bitmap.getHeight(); y++) {
            for (int x = 1; x < bitmap.getWidth(); x++) {
                int green = Color.green(bitmap.getPixel(x, y));
                int across = green - Color.green(bitmap.getPixel(x - 1, y));
                int down = green - Color.green(bitmap.getPixel(x, y - 1));
                // Each pixel from the second row and the second column on adds both squares; for
                // example, a green of 220 beside a green of 30 adds 190 * 190 = 36100, so sharp
                // stripes score high and blur lowers the sum.
                sum += across * across + down * down;
            }
        }
        return sum;
    }

    @Test
    public void backgroundIsTheBlurredPhotoAndTheBarChangesTheBlur() {
        Bitmap photo = PhotoEditFragment.capturedBitmap;
        Bitmap background = shown(R.id.photo);
        assertEquals(photo.getWidth(), background.getWidth());
        // The background keeps the photo's width and must be less than half as rough as the photo.
        assertTrue(roughness(background) < roughness(photo) / 2);

        ((SeekBar) activity.findViewById(R.id.seekbar1)).setProgress(2);
        // With the bar at 2 the blur is weaker but still there, so the roughness must fall
        // strictly between the two earlier values.
        long lessBlurred = roughness(shown(R.id.photo));
        assertTrue(lessBlurred > roughness(background) && lessBlurred < roughness(photo));
    }

    @Test
    public void windowAndBackgroundEffectsChangeTheirOwnPicture() {
        Bitmap window = shown(R.id.pan);
        activity.findViewById(R.id.effect_invert).performClick();
        Bitmap inverted = shown(R.id.pan);
        // Inverting the window flips each channel, so a red of r becomes 255 - r at the sampled
        // pixel.
        assertEquals(255 - Color.red(window.getPixel(5, 5)), Color.red(inverted.getPixel(5, 5)));

        Bitmap photo = PhotoEditFragment.capturedBitmap;
        activity.findViewById(R.id.effect_grayscale_f).performClick();
        Bitmap gray = shown(R.id.photo);
        assertEquals(photo.getWidth(), gray.getWidth());
        int pixel = gray.getPixel(10, 10);
        // Grayscale makes the channels equal, and the window must still show the inverted bitmap,
        // so each effect changes only its own view.
        assertEquals(Color.red(pixel), Color.blue(pixel));
        assertEquals(inverted, shown(R.id.pan));
    }

    @Test
    public void stickerPickerResultAddsASticker() {
        activity.findViewById(R.id.sticker).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(StickerSelectorListActivity.class.getName(), picker.getComponent().getClassName());

        // The picker's result carries the drawable id under "res"; receiving it must add exactly
        // one sticker view.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("res", R.drawable.sti_3));
        assertEquals(1, ((StickerLayout) activity.findViewById(R.id.sticker_layout)).getChildCount());
    }
}
