package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import creative.pic.livepipcamera.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/** The captured JPEG as a bitmap, and bitmaps saved as JPEGs where the edit screen saves. */
public class BitmapStore {

    public static Bitmap decodeBitmap(Context context, byte[] jpegBytes) {
        return BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
    }

    /** The folder where the edit screen saves photos: app_name in external storage. */
    public static File photoFolder(Context context) {
        return new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
    }

    /** Writes the bitmap as Image-N.jpg into external storage's app_name folder; null on failure. */
    public static Uri saveBitmap(Context context, Bitmap bitmap) {
        File folder = photoFolder(context);
        folder.mkdirs();
        File file = new File(folder, "Image-" + new Random().nextInt(10000) + ".jpg");
        while (file.exists()) {
            file = new File(folder, "Image-" + new Random().nextInt(10000) + ".jpg");
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Uri.fromFile(file);
    }
}
