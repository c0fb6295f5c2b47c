/*
 * Runs a form that adds a pigeon to a shop or edits an existing one, then either sends it to the
 * server as a published entry or draft, or hands it to a web page for more details. The ring
 * number is entered either as a free non-standard string or, in standard mode, per country, where
 * China uses three split fields and other countries one field; changeMode and selectedCountry
 * decide which fields are shown and required. Photos come from the camera or the album, are
 * compressed with Luban, and are uploaded through OssUpLoadUtil once an upload signature arrives;
 * the results go into uploadBeans, which this code always ends with one empty placeholder entry.
 * Every required view reports edits to this activity as its TextWatcher, so updateButtonStates
 * runs again after each change and controls the two save buttons. Server replies arrive in
 * onRequestSuccess, keyed by service method name, which fills the form from a fetched detail,
 * continues the upload, or closes the screen.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;
import com.suke.widget.SwitchButton;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.manager.FileManager;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollGridView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.common.bean.UploadBean;
import com.dradafen.xgzh.xgzh_user_side.main.bean.OssUploadFileBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.engine.MyGlideEngine;
import com.dradafen.xgzh.xgzh_user_side.main.service.OssUpLoadSignService;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.CommonFileBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ImageUrlListBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ItemChooseBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PigeonDetailBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.event.PigeonEvent;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.service.PigeonOpService;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.adapter.MerchantRegImageAdapter;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.EditTextUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.OssUpLoadUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.PhotoUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PigeonOpActivity extends BaseNetPresenterActivity implements TextWatcher {
    /**
     * Handles the add, edit and detail requests; their replies come back through onRequestSuccess
     * under the method names addPigeon, editPigeon and getPigeonDetail.
     */
    @NetService
    PigeonOpService mPigeonOpService;

    /**
     * Supplies the upload signature, which compressImages requests only after the job with the
     * last index of a batch has succeeded.
     */
    @NetService
    OssUpLoadSignService mOssUpLoadSignService;
    @BindView(R.id.pigeon_add_change_tv)
    TextView mPigeonAddChangeTv;
    @BindView(R.id.pigeon_add_standard_type_tv)
    TextView mPigeonAddStandardTypeTv;
    @BindView(R.id.pigeon_add_standard_type_iv)
    ImageView mPigeonAddStandardTypeIv;
    //足环号录入方式，0表示标准环号，1表示非标准环号
    private int changeMode = 0;
    @BindView(R.id.pigeon_add_help_swb)
    SwitchButton mPigeonAddHelpSwb;
    @BindView(R.id.pigeon_add_help_tv)
    TextView mPigeonAddHelpTv;
    @BindView(R.id.pigeon_add_nick_et)
    EditText mPigeonAddNickEt;
    @BindView(R.id.pigeon_add_nick_unit_tv)
    TextView mPigeonAddNickUnitTv;
    @BindView(R.id.pigeon_add_sex_tv)
    TextView mPigeonAddSexTv;
    @BindView(R.id.pigeon_add_feather_et)
    EditText mPigeonAddFeatherEt;
    @BindView(R.id.pigeon_add_eye_et)
    EditText mPigeonAddEyeEt;
    @BindView(R.id.pigeon_add_blood_et)
    EditText mPigeonAddBloodEt;
    @BindView(R.id.pigeon_add_source_tv)
    TextView mPigeonAddSourceTv;
    @BindView(R.id.pigeon_add_pepole_et)
    EditText mPigeonAddPepoleEt;
    @BindView(R.id.pigeon_add_msg_et)
    EditText mPigeonAddMsgEt;
    @BindView(R.id.pigeon_add_msg_num_tv)
    TextView mPigeonAddMsgNumTv;
    @BindView(R.id.pigeon_add_advance_stv)
    SuperTextView mPigeonAddAdvanceStv;
    @BindView(R.id.pigeon_add_save_draft_stv)
    SuperTextView mPigeonAddSaveDraftStv;
    @BindView(R.id.pigeon_add_save_up_stv)
    SuperTextView mPigeonAddSaveUpStv;
    /**
     * Zero for a new entry; any other value puts the screen in edit mode and is sent back as id on
     * submit and as minggeId to the advance page.
     */
    private long pigeonId;
    /**
     * Shop the entry belongs to, read from the "id" extra, 0 when absent.
     */
    private int shopId;
    //是否可保存
    private boolean canSaveUp;
    /**
     * Written only by updateButtonStates; true once the ring number fields of the current mode are
     * filled, and both the draft and advance buttons check it.
     */
    private boolean canSaveDraft;
    @BindView(R.id.pigeon_add_standard_month_et)
    EditText mPigeonAddStandardMonthEt;
    @BindView(R.id.pigeon_add_standard_year_et)
    EditText mPigeonAddStandardYearEt;
    @BindView(R.id.pigeon_add_standard_code_et)
    EditText mPigeonAddStandardCodeEt;
    @BindView(R.id.pigeon_add_standard_msg_all)
    ViewGroup mPigeonAddStandarMsgAllLl;
    @BindView(R.id.pigeon_add_standard_type_all_ll)
    ViewGroup mPigeonAddStandarTypeAllLl;
    @BindView(R.id.pigeon_add_unstandard_num_et)
    EditText mPigeonAddUnstandardNumEt;
    @BindView(R.id.pigeon_add_standard_num_et)
    EditText mPigeonAddStandardNumEt;
    /**
     * Set once from pigeonId in readIntentData; submitPigeon uses it to choose editPigeon over
     * addPigeon.
     */
    private boolean isEdit;
    /**
     * Stays null while adding, so jumpToAdvanceMessage then sends empty strings for the three
     * activity fields.
     */
    private PigeonDetailBean pigeonDetail;
    private static final int CAMERA_REQUEST_CODE = 100;
    private static final int ALBUM_REQUEST_CODE = 101;
    /**
     * URI handed to the camera; openCamera chooses between a file URI and a FileProvider content
     * URI by API level.
     */
    private Uri photoUri;
    /**
     * Kept so onActivityResult can read the photo path, since the camera branch there does not
     * read a path from the result intent.
     */
    private File photoFile;
    /**
     * Scratch holder while building the album file list; each selected path gets a fresh instance
     * before being added.
     */
    private CommonFileBean commonFile;
    private MerchantRegImageAdapter imageAdapter;
    /**
     * Built on the first tap of the add tile and then shown again on later taps, so its choice
     * list is created only once.
     */
    private BaseCircleDialog pictureDialog;
    /**
     * Rebuilt on every showOptionDialog call; the item listener closes the dialog through this
     * field.
     */
    private BaseCircleDialog chooseDialog;
    //正在操作的图片位置
    private int clickedImagePosition;
    /**
     * Views that must be non-blank before publishing; collectRequiredViews rebuilds it whenever
     * the ring mode, country or sale option changes.
     */
    private List<TextView> requiredViews = new ArrayList<>();
    @BindView(R.id.pigeon_add_nsv)
    NoScrollGridView mPigeonAddNsv;
    /**
     * Option list of the dialog now on screen; the item listener reads index i from it together
     * with chooseType, so both must describe the same dialog.
     */
    private List<ItemChooseBean> chooseItems;
    //选择框类型
    private int chooseType;
    /**
     * Defaults to id 2 (雄), the same id showOptionDialog gives 雄, where 雌 is 1; only its id is
     * sent as gender.
     */
    private ItemChooseBean selectedSex;
    /**
     * Defaults to id 1 (自己作育); only its id is sent as sourceId by submitPigeon.
     */
    private ItemChooseBean selectedSource;
    /**
     * Id 1 marks China, which uses the three split ring fields; ids 2 to 4 use the single field.
     * collectRequiredViews and updateButtonStates read it without a null check.
     */
    private ItemChooseBean selectedCountry;
    @BindView(R.id.pigeon_add_help_iv)
    ImageView mPigeonAddHelpIv;
    /**
     * Uploaded images followed by one empty UploadBean that the grid shows as the add tile, so
     * real images sit at indices 0 to size minus 2. Example: two photos give size 3.
     */
    private ArrayList<UploadBean> uploadBeans = new ArrayList<>();
    //是否允许保存草稿
    private boolean allowDraft;
    //OSS上传签名
    private OssUploadFileBean ossUploadFile;
    /**
     * Output paths of the current compression batch, cleared when each batch starts and passed
     * whole to OssUpLoadUtil once the signature arrives.
     */
    private ArrayList<String> compressedPaths = new ArrayList<>();

    @BindView(R.id.pigeon_add_price_et)
    EditText mPigeonAddPriceEt;
    @BindView(R.id.pigeon_add_isShow_rl)
    RelativeLayout pigeonAddIsShowRl;
    @BindView(R.id.pigeon_add_isShow_tv)
    TextView pigeonAddIsShowTv;
    @BindView(R.id.pigeon_add_nick_unit_rl)
    RelativeLayout pigeonAddNickUnitRl;

    /**
     * Recomputes both save flags from the form. Publishing needs at least one real image (size
     * above 1 because of the placeholder) and every view in requiredViews non-blank after
     * trimming. Drafts need only the ring number of the current mode: the single field for a
     * non-China country, all three split fields for China, or the free field in non-standard mode.
     * Example: country id 2 with the single field filled enables drafts even with no photo.
     */
    @SuppressLint("SetTextI18n")
    private void updateButtonStates() {
        // 检查所有必填字段是否都已填写
        canSaveUp = uploadBeans.size() > 1;
        // Stops at the first blank view, since one blank field is enough to block publishing.
        for (int i = 0; i < requiredViews.size(); i++) {
            if (TextUtils.isEmpty(requiredViews.get(i).getText().toString().trim())) {
                canSaveUp = false;
                break;
            }
        }
        // 根据必填项是否完整切换按钮颜色
        if (canSaveUp) {
            mPigeonAddSaveUpStv.setClickable(true);
            mPigeonAddSaveUpStv.setSolid(getResources().getColor(R.color.blue_447EFD));
        } else {
            mPigeonAddSaveUpStv.setClickable(true);
            mPigeonAddSaveUpStv.setSolid(getResources().getColor(R.color.gray_ACB4C2));
        }
        // 填写了足环号才可保存草稿
        if (changeMode == 0) {
            if (selectedCountry.getId() != 1 && !TextUtils.isEmpty(mPigeonAddStandardNumEt.getText())) {
                canSaveDraft = true;
                mPigeonAddSaveDraftStv.setClickable(true);
                mPigeonAddSaveDraftStv.setSolid(getResources().getColor(R.color.blue_447EFD));
            } else if (selectedCountry.getId() == 1 && !TextUtils.isEmpty(mPigeonAddStandardYearEt.getText()) && !TextUtils.isEmpty(mPigeonAddStandardMonthEt.getText()) && !TextUtils.isEmpty(mPigeonAddStandardCodeEt.getText())) {
                canSaveDraft = true;
                mPigeonAddSaveDraftStv.setClickable(true);
                mPigeonAddSaveDraftStv.setSolid(getResources().getColor(R.color.blue_447EFD));
            } else {
                canSaveDraft = false;
                mPigeonAddSaveDraftStv.setClickable(true);
                mPigeonAddSaveDraftStv.setSolid(getResources().getColor(R.color.gray_ACB4C2));
            }
        } else if (1 == changeMode) {
            if (!TextUtils.isEmpty(mPigeonAddUnstandardNumEt.getText())) {
                canSaveDraft = true;
                mPigeonAddSaveDraftStv.setClickable(true);
                mPigeonAddSaveDraftStv.setSolid(getResources().getColor(R.color.blue_447EFD));
            } else {
                canSaveDraft = false;
                mPigeonAddSaveDraftStv.setClickable(true);
                mPigeonAddSaveDraftStv.setSolid(getResources().getColor(R.color.gray_ACB4C2));
            }
        }
    }

    /**
     * Reads the launch extras and seeds the defaults: China, 雄, 自己作育 and the image placeholder.
     * isEdit follows from minggeId being non-zero. The detail request returns later, so the form
     * first shows the defaults and fillPigeonDetail overwrites them when the reply arrives.
     */
    private void readIntentData() {
        shopId = getIntent().getIntExtra("id", 0);
        pigeonId = getIntent().getLongExtra("minggeId", 0);
        // Defaults to true, so the draft button stays visible unless the caller passes false.
        allowDraft = getIntent().getBooleanExtra("drag", true);
        isEdit = 0 != pigeonId;
        //默认中国
        selectedCountry = new ItemChooseBean(1, "中国 CHN", "CHN");
        selectedSex = new ItemChooseBean(2, "雄");
        selectedSource = new ItemChooseBean(1, "自己作育");
        // Seeds the trailing placeholder that every image loop in this class skips.
        uploadBeans.add(new UploadBean());
        if (isEdit) {
            mPigeonOpService.getPigeonDetail(pigeonId);
        }
    }

    /**
     * Registers the required-field watchers, hides drafts when they are not allowed, binds the
     * image grid to uploadBeans and lets the description field scroll inside its parent.
     */
    private void initViews() {
        //收集必填项并监听输入
        collectRequiredViews();
        if (!allowDraft) {
            mPigeonAddSaveDraftStv.setVisibility(View.GONE);
        }
        imageAdapter = new MerchantRegImageAdapter(this, uploadBeans);
        mPigeonAddNsv.setAdapter(imageAdapter);

        imageAdapter.setListener(new MerchantRegImageAdapter.MerchantRegImageLisenter() {
            @Override
            public void onItemClick(int position) {
                clickedImagePosition = position;
                // Only the trailing placeholder opens the picker, and only while at most two real
                // images exist. Example: two photos plus placeholder give size 3, so position 2
                // opens it; three photos give size 4 and the tap does nothing, which caps the grid
                // at three.
                if (uploadBeans.size() <= 3 && position == uploadBeans.size() - 1) {
                    //打开选择框
                    List<ItemChooseBean> chooses = new ArrayList<>();
                    chooses.add(new ItemChooseBean(1, "拍照"));
                    chooses.add(new ItemChooseBean(2, "相册"));
                    if (pictureDialog == null) {
                        pictureDialog = new CircleDialog.Builder()
                                .configDialog(new ConfigDialog() {
                                    @Override
                                    public void onConfig(DialogParams params) {
                                        //底部弹出动画
                                        params.animStyle = R.style.PopupWindowBottimAnimation;
                                    }
                                })
                                .setItems(chooses, new OnRvItemClickListener() {
                                    @Override
                                    public boolean onItemClick(View view, int i) {
                                        // Index 0 is the first entry of chooses (拍照) and index 1
                                        // the second (相册).
                                        if (i == 0) {
                                            openCamera();
                                        } else if (1 == i) {
                                            openAlbum();
                                        }
                                        return false;
                                    }
                                })
                                .configItems(new ConfigItems() {
                                    @Override
                                    public void onConfig(ItemsParams params) {
                                        //这里我们设置item高度、字体、颜色
                                        params.itemHeight = 55;
                                        params.textSize = 16;
                                        params.dividerHeight = 1;
                                        params.dividerColor = getResources().getColor(R.color.gray_DFE3EB);
                                        params.textColor = getResources().getColor(R.color.black_333333);
                                    }
                                })
                                .setNegative("取消", (View.OnClickListener) null)
                                .configNegative(new ConfigButton() {
                                    @Override
                                    public void onConfig(ButtonParams params) {
                                        // 这里我们设置按钮字体、高度、文本颜色
                                        params.textSize = 16;
                                        params.topMargin = 10;
                                        params.height = 55;
                                        params.textColor = getResources().getColor(R.color.black_333333);
                                    }
                                })
                                .show(getSupportFragmentManager());
                    } else {
                        pictureDialog.show(getSupportFragmentManager());
                    }
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes the entry at the tapped position and re-checks the buttons, since
                // dropping the only real image leaves size 1 and turns publishing off.
                uploadBeans.remove(position);
                imageAdapter.notifyDataSetChanged();
                updateButtonStates();
            }
        });
        mPigeonAddMsgEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 如果EditText中的文本行数超过可视范围
                if (EditTextUtil.isScrollable(mPigeonAddMsgEt)) {
                    // 让父View不要拦截触摸事件
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // 触摸事件结束，父View可以拦截事件
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves the event with the EditText itself, so typing and
                // in-field scrolling keep working.
                return false;
            }
        });
    }

    /**
     * Closes the picker dialog and, once both storage permissions are granted, opens Matisse for
     * JPEG and PNG files; the selected paths come back in onActivityResult under
     * ALBUM_REQUEST_CODE.
     */
    private void openAlbum() {
        pictureDialog.dismiss();
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // The count passed to d is the room left out of three images, 3 -
                // (uploadBeans.size() - 1). Example: one photo plus placeholder gives size 2,
                // leaving 2 more to pick.
                Matisse.from(activity)
                        // 选择 mime 的类型 (就是要选择的类型)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        // 主题
                        .theme(R.style.Matisse_Dracula)
                        .countable(true)
                        //最大图片选择数量
                        .maxSelectable(3 - (uploadBeans.size() - 1))
                        .spanCount(3)
                        .restrictOrientation(-1)
                        // 图片缩放比例
                        .thumbnailScale(0.85f)
                        //加载引擎
                        .imageEngine(new MyGlideEngine())
                        .forResult(ALBUM_REQUEST_CODE);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Closes the picker dialog and, once camera and storage permissions are granted, creates a
     * .jpg named by the current millisecond time in the external storage root and starts the
     * camera aimed at it.
     */
    private void openCamera() {
        pictureDialog.dismiss();
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                photoFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");
                photoUri = Uri.fromFile(photoFile);
                if (Build.VERSION.SDK_INT >= 24) {
                    photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", photoFile);
                }
                PhotoUtils.takePicture(activity, photoUri, CAMERA_REQUEST_CODE);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Rebuilds the required list for the current sale option, ring mode and country, attaches this
     * activity as watcher to each view, then refreshes the buttons at once so a switch takes
     * effect without waiting for a keystroke. Price counts only while the sale text reads 售卖;
     * China needs the three split fields, other countries the single field, non-standard mode the
     * free field.
     */
    private void collectRequiredViews() {
        requiredViews.clear();
        requiredViews.add(mPigeonAddNickEt);
        if ("售卖".equals(pigeonAddIsShowTv.getText().toString())) {
            requiredViews.add(mPigeonAddPriceEt);
        }
        requiredViews.add(mPigeonAddSexTv);
        requiredViews.add(mPigeonAddFeatherEt);
        requiredViews.add(mPigeonAddEyeEt);
        requiredViews.add(mPigeonAddBloodEt);
        requiredViews.add(mPigeonAddSourceTv);
        requiredViews.add(mPigeonAddMsgEt);
        if (changeMode == 0) {
            requiredViews.add(mPigeonAddStandardTypeTv);
            if (selectedCountry.getId() != 1){
                requiredViews.add(mPigeonAddStandardNumEt);
            }else{
                requiredViews.add(mPigeonAddStandardYearEt);
                requiredViews.add(mPigeonAddStandardMonthEt);
                requiredViews.add(mPigeonAddStandardCodeEt);
            }
        } else if (1 == changeMode) {
            requiredViews.add(mPigeonAddUnstandardNumEt);
        }
        // 获取所有必填控件并添加监听器
        for (int i = 0; i < requiredViews.size(); i++) {
            requiredViews.get(i).addTextChangedListener(this);
        }
        updateButtonStates();
    }

    /**
     * Single click handler for the form's buttons. A tap within 800 ms of the previous one is
     * rejected with a toast before any branch runs. Publishing is checked against canSaveUp, while
     * the draft and advance buttons both need only canSaveDraft.
     */
    @OnClick({R.id.pigeon_add_standard_type_tv, R.id.pigeon_add_change_ll, R.id.pigeon_add_help_iv,
            R.id.pigeon_add_sex_tv, R.id.pigeon_add_source_tv, R.id.pigeon_add_advance_stv, R.id.pigeon_add_save_draft_stv,
            R.id.pigeon_add_save_up_stv, R.id.pigeon_add_isShow_tv})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick(800)) {
            ToastUtils.showShort("请不要连续点击");
            return;
        }
        switch (view.getId()) {
            case R.id.pigeon_add_help_iv:
                showVerifyDialog();
                break;
            case R.id.pigeon_add_standard_type_tv:
                showOptionDialog(0);
                break;
            case R.id.pigeon_add_change_ll:
                // Switching mode empties the ring fields of the mode being entered and shows them;
                // the label then names the other mode, the one the user can switch back to.
                if (changeMode == 0) {
                    changeMode = 1;
                    mPigeonAddChangeTv.setText("标准环号");
                    mPigeonAddStandarTypeAllLl.setVisibility(View.GONE);
                    mPigeonAddUnstandardNumEt.setVisibility(View.VISIBLE);
                    mPigeonAddUnstandardNumEt.setText("");
                } else {
                    changeMode = 0;
                    mPigeonAddChangeTv.setText("非标准环号");
                    mPigeonAddStandarTypeAllLl.setVisibility(View.VISIBLE);
                    mPigeonAddUnstandardNumEt.setVisibility(View.GONE);
                    if (selectedCountry.getId() != 1) {
                        mPigeonAddStandarMsgAllLl.setVisibility(View.GONE);
                        mPigeonAddStandardNumEt.setVisibility(View.VISIBLE);
                        mPigeonAddStandardNumEt.setText("");
                    } else {
                        mPigeonAddStandarMsgAllLl.setVisibility(View.VISIBLE);
                        mPigeonAddStandardNumEt.setVisibility(View.GONE);
                        mPigeonAddStandardYearEt.setText("");
                        mPigeonAddStandardMonthEt.setText("");
                        mPigeonAddStandardCodeEt.setText("");
                    }
                }
                // The required set depends on changeMode, so it is rebuilt after every switch.
                collectRequiredViews();
                break;
            case R.id.pigeon_add_sex_tv:
                showOptionDialog(1);
                break;
            case R.id.pigeon_add_source_tv:
                showOptionDialog(2);
                break;
            case R.id.pigeon_add_isShow_tv:
                showOptionDialog(3);
                break;
            case R.id.pigeon_add_advance_stv:
                if (!canSaveDraft) {
                    ToastUtils.showShort("请至少填写足环号");
                    return;
                }
                // The advance page is reachable with only the ring number filled, under the same
                // rule as drafts.
                jumpToAdvanceMessage();
                break;
            case R.id.pigeon_add_save_draft_stv:
                if (!canSaveDraft) {
                    ToastUtils.showShort("请至少填写足环号");
                    return;
                }
                // saveType 2 marks a draft; the publish branch below passes 1.
                submitPigeon(2);
                break;
            case R.id.pigeon_add_save_up_stv:
                if (!canSaveUp) {
                    ToastUtils.showShort("请填写完整");
                    return;
                }
                submitPigeon(1);
                break;
        }
    }

    /**
     * Builds a fresh bottom choice dialog for one of four lists: 0 countries, 1 sex, 2 source, 3
     * sale or show only. The chosen item is stored in the matching selected field and shown in its
     * TextView; country and sale changes also rebuild the required set because they change which
     * fields count.
     */
    private void showOptionDialog(int type) {
        chooseType = type;
        chooseItems = new ArrayList<>();
        if (chooseType == 0) {
            chooseItems.add(new ItemChooseBean(1, "中国 CHN", "CHN"));
            chooseItems.add(new ItemChooseBean(2, "比利时 BE", "BE"));
            chooseItems.add(new ItemChooseBean(3, "荷兰 NL", "NL"));
            chooseItems.add(new ItemChooseBean(4, "德国 DV", "DV"));
        } else if (1 == chooseType) {
            chooseItems.add(new ItemChooseBean(2, "雄"));
            chooseItems.add(new ItemChooseBean(1, "雌"));
        } else if (2 == chooseType) {
            chooseItems.add(new ItemChooseBean(1, "自己作育"));
            chooseItems.add(new ItemChooseBean(2, "国内引进"));
            chooseItems.add(new ItemChooseBean(3, "国外引进"));
        } else if (3 == chooseType) {
            chooseItems.add(new ItemChooseBean(1, "售卖"));
            chooseItems.add(new ItemChooseBean(2, "仅展示"));
        }
        chooseDialog = new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        //底部弹出动画
                        params.animStyle = R.style.PopupWindowBottimAnimation;
                    }
                })
                .setItems(chooseItems, new OnRvItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int i) {
                        if (chooseType == 0) {
                            // Picking a country always empties the ring fields it shows, even when
                            // the same country is picked again.
                            selectedCountry = chooseItems.get(i);
                            mPigeonAddStandardTypeTv.setText(selectedCountry.getTag());
                            if (selectedCountry.getId() != 1) {
                                mPigeonAddStandarMsgAllLl.setVisibility(View.GONE);
                                mPigeonAddStandardNumEt.setVisibility(View.VISIBLE);
                                mPigeonAddStandardNumEt.setText("");
                            } else {
                                mPigeonAddStandarMsgAllLl.setVisibility(View.VISIBLE);
                                mPigeonAddStandardNumEt.setVisibility(View.GONE);
                                mPigeonAddStandardYearEt.setText("");
                                mPigeonAddStandardMonthEt.setText("");
                                mPigeonAddStandardCodeEt.setText("");
                            }
                            collectRequiredViews();
                        } else if (1 == chooseType) {
                            selectedSex = chooseItems.get(i);
                            mPigeonAddSexTv.setText(selectedSex.getName());
                        } else if (2 == chooseType) {
                            selectedSource = chooseItems.get(i);
                            mPigeonAddSourceTv.setText(selectedSource.getName());
                        } else if (3 == chooseType) {
                            // Only 售卖 shows the price row; collectRequiredViews then adds or drops
                            // the price field by checking the same text.
                            pigeonAddIsShowTv.setText(chooseItems.get(i).getName());
                            if ("售卖".equals(pigeonAddIsShowTv.getText().toString())) {
                                pigeonAddNickUnitRl.setVisibility(View.VISIBLE);
                            }else if ("仅展示".equals(pigeonAddIsShowTv.getText().toString())) {
                                pigeonAddNickUnitRl.setVisibility(View.GONE);
                            }
                            collectRequiredViews();
                        }
                        chooseDialog.dismiss();
                        return false;
                    }
                })
                .configItems(new ConfigItems() {
                    @Override
                    public void onConfig(ItemsParams params) {
                        //这里我们设置item高度、字体、颜色
                        params.itemHeight = 55;
                        params.textSize = 16;
                        params.dividerHeight = 1;
                        params.dividerColor = getResources().getColor(R.color.gray_DFE3EB);
                        params.textColor = getResources().getColor(R.color.black_333333);
                    }
                })
                .setNegative("取消", (View.OnClickListener) null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        // 这里我们设置按钮字体、高度、文本颜色
                        params.textSize = 16;
                        params.topMargin = 10;
                        params.height = 55;
                        params.textColor = getResources().getColor(R.color.black_333333);
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Shows an information dialog with the dialog_pigeon_verify layout and a single 好的 button; its
     * body listener is empty and nothing in it changes form state.
     */
    private void showVerifyDialog() {
        new CircleDialog.Builder()
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.width = 0.8f;
                        params.backgroundColor = getResources().getColor(R.color.white_ffffff);
                        params.backgroundColorPress = getResources().getColor(R.color.white_ffffff);
                    }
                })
                .setTitle("查询验证功能")
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.padding = new int[]{0, 25, 0, 20};
                    }
                })
                .configTitle(new ConfigTitle() {
                    @Override
                    public void onConfig(TitleParams params) {
                        params.textSize = 18;
                        params.textColor = getResources().getColor(R.color.black_333333);
                    }
                })
                .setBodyView(R.layout.dialog_pigeon_verify, new OnCreateBodyViewListener() {
                    @Override
                    public void onCreateBodyView(CircleViewHolder holder) {

                    }
                })
                .setNegative("好的", (View.OnClickListener) null)
                .configNegative(new ConfigButton() {
                    @Override
                    public void onConfig(ButtonParams params) {
                        // 这里我们设置按钮字体、高度、文本颜色、背景颜色
                        params.textSize = 16;
                        params.height = 78;
                        params.textColor = getResources().getColor(R.color.blue_447EFD);
                        params.backgroundColor = getResources().getColor(R.color.white_ffffff);
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * Packs the current form into an XgRequestBean and opens GoodsForWebActivity with its toString
     * as the pigeonMsg extra, without calling the server. Unlike submitPigeon it also carries
     * country and source names, shop name and mobile, the activity fields of a loaded detail, and
     * each image as both object key and full URL. It makes no length check on the ring number.
     */
    private void jumpToAdvanceMessage() {
        XgRequestBean mXgRequestBean = new XgRequestBean();
        mXgRequestBean.add("minggeId", pigeonId);
        // footNo is built as in submitPigeon: the single field for non-China countries, the three
        // split fields joined for China, the free field in non-standard mode. In non-standard mode
        // country and countryId go out as empty strings.
        mXgRequestBean.add("footNo", changeMode == 0 ? selectedCountry.getId() != 1 ? mPigeonAddStandardNumEt.getText().toString() : mPigeonAddStandardYearEt.getText().toString() + mPigeonAddStandardMonthEt.getText().toString() + mPigeonAddStandardCodeEt.getText().toString() : mPigeonAddUnstandardNumEt.getText().toString());
        mXgRequestBean.add("country", changeMode == 0 ? selectedCountry.getName() : "");
        mXgRequestBean.add("countryId", changeMode == 0 ? selectedCountry.getId() : "");
        mXgRequestBean.add("name", mPigeonAddNickEt.getText().toString());
        mXgRequestBean.add("shopId", shopId);
        mXgRequestBean.add("gender", selectedSex.getId());
        mXgRequestBean.add("feather", mPigeonAddFeatherEt.getText().toString());
        mXgRequestBean.add("eye", mPigeonAddEyeEt.getText().toString());
        mXgRequestBean.add("ancestry", mPigeonAddBloodEt.getText().toString());
        mXgRequestBean.add("sourceId", selectedSource.getId());
        mXgRequestBean.add("source",mPigeonAddSourceTv.getText().toString());
        mXgRequestBean.add("educator", mPigeonAddPepoleEt.getText().toString());
        mXgRequestBean.add("otherDesc", mPigeonAddMsgEt.getText().toString());
        mXgRequestBean.add("queryValid", mPigeonAddHelpSwb.isChecked() ? 1 : 0);
        mXgRequestBean.add("shopName", SugarConst.getShopName());
        mXgRequestBean.add("mobile", SugarConst.getShopMobile());
        mXgRequestBean.add("activityId", pigeonDetail != null ? pigeonDetail.getActivityId() : "");
        mXgRequestBean.add("activityName", pigeonDetail != null ? pigeonDetail.getActivityName() : "");
        mXgRequestBean.add("activityLink", pigeonDetail != null ? pigeonDetail.getActivityLink() : "");
        // If the sale text matches neither option, isSell and price are left out; an empty price
        // is sent as 0.
        if ("售卖".equals(pigeonAddIsShowTv.getText().toString())) {
            pigeonAddNickUnitRl.setVisibility(View.VISIBLE);
            mXgRequestBean.add("isSell", 1);
            mXgRequestBean.add("price",TextUtils.isEmpty(mPigeonAddPriceEt.getText().toString()) ? 0 : mPigeonAddPriceEt.getText().toString());
        } else if ("仅展示".equals(pigeonAddIsShowTv.getText().toString())){
            mXgRequestBean.add("isSell", 0);
        }
        if (!CollectionUtil.isListEmpty(uploadBeans)) {
            List<ImageUrlListBean> imageList = new ArrayList<>();
            // Stops one short of the end so the placeholder is never sent.
            for (int i = 0; i < uploadBeans.size() - 1; i++) {
                ImageUrlListBean imageUrlListBean = new ImageUrlListBean();
                imageUrlListBean.setImageUrl(uploadBeans.get(i).getObjectKey());
                imageUrlListBean.setImageAllUrl(uploadBeans.get(i).getUrl());
                imageList.add(imageUrlListBean);
            }
            mXgRequestBean.addObjList("imageUrlList", imageList);
        }
        navigateWithExtra(GoodsForWebActivity.class, "pigeonMsg", mXgRequestBean.toString());
    }

    /**
     * Builds the request body and calls addPigeon for a new entry or editPigeon when pigeonId is
     * non-zero, sending type as saveType. The reply is handled in onRequestSuccess, which closes
     * the screen on success.
     */
    private void submitPigeon(int type) {
        XgRequestBean mXgRequestBean = new XgRequestBean();
        mXgRequestBean.add("id", pigeonId);
        String footNo;
        if (changeMode == 0) {
            if (selectedCountry.getId() != 1) {
                footNo = mPigeonAddStandardNumEt.getText().toString();
            } else {
                footNo = mPigeonAddStandardYearEt.getText().toString() + mPigeonAddStandardMonthEt.getText().toString() + mPigeonAddStandardCodeEt.getText().toString();
                // A China ring number must total at least 13 characters across the three fields.
                // Example: 4 + 2 + 7 characters gives 13 and passes, while 4 + 2 + 6 gives 12 and
                // the submit stops with a toast before any request.
                if (footNo.length() < 13) {
                    ToastUtils.showShort("请填写完整");
                    return;
                }
            }
        } else {
            footNo = mPigeonAddUnstandardNumEt.getText().toString();
        }
        mXgRequestBean.add("footNo", footNo);
        // Non-standard numbers go out with countryId 0, which fillPigeonDetail reads back as
        // non-standard mode.
        mXgRequestBean.add("countryId", changeMode == 0 ? selectedCountry.getId() : 0);
        mXgRequestBean.add("name", mPigeonAddNickEt.getText().toString());
        mXgRequestBean.add("shopId", shopId);
        mXgRequestBean.add("gender", selectedSex.getId());
        mXgRequestBean.add("feather", mPigeonAddFeatherEt.getText().toString());
        mXgRequestBean.add("eye", mPigeonAddEyeEt.getText().toString());
        mXgRequestBean.add("ancestry", mPigeonAddBloodEt.getText().toString());
        mXgRequestBean.add("sourceId", selectedSource.getId());
        mXgRequestBean.add("educator", mPigeonAddPepoleEt.getText().toString());
        mXgRequestBean.add("otherDesc", mPigeonAddMsgEt.getText().toString());
        mXgRequestBean.add("queryValid", mPigeonAddHelpSwb.isChecked() ? 1 : 0);
        mXgRequestBean.add("saveType", type);
        if ("售卖".equals(pigeonAddIsShowTv.getText().toString())) {
            pigeonAddNickUnitRl.setVisibility(View.VISIBLE);
            mXgRequestBean.add("isSell", 1);
            mXgRequestBean.add("price",TextUtils.isEmpty(mPigeonAddPriceEt.getText().toString()) ? 0 : mPigeonAddPriceEt.getText().toString());
        } else if ("仅展示".equals(pigeonAddIsShowTv.getText().toString())){
            mXgRequestBean.add("isSell", 0);
        }
        if (!CollectionUtil.isListEmpty(uploadBeans)) {
            List<String> strings = new ArrayList<>();
            // Sends only object keys, and the loop bound skips the trailing placeholder.
            for (int i = 0; i < uploadBeans.size() - 1; i++) {
                strings.add(uploadBeans.get(i).getObjectKey());
            }
            mXgRequestBean.addStrList("imageUrlList", strings);
        }
        if (!isEdit) {
            mPigeonOpService.addPigeon(mXgRequestBean.getFinalRequestBody());
        } else {
            mPigeonOpService.editPigeon(mXgRequestBean.getFinalRequestBody());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pigeon_add;
    }

    /**
     * readIntentData runs before initViews because it seeds selectedCountry and the image
     * placeholder, which initViews needs for the adapter and for collectRequiredViews.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));
        initToolbar();
        readIntentData();
        initViews();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Fires for any watched view, so button state is recomputed after every edit of any required
     * field. The description counter changes only while the description is non-empty and shows its
     * length against 600; 42 characters read 42/600.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable s) {
        // 在这里处理文本变更后的逻辑
        updateButtonStates();
        if (!TextUtils.isEmpty(mPigeonAddMsgEt.getText())) {
            mPigeonAddMsgNumTv.setText(mPigeonAddMsgEt.getText().toString().length() + "/600");
        }
    }

    /**
     * Turns a camera or album result into a list of file holders and starts compression; a result
     * other than RESULT_OK, such as a cancelled pick, returns without change. The camera path
     * comes from photoFile set in openCamera, the album paths from the result data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        ArrayList<CommonFileBean> commonFileList = new ArrayList<>();
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                CommonFileBean cameraFile = new CommonFileBean();
                cameraFile.setPath(photoFile.getPath());
                commonFileList.add(cameraFile);
                compressImages(commonFileList);
                break;
            case ALBUM_REQUEST_CODE:
                List<String> paths = Matisse.obtainPathResult(data);
                for (int i = 0; i < paths.size(); i++) {
                    commonFile = new CommonFileBean();
                    commonFile.setPath(paths.get(i));
                    commonFileList.add(commonFile);
                }
                compressImages(commonFileList);
                break;
        }
    }

    /**
     * Starts one Luban job per file, writing into FileManager's temp image directory; each success
     * appends its output path to compressedPaths. The upload signature is requested from the
     * success callback of the job with the last index, and its reply then uploads everything in
     * compressedPaths. Example: three album files give total 3, and the job with finalI 2 calls
     * getOssUpLoadSign.
     */
    private void compressImages(ArrayList<CommonFileBean> files) {
        int total = files.size();
        compressedPaths.clear();
        for (int i = 0; i < files.size(); i++) {
            // Copied into a final local so each anonymous listener keeps its own index.
            int finalI = i;
            Luban.with(activity)
                    .load(files.get(i).getPath())
                    .ignoreBy(100)
                    .setTargetDir(FileManager.getTempImageDir())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            compressedPaths.add(file.getPath());
                            if (total - 1 == finalI) {
                                mOssUpLoadSignService.getOssUploadSign("MINGGE_IMG");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort("图片压缩失败");
                            if (total - 1 == finalI && !compressedPaths.isEmpty()) {
                                mOssUpLoadSignService.getOssUploadSign("MINGGE_IMG");
                            }
                        }
                    }).launch();
        }
    }

    /**
     * Loads a fetched detail into the form: images first, rebuilding uploadBeans with its
     * placeholder, then ring mode and country, then the other attributes, and finally
     * collectRequiredViews so the required set and buttons match what was loaded. Setting text on
     * watched views also fires afterTextChanged along the way.
     */
    private void fillPigeonDetail(PigeonDetailBean pigeonDetailBean) {
        uploadBeans.clear();
        pigeonDetail = pigeonDetailBean;
        if (!CollectionUtil.isListEmpty(pigeonDetail.getImageUrlList())) {
            for (int i = 0; i < pigeonDetail.getImageUrlList().size(); i++) {
                uploadBeans.add(new UploadBean(pigeonDetail.getImageUrlList().get(i).getImageUrl(), pigeonDetail.getImageUrlList().get(i).getImageAllUrl()));
            }
        }
        uploadBeans.add(new UploadBean());
        imageAdapter.notifyDataSetChanged();
        // countryId 0 means the number was stored as non-standard; any other id restores standard
        // mode.
        if (pigeonDetail.getCountryId() == 0) {
            changeMode = 1;
            mPigeonAddChangeTv.setText("标准环号");
            mPigeonAddStandarTypeAllLl.setVisibility(View.GONE);
            mPigeonAddUnstandardNumEt.setVisibility(View.VISIBLE);
            mPigeonAddUnstandardNumEt.setText(pigeonDetail.getFootNo());
        } else {
            changeMode = 0;
            mPigeonAddChangeTv.setText("非标准环号");
            mPigeonAddStandarTypeAllLl.setVisibility(View.VISIBLE);
            // Starts from China so an id outside 1 to 4 falls back to it; the switch overwrites
            // name, id and tag for the known ids.
            mPigeonAddUnstandardNumEt.setVisibility(View.GONE); selectedCountry = new ItemChooseBean(1, "中国 CHN", "CHN");
            switch (pigeonDetail.getCountryId()) {
                case 3:
                    selectedCountry.setName("荷兰 NL");
                    selectedCountry.setId(3);
                    selectedCountry.setTag("NL");
                    break;
                case 2:
                    selectedCountry.setName("比利时 BE");
                    selectedCountry.setId(2);
                    selectedCountry.setTag("BE");
                    break;
                case 4:
                    selectedCountry.setName("德国 DV");
                    selectedCountry.setId(4);
                    selectedCountry.setTag("DV");
                    break;
                case 1:
                    selectedCountry.setName("中国 CHN");
                    selectedCountry.setId(1);
                    selectedCountry.setTag("CHN");
                    break;
            }
            mPigeonAddStandardTypeTv.setText(selectedCountry.getTag());
            if (selectedCountry.getId() != 1) {
                mPigeonAddStandarMsgAllLl.setVisibility(View.GONE);
                mPigeonAddStandardNumEt.setVisibility(View.VISIBLE);
                mPigeonAddStandardNumEt.setText(pigeonDetail.getFootNo());
            } else {
                mPigeonAddStandarMsgAllLl.setVisibility(View.VISIBLE);
                mPigeonAddStandardNumEt.setVisibility(View.GONE);
                // For China the stored number is split back into the three fields: the first four
                // characters, the next two, then the rest, so it must hold at least six
                // characters.
                mPigeonAddStandardYearEt.setText(pigeonDetail.getFootNo().substring(0, 4));
                mPigeonAddStandardMonthEt.setText(pigeonDetail.getFootNo().substring(4, 6));
                mPigeonAddStandardCodeEt.setText(pigeonDetail.getFootNo().substring(6));
            }
        }
        mPigeonAddNickEt.setText(pigeonDetail.getName());
        // isSell arrives as a string; only "1" switches the form to sale and fills the price, cast
        // to an integer and left empty when zero.
        if ("1".equals(pigeonDetail.getIsSell())){
            pigeonAddNickUnitRl.setVisibility(View.VISIBLE);
            pigeonAddIsShowTv.setText("售卖");
            mPigeonAddPriceEt.setText(pigeonDetail.getPrice() != 0 ? (int)pigeonDetail.getPrice() + "" : "");
        }
        // Gender id 1 reads as 雌 and anything else as 雄, the same ids showOptionDialog uses.
        selectedSex = pigeonDetail.getGender() == 1 ? new ItemChooseBean(1, "雌") : new ItemChooseBean(2, "雄");
        mPigeonAddSexTv.setText(selectedSex.getName());
        mPigeonAddFeatherEt.setText(pigeonDetail.getFeather());
        mPigeonAddEyeEt.setText(pigeonDetail.getEye());
        mPigeonAddBloodEt.setText(pigeonDetail.getAncestry());
        // Starts from 自己作育 so an unknown sourceId falls back to that id and name.
        selectedSource = new ItemChooseBean(1, "自己作育");
        switch (pigeonDetail.getSourceId()) {
            case 1:
                selectedSource.setName("自己作育");
                break;
            case 2:
                selectedSource.setName("国内引进");
                selectedSource.setId(2);
                break;
            case 3:
                selectedSource.setName("国外引进");
                selectedSource.setId(3);
                break;
        }
        mPigeonAddSourceTv.setText(selectedSource.getName());
        mPigeonAddPepoleEt.setText(pigeonDetail.getEducator());
        mPigeonAddMsgEt.setText(pigeonDetail.getOtherDesc());
        mPigeonAddHelpSwb.setChecked(1 == pigeonDetail.getQueryValid());
        collectRequiredViews();
    }

    /**
     * Maps the service method name to a local code and acts on it; an unknown name leaves -1 and
     * nothing happens. Add and edit show a toast, pass a new PigeonEvent to EventBusUtil.register
     * and finish the screen. Detail and signature replies with empty data are dropped without a
     * message.
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onRequestSuccess(String method, Object response) {
        final int ADD_PIGEON = 0,
                EDIT_PIGEON = 1,
                GET_PIGEON_DETAIL = 2;
        final int OSS_UPLOADSIGN = 3;
        int aType = -1;
        BaseDataBean result = (BaseDataBean) response;
        switch (method) {
            case "addPigeon":
                aType = ADD_PIGEON;
                break;
            case "editPigeon":
                aType = EDIT_PIGEON;
                break;
            case "getPigeonDetail":
                aType = GET_PIGEON_DETAIL;
                break;
            case "getOssUpLoadSign":
                aType = OSS_UPLOADSIGN;
                break;
        }
        switch (aType) {
            case ADD_PIGEON:
                ToastUtils.showShort("添加成功");
                EventBusUtil.register(new PigeonEvent());
                finish();
                break;
            case EDIT_PIGEON:
                ToastUtils.showShort("编辑成功");
                EventBusUtil.register(new PigeonEvent());
                finish();
                break;
            case GET_PIGEON_DETAIL:
                if (ObjectUtils.isEmpty(result.getData())) {
                    return;
                }
                fillPigeonDetail((PigeonDetailBean) result.getData());
                break;
            case OSS_UPLOADSIGN:
                if (ObjectUtils.isEmpty(result.getData())) {
                    return;
                }
                // With the signature stored, every path in compressedPaths is uploaded while the
                // loading indicator shows; it is dismissed on both completion and failure.
                ossUploadFile = (OssUploadFileBean) result.getData();
                LoadingUtils.showLoading(activity);
                new OssUpLoadUtil(ossUploadFile, compressedPaths, new OssUpLoadUtil.ossUpLoadListener() {
                    @Override
                    public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {
                    }

                    @Override
                    public void onAllUploaded(ArrayList<UploadBean> urls) {
                        LoadingUtils.dismissLoading(activity);
                        // Takes the placeholder off, appends the uploaded entries, then puts it
                        // back last so the add tile stays at the end. Example: one photo plus
                        // placeholder and two uploads end as three photos plus placeholder.
                        uploadBeans.remove(uploadBeans.size() - 1);
                        for (int i = 0; i < urls.size(); i++) {
                            uploadBeans.add(urls.get(i));
                        }
                        uploadBeans.add(new UploadBean());
                        // The button check and grid refresh run inside the Runnable passed to
                        // ThreadUtils.a, after uploadBeans already holds its final order.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateButtonStates();
                                imageAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onUploadFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        LoadingUtils.dismissLoading(activity);
                    }

                    @Override
                    public void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    }
                });
                break;
        }
    }

    /**
     * Every failed call, whatever its method, only shows errorMsg[1] as a toast; the form keeps
     * its state and the screen stays open.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onRequestFail(String method, String... errorMsg) {
        ToastUtils.showShort(errorMsg[1]);
    }
}
