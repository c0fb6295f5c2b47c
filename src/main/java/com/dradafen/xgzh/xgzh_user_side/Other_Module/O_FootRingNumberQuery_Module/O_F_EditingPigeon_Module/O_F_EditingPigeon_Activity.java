/*
 * Collects details for one pigeon whose foot ring number arrives as an Intent extra, then sends
 * them to the server and opens the search result screen for that number on success. Feather colour
 * and eye sand choices come from two Room-cached dictionary lists, which are read on an IO thread
 * at start and then replaced by whatever the dictionary presenters return. A photo can come from
 * the camera or the gallery; either way it is re-encoded into photoFile, which is uploaded first
 * when present. Submission runs validation, then uploadPhotoThenSubmit, then the upload callbacks,
 * then submitPigeon, and finally onPigeonSubmitted. The bean lists, name lists, chosen indices and
 * codes are shared state that the pickers and the refresh callbacks must keep in the same order.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.room.Room;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.contract.PersonalInfoContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.bean.M_M_PersonalInfo_Upload;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PersonalInfo_Module.presenter.AreaSavePresenter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.Dao.DictionaryEyeSandDatabase;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.Dao.DictionaryFeatherColorDatabase;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.Dao.EyeSandDao;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.Dao.FeatherColorDao;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.contract.DictionaryContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.contract.RecordContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.contract.UserInfoContract;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.presenter.EyeSandPresenter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.presenter.FeatherColorPresenter;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.presenter.PigeonPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseBean.DictionaryResult;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.dradafen.xgzh.xgzh_user_side.common.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.common.custom.UploadImageTypeDialog;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.engine.MyGlideEngine;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.FootNumerQuerysearchResultActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.bean.UserPersonalInformation;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.PhotoUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Acts as the view for several presenter contracts and as the listener for the photo-source
 * dialog, so presenter results and dialog choices all come back into this activity through the
 * overridden callback methods below.
 */
public class O_F_EditingPigeon_Activity extends BaseActivity implements PersonalInfoContract.PersonalInfoView,
        DictionaryContract.DictionaryView, RecordContract.RecordView, UserInfoContract.UserInfoView,
        UploadImageTypeDialog.OnClickPhotosFloterListener, UploadImageTypeDialog.OnClickTakePhotoListener {

    /**
     * ButterKnife fills these view fields in onCreate, so they are null until ButterKnife.bind has
     * run.
     */
    @BindView(R.id.O_F_EditingPigeon_return)
    ImageView OFEditingPigeonReturn;
    /**
     * The text shown here, not the footRingNumber field, is what submitPigeon sends as footNo and
     * what onPigeonSubmitted forwards to the result screen.
     */
    @BindView(R.id.O_F_EditingPigeon_footRingNumber_tv)
    TextView OFEditingPigeonFootRingNumberTv;
    /**
     * Holds the birth date picked in showBirthDatePicker; it is sent as "age" only when it is not
     * blank.
     */
    @BindView(R.id.O_F_EditingPigeon_age_tv)
    TextView OFEditingPigeonAgeTv;
    /**
     * Serves as both the tap target for adding a photo and the preview; its drawable's bitmap is
     * what gets compressed into photoFile.
     */
    @BindView(R.id.O_F_EditingPigeon_photo_tv)
    ImageView OFEditingPigeonPhotoTv;
    @BindView(R.id.O_F_EditingPigeon_featherColor_tv)
    TextView OFEditingPigeonFeatherColorTv;
    @BindView(R.id.O_F_EditingPigeon_eyeSand_tv)
    TextView OFEditingPigeonEyeSandTv;
    /**
     * Free text sent under the "blood" key only when its trimmed text is not empty.
     */
    @BindView(R.id.O_F_EditingPigeon_lineage_tv)
    EditText OFEditingPigeonLineageTv;
    /**
     * Free text sent under the "petName" key only when its trimmed text is not empty.
     */
    @BindView(R.id.O_F_EditingPigeon_nickname_tv)
    EditText OFEditingPigeonNicknameTv;
    @BindView(R.id.O_F_EditingPigeon_submit_tv)
    SuperTextView OFEditingPigeonSubmitTv;
    /**
     * Visible only while a photo is selected; tapping it clears the selection.
     */
    @BindView(R.id.O_F_EditingPigeon_deletePhoto_tv)
    ImageView OFEditingPigeonDeletePhotoTv;

    /**
     * The camera and gallery requests use separate codes so onActivityResult can tell which source
     * produced the result and pick a different sample size.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_GALLERY = 101;
    /**
     * These DAOs come from the two databases below and are only queried inside ThreadUtils IO
     * tasks.
     */
    private FeatherColorDao featherColorDao;
    private EyeSandDao eyeSandDao;
    /**
     * Built in onCreate and closed in onDestroy.
     */
    private DictionaryFeatherColorDatabase featherColorDatabase;
    private DictionaryEyeSandDatabase eyeSandDatabase;

    /**
     * Null if the starting Intent carried no "footRingNumber" extra, in which case the number view
     * stays empty.
     */
    private String footRingNumber;
    /**
     * Last chosen picker positions. They start at 0, so a picker first opens on its first entry,
     * and they are passed to setSelectOptions on each reopen.
     */
    private int eyeSandIndex;
    private int featherColorIndex;
    /**
     * Dictionary codes of the chosen items, sent as featherId and eye. Submit validation requires
     * both text views to be non-empty, and only the pickers fill those views, so by submit time a
     * pick has set each code.
     */
    private int featherColorCode;
    private int eyeSandCode;

    /**
     * Each bean list lines up index for index with its name list, because a picker reports one
     * position and both lists are read at that position.
     */
    private List<DictionaryResult.DictionaryBean> featherColorList;
    private List<DictionaryResult.DictionaryBean> eyeSandList;
    /**
     * photoUri is where the camera writes its full image; from API 24 it is a FileProvider content
     * URI wrapping photoFile.
     */
    private Uri photoUri;
    /**
     * Also the target of the compressed PNG and the file handed to the upload presenter.
     */
    private File photoFile;
    /**
     * Decides whether a tap on the photo view opens the source dialog and whether submit uploads
     * an image first.
     */
    private boolean photoSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_o__f__editing_pigeon);
        // Binding has to follow setContentView, because ButterKnife looks the bound views up in
        // the inflated layout.
        ButterKnife.bind(this);

        footRingNumber = getIntent().getStringExtra("footRingNumber");

        // Each dictionary is stored in its own Room database file, under the name given in each
        // builder call.
        featherColorDatabase = Room.databaseBuilder(getApplicationContext(),
                DictionaryFeatherColorDatabase.class, "Dictionar-featherColor").build();
        eyeSandDatabase = Room.databaseBuilder(getApplicationContext(), DictionaryEyeSandDatabase.class, "Dictionar-eyeSand").build();

        featherColorDao = featherColorDatabase.featherColorDao();
        eyeSandDao = eyeSandDatabase.eyeSandDao();

        // Room queries run on an IO thread here. The results are only turned into name lists in
        // onSuccess, which also touches views and starts the network loads.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Nullable
            @Override
            public Object doInBackground() throws Throwable {
                featherColorList = featherColorDao.getAll();
                eyeSandList = eyeSandDao.getAll();

                return null;
            }

            @Override
            public void onSuccess(@Nullable Object result) {
                // Clearing first means repeated runs never append duplicates. Names are added in
                // the same order as the beans so that a picker position maps onto both lists.
                featherColorNames.clear();
                for (int i = 0; i < featherColorList.size(); i++)
                    featherColorNames.add(featherColorList.get(i).getValue());
                eyeSandNames.clear();
                for (int i = 0; i < eyeSandList.size(); i++)
                    eyeSandNames.add(eyeSandList.get(i).getValue());

                // The remote dictionary loads start only after the cache read finishes. This way
                // the refresh callbacks find featherColorList and eyeSandList holding the cached
                // rows they delete before inserting the new ones.
                initPhotoAndFootNo();
                // The string argument selects which dictionary the presenter loads; results arrive
                // in onFeatherColorsLoaded and onEyeSandsLoaded.
                new FeatherColorPresenter<>(O_F_EditingPigeon_Activity.this).loadDictionary("feather");
                new EyeSandPresenter<>(O_F_EditingPigeon_Activity.this).loadDictionary("eye");
            }

            // If the cache read throws, nothing else in onSuccess runs. The foot number is not
            // shown, photoFile is not set up, and no remote dictionary load starts.
            @Override
            public void onFail(Throwable t) {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Prepares a timestamp-named target file under external storage and the URI for it. From API
     * 24 the URI comes from FileProvider with the authority built as the package name plus
     * ".FileProvider"; earlier versions use a plain file URI. It also shows the foot ring number.
     */
    private void initPhotoAndFootNo() {
        photoFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
        photoUri = Uri.fromFile(photoFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            photoUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".FileProvider", photoFile);

        OFEditingPigeonFootRingNumberTv.setText(footRingNumber);
    }

    @OnClick({R.id.O_F_EditingPigeon_return, R.id.O_F_EditingPigeon_submit_tv, R.id.O_F_EditingPigeon_age_tv,
            R.id.O_F_EditingPigeon_photo_tv, R.id.O_F_EditingPigeon_featherColor_tv, R.id.O_F_EditingPigeon_eyeSand_tv,
            R.id.O_F_EditingPigeon_deletePhoto_tv})
    public void onViewClicked(View view) {
        // Any second tap within 1000 ms is dropped, which blocks double submits and dialogs
        // opening twice.
        if (ButtonUtils.isFastClick(1000)) return;

        switch (view.getId()) {
            case R.id.O_F_EditingPigeon_return:
                finish();
                break;
            case R.id.O_F_EditingPigeon_submit_tv:
                // The checks run in order (feather colour, eye sand, then connectivity), and the
                // first failure shows a toast and stops the submit. Lineage, age, nickname and
                // photo are optional.
                if (OFEditingPigeonFeatherColorTv.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("羽色不能为空");
                    return;
                }
                if (OFEditingPigeonEyeSandTv.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort("眼砂不能为空");
                    return;
                }

                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.networkAnomaly);
                    return;
                }

                uploadPhotoThenSubmit();
                break;

            case R.id.O_F_EditingPigeon_age_tv:
                showBirthDatePicker();
                break;
            case R.id.O_F_EditingPigeon_photo_tv:
                // While a photo is selected, tapping the preview does nothing; the delete button
                // has to clear it first.
                if (!photoSelected) {
                    UploadImageTypeDialog photoPickerDialog = new UploadImageTypeDialog(this);
                    photoPickerDialog.setOnClickPhotosFloterListener(this);
                    photoPickerDialog.setOnClickTakePhotoListener(this);
                    photoPickerDialog.show();
                }
                break;
            case R.id.O_F_EditingPigeon_featherColor_tv:
                showFeatherColorPicker();
                break;
            case R.id.O_F_EditingPigeon_eyeSand_tv:
                showEyeSandPicker();
                break;
            case R.id.O_F_EditingPigeon_deletePhoto_tv:
                // Once the flag is reset, submit skips the upload. The compressed file stays on
                // disk but is no longer sent.
                photoSelected = false;
                OFEditingPigeonDeletePhotoTv.setVisibility(View.GONE);
                OFEditingPigeonPhotoTv.setImageResource(R.drawable.feedback_icon_camera_default);
                // Puts back the rotation that onActivityResult may have applied for this
                // manufacturer; 360 degrees looks the same as 0.
                if ("Xiaomi".equalsIgnoreCase(DeviceUtils.getManufacturer())) {
                    OFEditingPigeonPhotoTv.setRotation(360f);
                }
                break;
        }
    }

    /**
     * When a photo is selected, the upload result comes back asynchronously through
     * onImageUploaded or onImageUploadFailed, and both of those still call submitPigeon. Without a
     * photo it submits at once with no image key.
     */
    private void uploadPhotoThenSubmit() {
        if (photoSelected) {
            new AreaSavePresenter<>(this).uploadImage(SugarConst.getToken(), photoFile, "PIGEON_IMG");
        } else {
            submitPigeon(null);
        }
    }

    /**
     * Display strings for the eye sand picker, filled in the same order as eyeSandList.
     */
    private List<String> eyeSandNames = new ArrayList<>();

    /**
     * 显示眼砂选择器,文本颜色等自定义
     */
    private void showEyeSandPicker() {
        // options1 indexes both eyeSandList for the code and eyeSandNames for the label. For
        // example, choosing position 2 stores the code of bean 2, sets eyeSandIndex to 2 and shows
        // name 2.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                eyeSandCode = eyeSandList.get(options1).getCode();
                eyeSandIndex = options1;
                OFEditingPigeonEyeSandTv.setText(eyeSandNames.get(options1));
            }
        }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();
        // Restores the previous choice so that reopening the picker starts on it.
        optionsPickerView.setSelectOptions(eyeSandIndex);
        optionsPickerView.setPicker(eyeSandNames);
        optionsPickerView.show();
    }

    /**
     * Display strings for the feather colour picker, kept parallel to featherColorList.
     */
    private List<String> featherColorNames = new ArrayList<>();

    /**
     * 羽色选择
     */
    private void showFeatherColorPicker() {
        // Works like the eye sand picker: one position sets featherColorCode, featherColorIndex
        // and the label together.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                featherColorCode = featherColorList.get(options1).getCode();
                featherColorIndex = options1;
                OFEditingPigeonFeatherColorTv.setText(featherColorNames.get(options1));
            }
        }).setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).build();
        optionsPickerView.setSelectOptions(featherColorIndex);
        optionsPickerView.setPicker(featherColorNames);
        optionsPickerView.show();
    }

    /**
     * 出生日期
     */
    private void showBirthDatePicker() {
        // The dialog opens on the current date, and the same Calendar object is then set to the
        // date the user picks.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, the same as Calendar, so they pass through
                // without adjustment.
                calendar.set(year, month, dayOfMonth);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date data = new Date(System.currentTimeMillis());
                // The picked date and today are both formatted as strings and compared with
                // DateUtils.isNotAfter. Picking today is accepted; picking tomorrow shows a toast
                // and leaves the previous text unchanged.
                if (!DateUtils.isNotAfter(DateFormat.format("yyy-MM-dd", calendar).toString(), sdf.format(data)))
                    ToastUtils.showShort("日期不能大于今天");
                else
                    OFEditingPigeonAgeTv.setText(DateFormat.format("yyy-MM-dd", calendar));
            }
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onClickPhotosFloter() {
        // Storage read and write are requested first. Only once they are granted does the Matisse
        // picker open, limited to a single JPEG or PNG, with its result returned under
        // REQUEST_GALLERY.
        XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                .READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAll) {
                Matisse.from(O_F_EditingPigeon_Activity.this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .theme(R.style.Matisse_Dracula)
                        .countable(true)
                        .maxSelectable(1)
                        .spanCount(3)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new MyGlideEngine())
                        .forResult(REQUEST_GALLERY);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // The settings prompt appears only if the permissions are still missing. Its
                // positive button opens the system permission screen for this app, and its
                // negative button does nothing.
                if (!XXPermissions.isGranted(O_F_EditingPigeon_Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    new SuperDialog.Builder(O_F_EditingPigeon_Activity.this)
                            .setRadius(10)
                            .setAlpha(1f)
                            .setTitle("权限申请", Color.BLACK)
                            .setMessage("使用该功能需要读写权限,请前往系统设置开启权限", Color.BLACK)
                            .setCanceledOnTouchOutside(false)
                            .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setPositiveButton("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                                @Override
                                public void onClick(View v) {
                                    XXPermissions.startPermissionActivity((Context) O_F_EditingPigeon_Activity.this);
                                }
                            })
                            .build();
                }
            }
        });
    }

    @Override
    public void onTakePhoto() {
        // Taking a photo needs both camera and storage write permission, because the capture is
        // saved to external storage.
        XXPermissions
                .with(this)
                .permission(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedList, boolean isAllGranted) {
                        // Each capture gets a fresh timestamped file and URI, so photoFile always
                        // points at the latest shot before the camera is launched.
                        if (isAllGranted) {
                            photoFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
                            photoUri = Uri.fromFile(photoFile);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                photoUri = FileProvider.getUriForFile(O_F_EditingPigeon_Activity.this, getApplicationContext().getPackageName() + ".FileProvider", photoFile);

                            PhotoUtils.takePicture(O_F_EditingPigeon_Activity.this, photoUri, REQUEST_CAMERA);
                        } else {
                            // When only some permissions are granted, a separate toast names each
                            // missing one, so both can show.
                            if (!grantedList.contains(Manifest.permission.CAMERA)) {
                                ToastUtils.showShort("请打开拍照权限");
                            }
                            if (!grantedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                ToastUtils.showShort("请打开存储权限");
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (!XXPermissions.isGranted(O_F_EditingPigeon_Activity.this, Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            new SuperDialog.Builder(O_F_EditingPigeon_Activity.this)
                                    .setRadius(10)
                                    .setAlpha(1f)
                                    .setTitle("权限申请", Color.BLACK)
                                    .setMessage("使用该功能需要拍照和读写权限,请前往系统设置开启权限", Color.BLACK)
                                    .setCanceledOnTouchOutside(false)
                                    .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    })
                                    .setPositiveButton("去设置", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                                        @Override
                                        public void onClick(View v) {
                                            XXPermissions.startPermissionActivity((Context) O_F_EditingPigeon_Activity.this);
                                        }
                                    })
                                    .build();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled camera or picker, are ignored and
        // leave the current photo state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The preview is loaded from the camera's output URI, and its decoded bitmap
                    // is then read back from the ImageView for compression.
                    OFEditingPigeonPhotoTv.setImageURI(photoUri);
                    // The camera writes the full image to photoUri. The preview is then re-encoded
                    // into photoFile, scaled down by sample size 10 for camera shots (5 for gallery
                    // picks).
                    if (FileUtils.getFileLength(photoUri.getPath()) > Integer.MIN_VALUE)
                        ImageUtils.save(ImageUtils.compressBySampleSize(
                                ((BitmapDrawable) OFEditingPigeonPhotoTv.getDrawable()).getBitmap(), 10), photoFile, Bitmap.CompressFormat.PNG);
                    else
                        ImageUtils.save(((BitmapDrawable) OFEditingPigeonPhotoTv.getDrawable()).getBitmap(), photoFile, Bitmap.CompressFormat.PNG);
                    // The flag is set only after photoFile has been rewritten, so a later upload
                    // sends the compressed image.
                    photoSelected = true;
                    OFEditingPigeonDeletePhotoTv.setVisibility(View.VISIBLE);

                    // rotate the preview on Xiaomi devices up to API 27
                    if ("Xiaomi".equalsIgnoreCase(DeviceUtils.getManufacturer())
                            && DeviceUtils.getSDKVersionCode() <= 27)
                        OFEditingPigeonPhotoTv.setRotation(90);

                    break;

                case REQUEST_GALLERY:
                    // maxSelectable(1) limits the picker to one image, so the first URI is the
                    // only one.
                    Uri uri = Matisse.obtainResult(data).get(0);
                    OFEditingPigeonPhotoTv.setImageURI(uri);
                    // The gallery image is compressed into the same photoFile that
                    // initPhotoAndFootNo or the last onTakePhoto prepared, using sample size 5.
                    if (FileUtils.getFileLength(uri.getPath()) > Integer.MIN_VALUE)
                        ImageUtils.save(ImageUtils.compressBySampleSize(
                                ((BitmapDrawable) OFEditingPigeonPhotoTv.getDrawable()).getBitmap(), 5), photoFile, Bitmap.CompressFormat.PNG);
                    else
                        ImageUtils.save(((BitmapDrawable) OFEditingPigeonPhotoTv.getDrawable()).getBitmap(), photoFile, Bitmap.CompressFormat.PNG);
                    photoSelected = true;
                    OFEditingPigeonPhotoTv.setVisibility(View.VISIBLE);
                    OFEditingPigeonDeletePhotoTv.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onFeatherColorsLoaded(DictionaryResult result) {
        // A code of "0" means success; any other code shows the server message. A successful
        // response with an empty or null list leaves the cache and the lists as they are.
        if ("0".equals(result.getCode())) {
            if (result.getList() != null && result.getList().size() > 0) {
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Nullable
                    @Override
                    public Object doInBackground() throws Throwable {
                        // The previously cached rows are deleted before the new list is inserted,
                        // so the cache holds only the latest server list. The new list is returned
                        // so that onSuccess can use it.
                        if (featherColorList != null && featherColorList.size() > 0)
                            featherColorDao.deleteAll(featherColorList);
                        featherColorDao.insertAll(result.getList());

                        return result.getList();
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onSuccess(@Nullable Object result) {
                        // The in-memory beans and names are replaced together, so later picker
                        // positions index into the refreshed lists.
                        featherColorList = (List<DictionaryResult.DictionaryBean>) result;
                        featherColorNames.clear();
                        for (int i = 0; i < featherColorList.size(); i++)
                            featherColorNames.add(featherColorList.get(i).getValue());
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

        } else
            ToastUtils.showShort(result.getMsg());
    }

    @Override
    public void onEyeSandsLoaded(DictionaryResult result) {
        // Follows the same success check, cache replacement and list rebuild as the feather colour
        // refresh, but for the eye sand DAO and lists.
        if ("0".equals(result.getCode())) {
            if (result.getList() != null && result.getList().size() > 0) {
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Nullable
                    @Override
                    public Object doInBackground() throws Throwable {
                        if (eyeSandList != null && eyeSandList.size() > 0)
                            eyeSandDao.deleteAll(eyeSandList);
                        eyeSandDao.insertAll(result.getList());

                        return result.getList();
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onSuccess(@Nullable Object result) {
                        eyeSandList = (List<DictionaryResult.DictionaryBean>) result;
                        eyeSandNames.clear();
                        for (int i = 0; i < eyeSandList.size(); i++)
                            eyeSandNames.add(eyeSandList.get(i).getValue());
                    }

                    @Override
                    public void onFail(Throwable t) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

        } else
            ToastUtils.showShort(result.getMsg());
    }

    /**
     * Left empty; this screen does not use user info, but the UserInfoView contract requires the
     * method.
     */
    @Override
    public void onUserInfoLoaded(UserPersonalInformation baseResult) {

    }

    @Override
    public void onImageUploaded(M_M_PersonalInfo_Upload result) {
        // The uploaded image's object key is what gets submitted as imageUrl.
        submitPigeon(result.getMap().getObjectKey());
    }

    @Override
    public void onImageUploadFailed() {
        // A failed upload still submits the pigeon, just without an image.
        submitPigeon(null);
    }

    /**
     * Builds the request body in insertion order, leaving out optional keys when they are blank.
     * For example, with codes 3 and 5, no photo and only a nickname, the keys are footNo,
     * featherId=3, eye=5 and petName, and the map is serialised to JSON by GsonUtils.
     */
    private void submitPigeon(String photoUrl) {
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();

        if (photoUrl != null && !photoUrl.isEmpty()) {
            linkedHashMap.put("imageUrl", photoUrl);
        }
        linkedHashMap.put("footNo", OFEditingPigeonFootRingNumberTv.getText().toString().trim());
        linkedHashMap.put("featherId", featherColorCode);
        linkedHashMap.put("eye", eyeSandCode);

        if (!OFEditingPigeonLineageTv.getText().toString().trim().isEmpty()) {
            linkedHashMap.put("blood", OFEditingPigeonLineageTv.getText().toString().trim());
        }
        if (!OFEditingPigeonAgeTv.getText().toString().trim().isEmpty()) {
            linkedHashMap.put("age", OFEditingPigeonAgeTv.getText().toString().trim());
        }
        if (!OFEditingPigeonNicknameTv.getText().toString().trim().isEmpty()) {
            linkedHashMap.put("petName", OFEditingPigeonNicknameTv.getText().toString().trim());
        }

        new PigeonPresenter<>(this).submit(GsonUtils.toJson(linkedHashMap));
    }

    @Override
    public void onPigeonSubmitted(RequestReturnResult result) {
        // On success, the result screen opens with the same trimmed foot number and this activity
        // finishes, so Back does not come back to the form. On failure, the server message is
        // shown and the form stays.
        if ("0".equals(result.getCode())) {
            Intent intent = new Intent(O_F_EditingPigeon_Activity.this, FootNumerQuerysearchResultActivity.class);
            intent.putExtra("footRingNumber", OFEditingPigeonFootRingNumberTv.getText().toString().trim());
            startActivity(intent);

            finish();
        } else
            ToastUtils.showShort(result.getMsg());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MobclickAgent session calls are paired with the activity's own onResume and onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing releases both Room databases. The null checks cover the case where onCreate did
        // not get as far as building them.
        if (featherColorDatabase != null)
            featherColorDatabase.close();
        if (eyeSandDatabase != null)
            eyeSandDatabase.close();
    }
}
