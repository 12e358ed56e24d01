// Stand-in for the host camera's picture, which Robolectric does not take: a Robolectric shadow,
// named in robolectric.properties, whose four-argument takePicture hands the JPEG callback a
// JPEG of the last preview frame that the camera delivered. It also keeps the camera's sensor
// orientation when the display orientation is set, and lets one client hold a camera at a time,
// as a phone does.
package hostshadows;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Implements(Camera.class)
public class ShadowPictureCamera extends ShadowCamera {

    /** The ids of the cameras that are open and not yet released. */
    private static final Set<Integer> held = new HashSet<>();

    @RealObject
    private Camera camera;
    private byte[] lastFrame;

    /** As on a phone, a camera that another client holds does not open. */
    @Implementation
    protected static Camera open(int cameraId) {
        if (!held.add(cameraId)) {
            throw new RuntimeException("Fail to connect to camera service");
        }
        return ShadowCamera.open(cameraId);
    }

    @Override
    @Implementation
    protected void release() {
        held.remove(ReflectionHelpers.<Integer>getField(this, "id"));
        super.release();
    }

    /** Frees every camera, as a phone is at its start; Robolectric resets only its own shadows. */
    public static void reset() {
        held.clear();
    }

    @Override
    public void invokePreviewCallback(byte[] data) {
        lastFrame = data;
        super.invokePreviewCallback(data);
    }

    /** Robolectric's would also write degrees over the camera's sensor orientation. */
    @Override
    @Implementation
    protected void setDisplayOrientation(int degrees) {
        Map<Integer, Camera.CameraInfo> cameras = ReflectionHelpers.getStaticField(ShadowCamera.class, "cameras");
        Camera.CameraInfo info = cameras.get(ReflectionHelpers.<Integer>getField(this, "id"));
        int sensor = info == null ? 0 : info.orientation;
        super.setDisplayOrientation(degrees);
        if (info != null) {
            info.orientation = sensor;
        }
    }

    /** As on a phone, the callbacks come later on the main thread; nothing comes before a frame. */
    @Implementation
    protected void takePicture(final Camera.ShutterCallback shutter, Camera.PictureCallback raw,
            Camera.PictureCallback postview, final Camera.PictureCallback jpeg) {
        if (lastFrame == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(lastFrame, ImageFormat.NV21, size.width, size.height, null)
                .compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
        final byte[] picture = out.toByteArray();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shutter != null) {
                    shutter.onShutter();
                }
                if (jpeg != null) {
                    jpeg.onPictureTaken(picture, camera);
                }
            }
        });
    }
}
