/*
 * Shows a captured camera photo as a blurred square background with a masked, pan-and-zoom copy of
 * the same photo on top, lets the user blur, filter and add stickers to it, and saves the composed
 * frame as a JPEG. newInstance packs the JPEG bytes, rotation and PhotoInfo into the arguments;
 * onViewCreated reads them back, wires every control and calls loadPhoto, which decodes the static
 * capturedBitmap at once and fills sourceBitmap for the pan-zoom view a moment later. Effect
 * buttons whose ids end in _f transform capturedBitmap into photoView, while the others transform
 * sourceBitmap into panZoomView, and both kinds also write a PNG to external storage. Blur,
 * sticker and save taps first show one shared interstitial when it is loaded and run their action
 * when it closes. Saving snapshots the frame layout through its drawing cache, writes it under an
 * app-named folder and opens the preview screen.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zhouyou.sticker.StickerLayout;

import creative.pic.livepipcamera.CRU_InfotechCameraActivity;
import creative.pic.livepipcamera.CRU_InfotechPanZoomViewDraw;
import creative.pic.livepipcamera.CRU_InfotechPreview;
import creative.pic.livepipcamera.R;
import creative.pic.livepipcamera.StickerSelectorListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class PhotoEditFragment extends Fragment {

    /**
     * Absolute path of the most recent JPEG chosen by the save button; it is assigned before the
     * write, so it holds that path even when writing fails.
     */
    public static String savedPhotoPath;
    public static final String TAG = PhotoEditFragment.class.getSimpleName();
    /**
     * Temp JPEG read back by the delayed step in loadPhoto; it is set only inside that step, to
     * the external storage root when media is mounted and to the app's files directory otherwise.
     */
    private File tempFile;
    /**
     * Static, so every instance sees one value. It first holds the decoded (and, if needed,
     * rotated) photo, is replaced by the snapshot of the composed frame on save and by photoView's
     * bitmap in onActivityResult; the blur slider and the _f effects always start from its current
     * value.
     */
    public static Bitmap capturedBitmap;
    ImageView photoView;
    SeekBar blurSeekBar;
    /**
     * Last result of the slider blur; each change blurs capturedBitmap anew, so blurs never stack.
     */
    private Bitmap blurredBitmap;
    private StickerLayout stickerLayout;
    TextView blurTabView, filterTabView;
    HorizontalScrollView foregroundScroll, backgroundScroll;
    ImageButton backButton;
    InterstitialAd interstitial;
    /**
     * Photo shown inside the mask: after the delayed step in loadPhoto it is a mutable ARGB_8888
     * bitmap fitted to photoMaxWidth x photoMaxHeight. The non-_f effects read it, and it is null
     * until either a rotation or that step sets it.
     */
    Bitmap sourceBitmap;
    CRU_InfotechPanZoomViewDraw panZoomView;
    ImageView frameView;
    /**
     * Mask image from PipConfig.maskPath, scaled to the square frame size; it stays null if the
     * asset cannot be opened.
     */
    Bitmap maskBitmap = null;
    RelativeLayout frameLayout;
    /**
     * Set only in onActivityResult, from the URI that BitmapStore returns when saving photoView's
     * bitmap.
     */
    public static Uri photoUri;
    AdView adView;

    /**
     * Stores the three values under the keys that onViewCreated reads back, so the key strings
     * here and there must stay in step. PhotoInfo has to be Parcelable to go through
     * putParcelable.
     */
    public static Fragment newInstance(byte[] bitmapByteArray, int rotation, PhotoInfo imageInfo) {
        Fragment fragment = new PhotoEditFragment();
        Bundle args = new Bundle();
        args.putByteArray("bitmap_byte_array", bitmapByteArray);
        args.putInt("rotation", rotation);
        args.putParcelable("image_info", imageInfo);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cru_infotechsquarecamera_fragment_edit_save_photo, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup below runs only when image_info is present; without it the view stays inert
        // and adView stays null, which the lifecycle methods allow for.
        final int rotation = getArguments().getInt("rotation");
        byte[] bitmapByteArray = getArguments().getByteArray("bitmap_byte_array");
        final PhotoInfo photoInfo = getArguments().getParcelable("image_info");
        if (photoInfo != null) {
            foregroundScroll = (HorizontalScrollView) view.findViewById(R.id.forground);
            backgroundScroll = (HorizontalScrollView) view.findViewById(R.id.background);
            TextView appname = (TextView) view.findViewById(R.id.appname_p);
            // Each styled text view loads the same font asset with its own
            // Typeface.createFromAsset call.
            appname.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Biko_Regular.otf"));
            final RelativeLayout filterLayout = (RelativeLayout) view.findViewById(R.id.filterlay);
            final RelativeLayout seekBarLayout = (RelativeLayout) view.findViewById(R.id.seekbarlay);
            ImageView blurImage = (ImageView) view.findViewById(R.id.blur);
            ImageView filterImage = (ImageView) view.findViewById(R.id.filter);
            ImageView stickerImage = (ImageView) view.findViewById(R.id.sticker);
            // The banner starts loading here, and initAds loads the interstitial that the blur,
            // sticker and save buttons check before acting.
            adView = (AdView) view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            // Start loading the ad in the background.
            adView.loadAd(adRequest);
            initAds();


            // The same interstitial serves three buttons; each tap sets its own AdListener before
            // show, so onAdClosed runs the action of the button tapped last. When no ad is loaded,
            // the action runs at once.
            blurImage.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    if (interstitial.isLoaded()) {
                        interstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // The panel switch waits until the ad is dismissed, so the slider
                                // appears only after the ad is gone.
                                filterLayout.setVisibility(View.GONE);
                                seekBarLayout.setVisibility(View.VISIBLE);
                            }

                        });
                        interstitial.show();
                    } else {

                        filterLayout.setVisibility(View.GONE);
                        seekBarLayout.setVisibility(View.VISIBLE);

                    }

                }
            });

            // The filter panel needs no ad: it shows the filter row and hides the blur slider at
            // once.
            filterImage.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    filterLayout.setVisibility(View.VISIBLE);
                    seekBarLayout.setVisibility(View.GONE);
                }
            });
            // Request code 200 must match the check in onActivityResult, which turns the returned
            // res extra into a sticker.
            stickerImage.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (interstitial.isLoaded()) {
                        interstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                filterLayout.setVisibility(View.GONE);
                                seekBarLayout.setVisibility(View.GONE);
                                Intent intent = new Intent(getContext(), StickerSelectorListActivity.class);
                                startActivityForResult(intent, 200);
                            }

                        });
                        interstitial.show();
                    } else {

                        filterLayout.setVisibility(View.GONE);
                        seekBarLayout.setVisibility(View.GONE);
                        Intent intent = new Intent(getContext(), StickerSelectorListActivity.class);
                        startActivityForResult(intent, 200);
                    }


                }
            });

            // The two tabs toggle between backgroundScroll and foregroundScroll and swap the
            // selected and plain backgrounds and text colours between themselves. filterTabView is
            // assigned a few lines below; this works because the listener reads it only on click,
            // after the assignment.
            blurTabView = (TextView) view.findViewById(R.id.b_tab);
            blurTabView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Biko_Regular.otf"));
            blurTabView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    backgroundScroll.setVisibility(View.VISIBLE);
                    foregroundScroll.setVisibility(View.GONE);

                    filterTabView.setBackgroundResource(R.drawable.bg_button);
                    filterTabView.setTextColor(Color.parseColor("#ffffff"));
                    blurTabView.setBackgroundResource(R.drawable.bg_button_sel);
                    blurTabView.setTextColor(Color.parseColor("#fbac4f"));
                }
            });
            filterTabView = (TextView) view.findViewById(R.id.f_tab);
            filterTabView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "Biko_Regular.otf"));
            filterTabView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    backgroundScroll.setVisibility(View.GONE);
                    foregroundScroll.setVisibility(View.VISIBLE);
                    filterTabView.setBackgroundResource(R.drawable.bg_button_sel);
                    filterTabView.setTextColor(Color.parseColor("#fbac4f"));
                    blurTabView.setBackgroundResource(R.drawable.bg_button);
                    blurTabView.setTextColor(Color.parseColor("#ffffff"));

                }
            });
            stickerLayout = (StickerLayout) view.findViewById(R.id.sticker_layout);
            // exchange resource
            stickerLayout.setZoomRes(R.drawable.resize);
            stickerLayout.setRemoveRes(R.drawable.cancel);
            stickerLayout.setRotateRes(R.drawable.rotate);

            photoView = (ImageView) view.findViewById(R.id.photo);
            frameLayout = (RelativeLayout) view.findViewById(R.id.frmly);
            panZoomView = (CRU_InfotechPanZoomViewDraw) view.findViewById(R.id.pan);
            frameView = (ImageView) view.findViewById(R.id.frm);
            this.backButton = (ImageButton) view.findViewById(R.id.back);
            this.blurSeekBar = (SeekBar) view.findViewById(R.id.seekbar1);
            // Used only by the watermark step; each effect button builds its own processor.
            final EffectProcessor processor = new EffectProcessor();

            // Max 25 matches the largest radius ScriptIntrinsicBlur accepts. The progress is set
            // before the listener is attached, so no blur runs now; loadPhoto applies the same
            // radius 12 to the first display.
            blurSeekBar.setMax(25);
            blurSeekBar.setProgress(12);

            this.backButton.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View arg0) {
                    // Back pops this fragment from the fragment back stack and leaves the activity
                    // in place.
                    getFragmentManager().popBackStack();

                }
            });


            blurSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

                @Override
                public void onStopTrackingTouch(SeekBar arg0) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar arg0) {


                }

                @Override
                public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
                    // Progress 0 is skipped because the blur intrinsic needs a radius above zero;
                    // the previous blur then stays on screen. Each change runs a full RenderScript
                    // blur on the UI thread from the current capturedBitmap.
                    if (progress != 0) {
                        blurredBitmap = blurBitmap(getActivity(), capturedBitmap, progress);
                        photoView.setImageBitmap(blurredBitmap);
                        Log.println(Log.ASSERT, "bitmapblurred", "" + blurredBitmap);
                    }


                }
            });

            // All four stacked views get the same square size, PipConfig.frameSize on each side,
            // so the mask, pan view, sticker layer and frame line up.
            photoView.setLayoutParams(new RelativeLayout.LayoutParams(PipConfig.frameSize, PipConfig.frameSize));
            panZoomView.setLayoutParams(new RelativeLayout.LayoutParams(PipConfig.frameSize, PipConfig.frameSize));
            stickerLayout.setLayoutParams(new RelativeLayout.LayoutParams(PipConfig.frameSize, PipConfig.frameSize));
            frameView.setLayoutParams(new RelativeLayout.LayoutParams(PipConfig.frameSize, PipConfig.frameSize));
            try {

                // A failure to open the mask asset throws IOException and skips the mask, the
                // frame image and the watermark alike; the rest of the setup still runs.
                maskBitmap = BitmapFactory.decodeStream((getActivity().getAssets().open(PipConfig.maskPath)));
                // Worked example: with a frameSize of 600, a 1200x800 mask becomes 600x400,
                // because scaleToFit keeps the aspect ratio rather than filling the square.
                maskBitmap = scaleToFit(maskBitmap, PipConfig.frameSize, PipConfig.frameSize);
                panZoomView.setMask(maskBitmap);
                // The frame drawable is looked up at run time by the name in PipConfig.frameName
                // rather than by a compiled resource id.
                frameView.setImageResource(getActivity().getResources().getIdentifier(PipConfig.frameName, "drawable", getActivity().getPackageName()));

                // The watermarked mask is drawn into panZoomView through setImageBitmap and also
                // written out as effect_watermark.png.
                Bitmap watermark = processor.addWatermark(maskBitmap, "PIP CAMERA", 200, 200,
                        Color.parseColor("#99ffffff"), 80, 24, false);
                previewOnPanZoom(watermark, "effect_watermark");

            } catch (IOException e) {
                e.printStackTrace();
            }

            // portrait is recomputed from the current configuration, overriding whatever the
            // PhotoInfo arrived with, and decides which dimension of topView is set.
            photoInfo.portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

            final View topView = view.findViewById(R.id.topView);
            // In portrait coverHeight sets topView's height; in landscape coverWidth sets its
            // width.
            if (photoInfo.portrait) {
                topView.getLayoutParams().height = photoInfo.coverHeight;
            } else {
                topView.getLayoutParams().width = photoInfo.coverWidth;
            }
            // Must run after photoView and panZoomView are found, since it draws into both.
            loadPhoto(rotation, bitmapByteArray, photoView);
            view.findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel starts the camera activity with the clear-top and clear-task flags
                    // instead of popping this fragment as the back button does.
                    Intent i = new Intent(getActivity(), CRU_InfotechCameraActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            });
            view.findViewById(R.id.save_photo).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches below perform the same save; the ad branch only postpones it
                    // to onAdClosed.
                    if (interstitial.isLoaded()) {
                        interstitial.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // The activity key is written synchronously with commit before the
                                // snapshot, so it is stored even when the file write later fails.
                                SharedPreferences pref = getActivity().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = pref.edit();
                                editor.putString("activity", "CustomCamera");
                                editor.commit();
                                stickerLayout.getPreview();

                                // The composite comes from frameLayout's drawing cache, so it
                                // holds what is drawn inside that layout at view size, not at the
                                // photo's own resolution; the bitmap is created before the cache
                                // is disabled again. capturedBitmap now refers to this composite,
                                // so later blurs and _f effects start from it.
                                frameLayout.setDrawingCacheEnabled(true);
                                capturedBitmap = Bitmap.createBitmap(frameLayout.getDrawingCache());
                                frameLayout.setDrawingCacheEnabled(false);
                                // Files go to a folder named after the app_name string at the
                                // external storage root; mkdirs creates it when missing and leaves
                                // an existing folder alone.
                                File mydir = new File(Environment.getExternalStorageDirectory()
                                        .toString() + "/" + getResources().getString(R.string.app_name));

                                Log.println(Log.ASSERT, "mydir", "" + mydir);


                                mydir.mkdirs();
                                // Create a name for the saved image
                                File file = new File(mydir, "Image-" + new Random().nextInt(10000) + ".jpg");
                                // A name that an earlier photo has is drawn again.
                                while (file.exists())
                                    file = new File(mydir, "Image-" + new Random().nextInt(10000) + ".jpg");
                                // Names run from Image-0.jpg to Image-9999.jpg, drawn at random
                                // and drawn again while the name is taken; for example, if
                                // Image-42.jpg exists and 42 comes up, another number is drawn.
                                savedPhotoPath = file.getAbsolutePath();
                                try {
                                    // JPEG quality is 100. The preview activity starts only after
                                    // the stream is flushed and closed; any exception from
                                    // opening, compressing or closing ends in a toast instead.
                                    FileOutputStream out = new FileOutputStream(file);
                                    capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                                    out.flush();
                                    out.close();
                                    Intent intent = new Intent(getActivity(), CRU_InfotechPreview.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(getActivity(), "Photo not saved", Toast.LENGTH_SHORT).show();
                                }
                            }

                        });
                        interstitial.show();
                    } else {
                        // Same sequence as in onAdClosed above, run at once because no ad is
                        // ready.
                        SharedPreferences pref = getActivity().getSharedPreferences("mypref", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        editor.putString("activity", "CustomCamera");
                        editor.commit();
                        stickerLayout.getPreview();

                        frameLayout.setDrawingCacheEnabled(true);
                        capturedBitmap = Bitmap.createBitmap(frameLayout.getDrawingCache());
                        frameLayout.setDrawingCacheEnabled(false);
                        File mydir = new File(Environment.getExternalStorageDirectory()
                                .toString() + "/" + getResources().getString(R.string.app_name));

                        Log.println(Log.ASSERT, "mydir", "" + mydir);


                        mydir.mkdirs();
                        // Create a name for the saved image
                        File file = new File(mydir, "Image-" + new Random().nextInt(10000) + ".jpg");
                        while (file.exists())
                            file = new File(mydir, "Image-" + new Random().nextInt(10000) + ".jpg");
                        savedPhotoPath = file.getAbsolutePath();
                        try {
                            FileOutputStream out = new FileOutputStream(file);
                            capturedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                            out.flush();
                            out.close();
                            Intent intent = new Intent(getActivity(), CRU_InfotechPreview.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "Photo not saved", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            // This group applies effects to sourceBitmap and shows the result in panZoomView; the
            // matching _f buttons further down pass the same effect and arguments to
            // capturedBitmap and show it in photoView. Both groups pass the same key, so each
            // effect writes to one PNG path whichever group is tapped. Each tap passes
            // sourceBitmap itself, not the previous result.
            view.findViewById(R.id.effect_black).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.applyBlackFilter(sourceBitmap), "effect_black");
                }
            });

            view.findViewById(R.id.effect_boost_1).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.boostColor(sourceBitmap, 1, 40), "effect_boost_1");
                }
            });

            view.findViewById(R.id.effect_boost_2).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.boostColor(sourceBitmap, 2, 30), "effect_boost_2");
                }
            });

            view.findViewById(R.id.effect_boost_3).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.boostColor(sourceBitmap, 3, 67), "effect_boost_3");
                }
            });

            view.findViewById(R.id.effect_brightness).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.adjustBrightness(sourceBitmap, 80), "effect_brightness");
                }
            });

            view.findViewById(R.id.effect_color_red).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.applyColorFilter(sourceBitmap, 255, 0, 0), "effect_color_red");
                }
            });

            view.findViewById(R.id.effect_color_green).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.applyColorFilter(sourceBitmap, 0, 255, 0), "effect_color_green");
                }
            });

            view.findViewById(R.id.effect_color_blue).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.applyColorFilter(sourceBitmap, 0, 0, 255), "effect_color_blue");
                }
            });

            view.findViewById(R.id.effect_color_depth_64).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.decreaseColorDepth(sourceBitmap, 64), "effect_color_depth_64");
                }
            });

            view.findViewById(R.id.effect_color_depth_32).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.decreaseColorDepth(sourceBitmap, 32), "effect_color_depth_32");
                }
            });

            view.findViewById(R.id.effect_contrast).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.adjustContrast(sourceBitmap, 70.0), "effect_contrast");
                }
            });

            view.findViewById(R.id.effect_flea).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.applyFleaEffect(sourceBitmap), "effect_flea");
                }
            });

            view.findViewById(R.id.effect_gamma).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.applyGamma(sourceBitmap, 1.8, 1.8, 1.8), "effect_gamma");
                }
            });

            view.findViewById(R.id.effect_grayscale).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.toGrayscale(sourceBitmap), "effect_grayscale");
                }
            });

            view.findViewById(R.id.effect_hue).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewOnPanZoom(processor.applyHue(sourceBitmap, 2), "effect_hue");
                }
            });

            view.findViewById(R.id.effect_invert).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();

                    previewOnPanZoom(processor.invertColors(sourceBitmap), "effect_invert");
                }
            });


            view.findViewById(R.id.effect_tint).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();

                    previewOnPanZoom(processor.applyTint(sourceBitmap, 100), "effect_tint");
                }
            });


            // From here the _f variants work on capturedBitmap, so after a save they act on the
            // saved composite rather than the decoded photo.
            view.findViewById(R.id.effect_black_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();

                    previewEffect(processor.applyBlackFilter(capturedBitmap), "effect_black");
                }
            });

            view.findViewById(R.id.effect_boost_1_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.boostColor(capturedBitmap, 1, 40), "effect_boost_1");
                }
            });

            view.findViewById(R.id.effect_boost_2_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.boostColor(capturedBitmap, 2, 30), "effect_boost_2");
                }
            });

            view.findViewById(R.id.effect_boost_3_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.boostColor(capturedBitmap, 3, 67), "effect_boost_3");
                }
            });

            view.findViewById(R.id.effect_brightness_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.adjustBrightness(capturedBitmap, 80), "effect_brightness");
                }
            });

            view.findViewById(R.id.effect_color_red_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.applyColorFilter(capturedBitmap, 255, 0, 0), "effect_color_red");
                }
            });

            view.findViewById(R.id.effect_color_green_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.applyColorFilter(capturedBitmap, 0, 255, 0), "effect_color_green");
                }
            });

            view.findViewById(R.id.effect_color_blue_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.applyColorFilter(capturedBitmap, 0, 0, 255), "effect_color_blue");
                }
            });

            view.findViewById(R.id.effect_color_depth_64_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.decreaseColorDepth(capturedBitmap, 64), "effect_color_depth_64");
                }
            });

            view.findViewById(R.id.effect_color_depth_32_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.decreaseColorDepth(capturedBitmap, 32), "effect_color_depth_32");
                }
            });

            view.findViewById(R.id.effect_contrast_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.adjustContrast(capturedBitmap, 70.0), "effect_contrast");
                }
            });

            view.findViewById(R.id.effect_flea_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.applyFleaEffect(capturedBitmap), "effect_flea");
                }
            });

            view.findViewById(R.id.effect_gamma_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.applyGamma(capturedBitmap, 1.8, 1.8, 1.8), "effect_gamma");
                }
            });

            view.findViewById(R.id.effect_grayscale_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.toGrayscale(capturedBitmap), "effect_grayscale");
                }
            });

            view.findViewById(R.id.effect_hue_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.applyHue(capturedBitmap, 2), "effect_hue");
                }
            });

            view.findViewById(R.id.effect_invert_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.invertColors(capturedBitmap), "effect_invert");
                }
            });


            view.findViewById(R.id.effect_tint_f).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    EffectProcessor processor = new EffectProcessor();
                    previewEffect(processor.applyTint(capturedBitmap, 100), "effect_tint");
                }
            });
        }
    }

    /**
     * Shows an effect result in the background photoView and writes it as key.png at the external
     * storage root, overwriting the file from any earlier tap with the same key. PNG ignores the
     * quality value 90, so the file is lossless. A write failure is only printed, after the bitmap
     * is already shown.
     */
    private void previewEffect(Bitmap effect, String key) {
        try {
            photoView.setImageBitmap(effect);
            String filename = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + key + ".png";
            FileOutputStream fout = new FileOutputStream(new File(filename));
            effect.compress(Bitmap.CompressFormat.PNG, 90, fout);
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as previewEffect, but the result goes to the masked panZoomView; the two share file
     * naming, so an effect_black tap in either group writes the same effect_black.png.
     */
    private void previewOnPanZoom(Bitmap effect, String key) {
        try {
            panZoomView.setImageBitmap(effect);
            String filename = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + key + ".png";
            FileOutputStream fout = new FileOutputStream(new File(filename));
            effect.compress(Bitmap.CompressFormat.PNG, 90, fout);
            fout.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Decodes the bytes into the static capturedBitmap, rotates it when rotation is non-zero, and
     * shows a radius-12 blur of it in photoView at once.
     */
    @SuppressLint("NewApi")
    private void loadPhoto(int rotation, byte[] bitmapByteArray, ImageView photoView) {
        PhotoEditFragment.capturedBitmap = BitmapStore.decodeBitmap(getActivity(), bitmapByteArray);
        // Only a rotated photo is saved to PIP_TEMP.jpg here, and only then is sourceBitmap set
        // before the delayed step. Worked example: a 1600x1200 capture with rotation 90 becomes
        // 1200x1600.
        if (rotation != 0) {
            Bitmap oldBitmap = PhotoEditFragment.capturedBitmap;
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            PhotoEditFragment.capturedBitmap = Bitmap.createBitmap(
                    oldBitmap, 0, 0, oldBitmap.getWidth(), oldBitmap.getHeight(), matrix, false);

            sourceBitmap = PhotoEditFragment.capturedBitmap;
            saveTempPhoto(sourceBitmap);
            // The pre-rotation bitmap is recycled only after createBitmap has produced the rotated
            // one, since the rotation reads from it.
            oldBitmap.recycle();
        }
        photoView.setImageBitmap(blurBitmap(getActivity(), PhotoEditFragment.capturedBitmap, 12));
        // The Handler binds to the calling thread's looper, the main thread here, so the runnable
        // touches panZoomView on that thread 10 ms later, after onViewCreated has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Picks the external root when media is mounted, the same place saveTempPhoto
                // writes, and the app's files directory otherwise.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    tempFile = new File(Environment.getExternalStorageDirectory(), "PIP_TEMP.jpg");

                } else {

                    tempFile = new File(getActivity().getFilesDir(), "PIP_TEMP.jpg");

                }
                // The file is decoded with the screen height and width as bounds, passed through
                // BitmapLoader.correctOrientation, copied into a mutable ARGB_8888 bitmap and
                // fitted within photoMaxWidth x photoMaxHeight before panZoomView receives it.
                // This replaces any sourceBitmap set from the rotated photo.
                sourceBitmap = BitmapLoader.decodeScaled(tempFile, CRU_InfotechCameraActivity.screenHeight, CRU_InfotechCameraActivity.screenWidth);
                sourceBitmap = BitmapLoader.correctOrientation(tempFile, sourceBitmap);
                sourceBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                sourceBitmap = scaleToFit(sourceBitmap, PipConfig.photoMaxWidth, PipConfig.photoMaxHeight);
                panZoomView.setBitmap(sourceBitmap);


            }
        }, 10);
    }

    /**
     * Writes bitmap as a quality-90 JPEG to PIP_TEMP.jpg at the external storage root, deleting
     * any earlier file first; errors are printed and the method returns normally.
     */
    private void saveTempPhoto(Bitmap bitmap) {
        File mydir = new File(Environment.getExternalStorageDirectory()
                .toString());

        // Create a name for the saved image
        File file = new File(mydir, "PIP_TEMP.jpg");
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call creates its own RenderScript context and destroys it before returning, so nothing
     * is kept between calls; the result is a new ARGB_8888 bitmap of the input's size.
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {

        // Work on an ARGB_8888 copy of the input
        try {
            // The copy gives the U8_4 element an ARGB_8888 input whatever the source config; if
            // copying throws, the passed-in bitmap is used as it is.
            bitmap = copyBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bitmap blurred = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Config.ARGB_8888);
        RenderScript rs = RenderScript.create(context);
        Allocation in = Allocation.createFromBitmap(rs, bitmap);
        Allocation out = Allocation.createFromBitmap(rs, blurred);
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        theIntrinsic.setInput(in);
        // The radius must be above 0 and at most 25 for ScriptIntrinsicBlur; callers pass the
        // slider progress from 1 to 25 or the fixed 12.
        theIntrinsic.setRadius(radius);
        theIntrinsic.forEach(out);
        // forEach writes into the out allocation; copyTo brings those pixels back into the blurred
        // bitmap before the context is destroyed.
        out.copyTo(blurred);
        rs.destroy();
        return blurred;
    }

    private static Bitmap copyBitmap(Bitmap source) {
        // Reads every pixel into one int array and writes it into a new ARGB_8888 bitmap. Memory
        // grows with size: a 2000x1500 bitmap needs 3,000,000 ints, about 12 MB, on top of the two
        // bitmaps.
        int pixels[] = new int[source.getWidth() * source.getHeight()];
        source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return bitmap;
    }

    /**
     * Scales to the largest size that fits inside screenWidth x screenHeight with the aspect ratio
     * kept, using integer division. Landscape and square inputs are sized from the width first,
     * portrait ones from the height, and the other side is clamped if it still overflows. Example:
     * 400x300 into 200x100 first gives 200x150; 150 exceeds 100, so the width becomes 100*200/150
     * = 133 and the result is 133x100. A portrait 300x600 into 200x200 gives 100x200. Inputs
     * smaller than the box are scaled up.
     */
    public Bitmap scaleToFit(Bitmap mBitmap, int screenWidth, int screenHeight) {

        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();

        int scaled_height = 0;
        int scaled_width = 0;

        if (width >= height) {
            scaled_width = screenWidth;
            scaled_height = (height * scaled_width) / width;

            if (scaled_height > screenHeight) {
                scaled_width = (screenHeight * scaled_width) / scaled_height;
                scaled_height = screenHeight;
            }

        } else {
            scaled_height = screenHeight;
            scaled_width = (width * scaled_height) / height;

            if (scaled_width > screenWidth) {
                scaled_height = (scaled_height * screenWidth) / scaled_width;
                scaled_width = screenWidth;
            }
        }

        return Bitmap.createScaledBitmap(mBitmap, scaled_width, scaled_height,
                true);
    }


    /**
     * Creates and starts loading the one interstitial that the blur, sticker and save handlers
     * share; it must run before any of them is tapped, since they call interstitial.isLoaded
     * directly.
     */
    private void initAds() {
        interstitial = new InterstitialAd(getContext());
        interstitial.setAdUnitId(getString(R.string.inst_placement));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
    }

    /**
     * adView is null when onViewCreated skipped setup for a missing PhotoInfo, hence the checks in
     * the three lifecycle methods. The banner is paused before the fragment pauses and resumed
     * after it resumes.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the fragment
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the fragment is destroyed
     */
    @Override
    public void onDestroy() {
        // Destroys the banner before the fragment itself is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sticker results (request 200) add the drawable id from the res extra; a missing extra
        // yields id 0, which is passed on as it is.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 200) {
            int resId = data.getIntExtra("res", 0);
            stickerLayout.addSticker(resId);
        } else if (Activity.RESULT_OK == resultCode) {
            if (1 == requestCode && data != null) {
                boolean savePhoto = data.getBooleanExtra("requested_permission", false);
                View view = getView();
                if (savePhoto && view != null) {
                    // The cast expects a BitmapDrawable, which is what setImageBitmap, the only
                    // way this class fills photoView, installs. capturedBitmap then becomes the
                    // bitmap on screen, which may be a blurred or filtered version.
                    capturedBitmap = ((BitmapDrawable) ((ImageView) view.findViewById(R.id.photo)).getDrawable()).getBitmap();
                    photoUri = BitmapStore.saveBitmap(getActivity(), capturedBitmap);
                    Log.println(Log.ASSERT, "photouri", "" + photoUri);
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

}
