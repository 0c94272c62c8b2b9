/*
 * A drawing pad for a signature. PadView collects touch strokes into one Path and draws it, while
 * the activity's buttons close the screen, clear the pad or save it. Saving first checks the path,
 * then turns the pad into a bitmap and writes it as PNG. Only after a good write does it set the
 * result and close.
 */
package com.calnevan.lxkj.main.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnevan.lxkj.common.base.BaseActivity;
import com.calnevan.lxkj.common.base.ViewManager;
import com.calnevan.lxkj.common.utils.ToastUtils;
import com.calnevan.lxkj.main.R;
import com.calnevan.lxkj.main.R2;
import com.calnevan.lxkj.mine.ui.ShareQrcodeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 签名板：draw the signature with a finger; saving writes it to getCacheDir()/qianming.png and
 * answers 2.
 */
public class SignatureEditActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    /**
     * Bound by id to the PadView in the layout; its path is read directly when saving.
     */
    @BindView(R2.id.v_pad)
    PadView vPad;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature_edit;
    }

    @Override
    protected void initView() {
        titleText.setText("签名");
    }

    @OnClick({R2.id.ll_back, R2.id.btn_clear, R2.id.btn_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        } else if (id == R.id.btn_clear) {
            vPad.clear();
        } else if (id == R.id.btn_save) {
            // An empty path means nothing was drawn: the toast shows and nothing is written.
            if (vPad.path.isEmpty()) {
                ToastUtils.showShortToast("请先签名");
                return;
            }
            Bitmap bitmap = ShareQrcodeActivity.view2Bitmap(vPad);
            // try-with-resources closes the stream whether the write works or fails; the file name
            // is fixed, so each save overwrites the last one.
            try (FileOutputStream out = new FileOutputStream(new File(getCacheDir(), "qianming.png"))) {
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // On failure the activity stays open and no result is set.
                ToastUtils.showShortToast("签名保存失败");
                return;
            }
            // Set before finishing, so the caller receives result code 2.
            setResult(2);
            ViewManager.getInstance().finishActivity();
        }
    }

    /**
     * The pad: each touch stroke is added to one path, drawn in black.
     */
    public static class PadView extends View {
        /**
         * Holds every stroke; package-visible so the activity can test it for emptiness.
         */
        final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public PadView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            // The width is in pixels, so the line looks thinner on denser screens.
            paint.setStrokeWidth(6);
        }

        void clear() {
            path.reset();
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Each touch-down starts a new contour with moveTo, so strokes stay apart: down at
            // (10,20) then a move to (30,40) draws one segment, and a later down at (50,60) does
            // not join it. Other actions, such as up, add nothing.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, which is what makes the following move events
            // arrive here.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
