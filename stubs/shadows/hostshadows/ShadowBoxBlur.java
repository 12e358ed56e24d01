// Stand-in for the host's RenderScript blur kernel, which Robolectric runs without writing
// anything: a Robolectric shadow, named in robolectric.properties, that box-blurs the input
// allocation's bitmap by the radius into the output allocation's bitmap, in Java.
package hostshadows;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(ScriptIntrinsicBlur.class)
public class ShadowBoxBlur {

    private Allocation input;
    private float radius = 5f;

    @Implementation
    protected void setInput(Allocation input) {
        this.input = input;
    }

    @Implementation
    protected void setRadius(float radius) {
        this.radius = radius;
    }

    /** Averages each channel over the square of side 2 * radius + 1, one direction at a time. */
    @Implementation
    protected void forEach(Allocation output) {
        Bitmap source = ReflectionHelpers.getField(input, "mBitmap");
        Bitmap target = ReflectionHelpers.getField(output, "mBitmap");
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int r = Math.round(radius);
        pixels = blurLines(pixels, width, height, 1, width, r);
        pixels = blurLines(pixels, height, width, width, 1, r);
        target.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** Blurs lines lines of length pixels each, step apart within a line and lineStep between lines. */
    private static int[] blurLines(int[] pixels, int length, int lines, int step, int lineStep, int r) {
        int[] result = new int[pixels.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int from = Math.max(0, i - r);
                int to = Math.min(length - 1, i + r);
                long[] sums = new long[4];
                for (int j = from; j <= to; j++) {
                    int color = pixels[line * lineStep + j * step];
                    for (int channel = 0; channel < 4; channel++) {
                        sums[channel] += (color >>> (channel * 8)) & 0xFF;
                    }
                }
                int count = to - from + 1;
                int color = 0;
                for (int channel = 0; channel < 4; channel++) {
                    color |= (int) (sums[channel] / count) << (channel * 8);
                }
                result[line * lineStep + i * step] = color;
            }
        }
        return result;
    }
}
