/*
 * Screen where the user writes feedback text, optionally attaches one photo from the camera or the
 * gallery, and submits it. onCreate picks the feedback type, app or shed, from the caller's extra,
 * and shows the photo area only when a session token exists. A chosen image is saved into
 * photoFile and marked by photoAttached. On submit, a logged-in user's photo goes through
 * AreaSavePresenter first, and its callbacks onPhotoUploaded or onNoPhotoToUpload then call
 * postFeedback. postFeedback sends the text, shedId and objectKey as JSON through
 * FeedbackPresenter, and onFeedbackResult closes the screen on code "0" or otherwise shows the
 * server message.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FeedBack_Module;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b.a.c_2;
import com.b.a.i;
import com.coorchice.library.SuperTextView;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.UserPersonalInformation;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DeviceUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.FileUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ImageUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.InputLimitUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.CameraUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.contract.PersonalInfoContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.bean.M_M_PersonalInfo_Upload;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.engine.MatisseImageLoader;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.presenter.AreaSavePresenter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FeedBack_Module.contract.FeedbackContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FeedBack_Module.presenter.FeedbackPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.statusbar.compat.StatusBarCompat;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.PhotoPickerDialog;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

public class O_FeedBack_Activity extends BaseActivity implements
        PersonalInfoContract.PersonalInfoView, FeedbackContract.FeedbackView,
        PhotoPickerDialog.OnClickPhotosFloterListener, PhotoPickerDialog.OnClickTakePhotoListener {

    @BindView(R.id.O_FeedBack_photo_lin)
    LinearLayout OFeedBackPhotoLin;
    @BindView(R.id.O_FeedBack_content_TextInputLayout)
    TextInputLayout OFeedBackContentTextInputLayout;
    @BindView(R.id.O_FeedBack_submit_tv)
    SuperTextView OFeedBackSubmitTv;
    @BindView(R.id.O_FeedBack_deletePhoto_tv)
    ImageView OFeedBackDeletePhotoTv;
    @BindView(R.id.O_FeedBack_takeAPhoto_tv)
    ImageView OFeedBackTakeAPhotoTv;
    @BindView(R.id.O_FeedBack_cancel_tv)
    TextView OFeedBackCancelTv;
    @BindView(R.id.O_FeedBack_content_tv)
    EditText OFeedBackContentTv;

    /**
     * photoUri and photoFile point at the same file. The camera writes there and the compressed
     * image is saved back there. From API 24 the URI must be a FileProvider content URI, because
     * passing a file URI to another app throws FileUriExposedException.
     */
    private Uri photoUri;
    private File photoFile;
    /**
     * feedbackType is APP_FEEDBACK or SHED_FEEDBACK. shedId is set only on the shed paths and
     * otherwise stays null, which keeps it out of the request.
     */
    private String sourcePage, feedbackType, shedId;
    /**
     * Set once an image has been saved into photoFile. It gates the upload in submitFeedback,
     * stops the picker from reopening, and makes cancel ask for confirmation.
     */
    private boolean photoAttached;

    /**
     * Request codes that let onActivityResult tell camera results apart from gallery results.
     */
    private final static int cameraRequestCode = 100;
    private final static int albumRequestCode = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_o__feed_back);
        StatusBarCompat.setStatusBarColor(O_FeedBack_Activity.this,
                getResources().getColor(R.color.white_ffffff));
        //初始化控件
        ButterKnife.bind(this);
        //设置最大输入字数
        InputLimitUtils.setMaxLength(O_FeedBack_Activity.this, OFeedBackContentTv,200);

        //获取当前Activity的来源页面
        sourcePage = getIntent().getStringExtra("whereDoYouComeFrom");
        // Only these three caller names are recognised. Any other value, including a missing
        // extra, calls finish(), but onCreate still runs to the end with feedbackType left null.
        if ("My_Message_Fragment".equals(sourcePage)) {
            feedbackType = "APP_FEEDBACK";
        } else if ("Loft_LoftHome_HomeActivity".equals(sourcePage)) {
            feedbackType = "SHED_FEEDBACK";
            // shedId is null if the caller passed no "shedId" extra, and postFeedback then leaves
            // it out.
            shedId = getIntent().getStringExtra("shedId");
        } else if ("LoftDetailActivity".equals(sourcePage)) {
            feedbackType = "SHED_FEEDBACK";
            shedId = getIntent().getStringExtra("shedId");
        } else {
            finish();
        }
        //判断用户是否已经登录
        if (TextUtils.isEmpty(UserSession.getToken())) {
            //没有登录，不显示提交图片布局
            OFeedBackPhotoLin.setVisibility(View.GONE);
        } else {
            //已经登录，显示提交图片布局
            OFeedBackPhotoLin.setVisibility(View.VISIBLE);
        }
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired in onResume and onPause, so the analytics page time covers
        // only the time the screen is in front.
        MobclickAgent.onPageStart("意见反馈");
        MobclickAgent.onResume(O_FeedBack_Activity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("意见反馈");
        MobclickAgent.onPause(O_FeedBack_Activity.this);
    }

    private void initViews() {

        //创建照片文件与 Uri
        photoFile = new File(Environment.getExternalStorageDirectory().getPath() + "/xgzh/feedback/", System.currentTimeMillis() + ".jpg");
        // The file is named by the current time in milliseconds under xgzh/feedback on external
        // storage. takePhoto replaces it with a fresh one, but a gallery pick made before any
        // camera shot saves into this first file.
        photoUri = Uri.fromFile(photoFile);
        // The authority must be the package name plus ".FileProvider", matching the provider the
        // app declares, or getUriForFile throws.
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(
                    O_FeedBack_Activity.this,
                    getApplicationContext().getPackageName() + ".FileProvider",
                    photoFile
            );
        }

        OFeedBackContentTv.setHint("请输入您想要反馈的内容...");
        //监听意见反馈文本，改变文本框提示，改变提交按钮状态
        OFeedBackContentTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint is cleared while there is text and restored, without the ellipsis, once
                // the field is empty again.
                if (s.length() > 0) {
                    OFeedBackContentTv.setHint("");
                } else if (s.length() <= 0) {
                    OFeedBackContentTv.setHint("请输入您想要反馈的内容");
                }
                // Five or more characters pass the blue colour to the submit button and fewer pass
                // gray. The submit handler itself only checks that the trimmed text is non-empty,
                // so a two-character entry still submits.
                if (s.length() >= 5) {
                    OFeedBackSubmitTv.a(getResources().getColor(R.color.blue_447EFD));
                } else {
                    OFeedBackSubmitTv.a(getResources().getColor(R.color.gray_ACB4C2));
                }
            }
        });
    }

    @OnClick({R.id.O_FeedBack_cancel_tv, R.id.O_FeedBack_takeAPhoto_tv, R.id.O_FeedBack_deletePhoto_tv, R.id.O_FeedBack_submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.O_FeedBack_cancel_tv:
                //取消反馈
                showCancelDialog();
                break;
            case R.id.O_FeedBack_takeAPhoto_tv:
                //选择反馈图片
                if (!photoAttached) {
                    PhotoPickerDialog photoPickerDialog = new PhotoPickerDialog(this);
                    photoPickerDialog.setOnClickPhotosFloterListener(this);
                    photoPickerDialog.setOnClickTakePhotoListener(this);
                    photoPickerDialog.show();
                }
                break;
            case R.id.O_FeedBack_deletePhoto_tv:
                //删除已添加图片
                photoAttached = false;
                OFeedBackDeletePhotoTv.setVisibility(View.GONE);
                OFeedBackTakeAPhotoTv.setImageResource(R.drawable.setup_bg_camera);
                // A 360-degree rotation is a full turn, which undoes the 90-degree rotation
                // applied to these devices after a camera shot.
                if ("Xiaomi".equalsIgnoreCase(DeviceUtils.getManufacturer())) {
                    OFeedBackTakeAPhotoTv.setRotation(360);
                }
                break;
            case R.id.O_FeedBack_submit_tv:
                //提交反馈
                if (TextUtils.isEmpty(OFeedBackContentTv.getText().toString().trim())) {
                    ToastUtils.showShort("提交内容不能为空");
                    return;
                }

                // Taps within 1000 ms of the previous one are dropped, which keeps a double tap
                // from posting the feedback twice.
                if (ClickUtils.isFastClick(1000)) return;

                if (NetworkUtils.isConnected(O_FeedBack_Activity.this)) {
                    submitFeedback();
                } else {
                    ToastUtils.showShortRes(R.string.networkAnomaly);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same check as the cancel button, so unsaved text or a photo is
        // never dropped without confirmation.
        showCancelDialog();
    }

    /**
     * 当输入框为空且未添加照片时直接退出页面；否则弹框确认
     */
    private void showCancelDialog() {
        // Text that trims to empty and no attached photo count as nothing to lose, so the screen
        // closes without asking.
        if (OFeedBackContentTv.getText().toString().trim().length() <= 0 && !photoAttached) {
            finish();
        } else {
            // The first button's listener does nothing, and the second calls finish().
            new SuperDialog.a_2(this)
                    .c(10)
                    .b(0.8f)
                    .a(1.f)
                    .b("确定取消反馈？", Color.BLACK)
                    .a(false)
                    .a("取消", Color.BLACK, 50, 170, new SuperDialog.c_2() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .a("确定", getResources().getColor(R.color.red_FF5150), 50, 170, new SuperDialog.e() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .b();
        }
    }

    /**
     * 提交反馈
     */
    private void submitFeedback() {
        // The photo is uploaded only when there is a token and an attached photo. Without a token
        // the request is still sent through postFeedback, with whatever UserSession.getToken()
        // returns.
        if (!TextUtils.isEmpty(UserSession.getToken()) && photoAttached) {
            //提交图片的请求
            AreaSavePresenter<O_FeedBack_Activity> presenter = new AreaSavePresenter<O_FeedBack_Activity>(this);
            // The upload sends photoFile only when a photo is attached; the presenter is
            // expected to report back through onPhotoUploaded or onNoPhotoToUpload, and both lead
            // to postFeedback.
            presenter.uploadPhoto(UserSession.getToken(), photoFile, feedbackType);
        } else {
            //不带图片的反馈请求
            postFeedback(null);
        }
    }

    @Override
    public void pickPhotoFromAlbum() {
        i.a(O_FeedBack_Activity.this).a(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .a(new c_2() {
                    @Override
                    public void a(List<String> permissions, boolean allGranted) {
                        // Opens the Matisse picker for JPEG and PNG with albumRequestCode. Unlike
                        // the camera path, this callback does not check allGranted.
                        Matisse.from(O_FeedBack_Activity.this)
                                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .a(R.style.Matisse_Dracula)
                                .b(true)
                                .b(1)
                                .e(3)
                                .d(-1)
                                .a(0.85f)
                                .a(new MatisseImageLoader())
                                .g(albumRequestCode);
                    }

                    @Override
                    public void b(List<String> permissions, boolean allGranted) {
                        // The settings dialog appears only when the check on both storage
                        // permissions returns false. Its cancel listener is empty, and its second
                        // button passes this activity to i.a.
                        if (!i.a(O_FeedBack_Activity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                        )) {
                            new SuperDialog.a_2(O_FeedBack_Activity.this)
                                    .c(10).a(1.f).a("权限申请", Color.BLACK)
                                    .b("使用该功能需要读写权限,请前往系统设置开启权限", Color.BLACK)
                                    .a(false)
                                    .a("取消", Color.BLACK, new SuperDialog.c_2() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .a("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                                        @Override
                                        public void onClick(View v) {
                                            i.a((Context) O_FeedBack_Activity.this);
                                        }
                                    })
                                    .b();
                        }
                    }
                });
    }

    @Override
    public void takePhoto() {
        i.a(O_FeedBack_Activity.this)
                .a(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .a(new c_2() {
                    @Override
                    public void a(List<String> permissions, boolean allGranted) {
                        // Each camera launch gets a new time-named file and URI, so a new shot
                        // does not overwrite the previous file.
                        if (allGranted) {
                            photoFile = new File(Environment.getExternalStorageDirectory().getPath() + "/xgzh/feedback/", System.currentTimeMillis() + ".jpg");
                            photoUri = Uri.fromFile(photoFile);
                            if (Build.VERSION.SDK_INT >= 24) {
                                photoUri = FileProvider.getUriForFile(
                                        O_FeedBack_Activity.this,
                                        getApplicationContext().getPackageName() + ".FileProvider",
                                        photoFile
                                );
                            }
                            CameraUtils.openCamera(O_FeedBack_Activity.this, photoUri, cameraRequestCode);
                        } else {
                            // A toast is shown for each of CAMERA and WRITE_EXTERNAL_STORAGE that
                            // the permissions list does not contain, so both toasts may appear one
                            // after the other.
                            if (!permissions.contains(Manifest.permission.CAMERA)) {
                                ToastUtils.showShort("请打开拍照权限");
                            }
                            if (!permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                ToastUtils.showShort("请打开存储权限");
                            }
                        }
                    }

                    @Override
                    public void b(List<String> permissions, boolean allGranted) {
                        // Same settings prompt as the gallery path, but the check covers CAMERA
                        // and WRITE_EXTERNAL_STORAGE.
                        if (!i.a(O_FeedBack_Activity.this,
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )) {
                            new SuperDialog.a_2(O_FeedBack_Activity.this)
                                    .c(10).a(1.f).a("权限申请", Color.BLACK)
                                    .b("使用该功能需要拍照和读写权限,请前往系统设置开启权限", Color.BLACK)
                                    .a(false)
                                    .a("取消", Color.BLACK, new SuperDialog.c_2() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .a("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                                        @Override
                                        public void onClick(View v) {
                                            i.a((Context) O_FeedBack_Activity.this);
                                        }
                                    })
                                    .b();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled camera, leaves the preview and
        // photoAttached as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case cameraRequestCode:
                    // The preview is loaded from the URI the camera wrote to. If the view then has
                    // no drawable or no bitmap, the method returns with photoAttached unchanged,
                    // so nothing is uploaded. The later casts assume the drawable is a
                    // BitmapDrawable.
                    OFeedBackTakeAPhotoTv.setImageURI(photoUri);
                    if (OFeedBackTakeAPhotoTv.getDrawable() == null
                            || ((BitmapDrawable) OFeedBackTakeAPhotoTv.getDrawable()).getBitmap() == null) {
                        ToastUtils.showShort("请重新上传图片");
                        return;
                    }

                    // When the length comparison passes, the preview bitmap goes through
                    // compressByQuality with 10 before being written over photoFile as PNG.
                    // Otherwise the bitmap is written unchanged.
                    if (FileUtils.getFileLength(photoUri.getPath()) > Integer.MIN_VALUE) {
                        ImageUtils.save(ImageUtils.compressByQuality(((BitmapDrawable) OFeedBackTakeAPhotoTv.getDrawable()).getBitmap(), 10), photoFile, Bitmap.CompressFormat.PNG);
                    } else {
                        ImageUtils.save(((BitmapDrawable) OFeedBackTakeAPhotoTv.getDrawable()).getBitmap(), photoFile, Bitmap.CompressFormat.PNG);
                    }

                    photoAttached = true;
                    OFeedBackDeletePhotoTv.setVisibility(View.VISIBLE);
                    // On Xiaomi devices at SDK 27 or lower, only the preview view is turned 90
                    // degrees. The saved file is not rotated.
                    if ("Xiaomi".equalsIgnoreCase(DeviceUtils.getManufacturer()) && DeviceUtils.getSDKVersion() <= 27) {
                        OFeedBackTakeAPhotoTv.setRotation(90);
                    }
                    break;
                case albumRequestCode:
                    // Only the first selected URI is used. The image is shown from the gallery URI
                    // but saved into the current photoFile, the one from initViews or from the
                    // last takePhoto, with quality 5 when compressed.
                    Uri uri = Matisse.obtainResult(data).get(0);
                    OFeedBackTakeAPhotoTv.setImageURI(uri);
                    if (FileUtils.getFileLength(uri.getPath()) > Integer.MIN_VALUE) {
                        ImageUtils.save(ImageUtils.compressByQuality(((BitmapDrawable) OFeedBackTakeAPhotoTv.getDrawable()).getBitmap(), 5), photoFile, Bitmap.CompressFormat.PNG);
                    } else {
                        ImageUtils.save(((BitmapDrawable) OFeedBackTakeAPhotoTv.getDrawable()).getBitmap(), photoFile, Bitmap.CompressFormat.PNG);
                    }

                    photoAttached = true;
                    OFeedBackDeletePhotoTv.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onPhotoUploaded(M_M_PersonalInfo_Upload photoInfo) {
        // Code "0" passes the uploaded objectKey on. Any other code still sends the feedback, just
        // without the image.
        if ("0".equals(photoInfo.getCode())) {
            postFeedback(photoInfo.getMap().getObjectKey());
        } else {
            postFeedback(null);
        }
    }

    /**
     * 提交反馈请求
     *
     * @param objectKey 已上传图片的objectKey
     */
    private void postFeedback(String objectKey) {
        // LinkedHashMap keeps insertion order, so the JSON keys come out as content, then shedId,
        // then objectKey.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("content", OFeedBackContentTv.getText().toString().trim());
        // Null or empty values are left out rather than sent as empty fields.
        if (shedId != null && !shedId.isEmpty()) map.put("shedId", shedId);
        if (objectKey != null && !objectKey.isEmpty()) map.put("objectKey", objectKey);
        FeedbackPresenter<O_FeedBack_Activity> feedbackPostPresenter = new FeedbackPresenter<>(this);
        feedbackPostPresenter.postFeedback(UserSession.getToken(), JsonUtils.toJson(map));
    }

    @Override
    public void onNoPhotoToUpload() {
        postFeedback(null);
    }

    @Override
    public void onFeedbackResult(RequestReturnResult returnResult) {
        // On any code but "0", the server message is shown and the text stays in place so the user
        // can submit again.
        if ("0".equals(returnResult.getCode())) {
            ToastUtils.showShort("您已成功提交反馈");
            finish();
        } else {
            ToastUtils.showShort(returnResult.getMsg());
        }
    }

    @Override
    public void onUserInfoLoaded(UserPersonalInformation userInfo) {

    }
}
