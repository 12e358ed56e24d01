/*
 * A grid picker over a fixed list of 24 sticker drawables that returns the chosen drawable's
 * resource id to the caller. onCreate builds stickerIds in display order and hands the same list
 * to StickerAdapter, which draws one image cell per entry. A tap reads the id back through the
 * adapter. It is put in the launching Intent under "res", and the activity finishes with
 * RESULT_OK. The caller receives it only if it started this activity for a result.
 */
package creative.pic.livepipcamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class StickerSelectorListActivity extends Activity implements AdapterView.OnItemClickListener {

    /**
     * Index order matches grid position, so the position from a click maps straight to an entry
     * here.
     */
    private List<Integer> stickerIds;

    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_selector);
        gridView = (GridView) findViewById(R.id.gv);
        
        
        TextView txt = (TextView) findViewById(R.id.appname_s);
    	Typeface biko_tf = Typeface.createFromAsset(getAssets(), "Biko_Regular.otf");
    	txt.setTypeface(biko_tf);
    	
   
    	
    	
        // Clicks can only arrive after the adapter below is attached, so the listener can be
        // registered first.
        gridView.setOnItemClickListener(this);

        // Adding, removing or reordering entries here changes both what the grid shows and which
        // id each cell returns.
        stickerIds = new ArrayList<Integer>();
        stickerIds.add(R.drawable.sti_1);
        stickerIds.add(R.drawable.sti_2);
        stickerIds.add(R.drawable.sti_3);
        stickerIds.add(R.drawable.sti_4);
        stickerIds.add(R.drawable.sti_5);
        stickerIds.add(R.drawable.sti_6);
        stickerIds.add(R.drawable.sti_7);
        stickerIds.add(R.drawable.sti_8);
        stickerIds.add(R.drawable.sti_9);
        stickerIds.add(R.drawable.sti_10);
        stickerIds.add(R.drawable.sti_11);
        stickerIds.add(R.drawable.sti_12);
        stickerIds.add(R.drawable.sti_13);
        stickerIds.add(R.drawable.sti_14);
        stickerIds.add(R.drawable.sti_15);
        stickerIds.add(R.drawable.sti_16);
        stickerIds.add(R.drawable.sti_17);
        stickerIds.add(R.drawable.sti_18);
        stickerIds.add(R.drawable.sti_19);
        stickerIds.add(R.drawable.sti_20);
        stickerIds.add(R.drawable.sti_21);
        stickerIds.add(R.drawable.sti_22);
        stickerIds.add(R.drawable.sti_23);
        stickerIds.add(R.drawable.sti_24);

        StickerAdapter adapter = new StickerAdapter(StickerSelectorListActivity.this, stickerIds);
        gridView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition goes through StickerAdapter.getItem, so this is the drawable id from
        // stickerIds at that index. For example, position 0 gives R.drawable.sti_1.
        int sticker = (Integer) parent.getItemAtPosition(position);
        // Only a positive id ends the picker; any other value leaves it open with no result set.
        if (sticker > 0) {
            // Reuses the launching Intent, so any extras the caller sent come back with "res".
            Intent intent = getIntent();
            intent.putExtra("res", sticker);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Static, so it holds no hidden reference to the activity; the context it needs for inflation
     * is passed in.
     */
    static class StickerAdapter extends BaseAdapter {

        /**
         * The same list object the activity built, not a copy, so cell order is the activity's
         * order.
         */
        private List<Integer> stickerIds;

        private Context context;

        public StickerAdapter(Context context, List<Integer> stickerIds) {
            this.context = context;
            this.stickerIds = stickerIds;
        }

        @Override
        public int getCount() {
            return stickerIds.size();
        }

        @Override
        public Object getItem(int i) {
            return getSticker(i);
        }

        /**
         * Shared by getItem and getView. A position outside 0 to size minus 1 throws
         * IndexOutOfBoundsException from the list.
         */
        public Integer getSticker(int position) {
            return stickerIds.get(position);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates only when the grid has no view to recycle; a recycled cell keeps its layout
            // and only gets a new image.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_sticker, null);
            }

            // The ImageView is looked up on every call because no holder is cached on the view.
            ImageView iv_sticker = (ImageView) view.findViewById(R.id.iv_sticker);
            iv_sticker.setImageResource(getSticker(i));
            return view;
        }
    }
}
