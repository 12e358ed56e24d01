// Stand-in for the sticker library's StickerLayout (no registry here serves it), written from
// its callers: a sticker is added selected with its controls, moves with a drag, and its
// controls remove, resize and turn it.
package com.zhouyou.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A layer of stickers over a picture. */
public class StickerLayout extends FrameLayout {

    private int zoomRes;
    private int removeRes;
    private int rotateRes;

    public StickerLayout(Context context) {
        super(context);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomRes(int zoomRes) {
        this.zoomRes = zoomRes;
    }

    public void setRemoveRes(int removeRes) {
        this.removeRes = removeRes;
    }

    public void setRotateRes(int rotateRes) {
        this.rotateRes = rotateRes;
    }

    /** Adds a sticker showing the drawable resId, selected, with its controls. */
    public void addSticker(int resId) {
        getPreview();
        Sticker sticker = new Sticker(getContext(), resId);
        addView(sticker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Unselects every sticker, hiding all controls. */
    public void getPreview() {
        for (int i = 0; i < getChildCount(); i++) {
            ((Sticker) getChildAt(i)).setControlsShown(false);
        }
    }

    /** One sticker: its picture, with remove (top left), turn (top right) and resize (bottom right). */
    private class Sticker extends FrameLayout implements View.OnTouchListener {

        private final ImageView picture;
        private final ImageView remove;
        private final ImageView rotate;
        private final ImageView zoom;
        private float lastX;
        private float lastY;

        Sticker(Context context, int resId) {
            super(context);
            int margin = (int) (12 * getResources().getDisplayMetrics().density);
            picture = new ImageView(context);
            picture.setImageResource(resId);
            LayoutParams pictureParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            pictureParams.setMargins(margin, margin, margin, margin);
            addView(picture, pictureParams);
            remove = control(context, removeRes, Gravity.TOP | Gravity.LEFT);
            rotate = control(context, rotateRes, Gravity.TOP | Gravity.RIGHT);
            zoom = control(context, zoomRes, Gravity.BOTTOM | Gravity.RIGHT);
            remove.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    StickerLayout.this.removeView(Sticker.this);
                }
            });
            picture.setOnTouchListener(this);
            rotate.setOnTouchListener(this);
            zoom.setOnTouchListener(this);
        }

        private ImageView control(Context context, int resId, int gravity) {
            ImageView control = new ImageView(context);
            control.setImageResource(resId);
            int side = (int) (24 * getResources().getDisplayMetrics().density);
            addView(control, new LayoutParams(side, side, gravity));
            return control;
        }

        void setControlsShown(boolean shown) {
            int visibility = shown ? VISIBLE : INVISIBLE;
            remove.setVisibility(visibility);
            rotate.setVisibility(visibility);
            zoom.setVisibility(visibility);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            float x = event.getRawX();
            float y = event.getRawY();
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                StickerLayout.this.getPreview();
                setControlsShown(true);
                bringToFront();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                if (view == picture) {
                    setTranslationX(getTranslationX() + x - lastX);
                    setTranslationY(getTranslationY() + y - lastY);
                } else {
                    int[] origin = new int[2];
                    StickerLayout.this.getLocationOnScreen(origin);
                    float centerX = origin[0] + getLeft() + getTranslationX() + getWidth() / 2f;
                    float centerY = origin[1] + getTop() + getTranslationY() + getHeight() / 2f;
                    if (view == zoom) {
                        float before = (float) Math.hypot(lastX - centerX, lastY - centerY);
                        if (before > 0) {
                            float scale = getScaleX() * (float) Math.hypot(x - centerX, y - centerY) / before;
                            setScaleX(scale);
                            setScaleY(scale);
                        }
                    } else {
                        double turn = Math.atan2(y - centerY, x - centerX) - Math.atan2(lastY - centerY, lastX - centerX);
                        setRotation(getRotation() + (float) Math.toDegrees(turn));
                    }
                }
            }
            lastX = x;
            lastY = y;
            return true;
        }
    }
}
