/*
 * Drives the camera screen through Robolectric as a user would. Each test starts from a screen
 * that Phone.openCamera opens on a phone with a back camera at 90 degrees and a front one at 270.
 * It then taps views, hands the screen preview frames or moves it through its life, and checks the
 * views, the shadow camera, the shared PipConfig values and the arguments of the edit screen a
 * capture shows. Tests that need the life-cycle controller build a second screen with
 * Phone.cameraScreen and work only on that one.
 */
package creative.pic.livepipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.time.Duration;

import unnamed.PipConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraScreenTest {

    private CRU_InfotechCameraActivity activity;

    @Before
    public void openCamera() {
        activity = Phone.openCamera();
    }

    /**
     * The casts assume the pan-zoom view holds a BitmapDrawable, so the tests call this only after
     * delivering a frame.
     */
    private static Bitmap shownFrame(CRU_InfotechCameraActivity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.pan)).getDrawable()).getBitmap();
    }

    @Test
    public void previewFrameReachesThePanZoomViewWithinThePreviewBounds() {
        Phone.deliverFrame(activity);

        Bitmap shown = shownFrame(activity);
        // Together these two checks mean the frame fits inside the bounds with at least one side
        // touching them; for example, against bounds of 830 by 880, a 660-wide frame passes only
        // if it is 880 high.
        assertTrue(shown.getWidth() <= PipConfig.previewWidth && shown.getHeight() <= PipConfig.previewHeight);
        assertTrue(shown.getWidth() == PipConfig.previewWidth || shown.getHeight() == PipConfig.previewHeight);
        // the frame was turned a quarter: 640x480 became portrait
        assertTrue(shown.getHeight() > shown.getWidth());
    }

    @Test
    public void coversGrowToHideThePreviewBeyondTheSquareAndATapFocuses() {
        View preview = activity.findViewById(R.id.camera_preview_view);
        // Idling the main looper for a second lets pending main-thread work run, so the covers
        // have their sizes before the heights are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each cover hides half of the amount by which the preview is taller than it is wide: a
        // 480 by 800 preview gives (800 - 480) / 2 = 160 for both the top cover and the bottom
        // cover.
        int cover = (preview.getHeight() - preview.getWidth()) / 2;
        assertTrue(cover > 0);
        assertEquals(cover, activity.findViewById(R.id.cover_top_view).getHeight());
        assertEquals(cover, activity.findViewById(R.id.cover_bottom_view).getHeight());

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same spot and time make a tap, which must leave an auto-focus
        // request on the shadow camera the screen holds.
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(((ShadowCamera) shadowOf(Phone.camera(activity))).hasRequestedAutoFocus());
    }

    @Test
    public void thumbnailsSetTheirFrameWithAndWithoutTheAd() {
        activity.findViewById(R.id.img1).performClick();   // through the ad gate: the ad was loaded
        // Each thumbnail sets the mask asset and the frame name in PipConfig, and it sets the
        // resource of the frame image.
        assertEquals("pip_mask/frame1_new.png", PipConfig.maskPath);
        assertEquals("frame1", PipConfig.frameName);
        assertEquals(R.drawable.frame1, shadowOf(((ImageView) activity.findViewById(R.id.frm)).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.img2).performClick();
        assertEquals("pip_mask/frame2_new.png", PipConfig.maskPath);
        assertEquals("frame2", PipConfig.frameName);
        // The second frame also changes the shared preview bounds to 830 by 880.
        assertEquals(830, PipConfig.previewWidth);
        assertEquals(880, PipConfig.previewHeight);
        assertEquals(R.drawable.frame2, shadowOf(((ImageView) activity.findViewById(R.id.frm)).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.img16).performClick();
        assertEquals("frame16", PipConfig.frameName);
        assertEquals(R.drawable.frame16, shadowOf(((ImageView) activity.findViewById(R.id.frm)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void flashCyclesAutoOnOff() {
        // The label and the camera's flash mode step together through Auto, On and Off and back to
        // Auto, one step per click; the Off step checks only the mode.
        TextView label = (TextView) activity.findViewById(R.id.auto_flash_icon);
        assertEquals("Auto", label.getText().toString());
        activity.findViewById(R.id.flash).performClick();
        assertEquals("On", label.getText().toString());
        assertEquals(Camera.Parameters.FLASH_MODE_ON, Phone.camera(activity).getParameters().getFlashMode());
        activity.findViewById(R.id.flash).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, Phone.camera(activity).getParameters().getFlashMode());
        activity.findViewById(R.id.flash).performClick();
        assertEquals("Auto", label.getText().toString());
    }

    @Test
    public void switchReopensTheOtherCamera() {
        activity.findViewById(R.id.change_camera).performClick();
        // The ids compared are the facing constants, because Phone registers each camera under its
        // facing.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        activity.findViewById(R.id.change_camera).performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void aRecreatedScreenStillMirrorsTheFrontCamera() {
        ActivityController<CRU_InfotechCameraActivity> screen = Phone.cameraScreen();
        screen.get().findViewById(R.id.change_camera).performClick();
        // The front camera's frame is drawn mirrored. After recreate the screen must still use the
        // front camera, so a new frame of the same stripes gives an identical bitmap and the
        // switch button keeps the front icon.
        Phone.deliverFrame(screen.get());
        Bitmap mirrored = shownFrame(screen.get());

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Phone.deliverFrame(screen.get());
        assertTrue(mirrored.sameAs(shownFrame(screen.get())));
        ImageView switchButton = (ImageView) screen.get().findViewById(R.id.change_camera);
        assertEquals(R.drawable.ic_camera_frnt, shadowOf(switchButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void afterLeavingAndComingBackAPhotoFollowsTheTurnOfThePhone() {
        ActivityController<CRU_InfotechCameraActivity> screen = Phone.cameraScreen();
        // After leaving and coming back, the photo's turn must still follow the accelerometer, so
        // landscape gives 180 rather than the 90 of a phone held upright.
        screen.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Phone.turnToLandscape();
        Fragment shown = Phone.capture(screen.get());
        assertEquals(180, shown.getArguments().getInt("rotation"));
    }

    @Test
    public void aCameraHeldElsewhereLeavesTheScreenUpAndOpensOnReturn() {
        ActivityController<CRU_InfotechCameraActivity> screen = Phone.cameraScreen();
        screen.pause().stop();
        // Holding the back camera open here keeps the screen from getting it on resume; the flash
        // tap must then not fail, and the screen holds no camera.
        Camera elsewhere = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        screen.get().findViewById(R.id.flash).performClick();
        assertNull(Phone.camera(screen.get()));

        elsewhere.release();
        // Once the camera is released, a second trip through pause and resume opens it and starts
        // its preview.
        screen.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ShadowCamera) shadowOf(Phone.camera(screen.get()))).isPreviewing());
    }

    @Test
    public void captureOpensTheEditScreenWithTheJpeg() {
        Fragment shown = Phone.capture(activity);
        byte[] jpeg = shown.getArguments().getByteArray("bitmap_byte_array");
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the edit screen received encoded JPEG
        // bytes.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        // 90 is the back camera's orientation with the phone held upright.
        assertEquals(90, shown.getArguments().getInt("rotation"));
    }

    @Test
    public void frontCameraPhotoIsTurnedTheOtherWay() {
        activity.findViewById(R.id.change_camera).performClick();
        Fragment shown = Phone.capture(activity);
        // The front camera sits at 270, so its photos turn by 270 rather than by 90.
        assertEquals(270, shown.getArguments().getInt("rotation"));
    }
}
