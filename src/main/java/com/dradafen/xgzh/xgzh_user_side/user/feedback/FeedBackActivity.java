/*
 * Collects feedback text and at most one optional photo, then sends them through network services
 * whose answers come back by tag in onNetSuccess and onNetFail. A photo comes from the camera or
 * from a one-item gallery pick, and both paths re-save the bitmap into photoFile and set hasPhoto.
 * When a photo is present, submit runs a chain: photoPaths is filled, an upload signature is
 * requested for uploadType, the file is uploaded with OssUpLoadUtil, and only then is the feedback
 * sent with the returned object key. Without a photo the feedback is sent at once.
 */
package com.dradafen.xgzh.xgzh_user_side.user.feedback;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.hjq.permissions.Permission;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.common.bean.UploadBean;
import com.dradafen.xgzh.xgzh_user_side.common.custom.UploadImageTypeDialog;
import com.dradafen.xgzh.xgzh_user_side.main.bean.OssUploadFileBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.engine.MyGlideEngine;
import com.dradafen.xgzh.xgzh_user_side.main.service.OssUpLoadSignService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.user.feedback.service.FeedBackService;
import com.dradafen.xgzh.xgzh_user_side.user.file.service.FileService;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.EditTextUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.OssUpLoadUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.PhotoUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * Serves as the listener for both choices offered by UploadImageTypeDialog, which are camera
 * (onTakePhoto) and gallery (onClickPhotosFloter).
 */
public class FeedBackActivity extends BaseNetPresenterActivity implements UploadImageTypeDialog.OnClickPhotosFloterListener, UploadImageTypeDialog.OnClickTakePhotoListener {
    @BindView(R.id.O_FeedBack_cancel_tv)
    TextView OFeedBackCancelTv;
    @BindView(R.id.O_FeedBack_submit_tv)
    SuperTextView OFeedBackSubmitTv;
    @BindView(R.id.O_FeedBack_content_tv)
    EditText OFeedBackContentTv;
    @BindView(R.id.O_FeedBack_takeAPhoto_tv)
    ImageView OFeedBackTakeAPhotoTv;
    @BindView(R.id.O_FeedBack_deletePhoto_tv)
    ImageView OFeedBackDeletePhotoTv;
    @BindView(R.id.O_FeedBack_content_TextInputLayout)
    TextInputLayout OFeedBackContentTextInputLayout;
    @BindView(R.id.O_FeedBack_photo_lin)
    LinearLayout OFeedBackPhotoLin;
    /**
     * shedId is read only for the shed-detail caller and stays null otherwise. uploadType is fixed
     * in onCreate from the caller and sent with the upload-signature request.
     */
    private String shedId, uploadType, comeFrom;
    /**
     * Set once a captured or picked image has been shown and saved. It decides whether submit
     * uploads first, whether leaving asks for confirmation, and whether tapping the image opens
     * the chooser.
     */
    private boolean hasPhoto;
    private Uri photoUri;
    /**
     * This is the file that is actually uploaded. A gallery pick is re-saved here, so it need not
     * match photoUri.
     */
    private File photoFile;
    private static final int REQUEST_TAKE_PHOTO = 100;
    private static final int REQUEST_PICK_PHOTO = 101;
    /**
     * Filled just before the signature request, because the signature callback reads it to know
     * which file to upload.
     */
    private ArrayList<String> photoPaths;
    @NetService
    FeedBackService mFeedBackService;
    @NetService
    OssUpLoadSignService mOssUpLoadSignService;
    @NetService("upImg")
    FileService mFileService;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_o__feed_back;
    }

    /**
     * An empty form (blank text after trimming and no photo) closes at once. Otherwise a dialog
     * asks first, and only its positive button finishes the page, since the negative listener has
     * an empty body.
     */
    private void showExitConfirmDialog() {
        if (0 >= OFeedBackContentTv.getText().toString().trim().length() && !hasPhoto) {
            finish();
        } else {
            new SuperDialog.Builder(this)
                    .setRadius(10)
                    .setWidth(0.8f)
                    .setAlpha(1f)
                    .setMessage("确定取消反馈？", Color.BLACK)
                    .setCanceledOnTouchOutside(false)
                    .setNegativeButton("取消", Color.BLACK, 50, 170, new SuperDialog.OnClickNegativeListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton("确定", getResources().getColor(R.color.red_FF5150), 50, 170, new SuperDialog.OnClickPositiveListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .build();
        }
    }

    private void submitFeedback(String objectKey) {
        // A LinkedHashMap keeps insertion order, so content always comes first. For example, with
        // no shedId and a null objectKey only content is sent, while shed feedback with a photo
        // adds shedId and then objectKey.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("content", OFeedBackContentTv.getText().toString().trim());
        if (null != shedId && !shedId.isEmpty()) {
            map.put("shedId", shedId);
        }

        if (null != objectKey && !objectKey.isEmpty()) {
            map.put("objectKey", objectKey);
        }

        mFeedBackService.sendFeedBack(toJson.fromMap(map));
    }

    private void initContentAndPhotoFile() {
        // Sets the default target for a gallery pick: a timestamped .png path under xgzh/feedback
        // on external storage, so a timestamp of 12345 gives 12345.png. Nothing is written until
        // an image is saved into it.
        photoFile = new File(Environment.getExternalStorageDirectory().getPath() + "/xgzh/feedback/", System.currentTimeMillis() + ".png");
        photoUri = Uri.fromFile(photoFile);
        if (Build.VERSION.SDK_INT >= 24) {
            //如果在Android7.0以上,使用FileProvider获取Uri
            photoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".FileProvider", photoFile);
        }
        //设置输入框中的内容长度的监听，根据输入框中字数显示提交按钮的背景
        OFeedBackContentTv.setHint("请输入您想要反馈的内容...");
        OFeedBackContentTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint is cleared while text is present and restored once the field is
                // emptied.
                if (s.length() > 0) {
                    OFeedBackContentTv.setHint("");
                } else if (s.length() <= 0) {
                    OFeedBackContentTv.setHint("请输入您想要反馈的内容");
                }

                // The blue background only appears from five characters up. Submitting checks only
                // for non-blank text, so a two-character message can still be sent.
                if (s.length() >= 5) {
                    OFeedBackSubmitTv.setSolid(getResources().getColor(R.color.blue_447EFD));
                } else {
                    OFeedBackSubmitTv.setSolid(getResources().getColor(R.color.gray_ACB4C2));
                }
            }
        });
    }

    private void uploadPhotoThenSubmit() {
        // A photo is uploaded only when hasPhoto is set and photoUri is non-empty. Otherwise the
        // feedback goes out at once without an objectKey.
        if (hasPhoto && ObjectUtils.isNotEmpty(photoUri)) {
            photoPaths = new ArrayList<>();
            photoPaths.add(photoFile.getPath());
            // The upload goes on in onNetSuccess when the getOssUpLoadSign tag arrives.
            mOssUpLoadSignService.getOssUploadSign(uploadType);
        } else {
            submitFeedback(null);
        }
    }

    @Override
    public void onTakePhoto() {
        // Runs only after camera and storage permissions are granted. Each shot gets a fresh
        // timestamped .jpg file, replacing photoFile and photoUri, and the new URI goes to
        // PhotoUtils.takePicture with REQUEST_TAKE_PHOTO.
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                photoFile = new File(Environment.getExternalStorageDirectory().getPath() + "/xgzh/feedback/", System.currentTimeMillis() + ".jpg");
                photoUri = Uri.fromFile(photoFile);
                if (Build.VERSION.SDK_INT >= 24) {
                    //如果在Android7.0以上,使用FileProvider获取Uri
                    photoUri = FileProvider.getUriForFile(FeedBackActivity.this, getApplicationContext().getPackageName() + ".FileProvider", photoFile);
                }
                //跳转到调用系统相机
                PhotoUtils.takePicture(FeedBackActivity.this, photoUri, REQUEST_TAKE_PHOTO);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    @Override
    public void onClickPhotosFloter() {
        // After storage permission is granted, opens the gallery picker limited to one JPEG or PNG
        // image. The result comes back to onActivityResult as REQUEST_PICK_PHOTO.
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                Matisse.from(FeedBackActivity.this)
                        // 选择 mime 的类型
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        // 主题
                        .theme(R.style.Matisse_Dracula)
                        .countable(true)
                        .maxSelectable(1)
                        .spanCount(3)
                        .restrictOrientation(-1)
                        .thumbnailScale(0.85f)
                        // 引擎 - 加载方式
                        .imageEngine(new MyGlideEngine())
                        // 请求码
                        .forResult(REQUEST_PICK_PHOTO);
            }
        }, Permission.Group.STORAGE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, which leaves any earlier photo and hasPhoto unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_TAKE_PHOTO:
                    // The captured image is loaded back from photoUri. If that yields no bitmap
                    // drawable, the user is asked to retry and hasPhoto keeps its old value.
                    OFeedBackTakeAPhotoTv.setImageURI(photoUri);
                    if (null == OFeedBackTakeAPhotoTv.getDrawable() || null == ((BitmapDrawable) OFeedBackTakeAPhotoTv.getDrawable()).getBitmap()) {
                        ToastUtils.showShort("请重新上传图片");
                        return;
                    }
                    if (FileUtils.getLength(photoUri.getPath()) > (Integer.MIN_VALUE)) {
                        // The shown bitmap is reduced with a sample size of 10 and written over
                        // photoFile as PNG, so the upload sends the reduced copy.
                        ImageUtils.save(ImageUtils.compressBySampleSize(((BitmapDrawable) OFeedBackTakeAPhotoTv.getDrawable()).getBitmap(), 10), photoFile, Bitmap.CompressFormat.PNG);
                    } else {
                        ImageUtils.save(((BitmapDrawable) OFeedBackTakeAPhotoTv.getDrawable()).getBitmap(), photoFile, Bitmap.CompressFormat.PNG);
                    }
                    hasPhoto = true;
                    OFeedBackDeletePhotoTv.setVisibility(View.VISIBLE);
                    // When the manufacturer matches the checked name and the SDK is 27 or lower,
                    // the preview is turned 90 degrees. Only the ImageView rotates, not the saved
                    // file.
                    if ("Xiaomi".equalsIgnoreCase(DeviceUtils.getManufacturer()) && (DeviceUtils.getSDKVersionCode() <= 27)) {
                        OFeedBackTakeAPhotoTv.setRotation(90f);
                    }
                    break;
                case REQUEST_PICK_PHOTO:
                    // Only the first result is read, which matches maxSelectable(1). photoUri now
                    // points at the picked image, but the bitmap (sample size 5) is saved into the
                    // photoFile prepared earlier, and that copy is what gets uploaded.
                    photoUri = Matisse.obtainResult(data).get(0);
                    OFeedBackTakeAPhotoTv.setImageURI(photoUri);
                    if (FileUtils.getLength(photoUri.getPath()) > (Integer.MIN_VALUE)) {
                        ImageUtils.save(ImageUtils.compressBySampleSize(((BitmapDrawable) OFeedBackTakeAPhotoTv.getDrawable()).getBitmap(), 5), photoFile, Bitmap.CompressFormat.PNG);
                    } else {
                        ImageUtils.save(((BitmapDrawable) OFeedBackTakeAPhotoTv.getDrawable()).getBitmap(), photoFile, Bitmap.CompressFormat.PNG);
                    }
                    hasPhoto = true;
                    OFeedBackDeletePhotoTv.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog (or an empty form) decides whether the page finishes
        showExitConfirmDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white_ffffff));
        EditTextUtil.setEmojiFilter(this, OFeedBackContentTv, 200);
        // The caller sets the upload type. The message fragment gives app feedback, the shed
        // detail gives shed feedback plus a shedId, and any other caller finishes the page.
        comeFrom = getIntent().getStringExtra("whereDoYouComeFrom");
        if ("My_Message_Fragment".equals(comeFrom)) {
            uploadType = "APP_FEEDBACK";
        } else if ("LoftDetailActivity".equals(comeFrom)) {
            uploadType = "SHED_FEEDBACK";
            shedId = getIntent().getStringExtra("shedId");
        } else {
            finish();
        }

        // With an empty token the photo row is hidden. Submit also returns silently in that case,
        // so nothing can be sent while the token is empty.
        if (TextUtils.isEmpty(SugarConst.getToken())) {
            OFeedBackPhotoLin.setVisibility(View.GONE);
        } else {
            OFeedBackPhotoLin.setVisibility(View.VISIBLE);
        }
        // Must run before any gallery pick, because that path saves into the photoFile prepared
        // here.
        initContentAndPhotoFile();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume under the same page name, so analytics records one
        // visible span per resume.
        MobclickAgent.onPageEnd("意见反馈");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("意见反馈");
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.O_FeedBack_cancel_tv, R.id.O_FeedBack_takeAPhoto_tv, R.id.O_FeedBack_deletePhoto_tv, R.id.O_FeedBack_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.O_FeedBack_cancel_tv:
                showExitConfirmDialog();
                break;
            case R.id.O_FeedBack_takeAPhoto_tv:
                // While a photo exists, tapping the image does nothing, so the delete button must
                // clear it first.
                if (!hasPhoto) {
                    UploadImageTypeDialog mType = new UploadImageTypeDialog(this);
                    mType.setOnClickPhotosFloterListener(this);
                    mType.setOnClickTakePhotoListener(this);
                    mType.show();
                }
                break;
            case R.id.O_FeedBack_deletePhoto_tv:
                // Only the flag, button and preview are reset. photoFile and photoUri keep their
                // values until the next shot or pick replaces them.
                hasPhoto = false;
                OFeedBackDeletePhotoTv.setVisibility(View.GONE);
                OFeedBackTakeAPhotoTv.setImageResource(R.drawable.bg_setup_bg_camera);
                if ("Xiaomi".equalsIgnoreCase(DeviceUtils.getManufacturer())) {
                    // A rotation of 360 degrees draws the same as 0, which undoes the 90-degree
                    // turn applied after a camera shot.
                    OFeedBackTakeAPhotoTv.setRotation(360f);
                }
                break;
            case R.id.O_FeedBack_submit_tv:
                // Blank text after trimming is refused with a toast, and a photo on its own is not
                // enough.
                if (TextUtils.isEmpty(OFeedBackContentTv.getText().toString().trim())) {
                    ToastUtils.showShort("提交内容不能为空");
                } else {
                    // The tap is ignored when ButtonUtils.isFastClick(1000) reports true, and
                    // later taps are checked again.
                    if (ButtonUtils.isFastClick(1000)) {
                        return;
                    }
                    if (TextUtils.isEmpty(SugarConst.getToken())) {
                        return;
                    }
                    uploadPhotoThenSubmit();
                }
                break;
        }
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String tag, Object bean) {
        switch (tag) {
            case "getFeedBackResult":
                ToastUtils.showShort("您已成功提交反馈");
                finish();
                break;
            case "getOssUpLoadSign":
                // The signature data and photoPaths go to OssUpLoadUtil, which reports back
                // through the listener. The loading indicator shown here is dismissed on failure
                // or once all uploads finish.
                OssUploadFileBean uploadFileBean = (OssUploadFileBean) ((BaseDataBean) bean).getData();
                LoadingUtils.showLoading(activity);
                new OssUpLoadUtil(uploadFileBean, photoPaths, new OssUpLoadUtil.ossUpLoadListener() {
                    @Override
                    public void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    }

                    @Override
                    public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {
                    }

                    @Override
                    public void onUploadFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // A failed upload only hides the loading indicator. No feedback is sent
                        // and the page stays open for another attempt.
                        LoadingUtils.dismissLoading(activity);
                    }

                    @Override
                    public void onAllUploaded(ArrayList<UploadBean> uploadedList) {
                        LoadingUtils.dismissLoading(activity);
                        // photoPaths holds a single path, so the first entry's object key is the
                        // photo's key.
                        submitFeedback(uploadedList.get(0).getObjectKey());
                    }
                });
                break;
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFail(String tag, String... strings) {
        // Any failing request, whatever its tag, shows the second message string as a toast and
        // leaves the page open.
        ToastUtils.showShort(strings[1]);
    }
}
