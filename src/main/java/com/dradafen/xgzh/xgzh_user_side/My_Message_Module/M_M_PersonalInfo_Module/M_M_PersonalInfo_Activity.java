/*
 * Shows the signed-in member's profile from UserSession and lets the user edit the nickname or
 * area on other screens, bind WeChat and replace the avatar. Changing the avatar is a chain of
 * steps: the picker dialog calls back into openAlbum or openCamera, and the chosen image returns
 * through onActivityResult to startCrop. The crop result is uploaded through AreaSavePresenter,
 * and onAvatarUploaded then stores the returned object key and URL. photoFile, photoUri and
 * cropUri carry state between these asynchronous steps, and cropUri is set during onCreate before
 * any crop can start. WeChat binding results arrive as BindWXBean events on the main thread while
 * the activity is registered with EventBus, from onCreate until onDestroy.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.b.a.c_2;
import com.b.a.i;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.bean.UserPersonalInformation;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.WeChatLoginHelper;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.PhoneNumberUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.CameraUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.M_M_Areas_Module.M_M_ProvincesAreasActivity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.M_M_UpdateNickName_Module.M_M_UpdateNickName_Activity;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.contract.PersonalInfoContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.bean.M_M_PersonalInfo_Upload;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.engine.MatisseImageLoader;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.presenter.AreaSavePresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.event.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.custom.PhotoPickerDialog;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.home.bean.LoginEvent;
import com.dradafen.xgzh.xgzh_user_side.my.bean.BindWXBean;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class M_M_PersonalInfo_Activity extends BaseActivity implements PersonalInfoContract.PersonalInfoView, PhotoPickerDialog.PhotoFloaterListener, PhotoPickerDialog.TakePhotoListener {

    /**
     * Request codes for the camera and album launches; they must differ from each other and from
     * 69 and 96, which onActivityResult treats as crop outcomes.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_ALBUM = 101;
    private Unbinder unbinder;
    @BindView(R.id.m_m_presonalinfo_toolbar)
    Toolbar toolbar;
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


    /**
     * Camera output on external storage, named by the current time in milliseconds; it stays null
     * until a capture starts and is deleted after either crop outcome.
     */
    private File photoFile;
    /**
     * Uri given to the camera and later to startCrop when REQUEST_CAMERA returns: a file Uri
     * before API 24, a FileProvider content Uri from 24 on.
     */
    private Uri photoUri;
    /**
     * Fixed crop destination in the cache directory, set once by populateUserInfo; every crop
     * reuses the same path.
     */
    private Uri cropUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__personalinfo);
        // Pairs with the unregister in onDestroy; onEventLive receives BindWXBean posts only while
        // this registration holds.
        EventBusHelper.register(this);
        // ButterKnife fills the @BindView fields here, so the toolbar and text views are usable
        // only after this line; the listener below and populateUserInfo rely on that.
        unbinder = ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        populateUserInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume so the analytics page
        // span is paired.
        MobclickAgent.onPageEnd("个人信息");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onPageStart("个人信息");
        MobclickAgent.onResume(this);
        // Re-renders the nickname, entry name and area every time the screen comes back to the
        // front, so values written to UserSession while the nickname or area screen was open
        // appear on return. An empty nickname falls back to "u" plus the mobile, e.g. mobile 12345
        // shows "u12345".
        if (!TextUtils.isEmpty(UserSession.getNickName())) {
            mMPersonalinfoNicknamTv.setText(UserSession.getNickName());
        } else {
            mMPersonalinfoNicknamTv.setText("u" + UserSession.getMobile());
        }
        // Null and empty entry names both show "-"; the area below follows the same rule.
        if (UserSession.getEntryName() != null && !UserSession.getEntryName().isEmpty()) {
            mMPersonalinfoEntryNameTv.setText(UserSession.getEntryName());
        } else {
            mMPersonalinfoEntryNameTv.setText("-");
        }
        if (UserSession.getArea() != null && !UserSession.getArea().isEmpty()) {
            mMPersonalinfoAreaTv.setText(UserSession.getArea());
        } else {
            mMPersonalinfoAreaTv.setText("-");
        }
    }

    private void populateUserInfo() {
        ImageLoader.load(getApplicationContext(), UserSession.getAvatarUrl(), R.drawable.my_icon_pigeonhead, mMPersonalinfoAvatarIv);
        // cropUri is set here rather than per crop, so startCrop depends on onCreate having run
        // this first.
        cropUri = Uri.fromFile(new File(this.getCacheDir(), "cropImage.jpeg"));
        mMPersonlainfoMobileTv.setText(PhoneNumberUtils.formatMobile(UserSession.getMobile()));
        if (UserSession.getEntryName() != null && !UserSession.getEntryName().isEmpty()) {
            mMPersonalinfoEntryNameTv.setText(UserSession.getEntryName());
        } else {
            mMPersonalinfoEntryNameTv.setText("-");
        }
        if (UserSession.getArea() != null && !UserSession.getArea().isEmpty()) {
            mMPersonalinfoAreaTv.setText(UserSession.getArea());
        } else {
            mMPersonalinfoAreaTv.setText("-");
        }
        // A non-empty union id means WeChat is already bound: the bind icon is hidden and the
        // WeChat nickname shown. With an empty id the layout's default visibility is left as is.
        if (!TextUtils.isEmpty(UserSession.getUnionId())) {
            mMPersonalinfoWxIv.setVisibility(View.GONE);
            mMPersonalinfoWxTv.setVisibility(View.VISIBLE);
            mMPersonalinfoWxTv.setText(UserSession.getWeixinNickName());
        }
    }

    /**
     * The entry name text view is bound to this handler but has no case in the switch, so a click
     * on it does nothing.
     */
    @OnClick({
            R.id.m_m_personalinfo_entryName_tv,
            R.id.m_m_personalinfo_nickname_rl,
            R.id.m_m_personalinfo_area_rl,
            R.id.m_m_personalinfo_wx_rl,
            R.id.m_m_personalinfo_avatar_rl})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.m_m_personalinfo_wx_rl:
                // Taps on the WeChat row are ignored once a union id is stored, so login starts
                // only while the account is unbound.
                if (!TextUtils.isEmpty(UserSession.getUnionId())) {
                    return;
                }  //使用微信登录
                WeChatLoginHelper.login();
                break;
            case R.id.m_m_personalinfo_area_rl:
                startActivity(new Intent(M_M_PersonalInfo_Activity.this, M_M_ProvincesAreasActivity.class));
                break;
            case R.id.m_m_personalinfo_avatar_rl:
                // 头像设置
                PhotoPickerDialog dialog = new PhotoPickerDialog(M_M_PersonalInfo_Activity.this);
                // The activity registers itself as both dialog listeners, so the dialog's choices
                // come back to this activity's openAlbum, openCamera or onPhotoPickCancelled.
                dialog.setOnClickPhotosFloterListener(this);
                dialog.setOnClickTakePhotoListener(this);
                dialog.show();
                break;
            case R.id.m_m_personalinfo_nickname_rl:
                Intent intent = new Intent(M_M_PersonalInfo_Activity.this, M_M_UpdateNickName_Activity.class);
                intent.putExtra("type", "NickName");
                startActivity(intent);
                // 昵称设置
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound view fields and detaches their click listeners; the EventBus
        // unregister that follows stops onEventLive, which writes to those views.
        unbinder.unbind();
        EventBusHelper.unregister(this);
    }

    @Override
    public void openAlbum() {
        // Passes both storage permissions through i. The first callback opens the Matisse picker
        // for JPEG and PNG with MatisseImageLoader, launched with REQUEST_ALBUM so the pick
        // returns to onActivityResult.
        i.a(this)
                .a("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .a(new c_2() {
                    @Override
                    public void a(List<String> permissions, boolean doNotAskAgain) {
                        Matisse.from(M_M_PersonalInfo_Activity.this)
                                .a(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                .a(R.style.Matisse_Dracula)
                                .b(true)
                                .b(1)
                                .e(3)
                                .d(0xffffffff)
                                .a(0.85f)
                                .a(new MatisseImageLoader())
                                .g(REQUEST_ALBUM);
                    }

                    @Override
                    public void b(List<String> permissions, boolean doNotAskAgain) {
                        // The settings dialog is built only when i.a with this activity and both
                        // storage permissions returns false. Its cancel button does nothing, and
                        // its other button hands the activity to i.a.
                        if (!i.a(M_M_PersonalInfo_Activity.this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"))
                            new SuperDialog.a_2(M_M_PersonalInfo_Activity.this)
                                    .c(10)
                                    .a(1f)
                                    .a("权限申请", Color.BLACK)
                                    .b("使用该功能需要读写权限,请前往系统设置开启权限", Color.BLACK)
                                    .a("取消", Color.BLACK, new SuperDialog.c_2() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    })
                                    .a("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                                        @Override
                                        public void onClick(View view) {
                                            i.a((Context) M_M_PersonalInfo_Activity.this);
                                        }
                                    }).b();
                    }
                });
    }

    @Override
    public void openCamera() {
        // Same request pattern as openAlbum, but for the camera plus write-storage permissions.
        i.a(this)
                .a("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .a(new c_2() {
                    @Override
                    public void a(List<String> permissions, boolean doNotAskAgain) {
                        // The capture starts only when the boolean flag is true. Otherwise one
                        // toast is shown for each of camera and storage missing from the
                        // permissions list, so both toasts can appear.
                        if (doNotAskAgain) {
                            photoFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
                            photoUri = Uri.fromFile(photoFile);
                            if (Build.VERSION.SDK_INT >= 24) {
                                photoUri = FileProvider.getUriForFile(M_M_PersonalInfo_Activity.this, M_M_PersonalInfo_Activity.this.getApplicationContext().getPackageName() + ".FileProvider", photoFile);
                            }
                            // The result comes back under REQUEST_CAMERA and is cropped from the
                            // stored photoUri, which is why the Uri lives in a field.
                            CameraUtils.takePhoto(M_M_PersonalInfo_Activity.this, photoUri, REQUEST_CAMERA);
                        } else {
                            if (!permissions.contains(Manifest.permission.CAMERA)) {
                                ToastUtils.show("请打开拍照权限");
                            }
                            if (!permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                ToastUtils.show("请打开存储权限");
                            }
                        }
                    }

                    @Override
                    public void b(List<String> permissions, boolean doNotAskAgain) {
                        if (!i.a(M_M_PersonalInfo_Activity.this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"))
                            new SuperDialog.a_2(M_M_PersonalInfo_Activity.this)
                                    .c(10)
                                    .a(1f)
                                    .a("权限申请", Color.BLACK)
                                    .b("使用该功能需要拍照和读写权限,请前往系统设置开启权限", Color.BLACK)
                                    .a("取消", Color.BLACK, new SuperDialog.c_2() {
                                        @Override
                                        public void onClick(View view) {

                                        }
                                    })
                                    .a("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
                                        @Override
                                        public void onClick(View view) {
                                            i.a((Context) M_M_PersonalInfo_Activity.this);
                                        }
                                    }).b();
                    }
                });
    }

    @Override
    public void onPhotoPickCancelled() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code; a crop failure returns result code
        // 96 under the crop request code 69.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // Uses the photoUri stored before the capture, not anything carried in data.
                    startCrop(photoUri);
                    break;
                case REQUEST_ALBUM:
                    // Only the first element of the list from Matisse.a is cast to Uri and
                    // cropped.
                    Uri uri = (Uri) Matisse.a(data).get(0);
                    startCrop(uri);
                    break;
                case 69:
                    // 裁剪成功
                    uploadCroppedAvatar(data);
                    break;
                case 96:
                    // 裁剪出错
                    handleCropResult(data);
                    break;
            }
        } else if (requestCode == 69 && resultCode == 96) {
            // 裁剪出错
            handleCropResult(data);
        }
    }

    public void startCrop(Uri uri) {
        // Passes the source uri together with cropUri, which must already be set by
        // populateUserInfo, along with CropActivity.class. The crop outcome returns to
        // onActivityResult as 69 or 96.
        com.kevin.crop.b_2.a(uri, cropUri)
                .a(1.f, 1.f)
                .a(512, 512)
                .a(CropActivity.class)
                .a(this);
    }

    private void handleCropResult(Intent result) {
        // Delete temp files.
        if (photoFile != null && photoFile.exists() && photoFile.isFile()) {
            photoFile.delete();
        }
        Throwable cropError = com.kevin.crop.b_2.c(result);
        // Shows the Throwable's message when b_2.c returns one, and a fixed text otherwise.
        if (cropError != null) {
            ToastUtils.show(cropError.getMessage());
        } else {
            ToastUtils.show("无法剪切选择图片");
        }
    }

    private void uploadCroppedAvatar(Intent result) {
        // Delete temp files.
        if (photoFile != null && photoFile.exists() && photoFile.isFile()) {
            photoFile.delete();
        }
        // Upload cropped avatar.
        Uri uri = com.kevin.crop.b_2.a(result);
        if (uri != null) {
            // new File(uri.getPath()) treats the returned Uri as a file Uri, like cropUri, which
            // was built with Uri.fromFile.
            File file = new File(uri.getPath());
            // Sends the member id, the cropped file and the "APP_MEMBER_AVATAR" label; a null Uri
            // instead ends with the fixed error toast.
            new AreaSavePresenter<>(this).savePhoto(UserSession.getMemberId(), file, "APP_MEMBER_AVATAR");
        } else {
            ToastUtils.show("无法剪切选择图片");
        }
    }


    @Override
    public void onAvatarUploaded(M_M_PersonalInfo_Upload upload) {
        // Only code "0" counts as success; any other code shows the server message. The success
        // path is posted with runOnUiThread so the ImageView is updated on the main thread,
        // whatever thread calls this method.
        if ("0".equals(upload.getCode())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AreaSavePresenter<>(M_M_PersonalInfo_Activity.this)
                            .saveMemberInfo(UserSession.getMemberId(), null, upload.getMap().getObjectKey(), null, null);
                    ImageLoader.load(getApplicationContext(), UserSession.getAvatarUrl(), R.drawable.my_icon_pigeonhead, mMPersonalinfoAvatarIv);
                    LogUtils.e(upload.getMap().getUrl());
                    // The session avatar URL is replaced before the second load, so the image left
                    // on screen is the newly uploaded one.
                    UserSession.setAvatarUrl(upload.getMap().getUrl());
                    ImageLoader.load(getApplicationContext(), UserSession.getAvatarUrl(), R.drawable.my_icon_pigeonhead, mMPersonalinfoAvatarIv);
                }
            });

        } else {
            ToastUtils.show(upload.getMsg());

        }
    }

    @Override
    public void onUserInfoLoaded(UserPersonalInformation userInfo) {
        if ("0".equals(userInfo.getCode())) {
            ToastUtils.show("上传成功");
        } else {
            ToastUtils.show(userInfo.getMsg());
        }
    }

    /**
     * Delivered on the main thread, so views are changed directly. Nothing happens unless
     * CollectionUtils.isNotEmpty accepts the bean and its nickname is non-empty. The brace-less
     * else belongs to the inner if, so the success branch runs only when bindFlag is not 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLive(BindWXBean object) {
        if (CollectionUtils.isNotEmpty(object) && !TextUtils.isEmpty(object.getNickName()))
            if (1 == object.getBindFlag()) {
                //弹出
                new SuperDialog.a_2(this)
                        .c(10)
                        .b(0.8f)
                        .a(1f)
                        .b("该微信已被其他账号绑定，请更换微信再试试", getResources().getColor(R.color.black_333333), 50)
                        .a(true)
                        .a("好的", getResources().getColor(R.color.blue_447EFD), 50, 120, new SuperDialog.c_2() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .b();
            } else {
                //绑定成功
                mMPersonalinfoWxIv.setVisibility(View.GONE);
                mMPersonalinfoWxTv.setVisibility(View.VISIBLE);
                // Union id, avatar, nickname and WeChat nickname are written to UserSession, so
                // onResume and the WeChat row check now treat the account as bound. The LoginEvent
                // posted afterwards tells other EventBus subscribers the user data changed.
                UserSession.setUnionId(object.getUnionId());
                UserSession.setAvatarUrl(object.getAvatar());
                UserSession.setNickName(object.getNickName());
                UserSession.setWeixinNickName(object.getWeixinNickName());
                mMPersonalinfoWxTv.setText(UserSession.getWeixinNickName());
                ImageLoader.load(getApplicationContext(), object.getAvatar(), R.drawable.my_icon_pigeonhead, mMPersonalinfoAvatarIv);
                EventBusHelper.post(new LoginEvent());
            }
    }
}
