/*
 * Checks that the sticker picker offers 24 stickers in its grid, and that tapping one finishes
 * with RESULT_OK and returns the tapped drawable's resource id under the "res" extra.
 */
package creative.pic.livepipcamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerPickerTest {

    @Test
    public void tappedStickerComesBackAsRes() {
        StickerSelectorListActivity picker = Robolectric.buildActivity(StickerSelectorListActivity.class).setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.gv);
        assertEquals(24, grid.getAdapter().getCount());

        // Positions count from 0, so cell 4 is the fifth sticker, sti_5; if the extra were missing
        // it would read as the default 0.
        grid.performItemClick(null, 4, 4);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(R.drawable.sti_5, shadowOf(picker).getResultIntent().getIntExtra("res", 0));
    }
}
