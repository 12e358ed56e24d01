/*
 * Starts the app's other screens from the main layout. One button opens the camera activity and
 * the other opens the list of saved photos. Each tap starts a new activity and leaves this one
 * open beneath it.
 */
package creative.pic.livepipcamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The main screen: opens the camera or the list of saved photos.
 */
public class CRU_InfotechMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cru_infotechmain_activity);
        findViewById(R.id.btn_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CRU_InfotechMainActivity.this, CRU_InfotechCameraActivity.class));
            }
        });
        findViewById(R.id.btn_my_work).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CRU_InfotechMainActivity.this, CRU_InfotechMyCreationActivity.class));
            }
        });
    }
}
