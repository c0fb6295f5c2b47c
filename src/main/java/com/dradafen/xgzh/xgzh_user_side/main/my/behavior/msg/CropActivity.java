/*
 * Reads the input image, output target, aspect ratio and size limits from UCrop's Intent extras
 * and applies them to the crop view. Pressing save crops, writes the result as JPEG to the output
 * Uri and returns it to the caller. A failed image load, a null crop, or a write error all return
 * UCrop.RESULT_ERROR carrying the throwable, and each path finishes the activity.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kevin.crop.UCrop;
import com.kevin.crop.view.UCropView;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 头像裁剪界面：由 UCrop 打开，显示选中的图片和裁剪框，点击保存后把裁剪结果写入目标Uri并返回.
 */
public class CropActivity extends RootActivity {

    @BindView(R.id.weixin_act_ucrop)
    UCropView mUCropView;
    @BindView(R.id.crop_act_save_fab)
    FloatingActionButton mSaveFab;

    /**
     * Set in onCreate and read again when saving, both to open the stream and to echo back in the
     * result.
     */
    private Uri mOutputUri;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        mOutputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // A missing extra reads as 0; the ratio is applied only when both are positive, e.g. 16
        // and 9 give 1.777, otherwise the view keeps its own ratio.
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        if (ratioX > 0 && ratioY > 0) {
            mUCropView.setTargetAspectRatio(ratioX / ratioY);
        }
        // A missing extra passes 0 as the limit.
        mUCropView.setMaxResultImageSizeX(intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0));
        mUCropView.setMaxResultImageSizeY(intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
        // If loading fails the activity ends before the save button gets its listener.
        try {
            mUCropView.setImageUri(inputUri);
        } catch (Exception e) {
            setResultError(e);
            finish();
            return;
        }
        mSaveFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndSaveImage();
            }
        });
    }

    /**
     * 裁剪并保存到目标Uri
     */
    private void cropAndSaveImage() {
        // A null bitmap ends with an error result and never opens the output Uri.
        Bitmap croppedBitmap = mUCropView.cropImage();
        if (croppedBitmap == null) {
            setResultError(new IllegalStateException("裁剪失败"));
            finish();
            return;
        }
        // try-with-resources closes the stream on success and on failure.
        try (OutputStream outputStream = getContentResolver().openOutputStream(mOutputUri)) {
            // Always JPEG at quality 90, whatever the input image's format.
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, mOutputUri));
        } catch (IOException | RuntimeException e) {
            setResultError(e);
        }
        // Reached on both success and write failure, so the result set above is what the caller
        // receives.
        finish();
    }

    private void setResultError(Throwable throwable) {
        // The throwable goes into the Intent as a Serializable extra under UCrop's error key.
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
    }
}
