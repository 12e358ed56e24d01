/*
 * Shows the JPEG files in the photo folder as a grid of square thumbnails and opens a tapped one
 * in the preview screen. onCreate reads the file list once, and both the adapter and the click
 * handler share it, so a grid position indexes the same file in both. Before starting the preview,
 * the tap stores the file's path in a static field and writes "MyWork" under the "activity" key of
 * the "mypref" preferences.
 */
package creative.pic.livepipcamera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BitmapLoader;
import unnamed.BitmapStore;

/**
 * My Work: the photos that the edit screen saved. Tapping one opens it in the preview.
 */
public class CRU_InfotechMyCreationActivity extends Activity {

    /** The tapped photo's plain path, which the preview both shows and deletes. */
    public static Uri selectedUri;

    private final List<File> photos = new ArrayList<File>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cru_infotechmycreation_activity);

        // listFiles returns null when the folder is missing or unreadable, which leaves the list
        // and the grid empty.
        File[] files = BitmapStore.photoFolder(this).listFiles();
        if (files != null) {
            // Files are ordered by path text, so Image-10.jpg sorts before Image-9.jpg.
            Arrays.sort(files);
            for (File file : files) {
                if (file.getName().endsWith(".jpg")) {
                    photos.add(file);
                }
            }
        }

        GridView grid = (GridView) findViewById(R.id.creation_grid);
        grid.setAdapter(new PhotoAdapter());
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedUri = Uri.parse(photos.get(position).getAbsolutePath());
                getSharedPreferences("mypref", MODE_PRIVATE).edit().putString("activity", "MyWork").commit();
                startActivity(new Intent(CRU_InfotechMyCreationActivity.this, CRU_InfotechPreview.class));
            }
        });
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Each row holds three cells, so a 900-pixel-wide grid gives 300-pixel cells. Before
            // layout the parent's width is 0, so 200 is used instead.
            int side = parent.getWidth() > 0 ? parent.getWidth() / 3 : 200;
            ImageView image = view == null ? new ImageView(CRU_InfotechMyCreationActivity.this) : (ImageView) view;
            image.setLayoutParams(new AbsListView.LayoutParams(side, side));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // decodeScaled doubles the sample size only while both sides stay at least side. For a
            // 300-pixel cell, a 4000x3000 photo stops at sample 8 and decodes to 500x375.
            image.setImageBitmap(BitmapLoader.decodeScaled(photos.get(position), side, side));
            return image;
        }
    }
}
