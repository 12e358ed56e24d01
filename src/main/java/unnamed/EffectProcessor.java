package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Photo effects. Each returns a new ARGB_8888 bitmap of the input's size and leaves the input as
 * it is; every channel stays within 0 to 255 and alpha is kept.
 */
public class EffectProcessor {

    private interface PixelRule {
        int apply(int color);
    }

    private interface ChannelRule {
        int apply(int value);
    }

    // Pixels darker than middle grey (channel mean below 128) turn black; the others stay.
    public Bitmap applyBlackFilter(Bitmap b) {
        return map(b, c -> (Color.red(c) + Color.green(c) + Color.blue(c)) / 3 < 128 ? argb(c, 0, 0, 0) : c);
    }

    // The channel named by type (1 red, 2 green, 3 blue) is raised by percent per cent.
    public Bitmap boostColor(Bitmap b, int type, int percent) {
        return map(b, c -> argb(c, boost(Color.red(c), type == 1, percent),
                boost(Color.green(c), type == 2, percent), boost(Color.blue(c), type == 3, percent)));
    }

    // value is added to every channel.
    public Bitmap adjustBrightness(Bitmap b, int value) {
        return eachChannel(b, v -> v + value);
    }

    // Each channel is weighted by its argument out of 255: (255, 0, 0) keeps only red.
    public Bitmap applyColorFilter(Bitmap b, int red, int green, int blue) {
        return map(b, c -> argb(c, Color.red(c) * red / 255, Color.green(c) * green / 255, Color.blue(c) * blue / 255));
    }

    // Each channel is rounded down to a multiple of bitOffset, leaving fewer levels.
    public Bitmap decreaseColorDepth(Bitmap b, int bitOffset) {
        return eachChannel(b, v -> v - v % bitOffset);
    }

    // Channels move away from middle grey by the factor ((100 + value) / 100) squared.
    public Bitmap adjustContrast(Bitmap b, double value) {
        double factor = Math.pow((100 + value) / 100, 2);
        return eachChannel(b, v -> (int) Math.round(((v / 255.0 - 0.5) * factor + 0.5) * 255));
    }

    // Random specks: about one pixel in twenty turns white.
    public Bitmap applyFleaEffect(Bitmap b) {
        Random random = new Random();
        return map(b, c -> random.nextInt(20) == 0 ? argb(c, 255, 255, 255) : c);
    }

    // Each channel v becomes 255 * (v / 255) ^ (1 / gamma), with its own gamma per channel.
    public Bitmap applyGamma(Bitmap b, double red, double green, double blue) {
        return map(b, c -> argb(c, gamma(Color.red(c), red), gamma(Color.green(c), green), gamma(Color.blue(c), blue)));
    }

    // Every channel takes the pixel's luminance, 0.299 R + 0.587 G + 0.114 B.
    public Bitmap toGrayscale(Bitmap b) {
        return map(b, c -> {
            int y = (int) Math.round(0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c));
            return argb(c, y, y, y);
        });
    }

    // The hue turns by level times 30 degrees; saturation and brightness stay.
    public Bitmap applyHue(Bitmap b, int level) {
        return map(b, c -> {
            float[] hsv = new float[3];
            Color.colorToHSV(c, hsv);
            hsv[0] = (hsv[0] + level * 30) % 360;
            return Color.HSVToColor(Color.alpha(c), hsv);
        });
    }

    // Each channel v becomes 255 - v.
    public Bitmap invertColors(Bitmap b) {
        return eachChannel(b, v -> 255 - v);
    }

    // Each pixel is mixed half and half with the full colour of hue degree.
    public Bitmap applyTint(Bitmap b, int degree) {
        int tint = Color.HSVToColor(new float[] {degree % 360, 1f, 1f});
        return map(b, c -> argb(c, (Color.red(c) + Color.red(tint)) / 2, (Color.green(c) + Color.green(tint)) / 2,
                (Color.blue(c) + Color.blue(tint)) / 2));
    }

    // The text drawn on a copy, its baseline starting at (x, y), in color with alpha and size.
    public Bitmap addWatermark(Bitmap b, String text, int x, int y, int color, int alpha, int size, boolean underline) {
        Bitmap copy = b.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setAlpha(alpha);
        paint.setTextSize(size);
        paint.setUnderlineText(underline);
        new Canvas(copy).drawText(text, x, y, paint);
        return copy;
    }

    private static Bitmap map(Bitmap source, PixelRule rule) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = rule.apply(pixels[i]);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static Bitmap eachChannel(Bitmap source, ChannelRule rule) {
        return map(source, c -> argb(c, rule.apply(Color.red(c)), rule.apply(Color.green(c)), rule.apply(Color.blue(c))));
    }

    private static int boost(int value, boolean boosted, int percent) {
        return boosted ? value * (100 + percent) / 100 : value;
    }

    private static int gamma(int value, double gamma) {
        return (int) Math.round(255 * Math.pow(value / 255.0, 1 / gamma));
    }

    /** color's alpha with the given channels, each clamped to 0..255. */
    private static int argb(int color, int red, int green, int blue) {
        return Color.argb(Color.alpha(color), clamp(red), clamp(green), clamp(blue));
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
