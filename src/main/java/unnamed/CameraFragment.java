/*
 * Runs a camera screen that shows the live camera preview and, while previewActive is set, turns
 * each preview frame into a rotated, scaled bitmap for a masked picture-in-picture view. Lifecycle
 * callbacks drive the camera: onCreate restores the camera id, flash mode and PhotoInfo, and
 * onViewCreated wires the views and the frame thumbnails. onResume and surfaceCreated open the
 * camera and start the preview, and onStop releases it. Each thumbnail loads a mask asset and a
 * frame drawable and writes that frame's name, preview box and offsets into the static PipConfig,
 * which also receives the latest processed frame. A capture snapshots the device orientation, and
 * onPictureTaken hands the JPEG bytes, their rotation and a PhotoInfo copy to PhotoEditFragment.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import creative.pic.livepipcamera.CRU_InfotechPanZoomViewDraw;
import creative.pic.livepipcamera.R;
import creative.pic.livepipcamera.cameraUtility.CRU_InfotechSquareCameraPreview;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Serves as its own Camera.PictureCallback, so takePicture passes this as the JPEG callback, and
 * as the SurfaceHolder.Callback of the preview view, so surfaceCreated can start the preview once
 * a drawing surface exists.
 */
public class CameraFragment extends Fragment implements Camera.PictureCallback, SurfaceHolder.Callback {

    /**
     * Used as the log tag for camera open and preview failures in this class.
     */
    public static final String TAG = CameraFragment.class.getSimpleName();

    /**
     * Open camera handle, or null before the first open and after onStop or restartCamera has
     * released it; most camera-touching paths check for null first.
     */
    private Camera camera;
    /**
     * Set in surfaceCreated and handed to setPreviewDisplay in startPreview, so the preview can
     * only show once the surface has been created.
     */
    private SurfaceHolder surfaceHolder;
    private CRU_InfotechSquareCameraPreview cameraPreview;

    /**
     * Id passed to Camera.open; the code uses the CAMERA_FACING_BACK and CAMERA_FACING_FRONT
     * constants (0 and 1) directly as camera ids, and it is saved under "camera_id".
     */
    private int cameraId;
    /**
     * One of the Camera.Parameters flash mode strings; the flash button cycles it and it is stored
     * both in the saved state and, in onStop, through CameraPrefs.
     */
    private String flashMode;
    /**
     * Preview and cover geometry plus orientation values; it is parcelled across recreation and
     * copied for the edit screen on capture.
     */
    private PhotoInfo photoInfo;

    /**
     * Parameters built by the last configureParameters call; the preview callback ignores frames
     * until this is set.
     */
    private Camera.Parameters cameraParams;
    /**
     * Picture size picked by configureParameters for the current camera.
     */
    private Camera.Size pictureSize;
    private int pendingCameraId = -1;
    /**
     * Gate read by takePicture: false while a capture is in flight or the preview is stopped, true
     * again after startPreview and after onPictureTaken.
     */
    private boolean captureReady = false;
    private float zoomLevel = 1.0F;
    /**
     * Created in onAttach, enabled in onViewCreated and onResume, disabled in onStop; its snapshot
     * supplies the device orientation used for the JPEG rotation.
     */
    private OrientationTracker orientationTracker;

    /**
     * Receives both the processed live frames and the scaled mask bitmap.
     */
    CRU_InfotechPanZoomViewDraw panZoomView;

    /**
     * Twenty frame pickers; thumbnail N selects frameN, mask asset pip_mask/frameN_new.png and
     * frameN's preview box and offsets.
     */
    ImageView thumbnail1,thumbnail2,thumbnail3,thumbnail4,thumbnail5,thumbnail6,thumbnail7,thumbnail8,thumbnail9,thumbnail10,thumbnail11,thumbnail12,thumbnail13,thumbnail14,thumbnail15,thumbnail16,thumbnail17,thumbnail18,thumbnail19,thumbnail20;
    /**
     * Shows the drawable of the selected frame over the pan-zoom view; both are sized to the same
     * PipConfig.maskSize square in applyPreviewLayout.
     */
    ImageView frameImage;

    /**
     * Registered in startPreview and removed in stopPreview. Each frame goes YUV to JPEG at
     * quality 80, then to a Bitmap, is rotated 90 degrees, mirrored for the front camera and
     * scaled to fit the PipConfig preview box. Example: a 640x480 frame becomes 480x640 after
     * rotation, and on API 24+ with frame1's 780x845 box it scales to 633x845, since 480*845/640
     * is 633 in integer division.
     */
    Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
                // Without parameters from configureParameters the preview size may not be set yet,
                // so early frames are dropped.
                if(cameraParams==null)
                    return;
                // Keeps the most recent raw frame bytes even when processing is skipped below.
                lastFrame = data;
                // previewActive is cleared while switching cameras and at capture, and the camera
                // reference is null after a release, so frames arriving then are not converted.
                if(previewActive && CameraFragment.this.camera!= null){
                    // yuvToJpeg returns null when previewActive was cleared meanwhile or the
                    // conversion threw, and then nothing is drawn for this frame.
                    byte[] bytarray = yuvToJpeg(data,CameraFragment.this.camera);
                    if(bytarray!=null) {
                        Bitmap bmp = decodeJpeg(bytarray);

                        Matrix matrix = new Matrix();
                        // The rotation is a fixed 90 degrees, independent of the display
                        // orientation computed in configureOrientation; a 640x480 frame becomes
                        // 480x640.
                        matrix.postRotate(90);
                        Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, false);

                        // For the front camera the rotated frame is mirrored top to bottom by
                        // flipBitmap, so the picture-in-picture shows a mirror image as a front
                        // preview usually does.
                        if(frontCamera)
                            rotatedBitmap = flipBitmap(rotatedBitmap);

                        // Fits the frame inside the box of the selected frame while keeping its
                        // aspect ratio, so one side usually ends smaller than the box.
                        Bitmap scaledBitmap = scaleBitmap(rotatedBitmap, PipConfig.previewWidth, PipConfig.previewHeight);


                        if(scaledBitmap!=null){
                            // The same bitmap goes to the pan-zoom view and to
                            // PipConfig.previewBitmap, so both see the latest frame.
                            panZoomView.setBitmap(scaledBitmap);
                            PipConfig.previewBitmap = scaledBitmap;
                        }
                    }
                }




        }
    };



    private byte[] lastFrame;
    /**
     * Gates frame processing; set true by animateCovers and startPreview, cleared on camera
     * switch, capture, release and restart.
     */
    boolean previewActive = false;
    /**
     * Drives the mirroring of frames and the camera-switch icon; it is only true when the open
     * camera id equals CAMERA_FACING_FRONT.
     */
    boolean frontCamera = false;
    /**
     * Current mask; decoded from an asset and scaled to fit a PipConfig.maskSize square before
     * being passed to panZoomView.setMask.
     */
    Bitmap maskBitmap = null;

    /**
     * One interstitial loaded in setupAd; thumbnails 1, 5, 9, 13 and 17 show it, when loaded,
     * before applying their frame.
     */
    InterstitialAd adManager;

    /**
     * Holds no arguments; all state is set up in onCreate, either fresh or from the saved bundle.
     */
    public static Fragment newInstance() {
        return new CameraFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here because the listener needs a Context, which is first available in onAttach,
        // before onViewCreated enables it.
        orientationTracker = new OrientationTracker(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the back camera is used, the flash mode comes from the stored
        // preference, and PhotoInfo starts empty until layout fills it.
        if (savedInstanceState == null) {
            cameraId = backCameraId();
            flashMode = CameraPrefs.getFlashMode(getActivity());
            photoInfo = new PhotoInfo();
        } else {
            // These keys match the ones written in onSaveInstanceState.
            cameraId = savedInstanceState.getInt("camera_id");
            // frontCamera is not saved itself, so it is rebuilt from the id; frontCameraId only
            // ever returns CAMERA_FACING_FRONT or the back id, which keeps this comparison valid.
            frontCamera = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
            flashMode = savedInstanceState.getString("flash_mode");
            photoInfo = savedInstanceState.getParcelable("image_info");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cru_infotechsquarecamera_fragment_camera, container, false);
    }

    @Override
    public void onViewCreated(final View rootView, final Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Enabling here lets the tracker collect orientation readings before the first capture
        // commits a snapshot.
        orientationTracker.enable();
        cameraPreview = (CRU_InfotechSquareCameraPreview) rootView.findViewById(R.id.camera_preview_view);
        frameImage = (ImageView) rootView.findViewById(R.id.frm);


        // Registers for surface events; surfaceCreated then stores the holder, opens the camera if
        // needed and starts the preview.
        cameraPreview.getHolder().addCallback(this);

        panZoomView = (CRU_InfotechPanZoomViewDraw) rootView.findViewById(R.id.pan);
        final View topCover = rootView.findViewById(R.id.cover_top_view);
        final View bottomCover = rootView.findViewById(R.id.cover_bottom_view);
        thumbnail1 = (ImageView) rootView.findViewById(R.id.img1);
        thumbnail2 = (ImageView) rootView.findViewById(R.id.img2);
        thumbnail3 = (ImageView) rootView.findViewById(R.id.img3);
        thumbnail4 = (ImageView) rootView.findViewById(R.id.img4);
        thumbnail5 = (ImageView) rootView.findViewById(R.id.img5);
        thumbnail6 = (ImageView) rootView.findViewById(R.id.img6);
        thumbnail7 = (ImageView) rootView.findViewById(R.id.img7);
        thumbnail8 = (ImageView) rootView.findViewById(R.id.img8);
        thumbnail9 = (ImageView) rootView.findViewById(R.id.img9);
        thumbnail10 = (ImageView) rootView.findViewById(R.id.img10);
        thumbnail11 = (ImageView) rootView.findViewById(R.id.img11);
        thumbnail12 = (ImageView) rootView.findViewById(R.id.img12);
        thumbnail13 = (ImageView) rootView.findViewById(R.id.img13);
        thumbnail14 = (ImageView) rootView.findViewById(R.id.img14);
        thumbnail15 = (ImageView) rootView.findViewById(R.id.img15);
        thumbnail16 = (ImageView) rootView.findViewById(R.id.img16);
        thumbnail17 = (ImageView) rootView.findViewById(R.id.img17);
        thumbnail18 = (ImageView) rootView.findViewById(R.id.img18);
        thumbnail19 = (ImageView) rootView.findViewById(R.id.img19);
        thumbnail20 = (ImageView) rootView.findViewById(R.id.img20);

        // The ad starts loading while the view is set up, so it may already be loaded when one of
        // the ad-gated thumbnails is tapped.
        setupAd();


        // Default preview box for frame1, chosen before any tap: 780x845 on API 24 and later,
        // 380x445 below; the offsets are the same on both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            PipConfig.previewHeight = 845;
            PipConfig.previewWidth = 780;
            Log.e("n","n");
        }else{
            PipConfig.previewHeight = 445;
            PipConfig.previewWidth = 380;
        }
        PipConfig.offsetX = 225;
        PipConfig.offsetY = 165;

        // Default mask path and frame name match frame1, so PipConfig describes the frame shown by
        // default before any thumbnail is tapped.
        PipConfig.maskPath = "pip_mask/frame1_new.png";
        PipConfig.frameName = "frame1";

        thumbnail1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When an interstitial is loaded, the frame change runs only in onAdClosed, so the
                // mask, overlay and PipConfig values stay as they were until the ad is dismissed;
                // the listener is set on the shared adManager just before show, replacing any
                // earlier one.
                if(adManager.isLoaded()){
                    adManager.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            String path = "pip_mask/frame1_new.png";
                            try {
                                // Order matters: the asset is decoded first, so a missing file
                                // throws before any field changes, and the scaled mask is handed
                                // to the pan-zoom view before the overlay drawable and PipConfig
                                // values are updated.
                                maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                                PipConfig.maskPath = path;
                                // scaleBitmap keeps the aspect ratio, so a non-square mask asset
                                // ends up smaller than maskSize on its shorter side.
                                maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                                panZoomView.setMask(maskBitmap);

                                frameImage.setImageResource(R.drawable.frame1);
                                PipConfig.frameName = "frame1";

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    PipConfig.previewHeight = 845;
                                    PipConfig.previewWidth = 780;
                                    Log.e("n","n");
                                }else{
                                    PipConfig.previewHeight = 445;
                                    PipConfig.previewWidth = 380;
                                }
                                PipConfig.offsetX = 225;
                                PipConfig.offsetY = 165;

                            } catch (IOException e) {
                                // On IOException the previous mask and PipConfig values remain in
                                // effect because nothing was assigned before the throw.
                                e.printStackTrace();
                            }
                        }

                    });
                    adManager.show();
                }else{
                // No ad loaded: the same steps as in onAdClosed run at once.
                String path = "pip_mask/frame1_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    PipConfig.maskPath = path;
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    frameImage.setImageResource(R.drawable.frame1);
                    PipConfig.frameName = "frame1";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 845;
                        PipConfig.previewWidth = 780;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 445;
                        PipConfig.previewWidth = 380;
                    }
                    PipConfig.offsetX = 225;
                    PipConfig.offsetY = 165;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            }
        });

        // frame2 needs no ad; its box is 830x880 on API 24+ and 430x480 below, with offsets 100
        // and 80.
        thumbnail2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = "pip_mask/frame2_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    PipConfig.maskPath = path;
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    frameImage.setImageResource(R.drawable.frame2);
                    PipConfig.frameName = "frame2";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 880;
                        PipConfig.previewWidth = 830;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 480;
                        PipConfig.previewWidth = 430;
                    }
                    PipConfig.offsetX = 100;
                    PipConfig.offsetY = 80;

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        // frame3 box: 720x890 on API 24+ and 420x490 below; unlike frame1 and frame2 the width
        // grows by 300 rather than 400 between the two levels; offsets 52 and 200.
        thumbnail3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String path = "pip_mask/frame3_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    PipConfig.maskPath = path;
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    frameImage.setImageResource(R.drawable.frame3);
                    PipConfig.frameName = "frame3";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 890;
                        PipConfig.previewWidth = 720;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 490;
                        PipConfig.previewWidth = 420;
                    }
                    PipConfig.offsetX = 52;
                    PipConfig.offsetY = 200;

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        });
        // frame4 box is almost square, 855x852 on API 24+ and 455x452 below, and its x offset is
        // negative, -50.
        thumbnail4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String path = "pip_mask/frame4_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    PipConfig.maskPath = path;
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    frameImage.setImageResource(R.drawable.frame4);
                    PipConfig.frameName = "frame4";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 852;
                        PipConfig.previewWidth = 855;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 452;
                        PipConfig.previewWidth = 455;
                    }
                    PipConfig.offsetX = -50;
                    PipConfig.offsetY = 72;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // frame5 is ad-gated like frame1; here maskPath is written after the mask reaches the
        // pan-zoom view, which changes nothing because an IOException can only come from the asset
        // open before either step.
        thumbnail5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(adManager.isLoaded()) {
                    adManager.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            // frame5 box: 890x900 on API 24+ and 490x500 below, offsets 85 and 60.
                            String path = "pip_mask/frame5_new.png";
                            try {
                                maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                                maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                                panZoomView.setMask(maskBitmap);

                                PipConfig.maskPath = path;

                                frameImage.setImageResource(R.drawable.frame5);
                                PipConfig.frameName = "frame5";

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    PipConfig.previewHeight = 900;
                                    PipConfig.previewWidth = 890;
                                    Log.e("n", "n");
                                } else {
                                    PipConfig.previewHeight = 500;
                                    PipConfig.previewWidth = 490;

                                }
                                PipConfig.offsetX = 85;
                                PipConfig.offsetY = 60;

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    });

                    adManager.show();
                }
                else
                {
                    // No ad loaded: frame5 is applied at once with the same values as the
                    // ad-closed path.
                    String path = "pip_mask/frame5_new.png";
                    try {
                        maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                        maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                        panZoomView.setMask(maskBitmap);

                        PipConfig.maskPath = path;

                        frameImage.setImageResource(R.drawable.frame5);
                        PipConfig.frameName = "frame5";

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            PipConfig.previewHeight = 900;
                            PipConfig.previewWidth = 890;
                            Log.e("n", "n");
                        } else {
                            PipConfig.previewHeight = 500;
                            PipConfig.previewWidth = 490;

                        }
                        PipConfig.offsetX = 85;
                        PipConfig.offsetY = 60;

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // frame6 box: 680x845 on API 24+ and 380x445 below, so its API 24+ width is 100 less than
        // frame1's while the heights match; offsets 190 and 140.
        thumbnail6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String path = "pip_mask/frame6_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    PipConfig.maskPath = path;
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    frameImage.setImageResource(R.drawable.frame6);
                    PipConfig.frameName = "frame6";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 845;
                        PipConfig.previewWidth = 680;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 445;
                        PipConfig.previewWidth = 380;
                    }
                    PipConfig.offsetX = 190;
                    PipConfig.offsetY = 140;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // frame7 box: 895x965 on API 24+ and 495x565 below, offsets 72 and 25.
        thumbnail7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String path = "pip_mask/frame7_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    PipConfig.maskPath = path;
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    frameImage.setImageResource(R.drawable.frame7);
                    PipConfig.frameName = "frame7";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 965;
                        PipConfig.previewWidth = 895;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 565;
                        PipConfig.previewWidth = 495;
                    }
                    PipConfig.offsetX = 72;
                    PipConfig.offsetY = 25;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // frame8 box: 910x980 on API 24+ and 510x580 below, offsets 40 and 60.
        thumbnail8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String path = "pip_mask/frame8_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    PipConfig.maskPath = path;
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    frameImage.setImageResource(R.drawable.frame8);
                    PipConfig.frameName = "frame8";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 980;
                        PipConfig.previewWidth = 910;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 580;
                        PipConfig.previewWidth = 510;
                    }
                    PipConfig.offsetX = 40;
                    PipConfig.offsetY = 60;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // frame9 is ad-gated; its box is 845x892 on API 24+ but 485x492 below, so the width
        // differs by 360 between levels while the height differs by 400.
        thumbnail9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(adManager.isLoaded()){
                    adManager.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            String path = "pip_mask/frame9_new.png";
                            try {
                                maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                                PipConfig.maskPath = path;
                                maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                                panZoomView.setMask(maskBitmap);

                                frameImage.setImageResource(R.drawable.frame9);
                                PipConfig.frameName = "frame9";

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    PipConfig.previewHeight = 892;
                                    PipConfig.previewWidth = 845;
                                    Log.e("n","n");
                                }else{
                                    PipConfig.previewHeight = 492;
                                    PipConfig.previewWidth = 485;
                                }
                                PipConfig.offsetX = 85;
                                PipConfig.offsetY = 80;

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    });
                    adManager.show();
                }else{
                    // No ad loaded: frame9 applied at once with the same box and offsets 85 and
                    // 80.
                    String path = "pip_mask/frame9_new.png";
                    try {
                        maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                        PipConfig.maskPath = path;
                        maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                        panZoomView.setMask(maskBitmap);

                        frameImage.setImageResource(R.drawable.frame9);
                        PipConfig.frameName = "frame9";

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            PipConfig.previewHeight = 892;
                            PipConfig.previewWidth = 845;
                            Log.e("n","n");
                        }else{
                            PipConfig.previewHeight = 492;
                            PipConfig.previewWidth = 485;
                        }
                        PipConfig.offsetX = 85;
                        PipConfig.offsetY = 80;

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // frame10 box: 840x932 on API 24+ and 440x532 below, offsets 138 and 170; frame20 uses
        // exactly the same numbers.
        thumbnail10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String path = "pip_mask/frame10_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);
                    PipConfig.maskPath = path;

                    frameImage.setImageResource(R.drawable.frame10);
                    PipConfig.frameName = "frame10";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 932;
                        PipConfig.previewWidth = 840;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 532;
                        PipConfig.previewWidth = 440;
                    }
                    PipConfig.offsetX = 138;
                    PipConfig.offsetY = 170;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // frame11 box: 815x880 on API 24+ and 415x480 below, offsets 130 and 165.
        thumbnail11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String path = "pip_mask/frame11_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    PipConfig.maskPath = path;
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    frameImage.setImageResource(R.drawable.frame11);
                    PipConfig.frameName = "frame11";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 880;
                        PipConfig.previewWidth = 815;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 480;
                        PipConfig.previewWidth = 415;
                    }
                    PipConfig.offsetX = 130;
                    PipConfig.offsetY = 165;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // frame12 has the same box as frame2 (830x880 or 430x480) but a y offset of 55 instead of
        // 80.
        thumbnail12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String path = "pip_mask/frame12_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    PipConfig.maskPath = path;
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    frameImage.setImageResource(R.drawable.frame12);
                    PipConfig.frameName = "frame12";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 880;
                        PipConfig.previewWidth = 830;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 480;
                        PipConfig.previewWidth = 430;
                    }
                    PipConfig.offsetX = 100;
                    PipConfig.offsetY = 55;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });



        // frame13 is ad-gated; box 850x920 on API 24+ and 450x520 below, with a negative x offset
        // of -32.
        thumbnail13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(adManager.isLoaded()){
                    adManager.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            String path = "pip_mask/frame13_new.png";
                            try {
                                maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                                PipConfig.maskPath = path;
                                maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                                panZoomView.setMask(maskBitmap);

                                frameImage.setImageResource(R.drawable.frame13);
                                PipConfig.frameName = "frame13";

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    PipConfig.previewHeight = 920;
                                    PipConfig.previewWidth = 850;
                                    Log.e("n","n");
                                }else{
                                    PipConfig.previewHeight = 520;
                                    PipConfig.previewWidth = 450;
                                }
                                PipConfig.offsetX = -32;
                                PipConfig.offsetY = 60;

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    });
                    adManager.show();
                }else{
                    // No ad loaded: frame13 applied at once with the same values.
                    String path = "pip_mask/frame13_new.png";
                    try {
                        maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                        PipConfig.maskPath = path;
                        maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                        panZoomView.setMask(maskBitmap);

                        frameImage.setImageResource(R.drawable.frame13);
                        PipConfig.frameName = "frame13";

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            PipConfig.previewHeight = 920;
                            PipConfig.previewWidth = 850;
                            Log.e("n","n");
                        }else{
                            PipConfig.previewHeight = 520;
                            PipConfig.previewWidth = 450;
                        }
                        PipConfig.offsetX = -32;
                        PipConfig.offsetY = 60;

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // frame14 shares frame4's near-square box, 855x852 or 455x452, but with positive offsets
        // 100 and 140.
        thumbnail14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String path = "pip_mask/frame14_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    PipConfig.maskPath = path;
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    frameImage.setImageResource(R.drawable.frame14);
                    PipConfig.frameName = "frame14";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 852;
                        PipConfig.previewWidth = 855;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 452;
                        PipConfig.previewWidth = 455;
                    }
                    PipConfig.offsetX = 100;
                    PipConfig.offsetY = 140;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // frame15 box: 720x670 on API 24+ and 320x370 below, so the box is wider than tall only on
        // API 24+; offsets 250 and 280.
        thumbnail15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String path = "pip_mask/frame15_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    PipConfig.maskPath = path;

                    frameImage.setImageResource(R.drawable.frame15);
                    PipConfig.frameName = "frame15";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 670;
                        PipConfig.previewWidth = 720;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 370;
                        PipConfig.previewWidth = 320;
                    }
                    PipConfig.offsetX = 250;
                    PipConfig.offsetY = 280;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // frame16 box: 780x800 on API 24+ and 380x400 below, offsets 190 and 140.
        thumbnail16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String path = "pip_mask/frame16_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    PipConfig.maskPath = path;
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    frameImage.setImageResource(R.drawable.frame16);
                    PipConfig.frameName = "frame16";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 800;
                        PipConfig.previewWidth = 780;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 400;
                        PipConfig.previewWidth = 380;
                    }
                    PipConfig.offsetX = 190;
                    PipConfig.offsetY = 140;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // frame17 is ad-gated; its box is wider than tall on both levels, 835x635 and 435x335,
        // offsets 140 and 100.
        thumbnail17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(adManager.isLoaded()){
                    adManager.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            String path = "pip_mask/frame17_new.png";
                            try {
                                maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                                PipConfig.maskPath = path;

                                maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                                panZoomView.setMask(maskBitmap);

                                frameImage.setImageResource(R.drawable.frame17);
                                PipConfig.frameName = "frame17";

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    PipConfig.previewHeight = 635;
                                    PipConfig.previewWidth = 835;
                                    Log.e("n","n");
                                }else{
                                    PipConfig.previewHeight = 335;
                                    PipConfig.previewWidth = 435;
                                }
                                PipConfig.offsetX = 140;
                                PipConfig.offsetY = 100;

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    });
                    adManager.show();
                }else{
                    // No ad loaded: frame17 applied at once with the same values.
                    String path = "pip_mask/frame17_new.png";
                    try {
                        maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                        PipConfig.maskPath = path;

                        maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                        panZoomView.setMask(maskBitmap);

                        frameImage.setImageResource(R.drawable.frame17);
                        PipConfig.frameName = "frame17";

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            PipConfig.previewHeight = 635;
                            PipConfig.previewWidth = 835;
                            Log.e("n","n");
                        }else{
                            PipConfig.previewHeight = 335;
                            PipConfig.previewWidth = 435;
                        }
                        PipConfig.offsetX = 140;
                        PipConfig.offsetY = 100;

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // frame18 box: 870x920 on API 24+ and 470x520 below, offsets 170 and 30.
        thumbnail18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String path = "pip_mask/frame18_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    PipConfig.maskPath = path;
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    frameImage.setImageResource(R.drawable.frame18);
                    PipConfig.frameName = "frame18";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 920;
                        PipConfig.previewWidth = 870;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 520;
                        PipConfig.previewWidth = 470;
                    }
                    PipConfig.offsetX = 170;
                    PipConfig.offsetY = 30;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // frame19 box: 850x900 on API 24+ and 450x500 below, with the same offsets as frame9, 85
        // and 80.
        thumbnail19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String path = "pip_mask/frame19_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    PipConfig.maskPath = path;
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    frameImage.setImageResource(R.drawable.frame19);
                    PipConfig.frameName = "frame19";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 900;
                        PipConfig.previewWidth = 850;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 500;
                        PipConfig.previewWidth = 450;
                    }
                    PipConfig.offsetX = 85;
                    PipConfig.offsetY = 80;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        // frame20 repeats frame10's box and offsets, 840x932 or 440x532 and 138 and 170.
        thumbnail20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String path = "pip_mask/frame20_new.png";
                try {
                    maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
                    maskBitmap = scaleBitmap(maskBitmap, PipConfig.maskSize, PipConfig.maskSize);
                    panZoomView.setMask(maskBitmap);

                    PipConfig.maskPath = path;

                    frameImage.setImageResource(R.drawable.frame20);
                    PipConfig.frameName = "frame20";

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        PipConfig.previewHeight = 932;
                        PipConfig.previewWidth = 840;
                        Log.e("n","n");
                    }else{
                        PipConfig.previewHeight = 532;
                        PipConfig.previewWidth = 440;
                    }
                    PipConfig.offsetX = 138;
                    PipConfig.offsetY = 170;

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            // get input stream
            String path = "pip_mask/frame1_new.png";
            // The default mask is decoded unscaled here; it is scaled and handed to the pan-zoom
            // view only later, in applyPreviewLayout when a camera opens.
            maskBitmap = BitmapFactory.decodeStream(getActivity().getAssets().open(path));
            frameImage.setImageResource(R.drawable.frame1);

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The portrait flag is taken from the current configuration on every view creation,
        // including after recreation.
        photoInfo.portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // On first creation the preview view has no size yet, so cover sizes are computed in the
        // first global layout pass and the covers are animated; after recreation the restored
        // PhotoInfo already holds the sizes and they are applied without animation.
        if (savedInstanceState == null) {
            cameraPreview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressLint("NewApi")
                @Override
                public void onGlobalLayout() {
                    photoInfo.previewWidth = cameraPreview.getWidth();
                    photoInfo.previewHeight = cameraPreview.getHeight();
                    // Both cover dimensions get the same value from PhotoInfo.computeCoverSize,
                    // which uses the preview width and height just stored.
                    photoInfo.coverWidth = photoInfo.coverHeight = photoInfo.computeCoverSize();
                    animateCovers(topCover, bottomCover);

                    // The listener removes itself so the covers animate only once; API 16 renamed
                    // the removal method, so older devices use the deprecated name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        cameraPreview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        cameraPreview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }

            });
        } else {
            // Covers stacked above and below the preview get their height set, otherwise their
            // width; only the layout params change here.
            if (photoInfo.hasVerticalCovers()) {
                topCover.getLayoutParams().height = photoInfo.coverHeight;
                bottomCover.getLayoutParams().height = photoInfo.coverHeight;
            } else {
                topCover.getLayoutParams().width = photoInfo.coverWidth;
                bottomCover.getLayoutParams().width = photoInfo.coverWidth;
            }
        }

        final ImageView changeCameraButton = (ImageView) rootView.findViewById(R.id.change_camera);
        if (frontCamera) {
            changeCameraButton.setImageResource(R.drawable.ic_camera_frnt);
        }
        changeCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Frame processing stops before the switch so the preview callback does not
                // convert frames from a camera about to be released.
                previewActive = false;
                // Front goes to back; otherwise frontCameraId is used, which falls back to the
                // back id on devices without a front camera, leaving frontCamera false while the
                // button still shows the front icon.
                if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    changeCameraButton.setImageResource(R.drawable.ic_camera);
                    cameraId = backCameraId();
                    frontCamera = false;
                } else {
                    changeCameraButton.setImageResource(R.drawable.ic_camera_frnt);
                    cameraId = frontCameraId();
                    frontCamera = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
                }
                // restartCamera releases the current camera before opening the new id, then
                // restarts the preview, which sets previewActive again.
                restartCamera();
            }
        });

        rootView.findViewById(R.id.flash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Cycles auto, on, off, auto; a stored mode outside these three, such as torch,
                // matches no branch and stays unchanged.
                if (flashMode.equalsIgnoreCase(Camera.Parameters.FLASH_MODE_AUTO)) {
                    flashMode = Camera.Parameters.FLASH_MODE_ON;
                } else if (flashMode.equalsIgnoreCase(Camera.Parameters.FLASH_MODE_ON)) {
                    flashMode = Camera.Parameters.FLASH_MODE_OFF;
                } else if (flashMode.equalsIgnoreCase(Camera.Parameters.FLASH_MODE_OFF)) {
                    flashMode = Camera.Parameters.FLASH_MODE_AUTO;
                }
                updateFlashIcon();
                // With no open camera the new mode is only kept and applied at the next
                // startPreview; configureParameters also hides the button when the mode is
                // unsupported.
                if (camera != null) {
                    configureParameters();
                }
            }
        });

        // Sets the icon for the restored or preference flash mode before any tap.
        updateFlashIcon();

        rootView.findViewById(R.id.capture_image_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Frame processing stops for the capture; previewActive becomes true again only
                // through startPreview or animateCovers.
                previewActive = false;
                takePicture();
            }
        });
    }

    /**
     * Does nothing until the fragment has a view; a mode outside auto, on and off leaves both the
     * icon and the label as they are.
     */
    private void updateFlashIcon() {
        final View rootView = getView();
        if (rootView != null) {
            final ImageView flashIcon = (ImageView) rootView.findViewById(R.id.flash_icon);
            TextView autoFlashIcon=(TextView) rootView.findViewById(R.id.auto_flash_icon);
            if (Camera.Parameters.FLASH_MODE_AUTO.equalsIgnoreCase(flashMode)) {
                flashIcon.setImageResource(R.drawable.ic_flash_auto);
                autoFlashIcon.setText("Auto");
            } else if (Camera.Parameters.FLASH_MODE_ON.equalsIgnoreCase(flashMode)) {
                autoFlashIcon.setText("On");
                flashIcon.setImageResource(R.drawable.ic_flash_on);
            } else if (Camera.Parameters.FLASH_MODE_OFF.equalsIgnoreCase(flashMode)) {
                flashIcon.setImageResource(R.drawable.ic_flash);
                autoFlashIcon.setText("Off");

            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Written under the same keys onCreate reads; photoInfo must be Parcelable for
        // putParcelable.
        outState.putInt("camera_id", cameraId);
        outState.putString("flash_mode", flashMode);
        outState.putParcelable("image_info", photoInfo);
        super.onSaveInstanceState(outState);
    }


    /**
     * Builds one interstitial with the unit id from resources and starts a default ad request; the
     * thumbnail handlers check isLoaded before showing it.
     */
    private void setupAd() {
        adManager = new InterstitialAd(getContext());
        adManager.setAdUnitId(getString(R.string.inst_placement));
        AdRequest adRequest = new AdRequest.Builder().build();
        adManager.loadAd(adRequest);
    }

    /**
     * Plays both cover animations for 800 ms with accelerate-decelerate easing; previewActive is
     * set as soon as they start, not when they finish.
     */
    private void animateCovers(final View topCover, final View bottomCover) {
        final CoverAnimation topCoverAnimation = new CoverAnimation(topCover, photoInfo);
        topCoverAnimation.setDuration(800L);
        topCoverAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        topCover.startAnimation(topCoverAnimation);

        final CoverAnimation bottomCoverAnimation = new CoverAnimation(bottomCover, photoInfo);
        bottomCoverAnimation.setDuration(800L);
        bottomCoverAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        bottomCover.startAnimation(bottomCoverAnimation);

        previewActive = true;
    }

    /**
     * Any exception from Camera.open, such as the camera being held elsewhere, is logged and
     * leaves camera null, so startPreview returns early and onResume can try again later.
     */
    private void openCamera(final int id) {
        try {
            camera = Camera.open(id);
            cameraPreview.setCamera(camera);
            // Runs only after a successful open, sizing the mask views before the preview starts.
            applyPreviewLayout();
        } catch (Exception e) {
            Log.d(TAG, "Can't open camera with id " + id);
            e.printStackTrace();
        }
    }

    /**
     * Sizes the frame overlay and the pan-zoom view to the same PipConfig.maskSize square centred
     * in their RelativeLayout parent, then rescales the mask to fit that square.
     */
    public void applyPreviewLayout() {

        RelativeLayout.LayoutParams thumbnailParam = new RelativeLayout.LayoutParams(PipConfig.maskSize, PipConfig.maskSize);
        thumbnailParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        frameImage.setLayoutParams(thumbnailParam);

        RelativeLayout.LayoutParams panZoomParam = new RelativeLayout.LayoutParams(PipConfig.maskSize, PipConfig.maskSize);
        panZoomParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        panZoomView.setLayoutParams(panZoomParam);

        // Refitting a mask that already fits the square leaves its size at most a pixel off, so
        // repeated opens do not shrink it.
        maskBitmap = scaleBitmap(maskBitmap,PipConfig.maskSize,PipConfig.maskSize);
        panZoomView.setMask(maskBitmap);


    }

    /**
     * The held camera is released before reopening because Camera.open on a camera still held by
     * this process fails; with no camera held it just opens and starts.
     */
    private void restartCamera() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            previewActive = false;
        }
        openCamera(cameraId);
        startPreview();
    }

    private void startPreview() {
        // Nothing starts when the camera did not open; onResume tries again.
        if (camera == null) {
            return;
        }
        // Orientation and parameters are set before setPreviewDisplay and startPreview, and the
        // frame callback is attached last, once the preview is running.
        configureOrientation();
        configureParameters();
        try {
            // With surfaceHolder still null, before surfaceCreated, the display is only attached
            // when surfaceCreated calls startPreview again.
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            // Capture and tap-to-focus are enabled only after the preview has started, since
            // takePicture needs a running preview.
            setCaptureReady(true);
            setFocusReady(true);
            previewActive = true;
            camera.setPreviewCallback(previewCallback);
        } catch (IOException e) {
            Log.d(TAG, "Can't start camera preview due to IOException " + e);
            e.printStackTrace();
        }
    }

    /**
     * Needs a non-null camera; the frame callback is cleared before stopping so no frame is
     * processed against a stopped preview, and the preview view drops its camera reference.
     */
    private void stopPreview() {
        setCaptureReady(false);
        setFocusReady(false);
        camera.setPreviewCallback(null);
        camera.stopPreview();
        cameraPreview.setCamera(null);
    }

    /**
     * Only records the flag that takePicture checks.
     */
    private void setCaptureReady(final boolean ready) {
        captureReady = ready;

    }

    /**
     * Forwards to the preview view, which holds the focus-ready state; safe to call before the
     * view exists.
     */
    private void setFocusReady(final boolean ready) {
        if (cameraPreview != null) {
            cameraPreview.setIsFocusReady(ready);
        }
    }

    /**
     * Converts the display rotation to degrees and combines it with the sensor mounting angle to
     * get the preview display orientation, stored in PhotoInfo with the screen rotation. Example:
     * back sensor at 90 with rotation 0 gives (90-0+360)%360 = 90; front sensor at 270 with
     * rotation 0 gives 270, then (360-270)%360 = 90.
     */
    private void configureOrientation() {
        final Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        final int degrees;
        switch (getActivity().getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            case Surface.ROTATION_0:
            default:
                degrees = 0;
                break;
        }

        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            // The front image is mirrored, so its angle is taken in the opposite direction.
            result = (360 - result) % 360;  // compensate the mirror
        } else {
            result = (info.orientation - degrees + 360) % 360;
        }

        photoInfo.displayOrientation = result;
        photoInfo.screenRotation = degrees;
        camera.setDisplayOrientation(photoInfo.displayOrientation);
    }

    /**
     * Needs an open camera and an existing view, since it reads the flash button through getView.
     * The chosen preview and picture sizes are applied and also kept in fields, with continuous
     * focus and the flash mode applied only where the device supports them.
     */
    private void configureParameters() {
        final Camera.Parameters params = camera.getParameters();
        final Camera.Size previewSize = pickPreviewSize(params);
        final Camera.Size pictureSize = pickPictureSize(params);

        this.cameraParams = params;
        this.pictureSize = pictureSize;

        params.setPreviewSize(previewSize.width, previewSize.height);
        params.setPictureSize(pictureSize.width, pictureSize.height);
        // Continuous-picture focus is set only when listed as supported, since setParameters can
        // reject unsupported modes.
        if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }

        final View flashButton = getView().findViewById(R.id.flash);

        final List<String> supportedFlashModes = params.getSupportedFlashModes();
        // getSupportedFlashModes returns null on cameras without a flash; then the mode is not set
        // and the flash button is hidden, and the same happens for a mode the camera does not
        // list.
        if (supportedFlashModes != null && supportedFlashModes.contains(flashMode)) {
            params.setFlashMode(flashMode);
            flashButton.setVisibility(View.VISIBLE);
        } else {
            flashButton.setVisibility(View.INVISIBLE);
        }

        // All changes reach the camera in this one call; before it, edits to params have no
        // effect.
        camera.setParameters(params);
    }

    private Camera.Size pickPreviewSize(final Camera.Parameters params) {
        // Passes the supported preview sizes to findBestSize.
        return findBestSize(params.getSupportedPreviewSizes(), 640);
    }

    private Camera.Size pickPictureSize(final Camera.Parameters params) {
        // Passes the supported picture sizes to findBestSize.
        return findBestSize(params.getSupportedPictureSizes(), 1280);
    }

    /**
     * Returns the widest size whose width/4 equals height/3 in integer division; targetWidth does
     * not enter the choice. Example: 640x480 gives 160 and 160 and qualifies, 1280x720 gives 320
     * and 240 and does not; near-4:3 sizes such as 643x481 also pass. With no match the last
     * listed size is returned, and an empty list throws IndexOutOfBoundsException.
     */
    private Camera.Size findBestSize(final List<Camera.Size> sizes, final int targetWidth) {
        Camera.Size bestSize = null;
        for (final Camera.Size size : sizes) {
            final boolean is43 = (size.width / 4) == (size.height / 3);
            final boolean isBigEnough = bestSize == null || size.width > bestSize.width;
            if (is43 && isBigEnough) {
                bestSize = size;
            }
        }
        if (bestSize == null) {
            Log.d(TAG, "cannot find the best camera size");
            return sizes.get(sizes.size() - 1);
        }
        return bestSize;
    }

    private int frontCameraId() {
        // Returns CAMERA_FACING_FRONT (1) as the id when the device reports a front camera,
        // otherwise the back id.
        return getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) ? Camera.CameraInfo.CAMERA_FACING_FRONT : backCameraId();
    }

    private int backCameraId() {
        // Returns CAMERA_FACING_BACK (0), used directly as the camera id.
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }

    private void takePicture() {
        // Taps while a capture is pending or the preview is stopped are ignored, so takePicture is
        // never called twice at once; the orientation is frozen at tap time and only the JPEG
        // callback is requested.
        if (captureReady) {
            setCaptureReady(false);
            orientationTracker.commitSnapshot();
            camera.takePicture(null, null, null, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop disabled the tracker; onViewCreated does not run again on a return.
        orientationTracker.enable();
        // The camera is null after onStop, so a return to the screen reopens it and restarts the
        // preview here.
        if (camera == null) {
            restartCamera();
        }
    }

    @Override
    public void onStop() {
        // The camera is released so it is free while this screen is not visible, and the current
        // flash mode is stored for the next start.
        orientationTracker.disable();
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            previewActive = false;
        }
        CameraPrefs.saveFlashMode(getActivity(), flashMode);
        super.onStop();
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        try {
            // The holder is stored before starting so startPreview can attach the display.
            surfaceHolder = holder;
            // onResume has usually opened the camera already.
            if (camera == null) {
                // Opens only when onResume has not already opened a camera, then always restarts
                // the preview on this surface.
                openCamera(cameraId);
            }
            startPreview();

        }catch (Exception e){
            // Any failure, including from opening or starting, is logged by message and the
            // preview is left as it is.
            Log.e("Get Error",e.getMessage().toString());
        }

    }

    public static Bitmap flipBitmap(Bitmap source)
    {
        // Mirrors top to bottom: scale factors (1, -1) about the centre keep the result inside the
        // original bounds, and filtering is on.
        float centerX = source.getWidth() / 2f;
        float centerY = source.getHeight() / 2f;

        Matrix matrix = new Matrix();
        matrix.postScale(1f, -1f, centerX, centerY);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Reads the preview size and format from the camera's current parameters on each call and
     * compresses the whole frame to JPEG at quality 80. Returns null when previewActive is false;
     * on any exception it logs, stops the preview and restarts the camera, then returns null.
     */
    private byte[] yuvToJpeg(byte[] imageData, Camera camera) {

        if(previewActive ) {
            try {
                Camera.Parameters parameters = camera.getParameters();
                int width = parameters.getPreviewSize().width;
                int height = parameters.getPreviewSize().height;
                YuvImage yuv = new YuvImage(imageData, parameters.getPreviewFormat(), width, height, null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();

                Rect rect = new Rect(0, 0, width, height);
                int quality = 80;
                yuv.compressToJpeg(rect, quality, out);

                return out.toByteArray();
            }
            catch (Exception e){
                Log.e("Run",e.getMessage().toString());
                stopPreview();
                restartCamera();
            }
        }
        return null;
    }

    /**
     * Decodes the whole array; BitmapFactory returns null for bytes it cannot decode.
     */
    public static Bitmap decodeJpeg(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    // Scales to fit inside the wanted size while keeping the aspect ratio.
    public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        // Fits inside the wanted box keeping the aspect ratio. Example: 800x600 into 400x200 gives
        // scaledHeight 600*400/800 = 300, over 200, so width becomes 200*400/300 = 266 and the
        // result is 266x200; 600x400 into 500x500 gives 500x333.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width >= height) {
            int scaledHeight = height * wantedWidth / width;
            if (scaledHeight > wantedHeight) {
                wantedWidth = wantedHeight * wantedWidth / scaledHeight;
            } else {
                wantedHeight = scaledHeight;
            }
        } else {
            int scaledWidth = width * wantedHeight / height;
            if (scaledWidth > wantedWidth) {
                wantedHeight = wantedHeight * wantedWidth / scaledWidth;
            } else {
                wantedWidth = scaledWidth;
            }
        }
        // Filtering is enabled for smoother scaling.
        return Bitmap.createScaledBitmap(bitmap, wantedWidth, wantedHeight, true);
    }

    /**
     * Size changes do not restart the preview; parameters are only set in startPreview and on
     * flash changes.
     */
    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
    }

    /**
     * The camera is released in onStop, not here.
     */
    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are examined; any request code other than 1 goes to the
        // superclass.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    data.getData();
                break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onPictureTaken(final byte[] data, final Camera camera) {

        // Replaces this screen with PhotoEditFragment and puts the change on the back stack, so
        // Back returns here; the PhotoInfo copy keeps the edit screen's state separate from this
        // fragment's object.
        getFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, PhotoEditFragment.newInstance(data, getJpegRotation(), photoInfo.createCopy()), PhotoEditFragment.TAG)
                .addToBackStack(null)
                .commit();
        // Re-enables capture for when this screen is shown again.
        setCaptureReady(true);
    }


    /**
     * Combines the orientation frozen at the tap with the sensor's mounting angle. Example: back
     * sensor 90 with device at 0 gives 90, with device at 90 gives 180; front sensor 270 with
     * device at 90 gives (270-90+360)%360 = 180.
     */
    private int getJpegRotation() {
        final int deviceOrientation = orientationTracker.getSnapshotOrientation();

        final Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);

        int rotation;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotation = (info.orientation - deviceOrientation + 360) % 360;
        } else {
            rotation = (deviceOrientation + info.orientation) % 360;
        }

        return rotation;
    }


    /**
     * Listens to the orientation sensor and keeps the latest reading rounded to a 90-degree step;
     * commitSnapshot freezes that value so a later reading cannot change the rotation of a capture
     * in progress.
     */
    static class OrientationTracker extends OrientationEventListener {

        /**
         * Both values start at 0, so a capture before any reading uses 0.
         */
        private int quantizedOrientation;
        private int snapshotOrientation;

        public OrientationTracker(Context context) {
            super(context, SensorManager.SENSOR_DELAY_NORMAL);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // ORIENTATION_UNKNOWN is reported when the device lies flat; the previous value is
            // kept then.
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return;

            quantizedOrientation = quantizeOrientation(orientation);
        }

        /**
         * Rounds to the nearest of 0, 90, 180 and 270 with 45-degree boundaries: 44 gives 0, 46
         * gives 90, 225 gives 180, 316 gives 0. Every int falls into one of the four ranges, so
         * the final else is never reached.
         */
        private int quantizeOrientation(int orientation) {
            int quantized;
            if (orientation > 315 || orientation <= 45) {
                quantized = 0;
            } else if (orientation > 45 && orientation <= 135) {
                quantized = 90;
            } else if (orientation > 135 && orientation <= 225) {
                quantized = 180;
            } else if (orientation > 225 && orientation <= 315) {
                quantized = 270;
            } else {
                throw new RuntimeException("The physics as we know them are no more. Watch out for anomalies.");
            }

            return quantized;
        }

        public void commitSnapshot() {
            // Called by takePicture just before the capture, so getJpegRotation sees the
            // orientation at the tap.
            snapshotOrientation = quantizedOrientation;
        }


        public int getSnapshotOrientation() {
            // Returns the value frozen by the last commitSnapshot, or 0 if none has run.
            return snapshotOrientation;
        }
    }
}
