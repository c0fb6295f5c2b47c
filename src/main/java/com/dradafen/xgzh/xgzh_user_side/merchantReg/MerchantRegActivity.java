/*
 * Runs the merchant registration form: the call, contact and shop name fields, a merchant type and
 * up to three photos. Any text edit re-checks whether the form is complete, and the type comes
 * back from a picker screen as two flags. Photos are taken or picked, compressed with Luban, and
 * uploaded to OSS once a signature has been fetched from the server. The photo list always ends
 * with an empty add-slot entry that the grid shows as the add button, and every step that adds,
 * uploads or submits images depends on that last slot. Submitting posts the text fields, type ids
 * and uploaded object keys, and success opens the finish screen.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.manager.FileManager;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.common.bean.UploadBean;
import com.dradafen.xgzh.xgzh_user_side.main.bean.OssUploadFileBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.engine.MyGlideEngine;
import com.dradafen.xgzh.xgzh_user_side.main.service.OssUpLoadSignService;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.CommonFileBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ItemChooseBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.adapter.MerchantRegImageAdapter;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.bean.StoreRegSucBean;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.service.StoreRegService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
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

public class MerchantRegActivity extends BaseNetPresenterActivity implements TextWatcher {
    /**
     * These are 100 and 101, distinct from the 16 used for the type picker, so onActivityResult
     * can tell the three results apart.
     */
    private static final int requestCamera = 0x0064;//相机请求码
    private static final int requestAlbum = 0x0065;//相册请求码
    @BindView(R.id.merchant_reg_shop_call)
    EditText merchantRegShopCall;
    @BindView(R.id.merchant_reg_shop_contact)
    EditText merchantRegShopContact;
    @BindView(R.id.merchant_reg_shop_name)
    EditText merchantRegShopName;
    @BindView(R.id.merchant_reg_merchant_type)
    TextView merchantRegMerchantType;
    @BindView(R.id.merchant_reg_image_gv)
    GridView merchantRegImageRv;
    @BindView(R.id.merchant_reg_submit)
    SuperTextView merchantRegSubmit;
    @NetService
    StoreRegService mStoreRegService;
    @NetService
    OssUpLoadSignService mOssUpLoadSignService;
    /**
     * The four views that must all be non-blank before submitting. It is filled in initViews, so
     * it stays null until onCreate has run.
     */
    private List<TextView> inputViews;
    private boolean allFilled;
    /**
     * Built on the first tap of the add slot and reused after that. openCamera and openAlbum both
     * dismiss it, so they can only run after it has been built.
     */
    private BaseCircleDialog pickerDialog;
    private int clickedPosition;//被点击的照片
    /**
     * Both are set together in openCamera. onActivityResult builds the camera photo entry from
     * cameraFile's path, so the file must still be held when the result arrives.
     */
    private Uri imageUri;
    private File cameraFile;
    private CommonFileBean selectedFile;
    private MerchantRegImageAdapter imageAdapter;
    /**
     * Invariant: the last element is an empty add-slot entry and real uploads sit before it, so
     * the photo count is size() - 1.
     */
    private ArrayList<UploadBean> uploadList = new ArrayList<>();//准备上传的集合
    /**
     * Output paths of the current compression batch. The list is cleared at the start of each
     * batch and handed to the OSS uploader once the signature arrives.
     */
    private ArrayList<String> compressedPaths = new ArrayList<>();
    /**
     * The merchant type flags default to true and false. They are sent to the type picker,
     * overwritten from its result, and turned into type ids 1 and 2 on submit.
     */
    private boolean hasMinggeType = true;
    private boolean hasPigeonMedicine = false;

    /**
     * 更新提交按钮状态
     */
    private void updateSubmitState() {
        // Only the four text views count here and photos never affect the result. A field that
        // holds only spaces counts as empty after trim.
        allFilled = true;
        for (int i = 0; i < inputViews.size(); i++) {
            if (TextUtils.isEmpty(inputViews.get(i).getText().toString().trim())) {
                allFilled = false;
                break;
            }
        }
        // canSubmit is what gates the submit click; the button colour only shows its value.
        if (allFilled) {
            canSubmit = true;
            merchantRegSubmit.setSolid(getResources().getColor(R.color.blue_447EFD));
        } else {
            canSubmit = false;
            merchantRegSubmit.setSolid(getResources().getColor(R.color.gray_ACB4C2));
        }
    }

    private boolean canSubmit;

    private void initViews() {
        inputViews = new ArrayList<>();
        inputViews.add(merchantRegShopCall);
        inputViews.add(merchantRegShopContact);
        inputViews.add(merchantRegShopName);
        inputViews.add(merchantRegMerchantType);
        // Each view reports its edits to this activity, whose afterTextChanged re-runs
        // updateSubmitState. For the type view this happens when onActivityResult sets its label.
        for (int i = 0; i < inputViews.size(); i++) {
            inputViews.get(i).addTextChangedListener(this);
        }
        // Seeds the add-slot entry so the grid shows one add button before any photo exists.
        uploadList.add(new UploadBean());
        imageAdapter = new MerchantRegImageAdapter(this, uploadList);
        merchantRegImageRv.setAdapter(imageAdapter);
        imageAdapter.setListener(new MerchantRegImageAdapter.MerchantRegImageLisenter() {
            @Override
            public void onItemClick(int position) {
                clickedPosition = position;
                // Taps are ignored once three photos are present: with photos A, B and C the list
                // has size 4 and fails this check. Taps on real photos never open the dialog.
                if (uploadList.size() <= 3) {
                    //末尾一项为添加按钮，点击时弹出选择框
                    if (position == uploadList.size() - 1) {
                        List<ItemChooseBean> list = new ArrayList<>();
                        list.add(new ItemChooseBean(1, "拍照"));
                        list.add(new ItemChooseBean(2, "相册"));
                        // The item list built above is only used when the dialog is first created;
                        // later taps show the same dialog again.
                        if (pickerDialog == null) {
                            pickerDialog = new CircleDialog.Builder()
                                    .configDialog(new ConfigDialog() {
                                        @Override
                                        public void onConfig(DialogParams params) {
                                            params.animStyle = R.style.PopupWindowBottimAnimation;
                                        }
                                    })
                                    .setItems(list, new OnRvItemClickListener() {
                                        @Override
                                        public boolean onItemClick(View view, int position) {
                                            // Positions follow the order of the item list: 0 is
                                            // the camera item and 1 is the album item.
                                            switch (position) {
                                                case 0:
                                                    openCamera();
                                                    break;
                                                case 1:
                                                    openAlbum();
                                                    break;
                                            }
                                            return false;
                                        }
                                    })
                                    .configItems(new ConfigItems() {
                                        @Override
                                        public void onConfig(ItemsParams params) {
                                            params.itemHeight = 55;
                                            params.textSize = 16;
                                            params.dividerHeight = 1;
                                            params.dividerColor = getResources().getColor(R.color.gray_DFE3EB);
                                            params.textColor = getResources().getColor(R.color.black_333333);
                                        }
                                    })
                                    .setNegative("取消", (View.OnClickListener) null).configNegative(new ConfigButton() {
                                        @Override
                                        public void onConfig(ButtonParams params) {
                                            params.textSize = 16;
                                            params.topMargin = 10;
                                            params.height = 55;
                                            params.textColor = getResources().getColor(R.color.black_333333);
                                        }
                                    })
                                    .show(getSupportFragmentManager());
                        } else {
                            pickerDialog.show(getSupportFragmentManager());
                        }
                    }
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // Drops the tapped entry and refreshes the grid. The submit state is recomputed,
                // though it only looks at the text fields.
                uploadList.remove(position);
                imageAdapter.notifyDataSetChanged();
                updateSubmitState();
            }
        });
    }

    private void openAlbum() {
        pickerDialog.dismiss();
        // The picker opens only from onGranted, after both storage permissions have been granted.
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // Album picks are capped at the free slots. With one photo already added the list
                // has size 2, so 3 - (2 - 1) = 2 more can be chosen.
                Matisse.from(activity)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .theme(R.style.Matisse_Dracula)
                        .countable(true)
                        .maxSelectable(3 - (uploadList.size() - 1))
                        .spanCount(3)
                        .restrictOrientation(-1)
                        .thumbnailScale(0.85f)
                        .imageEngine(new MyGlideEngine())
                        .forResult(requestAlbum);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void openCamera() {
        pickerDialog.dismiss();
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // Names the capture file after the current time in milliseconds, under the
                // external storage root, so each shot gets a new file.
                cameraFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".png");
                imageUri = Uri.fromFile(cameraFile);
                if (Build.VERSION.SDK_INT >= 24) {
                    imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", cameraFile);
                }
                PhotoUtils.takePicture(activity, imageUri, requestCamera);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An edit in any of the four watched views re-checks the whole form.
        updateSubmitState();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16 matches the 0x10 request sent from onViewClicked, and 17 is the picker's result code.
        // Both flags true show the combined label, one true shows only its own label, and both
        // false leave the old text in place.
        if (16 == requestCode && 17 == resultCode) {
            hasMinggeType = data.getBooleanExtra("mingge", false);
            hasPigeonMedicine = data.getBooleanExtra("pigeon_medicine", false);
            if (hasMinggeType && hasPigeonMedicine) {
                merchantRegMerchantType.setText("铭鸽、鸽药、周边商品");
            } else {
                if (hasMinggeType) {
                    merchantRegMerchantType.setText("铭鸽商家");
                }
                if (hasPigeonMedicine) {
                    merchantRegMerchantType.setText("鸽药、周边商品");
                }
            }
        }


        // Camera and album results are handled only on RESULT_OK, so cancelling leaves the photo
        // list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<CommonFileBean> selected = new ArrayList<>();
            switch (requestCode) {
                case requestCamera:
                    CommonFileBean fileBean = new CommonFileBean();
                    // The camera writes into the file chosen in openCamera, so the path is read
                    // from cameraFile and not from data.
                    fileBean.setPath(cameraFile.getPath());
                    selected.add(fileBean);
                    compressAndUpload(selected);
                    break;
                case requestAlbum:
                    // Matisse returns local file paths for the chosen images, and each path
                    // becomes one CommonFileBean.
                    List<String> matisseImages = Matisse.obtainPathResult(data);
                    for (int i = 0; i < matisseImages.size(); i++) {
                        selectedFile = new CommonFileBean();
                        selectedFile.setPath(matisseImages.get(i));
                        selected.add(selectedFile);
                    }
                    compressAndUpload(selected);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));
        initViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_merchant_reg;
    }


    @OnClick({R.id.merchant_reg_shop_back, R.id.merchant_reg_submit, R.id.merchant_reg_merchant_type})
    public void onViewClicked(View view) {
        // When ButtonUtils.isFastClick(800) reports a repeat tap, only a toast is shown and no
        // branch runs.
        if (ButtonUtils.isFastClick(800)) {
            ToastUtils.showShort("请不要连续点击");
            return;
        }
        switch (view.getId()) {
            case R.id.merchant_reg_shop_back:
                finish();
                break;
            case R.id.merchant_reg_merchant_type:
                // The current flags are passed so the picker starts from them. Its reply returns
                // through onActivityResult with request code 16.
                Intent intent = new Intent(this, ProductTypesActivity.class);
                intent.putExtra("mingge", hasMinggeType);
                intent.putExtra("pigeon_medicine", hasPigeonMedicine);
                startActivityForResult(intent, 0x10);
                break;
            case R.id.merchant_reg_submit:
                // canSubmit means every field is non-blank, so charAt(0) below always has a
                // character to read.
                if (canSubmit) {
                    // The contact must be 11 characters long and start with '1'. Both checks use
                    // the untrimmed text, while submitRegistration sends the trimmed value.
                    if ('1' == merchantRegShopContact.getText().toString().charAt(0) && 11 == merchantRegShopContact.getText().length()) {
                        submitRegistration(uploadList);
                        return;
                    }
                    ToastUtils.showShort("手机号不合法");
                    return;
                }
                // Reached only when a text field is blank; photos are not checked at all.
                ToastUtils.showShort("请填写完整以顺利审核");
                break;
        }
    }

    private void submitRegistration(ArrayList<UploadBean> objects) {
        XgRequestBean xgRequestBean = new XgRequestBean();
        xgRequestBean.add("shopCall", merchantRegShopCall.getText().toString().trim());
        xgRequestBean.add("contact", merchantRegShopContact.getText().toString().trim());
        xgRequestBean.add("shopName", merchantRegShopName.getText().toString().trim());
        ArrayList<Integer> idList = new ArrayList<>();
        // Type id 1 stands for the mingge flag and 2 for the pigeon_medicine flag, so with both
        // set the request sends [1, 2].
        if (hasMinggeType) {
            idList.add(1);
        }
        if (hasPigeonMedicine) {
            idList.add(2);
        }
        xgRequestBean.addIntgerList("typeIds", idList);
        ArrayList<String> urls = new ArrayList<>();
        // Stops before the last element to skip the add slot: [A, B, slot] sends only the keys of
        // A and B.
        for (int i = 0; i < objects.size() - 1; i++) {
            urls.add(objects.get(i).getObjectKey());
        }
        xgRequestBean.addStrList("imageUrlList", urls);
        // The reply arrives in handleSuccess, and the finish screen opens only from there.
        mStoreRegService.verifyStore(xgRequestBean.getFinalRequestBody());

    }


    /**
     * 压缩图片后上传
     */
    private void compressAndUpload(ArrayList<CommonFileBean> beans) {
        // count and finalI let each callback tell whether it belongs to the last path. The sign
        // request is tied to that last callback, not to how many compressions have finished.
        int count = beans.size();
        // Clearing here means each upload sends only this batch's files; earlier photos are
        // already in uploadList.
        compressedPaths.clear();
        for (int i = 0; i < beans.size(); i++) {
            int finalI = i;
            Luban.with(activity)
                    .load(beans.get(i).getPath())
                    .ignoreBy(100)
                    .setTargetDir(FileManager.getTempImageDir())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            compressedPaths.add(file.getPath());
                            // Example with two images: the success for index 1 starts the
                            // signature fetch, while the success for index 0 only records its
                            // path.
                            if (count - 1 == finalI) {
                                mOssUpLoadSignService.getOssUploadSign("SHOP_VERIFY_IMG");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.showShort("图片压缩失败");
                            // If the last image fails, the signature is still fetched as long as
                            // an earlier image produced a path. If none did, the batch ends with
                            // only the toast.
                            if (count - 1 == finalI && !compressedPaths.isEmpty()) {
                                mOssUpLoadSignService.getOssUploadSign("SHOP_VERIFY_IMG");
                            }
                        }
                    }).launch();
        }
    }

    @NetCallBack(type = CallBackType.SUC)
    public void handleSuccess(String tag, Object object) {
        switch (tag) {
            case "getOssUpLoadSign":
                // The data object of the sign response carries the OSS signing details the
                // uploader needs.
                OssUploadFileBean signBean = (OssUploadFileBean) ((BaseDataBean) object).getData();
                LoadingUtils.showLoading(activity);
                // Uploads every path in compressedPaths. The loading spinner covers the whole
                // batch and closes either on a failure or when all uploads are done.
                new OssUpLoadUtil(signBean, compressedPaths, new OssUpLoadUtil.ossUpLoadListener() {
                    @Override
                    public void onUploadSuccess(PutObjectRequest request, PutObjectResult result) {

                    }

                    @Override
                    public void onUploadFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        LoadingUtils.dismissLoading(activity);
                    }

                    @Override
                    public void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize) {

                    }

                    @Override
                    public void onAllUploaded(ArrayList<UploadBean> list) {
                        LoadingUtils.dismissLoading(activity);
                        // Pops the add slot, appends the new uploads, then adds a fresh slot so it
                        // stays last: [A, slot] plus [B, C] becomes [A, B, C, slot].
                        uploadList.remove(uploadList.size() - 1);
                        for (int i = 0; i < list.size(); i++) {
                            uploadList.add(list.get(i));
                        }
                        uploadList.add(new UploadBean());
                        // The grid refresh is posted through ThreadUtils to the UI thread, since
                        // this callback may run on an upload thread.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imageAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });

                break;
            case "getStoreReg":
                StoreRegSucBean storeRegSucBean = new StoreRegSucBean();
                ToastUtils.showShort("注册成功");
                // The success bean is passed to EventBusUtil.register before the finish screen
                // opens and this screen closes.
                EventBusUtil.register(storeRegSucBean);
                startActivity(new Intent(this, MerchantRegFinishActivity.class));
                finish();
                break;
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void handleFailure(String tag, String... msg) {

    }
}
