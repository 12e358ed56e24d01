/*
 * Passes taps on the camera preview to the camera's autofocus, one focus at a time. The owner
 * supplies the camera and marks focus as ready. Lifting a finger then clears the flag and starts
 * autofocus, and the callback sets the flag again whether or not focusing succeeded, so taps made
 * during a focus are ignored.
 */
package creative.pic.livepipcamera.cameraUtility;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

/**
 * The camera's preview surface. A tap focuses the camera while focus is ready.
 */
public class CRU_InfotechSquareCameraPreview extends SurfaceView {

    private Camera camera;
    private boolean focusReady;

    public CRU_InfotechSquareCameraPreview(Context context) {
        super(context);
    }

    public CRU_InfotechSquareCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public void setIsFocusReady(boolean ready) {
        focusReady = ready;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && focusReady && camera != null) {
            focusReady = false;
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    focusReady = true;
                }
            });
        }
        // Returning true claims the whole gesture, so the up event reaches this view.
        return true;
    }
}
