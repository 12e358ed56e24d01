/*
 * Drives the app's screens under Robolectric to check the photo flow: saving from the camera opens
 * the preview and writes a JPEG into the PIP Camera folder, the preview shows, deletes and shares
 * a photo, and the My Work grid lists saved photos and opens the tapped one. The screens pass
 * state to each other through static fields on PhotoEditFragment and
 * CRU_InfotechMyCreationActivity. These fields carry the captured bitmap, the saved path and the
 * chosen photo, so each test sets them up before it builds the preview. Started screens are read
 * back from the Robolectric shadow queue.
 */
package creative.pic.livepipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.PhotoEditFragment;
import unnamed.PipConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewTest {

    private static String startedClass(Activity activity) {
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call reads the next screen started. If no screen was started it returns null, and this
        // line throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Writes a small JPEG into the folder where the edit screen saves. */
    private static File savedPhoto(String name) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "PIP Camera");
        // mkdirs returns false when the folder already exists, and the result is ignored here; if
        // the folder could not be made, the write below fails instead.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8x8 bitmap compressed at quality 90 gives a small JPEG that can be decoded; its
            // pixels do not matter to the tests.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void savedPhotoShowsAndDeleteRemovesItAndGoesToTheMainScreen() {
        CRU_InfotechCameraActivity camera = Phone.openCamera();
        Phone.capture(camera);
        camera.findViewById(R.id.save_photo).performClick();
        // The intent is kept because the preview below is built with it, the same way the edit
        // screen starts it.
        Intent opened = shadowOf(camera).getNextStartedActivity();
        assertEquals(CRU_InfotechPreview.class.getName(), opened.getComponent().getClassName());
        File saved = new File(PhotoEditFragment.savedPhotoPath);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "PIP Camera"), saved.getParentFile());
        assertTrue(saved.getName().matches("Image-\\d+\\.jpg"));
        // The decoded width must equal PipConfig.frameSize, which ties the size of the saved photo
        // to the frame setting.
        assertEquals(PipConfig.frameSize, BitmapFactory.decodeFile(saved.getPath()).getWidth());

        Activity preview = Robolectric.buildActivity(CRU_InfotechPreview.class, opened).setup().get();
        ImageView shown = (ImageView) preview.findViewById(R.id.save_bitmap);
        // assertSame checks identity: the preview must show the very bitmap held in
        // PhotoEditFragment.capturedBitmap, not a copy decoded from the file.
        assertSame(PhotoEditFragment.capturedBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        preview.findViewById(R.id.btn_delete).performClick();
        // Delete must remove the file from storage and then start the main screen, not return to
        // the camera.
        assertFalse(saved.exists());
        assertEquals(CRU_InfotechMainActivity.class.getName(), startedClass(preview));
    }

    @Test
    public void savingKeepsEveryEarlierPhotoAndTakesAFreeName() throws Exception {
        CRU_InfotechCameraActivity camera = Phone.openCamera();
        Phone.capture(camera);
        File folder = new File(Environment.getExternalStorageDirectory(), "PIP Camera");
        folder.mkdirs();
        // every name but one is taken: without looking, a save lands on an earlier photo
        for (int i = 0; i < 10000; i++) {
            // The files run from Image-0 to Image-9999, so the expected path is met only by a save
            // that draws its number from this range and skips names already on disk.
            if (i != 4321) {
                new File(folder, "Image-" + i + ".jpg").createNewFile();
            }
        }
        camera.findViewById(R.id.save_photo).performClick();
        assertEquals(new File(folder, "Image-4321.jpg").getPath(), PhotoEditFragment.savedPhotoPath);
        // Every file other than the new photo must still be 0 bytes long, which shows that no
        // earlier file was written over.
        for (File earlier : folder.listFiles()) {
            assertTrue(earlier.getName().equals("Image-4321.jpg") || earlier.length() == 0);
        }
    }

    @Test
    public void myWorkListsThePhotosAndOpensTheTappedOneWhoseBackReturns() throws Exception {
        Phone.setUp();
        savedPhoto("Image-1.jpg");
        File second = savedPhoto("Image-2.jpg");
        Activity myWork = Robolectric.buildActivity(CRU_InfotechMyCreationActivity.class).setup().get();
        GridView grid = (GridView) myWork.findViewById(R.id.creation_grid);
        assertEquals(2, grid.getAdapter().getCount());

        // Position 1 is the second cell, and the expected selection is Image-2, so the grid must
        // list Image-1 before Image-2.
        grid.performItemClick(null, 1, 1);
        assertEquals(CRU_InfotechPreview.class.getName(), startedClass(myWork));
        assertEquals(second.getPath(), CRU_InfotechMyCreationActivity.selectedUri.toString());
        // The preview is built with no intent, so the only source of the photo it shows is the
        // static selectedUri set by the tap.
        Activity preview = Robolectric.buildActivity(CRU_InfotechPreview.class).setup().get();
        assertNotNull(((ImageView) preview.findViewById(R.id.save_bitmap)).getDrawable());
        preview.findViewById(R.id.back).performClick();
        assertEquals(CRU_InfotechMyCreationActivity.class.getName(), startedClass(preview));
    }

    @Test
    public void shareOffersThePhotoAndALineOfTextInAChooser() throws Exception {
        Phone.setUp();
        File photo = savedPhoto("Image-3.jpg");
        CRU_InfotechMyCreationActivity.selectedUri = Uri.parse(photo.getPath());
        // commit writes the preference at once, so the value is in place when the preview is
        // created below.
        Robolectric.setupActivity(CRU_InfotechMainActivity.class).getSharedPreferences("mypref", 0)
                .edit().putString("activity", "MyWork").commit();
        Activity preview = Robolectric.buildActivity(CRU_InfotechPreview.class).setup().get();

        preview.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser intent carries the real share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(photo), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("PIP Camera"));
    }
}
