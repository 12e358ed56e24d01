package unnamed;

import android.content.Context;
import android.hardware.Camera;

/** The camera's saved flash mode. */
public class CameraPrefs {

    private static final String PREFS = "camera_prefs";
    private static final String FLASH_MODE = "flash_mode";

    /** The saved flash mode; auto when none is saved. */
    public static String getFlashMode(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(FLASH_MODE, Camera.Parameters.FLASH_MODE_AUTO);
    }

    public static void saveFlashMode(Context context, String mode) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(FLASH_MODE, mode).apply();
    }
}
