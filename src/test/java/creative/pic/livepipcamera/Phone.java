package creative.pic.livepipcamera;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import hostshadows.ShadowPictureCamera;
import unnamed.PhotoEditFragment;

/**
 * Makes the host a phone (external storage mounted, a back camera at 90 degrees and a front one
 * at 270, an accelerometer), and walks the camera screen as a user does.
 */
final class Phone {

    private Phone() {
    }

    static void setUp() {
        ShadowPictureCamera.reset();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        addCamera(Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        shadowOf(sensorManager()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    private static SensorManager sensorManager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    /** Holds the phone turned a quarter, its left side down, as the accelerometer tells it. */
    static void turnToLandscape() {
        Sensor accelerometer = sensorManager().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {-9.8f, 0, 0}).setTimestamp(1).build());
    }

    private static void addCamera(int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(facing, info);
    }

    /** The camera screen, opened on a phone, with its camera previewing. */
    static CRU_InfotechCameraActivity openCamera() {
        return cameraScreen().get();
    }

    /** The same, with the controller that moves the screen through its life. */
    static ActivityController<CRU_InfotechCameraActivity> cameraScreen() {
        setUp();
        ActivityController<CRU_InfotechCameraActivity> screen = Robolectric.buildActivity(CRU_InfotechCameraActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static Fragment shownFragment(CRU_InfotechCameraActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The camera that the camera screen holds now. */
    static Camera camera(CRU_InfotechCameraActivity activity) {
        return ReflectionHelpers.getField(shownFragment(activity), "camera");
    }

    /** Hands the camera screen a preview frame: NV21 of vertical stripes, 8 pixels wide. */
    static void deliverFrame(CRU_InfotechCameraActivity activity) {
        Camera camera = camera(activity);
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        for (int i = 0; i < nv21.length; i++) {
            nv21[i] = (byte) (i >= size.width * size.height ? 128 : (i % size.width) / 8 % 2 == 0 ? 30 : 220);
        }
        ((ShadowCamera) shadowOf(camera)).invokePreviewCallback(nv21);
    }

    /** Takes a photo from the camera screen and returns the edit screen, with its photo loaded. */
    static PhotoEditFragment capture(CRU_InfotechCameraActivity activity) {
        deliverFrame(activity);
        activity.findViewById(R.id.capture_image_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return (PhotoEditFragment) shownFragment(activity);
    }
}
