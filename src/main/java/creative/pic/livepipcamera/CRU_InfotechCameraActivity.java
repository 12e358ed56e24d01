package creative.pic.livepipcamera;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;

import unnamed.CameraFragment;
import unnamed.PipConfig;

/**
 * Hosts the camera screen, which replaces itself with the edit screen in the same container.
 */
public class CRU_InfotechCameraActivity extends FragmentActivity {

    public static int screenWidth;
    public static int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cru_infotechcamera_activity);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        // The camera's mask and frame and the edit screen's photo are squares as wide as the
        // screen; the edit screen keeps a photo no larger than the screen.
        PipConfig.maskSize = screenWidth;
        PipConfig.frameSize = screenWidth;
        PipConfig.photoMaxWidth = screenWidth;
        PipConfig.photoMaxHeight = screenHeight;

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, CameraFragment.newInstance(), CameraFragment.TAG)
                    .commit();
        }
    }
}
