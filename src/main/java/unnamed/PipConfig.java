package unnamed;

import android.graphics.Bitmap;

/** The frame and sizes that the camera screen and the edit screen share. */
public class PipConfig {

    /** Bounds that each preview frame is scaled to fit. */
    public static int previewWidth, previewHeight;
    public static int offsetX, offsetY;
    /** Side of the square mask and frame on the camera screen. */
    public static int maskSize;
    /** Side of the square photo on the edit screen. */
    public static int frameSize;
    /** The largest photo that the edit screen keeps. */
    public static int photoMaxWidth, photoMaxHeight;
    /** The chosen frame's mask asset and frame drawable's name. */
    public static String maskPath, frameName;
    /** The latest scaled preview frame. */
    public static Bitmap previewBitmap;
}
