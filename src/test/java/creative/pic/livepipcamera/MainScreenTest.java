/*
 * Checks that the manifest's application and launcher entries lead to the main screen, and that
 * its two buttons start the camera screen and the my-work screen.
 */
package creative.pic.livepipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void manifestStartsTheMainScreenWhoseButtonsOpenCameraAndMyWork() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(CRU_InfotechMainActivity.class.getName(), launch.getComponent().getClassName());

        // setup takes the main screen through create, start and resume. Each click is then checked
        // by the next intent it started, which the shadow hands back in order.
        Activity main = Robolectric.buildActivity(CRU_InfotechMainActivity.class, launch).setup().get();
        main.findViewById(R.id.btn_camera).performClick();
        assertEquals(CRU_InfotechCameraActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_my_work).performClick();
        assertEquals(CRU_InfotechMyCreationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
