/*
 * A full-width bottom dialog offers camera or photo-folder image sources. Each option first
 * dismisses the dialog, then calls its listener if one is set. Cancel only dismisses.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;

public class UploadImageTypeDialog extends Dialog {

    /**
     * Used in onCreate to read the display width.
     */
    private Context context;

    /**
     * Both listeners are optional; a missing one makes its option just close the dialog.
     */
    private OnClickTakePhotoListener takePhotoListener;
    private OnClickPhotosFloterListener photosFloterListener;

    public UploadImageTypeDialog(Context context) {
        this(context, R.style.payTheBottomPopUpStyle);
    }

    public UploadImageTypeDialog(Context context, int themeStyleId) {
        super(context, themeStyleId);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_upload_image);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Full screen width in pixels, so the sheet spans edge to edge.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;

        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(layoutParams);

        // Outside taps don't close it; the cancel text or the back key does.
        setCanceledOnTouchOutside(false);

        initViews();
    }

    public void setOnClickPhotosFloterListener(OnClickPhotosFloterListener photosFloterListener) {
        this.photosFloterListener = photosFloterListener;
    }

    public void setOnClickTakePhotoListener(OnClickTakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    private void initViews() {
        TextView cancelTextView = findViewById(R.id.photos_cancel_tv);
        TextView takePhotoTextView = findViewById(R.id.takephoto_tv);
        TextView folterTextView = findViewById(R.id.photos_folter_tv);

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        takePhotoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the callback, so the listener can open a camera or another
                // screen with the dialog already closed.
                dismiss();

                if (takePhotoListener != null)
                    takePhotoListener.onTakePhoto();
            }
        });

        folterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

                if (photosFloterListener != null)
                    photosFloterListener.onClickPhotosFloter();
            }
        });
    }

    /**
     * Set through setOnClickTakePhotoListener and called from the take-photo option.
     */
    public interface OnClickTakePhotoListener{
        void onTakePhoto();
    }

    public interface OnClickPhotosFloterListener{
        void onClickPhotosFloter();
    }
}
