/*
 * Checks the pixel effects of EffectProcessor against worked values on a two-pixel picture, one
 * light pixel and one dark, and checks that the input is left unchanged. A second test checks the
 * random white flea specks, and that a watermark changes pixels on a new bitmap while the source
 * keeps its own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectProcessorTest {

    private static final int LIGHT = Color.rgb(200, 150, 100);
    private static final int DARK = Color.rgb(20, 40, 60);

    /** A 2x1 picture: the light pixel, then the dark one. */
    private static Bitmap picture(int left, int right) {
        Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(0, 0, left);
        bitmap.setPixel(1, 0, right);
        return bitmap;
    }

    private static void assertPixels(Bitmap result, int left, int right) {
        // Colors are compared as hex ARGB strings, so a failure shows readable channel values.
        assertEquals(Integer.toHexString(left), Integer.toHexString(result.getPixel(0, 0)));
        assertEquals(Integer.toHexString(right), Integer.toHexString(result.getPixel(1, 0)));
    }

    @Test
    public void effectsFollowTheirRulesOnKnownPixels() {
        EffectProcessor effects = new EffectProcessor();
        Bitmap input = picture(LIGHT, DARK);

        assertPixels(effects.applyBlackFilter(input), LIGHT, Color.BLACK);
        // The expected values raise one channel by the given percent and cap it. Red 200 × 1.4 =
        // 280 caps to 255 and 20 × 1.4 = 28; on the next line green 150 × 1.3 = 195 and 40 × 1.3 =
        // 52.
        assertPixels(effects.boostColor(input, 1, 40), Color.rgb(255, 150, 100), Color.rgb(28, 40, 60));
        assertPixels(effects.boostColor(input, 2, 30), Color.rgb(200, 195, 100), Color.rgb(20, 52, 60));
        // Brightness adds 80 to every channel and caps it: 200 + 80 gives 255, and 60 + 80 gives
        // 140.
        assertPixels(effects.adjustBrightness(input, 80), Color.rgb(255, 230, 180), Color.rgb(100, 120, 140));
        assertPixels(effects.applyColorFilter(input, 255, 0, 0), Color.rgb(200, 0, 0), Color.rgb(20, 0, 0));
        // Each channel drops to the multiple of 64 at or below it: 200 to 192, 150 to 128, 100 to
        // 64, and every dark channel to 0.
        assertPixels(effects.decreaseColorDepth(input, 64), Color.rgb(192, 128, 64), Color.rgb(0, 0, 0));
        assertPixels(effects.adjustContrast(input, 70.0), Color.rgb(255, 193, 48), Color.rgb(0, 0, 0));
        // These values match 255 × (c/255)^(1/1.8) rounded to the nearest whole number: 200 gives
        // about 222.8, so 223, and 20 gives about 62.0.
        assertPixels(effects.applyGamma(input, 1.8, 1.8, 1.8), Color.rgb(223, 190, 152), Color.rgb(62, 91, 114));
        // These values match the weights 0.299, 0.587 and 0.114: 59.8 + 88.05 + 11.4 = 159.25
        // gives 159.
        assertPixels(effects.toGrayscale(input), Color.rgb(159, 159, 159), Color.rgb(36, 36, 36));
        assertPixels(effects.applyHue(picture(Color.RED, Color.BLUE), 2), Color.YELLOW, Color.MAGENTA);
        // Each channel becomes 255 minus itself, so 200 gives 55.
        assertPixels(effects.invertColors(input), Color.rgb(55, 105, 155), Color.rgb(235, 215, 195));
        assertPixels(effects.applyTint(input, 100), Color.rgb(142, 202, 50), Color.rgb(52, 147, 30));
        // the input is left as it was
        assertPixels(input, LIGHT, DARK);
    }

    @Test
    public void fleasAreWhiteSpecksAndTheWatermarkIsDrawnOnACopy() {
        EffectProcessor effects = new EffectProcessor();
        Bitmap dark = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        dark.eraseColor(DARK);
        // Where the specks fall is random, so only their shape is checked: every pixel is the dark
        // color or white, and between 1 and 399 of the 1600 pixels are white.
        Bitmap fleas = effects.applyFleaEffect(dark);
        int white = 0;
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                int pixel = fleas.getPixel(x, y);
                assertTrue(pixel == DARK || pixel == Color.WHITE);
                white += pixel == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue(white > 0 && white < 40 * 40 / 4);

        Bitmap marked = effects.addWatermark(dark, "PIP", 2, 30, Color.WHITE, 255, 30, true);
        int changed = 0;
        for (int x = 0; x < 40; x++) {
            changed += marked.getPixel(x, 20) != DARK ? 1 : 0;
        }
        assertTrue(changed > 0);
        // A source pixel on the sampled row still has the dark color after marking.
        assertEquals(DARK, dark.getPixel(10, 20));
        // Bitmap does not override equals, so this checks that a different object was returned.
        assertNotEquals(dark, marked);
    }
}
