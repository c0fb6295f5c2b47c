/*
 * Shows the signed-in user's profile fields from SugarConst and lets the user change the avatar or
 * bind WeChat. The avatar flow runs in a fixed order: the choice dialog, then camera or gallery,
 * then startCrop, then onActivityResult, then handleCropResult. After that an OSS signature
 * request leads to handleNetSuccess("getOssUpLoadSign"), the file upload, updatePersonalInfo, and
 * finally handleNetSuccess("UpdatePersonalInfo"). WeChat binding runs through WXUtils, arrives as
 * a BindWXBean event, and either builds a dialog or refetches member info into onUserInfoLoaded.
 * Shared fields carry state between these steps: cameraUri, photoFile, cropOutputUri and
 * uploadPaths.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kevin.crop.UCrop;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.common.bean.UploadBean;
import com.dradafen.xgzh.xgzh_user_side.common.custom.UploadImageTypeDialog;
import com.dradafen.xgzh.xgzh_user_side.main.bean.OssUploadFileBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.AvatarBean;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LoginStateChangeEvent;
import com.dradafen.xgzh.xgzh_user_side.main.my.bean.BindWXBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.area.ProvincesAreasActivity;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.engine.MyGlideEngine;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.service.PersonalInfoService;
import com.dradafen.xgzh.xgzh_user_side.main.service.OssUpLoadSignService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.UserPersonalInformation;
import com.dradafen.xgzh.xgzh_user_side.user.login.service.LoginUserInfoService;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.OssUpLoadUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.PhotoUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.WXUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseNetPresenterActivity implements UploadImageTypeDialog.OnClickPhotosFloterListener, UploadImageTypeDialog.OnClickTakePhotoListener {

    /**
     * Request codes passed when launching the camera and the gallery picker; onActivityResult
     * matches them to decide which Uri goes to startCrop.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_PICK_IMAGE = 101;
    /**
     * Camera capture target; it is created fresh on each onTakePhoto and deleted by either crop
     * handler once cropping ends, whether it succeeded or not.
     */
    private File photoFile;
    private Uri cameraUri;
    /**
     * Fixed crop destination in the cache directory. showUserInfo assigns it, so it must run (it
     * does, from onCreate) before any startCrop call.
     */
    private Uri cropOutputUri;
    /**
     * Filled by handleCropResult with the single cropped file path and read later by the OSS
     * upload started in handleNetSuccess. The signature request must therefore follow the crop.
     */
    private ArrayList<String> uploadPaths;
    @BindView(R.id.m_m_personalinfo_entryName_tv)
    TextView mMPersonalinfoEntryNameTv;
    @BindView(R.id.m_m_personalinfo_area_tv)
    TextView mMPersonalinfoAreaTv;
    @BindView(R.id.m_m_personalinfo_wx_iv)
    ImageView mMPersonalinfoWxIv;
    @BindView(R.id.m_m_personalinfo_wx_tv)
    TextView mMPersonalinfoWxTv;
    @BindView(R.id.m_m_personalinfo_wx_rl)
    RelativeLayout mMPersonalinfoWxRl;
    @BindView(R.id.m_m_personalinfo_avatar_iv)
    ImageView mMPersonalinfoAvatarIv;
    @BindView(R.id.m_m_personalinfo_nickname_tv)
    TextView mMPersonalinfoNicknamTv;
    @BindView(R.id.m_m_personalinfo_mobile_tv)
    TextView mMPersonlainfoMobileTv;
    @BindView(R.id.m_m_presonalinfo_toolbar)
    Toolbar toolbar;
    @NetService
    PersonalInfoService mPersonalInfoService;
    @NetService
    OssUpLoadSignService mOssUpLoadSignService;
    @NetService("LoginUserInfoService")
    LoginUserInfoService mLoginUserInfoService;

    /**
     * 显示用户信息
     */
    private void showUserInfo() {
        GlideUtils.loadCircleWithPlaceholder(getApplicationContext(), SugarConst.getAvatar(), R.drawable.icon_my_icon_pigeonhead, mMPersonalinfoAvatarIv);
        // Every crop writes to the same cropImage.jpeg, so each new crop overwrites the previous
        // one.
        cropOutputUri = Uri.fromFile(new File(getCacheDir(), "cropImage.jpeg"));
        if (ObjectUtils.isNotEmpty(SugarConst.getPhone())) {
            // Keeps the first three and last digits and masks positions 3–6. For example,
            // 12345678901 becomes 123****8901.
            String phone = SugarConst.getPhone().substring(0, 3) + "****" + SugarConst.getPhone().substring(7);
            mMPersonlainfoMobileTv.setText(phone);
        }
        if (SugarConst.getEntryName() != null && !SugarConst.getEntryName().isEmpty()) {
            mMPersonalinfoEntryNameTv.setText(SugarConst.getEntryName());
        } else {
            mMPersonalinfoEntryNameTv.setText("-");
        }
        if (SugarConst.getArea() != null && !SugarConst.getArea().isEmpty()) {
            mMPersonalinfoAreaTv.setText(SugarConst.getArea());
        } else {
            mMPersonalinfoAreaTv.setText("-");
        }
        // A non-empty bind value means WeChat is already linked: the bind icon is hidden and the
        // WeChat nickname is shown in its place.
        if (!TextUtils.isEmpty(SugarConst.getBindWX())) {
            mMPersonalinfoWxIv.setVisibility(View.GONE);
            mMPersonalinfoWxTv.setVisibility(View.VISIBLE);
            mMPersonalinfoWxTv.setText(SugarConst.getWXName());
        }

    }

    /**
     * 相机拍照
     */
    @Override
    public void onTakePhoto() {
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // Timestamped name in external storage, so each capture gets its own file.
                photoFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".png");
                cameraUri = Uri.fromFile(photoFile);
                if (Build.VERSION.SDK_INT >= 24) {
                    cameraUri = FileProvider.getUriForFile(PersonalInfoActivity.this, getApplicationContext().getPackageName() + ".FileProvider", photoFile);
                }
                PhotoUtils.takePicture(PersonalInfoActivity.this, cameraUri, REQUEST_CAMERA);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 相册选择图片
     */
    @Override
    public void onClickPhotosFloter() {
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // The picker is started with REQUEST_PICK_IMAGE; onActivityResult sends the first
                // returned item to startCrop.
                Matisse.from(PersonalInfoActivity.this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .theme(R.style.Matisse_Dracula)
                        .countable(true).maxSelectable(1).spanCount(3).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).thumbnailScale(0.85f).imageEngine(new MyGlideEngine()).forResult(REQUEST_PICK_IMAGE);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results carrying RESULT_OK are handled first. REQUEST_CROP goes to handleCropResult,
        // RESULT_ERROR to handleCropError, REQUEST_CAMERA crops the captured cameraUri and
        // REQUEST_PICK_IMAGE crops the first picked item. A crop error (RESULT_ERROR under
        // REQUEST_CROP) goes to handleCropError; everything else is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode != UCrop.REQUEST_CROP) {
                if (requestCode != UCrop.RESULT_ERROR) {
                    if (requestCode != REQUEST_CAMERA) {
                        if (requestCode == REQUEST_PICK_IMAGE) {
                            startCrop(Matisse.obtainResult(data).get(0));
                        }
                    } else {
                        startCrop(cameraUri);
                    }
                } else {
                    handleCropError(data);
                }
            } else {
                handleCropResult(data);
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }
    }

    /**
     * 监听
     */
    @OnClick({R.id.m_m_personalinfo_avatar_rl, R.id.m_m_personalinfo_nickname_rl, R.id.m_m_personalinfo_wx_rl
            , R.id.m_m_personalinfo_area_rl, R.id.m_m_personalinfo_entryName_tv})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Both dialog listeners point back here, so the dialog's choice lands in onTakePhoto
            // or onPickPhotos.
            case R.id.m_m_personalinfo_avatar_rl:
                //更换头像
                UploadImageTypeDialog dialog = new UploadImageTypeDialog(this);
                dialog.setOnClickPhotosFloterListener(this);
                dialog.setOnClickTakePhotoListener(this);
                dialog.show();
                break;
            case R.id.m_m_personalinfo_nickname_rl:
                Intent intent = new Intent(this, UpdateNickNameActivity.class);
                intent.putExtra("type", "NickName");
                this.startActivity(intent);
                break;
            case R.id.m_m_personalinfo_wx_rl:
                // The bind flow starts only while no WeChat is linked; once bound, taps on the row
                // do nothing.
                if (!TextUtils.isEmpty(SugarConst.getBindWX())) return;
                WXUtils.sendWxBindLogin();
                break;
            case R.id.m_m_personalinfo_area_rl:
                startActivity(new Intent(this, ProvincesAreasActivity.class));
                break;
            // The entry name view is clickable but this case has no action.
            case R.id.m_m_personalinfo_entryName_tv:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration keeps BindWXBean events reaching onEventLive while the activity exists;
        // onDestroy undoes it.
        EventBusUtil.registerIfNotRegistered(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after the toolbar setup and sets cropOutputUri as a side step, so it must stay in
        // onCreate.
        showUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
    }

    /**
     * 微信绑定
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLive(BindWXBean loginInfo1) {
        // The event is acted on only when it carries a non-empty WeChat nickname. A bind flag of 1
        // builds the "already bound to another account" dialog; any other flag refetches member
        // info with the stored token, which leads to onUserInfoLoaded.
        if (ObjectUtils.isNotEmpty(loginInfo1) && !TextUtils.isEmpty(loginInfo1.getNickName())) {
            //弹窗
            if (1 == loginInfo1.getBindFlag()) {
                new SuperDialog.Builder(this)
                        .setRadius(10)
                        .setWidth(0.80f)
                        .setAlpha(1.0f)
                        .setMessage("该微信已被其他账号绑定，请更换微信再试试", getResources().getColor(R.color.black_333333), 50)
                        .setCanceledOnTouchOutside(true)
                        .setNegativeButton("好的", getResources().getColor(R.color.blue_447EFD), 50, 120, new SuperDialog.OnClickNegativeListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).build();

            } else {
                mLoginUserInfoService.getMemberInfo(SugarConst.getToken());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("个人信息");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("个人信息");
        MobclickAgent.onResume(this);
        // Refreshed here rather than only in onCreate, so values held in SugarConst show up after
        // returning from the screens opened by onClickView.
        if (!TextUtils.isEmpty(SugarConst.getNickname())) {
            mMPersonalinfoNicknamTv.setText(SugarConst.getNickname());
        } else {
            // With no nickname, the fallback is "u" plus the stored phone, for example
            // "u12345678901".
            mMPersonalinfoNicknamTv.setText("u" + SugarConst.getPhone());
        }
        if (SugarConst.getEntryName() != null && !SugarConst.getEntryName().isEmpty()) {
            mMPersonalinfoEntryNameTv.setText(SugarConst.getEntryName());
        } else {
            mMPersonalinfoEntryNameTv.setText("-");
        }
        if (SugarConst.getArea() != null && !SugarConst.getArea().isEmpty()) {
            mMPersonalinfoAreaTv.setText(SugarConst.getArea());
        } else {
            mMPersonalinfoAreaTv.setText("-");
        }
    }

    private void handleCropError(Intent result) {
        // Deletes the camera temp file on crop failure. After a gallery pick photoFile is either
        // null or left over from an earlier capture, and the exists check covers both.
        if (photoFile != null && photoFile.exists() && photoFile.isFile()) {
            photoFile.delete();
        }
        // The crop error's own message is preferred, with a fixed toast when none is present.
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            ToastUtils.showShort(cropError.getMessage());
        } else {
            ToastUtils.showShort("无法剪切选择图片");
        }
    }

    /**
     * The camera original is no longer needed once cropping has finished, so it is removed first.
     */
    private void handleCropResult(Intent result) {
        if (photoFile != null && photoFile.exists() && photoFile.isFile()) {
            photoFile.delete();
        }
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            String filePath = resultUri.getPath();
            // Replaces any earlier list, so only the newest crop is uploaded. The signature is
            // requested only after this list is ready.
            uploadPaths = new ArrayList<>();
            uploadPaths.add(filePath);
            //获取oss签名
            mOssUpLoadSignService.getOssUploadSign("APP_MEMBER_AVATAR");
        } else {
            ToastUtils.showShort("无法剪切选择图片");
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void handleNetFailure(String value, String... strings) {
        ToastUtils.showShort(strings[1]);
    }

    /**
     * Passes the source Uri, the shared cropOutputUri, the float pair 1.0/1.0, the int pair
     * 512/512 and CropActivity into the UCrop chain. onActivityResult routes codes 69 and 96 to
     * the two crop handlers.
     */
    public void startCrop(Uri uri) {
        UCrop.of(uri, cropOutputUri)
                .withAspectRatio(1.0f, 1.0f)
                .withMaxResultSize(512, 512)
                .withTargetActivity(CropActivity.class).start(PersonalInfoActivity.this);
    }

    @NetCallBack(type = CallBackType.SUC)
    public void handleNetSuccess(String value, Object t) {
        // The value is the reply's tag. "getOssUpLoadSign" starts the upload of uploadPaths, and
        // "UpdatePersonalInfo" applies the saved avatar.
        switch (value) {
            case "getOssUpLoadSign":
                OssUploadFileBean ossUploadFileBean = ((BaseDataBean<OssUploadFileBean>) t).getData();
                LoadingUtils.showLoading(activity);
                // The loading indicator shown just above is dismissed in both the failure and the
                // all-uploaded callbacks; per-file progress and success are ignored.
                new OssUpLoadUtil(ossUploadFileBean, uploadPaths, new OssUpLoadUtil.ossUpLoadListener() {
                    @Override
                    public void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {

                    }

                    @Override
                    public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {

                    }

                    @Override
                    public void onUploadFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        LoadingUtils.dismissLoading(activity);
                    }

                    @Override
                    public void onAllUploaded(ArrayList<UploadBean> files) {
                        LoadingUtils.dismissLoading(activity);
                        XgRequestBean xgRequestBean = new XgRequestBean();
                        // uploadPaths holds exactly one path, so the first uploaded object key is
                        // the new avatar sent to updatePersonalInfo.
                        xgRequestBean.add("avatar", files.get(0).getObjectKey());
                        mPersonalInfoService.updatePersonalInfo(xgRequestBean.getFinalRequestBody());
                    }
                });
                break;
            case "UpdatePersonalInfo":
                UserPersonalInformation updatePersonalInformation = ((UserPersonalInformation) t);
                // The avatar is stored and redrawn only when the reply carries a member object.
                if (ObjectUtils.isNotEmpty(updatePersonalInformation.getMember())) {
                    SugarConst.setAvatar(updatePersonalInformation.getMember().getAvatar());
                    GlideUtils.loadCircleWithPlaceholder(getApplicationContext(), SugarConst.getAvatar(), R.drawable.icon_my_icon_pigeonhead, mMPersonalinfoAvatarIv);
                    AvatarBean avatarBean = new AvatarBean();
                    EventBusUtil.register(avatarBean);
                }
                break;
        }
    }

    @NetCallBack(value = "LoginUserInfoService", type = CallBackType.SUC)
    public void onUserInfoLoaded(String tag, UserPersonalInformation t) {
        // Runs after the bind refetch. It swaps the icon for the WeChat name and copies unionId,
        // avatar, nickname and WeChat name into SugarConst, so showUserInfo and onResume later
        // read the bound state.
        mMPersonalinfoWxIv.setVisibility(View.GONE);
        mMPersonalinfoWxTv.setVisibility(View.VISIBLE);
        SugarConst.setBindWX(t.getMember().getUnionId());
        SugarConst.setAvatar(t.getMember().getAvatar());
        SugarConst.setNickname(t.getMember().getNickName());
        SugarConst.setWXName(t.getMember().getWeixinNickName());
        mMPersonalinfoWxTv.setText(SugarConst.getWXName());
        GlideUtils.loadCircleWithPlaceholder(getApplicationContext(), t.getMember().getAvatar(), R.drawable.icon_my_icon_pigeonhead, mMPersonalinfoAvatarIv);
        LoginStateChangeEvent avatarBean = new LoginStateChangeEvent();
        EventBusUtil.register(avatarBean);
    }

    @NetCallBack(value = "LoginUserInfoService", type = CallBackType.FAIL)
    public void onUserInfoFailed(String tag, String... args) {
        ToastUtils.showShort(args[1]);
    }

    /**
     * The base activity inflates this layout, and the bound views come from it.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__personalinfo;
    }
}
