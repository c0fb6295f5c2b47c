/*
 * Lets a merchant create or edit a product listing, save it as a draft or submit it, and preview
 * it in a web page. Intent extras give the shop, an optional goods id whose detail is loaded to
 * prefill the form, and whether the draft button shows. Camera or album photos are compressed with
 * Luban. An OSS upload signature is then requested and the compressed files are uploaded, and the
 * returned keys join uploadedImages, which always ends with one empty placeholder entry. The
 * chosen product type decides which of two field groups is visible and which inputs are required,
 * and each edit to a required input recomputes whether saving and submitting are allowed.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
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
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.XgRequestBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.pop.CommListPopupWindow;
import com.dradafen.xgzh.xgzh_user_side.base.manager.FileManager;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.common.bean.UploadBean;
import com.dradafen.xgzh.xgzh_user_side.main.bean.OssUploadFileBean;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.msg.engine.MyGlideEngine;
import com.dradafen.xgzh.xgzh_user_side.main.service.OssUpLoadSignService;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.CommonFileBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ImageUrlListBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ItemChooseBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductDetailBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.ProductTypeBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.bean.PromoteTypeBean;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.event.ProductEvent;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.service.ProductDetailService;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.service.ProductOperateService;
import com.dradafen.xgzh.xgzh_user_side.merchantReg.adapter.MerchantRegImageAdapter;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.EditTextUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.InputFilterMinMax;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.NumberOfDigitsUtils;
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

/**
 * The activity is itself the TextWatcher that updateFieldsByType attaches to every required input,
 * so afterTextChanged re-evaluates the button states on each edit of those fields.
 */
public class ProductOperateActivity extends BaseNetPresenterActivity implements TextWatcher {
     @BindView(R.id.product_operate_all_ll)
    LinearLayout mProductOperateAllLl;
    @BindView(R.id.product_operate_image_gv)
    GridView ImageGv;
    @BindView(R.id.product_operate_name)
    EditText Name;
    @BindView(R.id.product_operate_manufacturer)
    EditText Manufacturer;
    @BindView(R.id.product_operate_proposed_price)
    EditText ProposedPrice;
    @BindView(R.id.product_operate_specification)
    EditText Specification;
    @BindView(R.id.product_operate_package)
    EditText Package;
    @BindView(R.id.product_operate_weight)
    EditText Weight;
    @BindView(R.id.product_operate_valid_period)
    EditText ValidPeriod;
    @BindView(R.id.product_operate_function_description)
    EditText FunctionDescription;
    @BindView(R.id.product_operate_remark)
    EditText Remark;
    @BindView(R.id.product_operate_product_types_tv)
    TextView ProductTypesTv;
    @BindView(R.id.product_operate_product_types_rl)
    RelativeLayout ProductTypesRl;
    @BindView(R.id.product_operate_save)
    SuperTextView Save;
    @BindView(R.id.product_operate_save_submission)
    SuperTextView SaveSubmission;

    @BindView(R.id.product_operate_area_all_ll)
    LinearLayout mProductOperateAreaAllLl;
    @BindView(R.id.product_operate_area_manufacturer)
    EditText mProductOperateAreaManufacturer;
    @BindView(R.id.product_operate_area_function_detail)
    EditText mProductOperateAreaFunctionDetail;
    @BindView(R.id.product_operate_product_type_tv)
    TextView mProductOperateProductTypeTv;
    @BindView(R.id.product_operate_product_promote_tv)
    TextView mProductOperateProductPromoteTv;
    @BindView(R.id.product_operate_preview)
    SuperTextView Preview;


    /**
     * Recomputed by refreshButtonStates: true only when at least one real image exists and every
     * required input is non-blank after trimming.
     */
    private boolean allFieldsFilled;// 所有输入是否都被填写
    /**
     * Checked by onViewClicked before submitting; the button still receives clicks when this is
     * false and answers with a toast instead.
     */
    private boolean submitEnabled;// 提交按钮设置是否可点击
    /**
     * True whenever the name field is non-empty; it also gates the preview button.
     */
    private boolean saveEnabled;// 保存按钮设置是否可点击
    /**
     * Rebuilt by updateFieldsByType for the current product type; holds the EditTexts and the
     * drug-form TextView that refreshButtonStates checks.
     */
    private List<TextView> requiredInputs = new ArrayList<>();// 必填的输入框
    /**
     * Sent as modelId in requests and as the "type" extra to ProductTypeActivity; changed by that
     * activity's result or by loaded detail.
     */
    private int modelType = 1;// 模型类型（1：粉剂，2：颗粒，3：液体，4：其他）
    /**
     * Shared between compressImages, which clears and refills it, and the upload-signature success
     * branch, which uploads exactly these paths.
     */
    private ArrayList<String> compressedPaths = new ArrayList<>();// 压缩完成后的文件路径集合
    private int saveType;// 保存类型：1-提交，2-保存为草稿
    /**
     * Renders uploadedImages directly, so every change to that list needs notifyDataSetChanged.
     */
    private MerchantRegImageAdapter imageAdapter;
 /**
  * Built on the first tap of the add cell and reused afterwards; openCamera and openAlbum dismiss
  * it before asking for permissions.
  */
 private BaseCircleDialog pickerDialog;

    /**
     * Set when the camera is launched; on API 24 and above it is a content Uri, otherwise a file
     * Uri.
     */
    private Uri photoUri;
    private boolean showSaveButton = true;// 保存按钮是否显示（true-显示，false-隐藏）
    /**
     * Set only on the submit path; after an add or edit succeeds it decides whether the finish
     * screen opens.
     */
    private boolean isSubmitting;// 是否提交
    private int imagePosition;
    private int shopId;
    private Intent typeIntent;
        /**
         * Kept from openCamera so onActivityResult can read the path the camera wrote to.
         */
        private File photoFile;

    private List<ProductTypeBean> productTypes = new ArrayList<>();  // 商品类型
    private List<PromoteTypeBean> promoteTypes = new ArrayList<>();  // 促销活动
    /**
     * Invariant: the last entry is always an empty UploadBean for the add cell, so real images are
     * indices 0 to size()-2 and size() > 1 means at least one image exists.
     */
    private ArrayList<UploadBean> uploadedImages = new ArrayList<>();// 上传后的图片

    @NetService
    OssUpLoadSignService mOssUpLoadSignService;
    @NetService
    ProductDetailService mProductDetailService;
    @NetService
    ProductOperateService mProductOperateService;

    private static final int CAMERA_REQUEST_CODE = 100;
    private static final int ALBUM_REQUEST_CODE = 101;

    private CommonFileBean currentFile;// 当前文件
    private boolean isEnabledFlag = true;
    private CommListPopupWindow productTypePopup;
    private CommListPopupWindow promoteTypePopup;

    private ProductDetailBean productDetail;
    /**
     * Zero means a new product: no detail is fetched and submitProduct calls addProduct instead of
     * editProduct.
     */
    private int goodsId;  // 商品id
    /**
     * Starts as a copy of the "周边商品" entry (id "2"), so the alternate field group shows until a
     * type is picked or detail loads; a popup pick later stores the list entry itself.
     */
    private ProductTypeBean selectedProductType; // 选择的商品类型
    private PromoteTypeBean selectedPromoteType; // 选择的促销活动

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.gray_F5F6FA));
        // initData runs first so the placeholder and both option lists exist before initViews
        // builds the image adapter and initPopups hands the lists to the popups; initViews also
        // needs selectedProductType for updateFieldsByType.
        initData();
        initViews();
        initPopups();
    }


    private void initData() {
        // A missing "goodsId" extra yields 0, which puts the screen in create mode.
        shopId = getIntent().getIntExtra("id", 0);
        this.goodsId = getIntent().getIntExtra("goodsId", 0);
        showSaveButton = getIntent().getBooleanExtra("ProductSaveSubmission", true);

        if (!showSaveButton) {
            Save.setVisibility(View.GONE);
        }
        if (this.goodsId != 0) {
            mProductDetailService.getProductDetail(this.goodsId);
        }
        // The server's promotion list, when non-empty, replaces the defaults added below in the
        // success callback.
        mProductOperateService.getPromoteTypes();
        // Establishes the placeholder invariant with zero real images.
        uploadedImages.add(new UploadBean()); // 添加第一个空占位对象
        productTypes.add(new ProductTypeBean("鸽药","1"));
        productTypes.add(new ProductTypeBean("周边商品","2"));
        // Copies id and name into a fresh bean so fillProductDetail's setId and setName change
        // only this selection, not the productTypes entry.
        selectedProductType = new ProductTypeBean();
        selectedProductType.setId(productTypes.get(1).getId());
        selectedProductType.setName(productTypes.get(1).getName());
        promoteTypes.add(new PromoteTypeBean("0元购","1"));
        promoteTypes.add(new PromoteTypeBean("不参与","0"));
        // The default promotion is the "不参与" option with id "0", copied the same way.
        selectedPromoteType = new PromoteTypeBean();
        selectedPromoteType.setId(promoteTypes.get(1).getId());
        selectedPromoteType.setActivitySign(promoteTypes.get(1).getActivitySign());
    }

    private void initPopups() {
        // 初始化商品类型选择弹窗
        productTypePopup = new CommListPopupWindow(activity, productTypes);
        productTypePopup.setOnItemSelectedListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                productTypePopup.dismiss();
                // Re-running updateFieldsByType swaps the visible field group and the required
                // inputs; text typed in the now hidden group stays in its views.
                selectedProductType = productTypes.get(position);
                mProductOperateProductTypeTv.setText(productTypes.get(position).getName());
                updateFieldsByType();
            }
        });
        // 初始化促销活动选择弹窗
        promoteTypePopup = new CommListPopupWindow(activity, promoteTypes);
        promoteTypePopup.setOnItemSelectedListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                promoteTypePopup.dismiss();
                // Only the selection and label change; the promotion is not a required input, so
                // button states are not refreshed.
                selectedPromoteType = promoteTypes.get(position);
                mProductOperateProductPromoteTv.setText(promoteTypes.get(position).getActivitySign());
            }
        });

    }

    private void initViews() {
        ProposedPrice.setFilters(new InputFilter[]{new InputFilterMinMax()});
        FunctionDescription.setHint("商品功效说明，600字以内");
        FunctionDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The hint is cleared while text is present and restored when the field is
                // emptied.
                if (s.length() > 0) {
                    FunctionDescription.setHint("");
                } else {
                    FunctionDescription.setHint("商品功效说明，600字以内");
                }
            }
        });
        Remark.setHint("说明运送方式和建议储藏方式，600字以内");
        Remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    Remark.setHint("");
                } else {
                    Remark.setHint("说明运送方式和建议储藏方式，600字以内");
                }
            }
        });
        imageAdapter = new MerchantRegImageAdapter(this, uploadedImages);
        ImageGv.setAdapter(imageAdapter);
        imageAdapter.setListener(new MerchantRegImageAdapter.MerchantRegImageLisenter() {
            @Override
            public void onItemClick(int position) {
                imagePosition = position;
                // Acts only on the last cell, the placeholder, and only while at most two real
                // images exist (size <= 3); with three images the size is 4 and taps do nothing,
                // capping photos at three.
                if (uploadedImages.size() <= 3) {
                    if (position == uploadedImages.size() - 1) {
                        List<ItemChooseBean> chooseList = new ArrayList<>();
                        chooseList.add(new ItemChooseBean(1, "拍照"));
                        chooseList.add(new ItemChooseBean(2, "相册"));

                        if (pickerDialog == null) {
                            pickerDialog = new CircleDialog.Builder().configDialog(new ConfigDialog() {
                                @Override
                                public void onConfig(DialogParams params) {
                                    params.animStyle = R.style.PopupWindowBottimAnimation;
                                }
                            }).setItems(chooseList, new OnRvItemClickListener() {
                                @Override
                                public boolean onItemClick(View parent, int position) {
                                    // Position 0 is the camera entry and 1 the album entry,
                                    // matching the order of chooseList.
                                    if (position == 0) {
                                        openCamera();
                                    } else if (1 == position) {
                                        openAlbum();
                                    }
                                    return false;
                                }
                            }).configItems(new ConfigItems() {
                                @Override
                                public void onConfig(ItemsParams params) {
                                    params.itemHeight = 55;
                                    params.textSize = 16;
                                    params.dividerHeight = 1;
                                    params.dividerColor = getResources().getColor(R.color.gray_DFE3EB);
                                    params.textColor = getResources().getColor(R.color.black_333333);
                                }
                            }).setNegative("取消", (View.OnClickListener) null).configNegative(new ConfigButton() {
                                @Override
                                public void onConfig(ButtonParams params) {
                                    params.textSize = 16;
                                    params.topMargin = 10;
                                    params.height = 55;
                                    params.textColor = getResources().getColor(R.color.black_333333);
                                }
                            }).show(getSupportFragmentManager());
                        } else {
                            pickerDialog.show(getSupportFragmentManager());
                        }
                    }
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // The placeholder stays last after the removal, and button states are recomputed
                // because deleting the final real image disables submitting.
                uploadedImages.remove(position);
                imageAdapter.notifyDataSetChanged();
                refreshButtonStates();
            }
        });
        updateFieldsByType();
        FunctionDescription.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While the text area can scroll, the parent is told not to intercept so the field
                // scrolls instead of the page; the flag is released on ACTION_UP, and returning
                // false lets the EditText still handle the event.
                if (EditTextUtil.isScrollable(FunctionDescription)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        Remark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (EditTextUtil.isScrollable(Remark)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    /*
    打开相册
    */
    private void openAlbum() {
        pickerDialog.dismiss();// 关闭弹窗
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // Only JPEG and PNG can be picked, up to the free slots 3 - (size - 1); e.g. one
                // existing image gives size 2 and allows 2 more. The picked paths come back in
                // onActivityResult under ALBUM_REQUEST_CODE.
                Matisse.from(activity)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))//图片类型
                        .theme(R.style.Matisse_Dracula)//主题
                        .countable(true)
                        .maxSelectable(3 - (uploadedImages.size() - 1))//设置图片选择的最大数
                        .spanCount(3)
                        .restrictOrientation(-1)
                        .thumbnailScale(0.85f)
                        .imageEngine(new MyGlideEngine())// 加载方式
                        .forResult(ALBUM_REQUEST_CODE);//设置请求码，在onActivityResult中获取正确的数据
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /*
   打开相机
   */
    private void openCamera() {
        pickerDialog.dismiss();// 关闭弹窗
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                // The photo file sits in the external storage root with a millisecond timestamp as
                // its name.
                photoFile = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".jpg");//用当前时间给取得的图片命名
                photoUri = Uri.fromFile(photoFile);
                // From API 24 a file Uri handed to another app throws FileUriExposedException, so
                // a FileProvider content Uri with authority package name plus ".FileProvider" is
                // used; the manifest needs a provider with that authority.
                if (Build.VERSION.SDK_INT >= 24) {
                    photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", photoFile);
                }
                PhotoUtils.takePicture(activity, photoUri, CAMERA_REQUEST_CODE);
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @OnClick({R.id.product_operate_back, R.id.product_operate_product_types_rl,
            R.id.product_operate_save, R.id.product_operate_save_submission, R.id.product_operate_preview,
            R.id.product_operate_product_promote_rl, R.id.product_operate_product_type_rl})
    public void onViewClicked(View view) {
        // The 800 ms repeat-click guard covers every button handled here, including back.
        if (ButtonUtils.isFastClick(800)) {
            ToastUtils.showShort("请不要连续点击");
            return;
        }
        switch (view.getId()) {
            case R.id.product_operate_back:
                finish();
                break;
            case R.id.product_operate_product_types_rl:
                // 药品类型
                typeIntent = new Intent(this, ProductTypeActivity.class);
                typeIntent.putExtra("type", modelType);
                // Request code 32 pairs with result code 33, which onActivityResult checks; the
                // current modelType is passed so the picker knows the present choice.
                startActivityForResult(typeIntent, 32);
                break;
            case R.id.product_operate_save:
                // A draft needs only a name; saveType 2 marks it as a draft for the server.
                if (saveEnabled) {// 保存草稿
                    saveType = 2;
                    submitProduct();
                } else {
                    ToastUtils.showShort("请至少填写商品名称");
                }
                break;
            case R.id.product_operate_save_submission:
                // Submitting needs an image and all required fields; isSubmitting makes the add or
                // edit success open the finish screen.
                if (submitEnabled) {
                    isSubmitting = true;
                    saveType = 1;
                    submitProduct();
                } else {
                    ToastUtils.showShort("请填写完整");
                }
                break;
            case R.id.product_operate_preview:
                if (saveEnabled) {
                    previewGoods(); // 预览
                } else {
                    ToastUtils.showShort("至少填写商品名称");
                }
                break;
            case R.id.product_operate_product_type_rl: // 商品类型
                productTypePopup.setBackgroundAlpha(0.6f);
                productTypePopup.showPopup();
                break;
            case R.id.product_operate_product_promote_rl: // 促销活动
                productTypePopup.setBackgroundAlpha(0.6f);
                promoteTypePopup.showPopup();
                break;
        }
    }

    /**
     * 预览商品
     */
    private void previewGoods() {
        // Built from the current form rather than saved data, so unsaved edits can be previewed.
        XgRequestBean xgRequestBean = new XgRequestBean();
        xgRequestBean.add("goodsId", goodsId);
        xgRequestBean.add("goodsName", Name.getText().toString().trim());
        xgRequestBean.add("shopId", shopId);
        xgRequestBean.add("shopName", SugarConst.getShopName());
        xgRequestBean.add("mobile", SugarConst.getShopMobile());
        xgRequestBean.add("price", ProposedPrice.getText().toString().trim());
        if (!CollectionUtil.isEmpty(uploadedImages)) {
            List<ImageUrlListBean> list = new ArrayList<>();
            // The loop stops before the last entry to skip the placeholder; each image carries
            // both its object key and its full URL.
            for (int i = 0; i < uploadedImages.size() - 1; i++) {
                ImageUrlListBean bean = new ImageUrlListBean();
                bean.setImageUrl(uploadedImages.get(i).getObjectKey()); // 图片地址
                bean.setImageAllUrl(uploadedImages.get(i).getUrl()); // 图片完整路径
                list.add(bean);
            }
            xgRequestBean.addObjList("imageUrlList", list);
        }
        xgRequestBean.add("goodsType", selectedProductType.getId());
        xgRequestBean.add("promotionId", selectedPromoteType.getId());    // 促销活动ID
        xgRequestBean.add("promotionName", selectedPromoteType.getActivitySign());
        // A link exists only when an existing product's detail has been loaded.
        if (productDetail != null) {
            xgRequestBean.add("link",productDetail.getLink());
        }
        ProductDetailBean.AttrMapBean attrMapBean = new ProductDetailBean.AttrMapBean();
        // Drug type "1" takes the manufacturer from the drug group and other types from the
        // alternate group; the remaining attributes are copied whichever group is visible.
        if (selectedProductType.getId().equals("1")) {
            attrMapBean.setContractor(Manufacturer.getText().toString().trim());
        } else {
            attrMapBean.setContractor(mProductOperateAreaManufacturer.getText().toString().trim());
        }
        attrMapBean.setSpecs(Specification.getText().toString().trim());
        attrMapBean.setModelId(modelType);
        attrMapBean.setWeight(Weight.getText().toString().trim());
        attrMapBean.setDescription(FunctionDescription.getText().toString().trim());
        attrMapBean.setTermValidity(ValidPeriod.getText().toString().trim());
        attrMapBean.setStore(Remark.getText().toString().trim());
        attrMapBean.setPacking(Package.getText().toString().trim());
        attrMapBean.setGoodsDetail(mProductOperateAreaFunctionDetail.getText().toString().trim());
        xgRequestBean.add("attrMap", attrMapBean);
        // The whole payload goes to GoodsForWebActivity as its string form under the "medicineMsg"
        // key.
        navigateWithExtra(GoodsForWebActivity.class, "medicineMsg",xgRequestBean.toString());
    }

    /**
     * 填充商品详情
     */
    private void fillProductDetail(ProductDetailBean bean) {
        // Kept so previewGoods can add the product's link.
        productDetail = bean;
        // The selection beans are changed in place, and the type name is derived from the id: "1"
        // gives "鸽药", anything else "周边商品".
        selectedProductType.setId(bean.getGoodsType()); // 商品类型
        selectedProductType.setName(TextUtils.equals("1", bean.getGoodsType()) ? "鸽药" : "周边商品");

        selectedPromoteType.setId(bean.getPromotionId()); // 促销活动
        selectedPromoteType.setActivitySign(bean.getPromotionName());

        // Run before the setText calls so they already reach refreshButtonStates through the new
        // watchers; the explicit refresh at the end settles the state once images are restored.
        updateFieldsByType();
        Name.setText(bean.getGoodsName());
        // A price of exactly 0.0 leaves the field empty; other prices are formatted to two
        // decimals with any commas from the formatter removed.
        if (0.0 != bean.getPrice()) {
            ProposedPrice.setText(NumberOfDigitsUtils.formatWithTwoDecimals(bean.getPrice()).replace(",", ""));
        }
        // Server images replace the list in order, and the placeholder is appended afterwards to
        // keep the invariant.
        uploadedImages.clear();
        if (ObjectUtils.isNotEmpty(bean.getImageUrlList())) {
            List<ProductDetailBean.ImageUrlListBean> imageUrlList = bean.getImageUrlList();
            for (int i = 0; i < imageUrlList.size(); i++) {
                uploadedImages.add(i, new UploadBean(imageUrlList.get(i).getImageUrl(), imageUrlList.get(i).getImageAllUrl()));
            }
            imageAdapter.notifyDataSetChanged();
        }
        // 添加空占位对象
        uploadedImages.add(new UploadBean());

        if (ObjectUtils.isNotEmpty(bean.getAttrMap())) {
            ProductDetailBean.AttrMapBean attrMap = bean.getAttrMap();
            Manufacturer.setText(TextUtils.isEmpty(attrMap.getContractor()) ? "" : attrMap.getContractor());
            // modelId picks the drug-form label; values outside 1 to 4 leave the label unchanged.
            modelType = attrMap.getModelId();
            if (1 == modelType) {
                ProductTypesTv.setText("粉剂");
            } else if (2 == modelType) {
                ProductTypesTv.setText("颗粒");
            } else if (3 == modelType) {
                ProductTypesTv.setText("液体");
            } else if (4 == modelType) {
                ProductTypesTv.setText("其他");
            }
            Specification.setText(TextUtils.isEmpty(attrMap.getSpecs()) ? "" : attrMap.getSpecs());
            Package.setText(TextUtils.isEmpty(attrMap.getPacking()) ? "" : attrMap.getPacking());
            Weight.setText(TextUtils.isEmpty(attrMap.getWeight()) ? "" : attrMap.getWeight());
            ValidPeriod.setText(TextUtils.isEmpty(attrMap.getTermValidity()) ? "" : attrMap.getTermValidity());
            FunctionDescription.setText(TextUtils.isEmpty(attrMap.getDescription()) ? "" : attrMap.getDescription());
            Remark.setText(TextUtils.isEmpty(attrMap.getStore()) ? "" : attrMap.getStore());
        }
        // area
        mProductOperateProductTypeTv.setText(TextUtils.equals("1", bean.getGoodsType()) ? "鸽药" : "周边商品");
        // This reads getAttrMap() with the same null check used above.
        if (ObjectUtils.isNotEmpty(bean.getAttrMap())) {
            mProductOperateAreaManufacturer.setText(bean.getAttrMap().getContractor());
            mProductOperateAreaFunctionDetail.setText(bean.getAttrMap().getGoodsDetail());
        }
        // Promotion id "0" shows "不参与"; other ids show the server's promotion name.
        mProductOperateProductPromoteTv.setText(TextUtils.equals("0", bean.getPromotionId()) ? "不参与" : bean.getPromotionName());
        refreshButtonStates();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_product_operate;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Called for edits to any required input this activity is watching.
        refreshButtonStates();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the drug-form picker; the "type" extra falls back to 1 when absent.
        if (32 == requestCode && 33 == resultCode) {
            modelType = data.getIntExtra("type", 1);
            if (1 == modelType) {
                ProductTypesTv.setText("粉剂");
            } else if (2 == modelType) {
                ProductTypesTv.setText("颗粒");
            } else if (3 == modelType) {
                ProductTypesTv.setText("液体");
            } else if (4 == modelType) {
                ProductTypesTv.setText("其他");
            }
        }
        // Camera and album results both go to compressImages as a list, the camera one always
        // holding a single file.
        if (resultCode == RESULT_OK) {
            ArrayList<CommonFileBean> files = new ArrayList<>();
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    CommonFileBean file = new CommonFileBean();
                    // The camera app wrote the image to this file through photoUri.
                    file.setPath(photoFile.getPath());
                    files.add(file);
                    compressImages(files);
                    break;
                case ALBUM_REQUEST_CODE:
                    // Matisse returns file paths for the selected items.
                    List<String> paths = Matisse.obtainPathResult(data);// 相册中选择
                    for (int i = 0; i < paths.size(); i++) {
                        currentFile = new CommonFileBean();
                        currentFile.setPath(paths.get(i));
                        files.add(currentFile);
                    }
                    compressImages(files);
            }
        }
    }

    /**
     * 上传商品（提交或草稿）
     */
    private void submitProduct() {
        XgRequestBean xgRequestBean = new XgRequestBean();
        // Only object keys of real images are sent, and only when at least one exists beyond the
        // placeholder.
        if (uploadedImages.size() > 1) {
            if (!CollectionUtil.isEmpty(uploadedImages)) {
                List<String> images = new ArrayList<>();
                for (int i = 0; i < uploadedImages.size() - 1; i++) {
                    images.add(uploadedImages.get(i).getObjectKey());
                }
                xgRequestBean.addStrList("imageUrlList", images);
            }
        }
        xgRequestBean.add("goodsName", Name.getText().toString().trim());
        xgRequestBean.add("shopId", shopId);
        // An empty price is sent as the number 0, otherwise as the trimmed text.
        xgRequestBean.add("price", TextUtils.isEmpty(ProposedPrice.getText().toString().trim()) ? 0:ProposedPrice.getText().toString().trim());
            // Same manufacturer choice as in previewGoods: the drug group for type "1", the
            // alternate group otherwise.
            if (selectedProductType.getId().equals("1")) {
                xgRequestBean.add("contractor", Manufacturer.getText().toString().trim());
            } else {
                xgRequestBean.add("contractor", mProductOperateAreaManufacturer.getText().toString().trim());
            }
        xgRequestBean.add("modelId", modelType);
        xgRequestBean.add("specs", Specification.getText().toString().trim());
        xgRequestBean.add("packing", Package.getText().toString().trim());
        xgRequestBean.add("weight", Weight.getText().toString().trim());
        xgRequestBean.add("termValidity", ValidPeriod.getText().toString().trim());
        xgRequestBean.add("description", FunctionDescription.getText().toString().trim());
        xgRequestBean.add("store", Remark.getText().toString().trim());
        xgRequestBean.add("store", Remark.getText().toString().trim());
        xgRequestBean.add("goodsType", selectedProductType.getId());
        xgRequestBean.add("promotionId", selectedPromoteType.getId());
        xgRequestBean.add("goodsDetail", mProductOperateAreaFunctionDetail.getText().toString().trim());
        xgRequestBean.add("promotionName", selectedPromoteType.getActivitySign());
        // Set by the caller: 1 for submission, 2 for a draft.
        xgRequestBean.add("saveType", saveType);
        // Zero creates a new product; otherwise goodsId is added and the edit endpoint is called.
        if (this.goodsId == 0) {
            mProductOperateService.addProduct(xgRequestBean.getFinalRequestBody());
        } else {
            xgRequestBean.add("goodsId", this.goodsId);
            mProductOperateService.editProduct(xgRequestBean.getFinalRequestBody());
        }
    }

    /**
     * 刷新按钮状态
     */
    private void refreshButtonStates() {
        // Starts from whether a real image exists (size above 1 because of the placeholder) and
        // turns false at the first blank required input; e.g. one image with an empty weight field
        // in the drug group keeps submitting disabled.
        allFieldsFilled = uploadedImages.size() > 1;
        //遍历所有必填的文本框，且不为空
        for (int i = 0; i < requiredInputs.size(); i++) {
            if (TextUtils.isEmpty(requiredInputs.get(i).getText().toString().trim())) {
                allFieldsFilled = false;
                break;
            }
        }
        if (allFieldsFilled) {
            submitEnabled = true;
            SaveSubmission.setSolid(getResources().getColor(R.color.blue_447EFD));
        } else {
            submitEnabled = false;
            SaveSubmission.setSolid(getResources().getColor(R.color.gray_ACB4C2));
        }
        // Saving depends only on the name, which here is tested without trimming.
        if (!TextUtils.isEmpty(Name.getText().toString())) {
            saveEnabled = true;
            Save.setSolid(getResources().getColor(R.color.blue_447EFD));
        } else {
            saveEnabled = false;
            Save.setSolid(getResources().getColor(R.color.gray_ACB4C2));
        }
    }

    /**
     * 图片压缩
     */
    private void compressImages(ArrayList<CommonFileBean> photos) {
        // The total is fixed before launching so the last callback, success or failure, can be
        // recognized; the one-element array lets the listeners share a counter they can change.
        int count = photos.size();
        final int[] finished = {0};
        compressedPaths.clear();
        for (int i = 0; i < photos.size(); i++) {
            int index = i;
            // Luban leaves files under 100 KB uncompressed (ignoreBy) and writes its outputs to
            // the temp image directory.
            Luban.with(activity).load(photos.get(i).getPath()).ignoreBy(100).setTargetDir(FileManager.getTempImageDir()).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // Paths are appended in the order callbacks arrive, which need not match the
                    // selection order.
                    compressedPaths.add(file.getPath());// 将压缩后的文件路径保存在集合中
                    // The OSS signature is requested once every photo has finished compressing,
                    // whether it succeeded or failed, so the upload sees all compressed paths.
                    finished[0]++;
                    // Only the callback that brings the counter up to count requests the
                    // signature, so each batch makes one request; e.g. with 3 photos the third
                    // completion triggers it.
                    if (count == finished[0]) {
                        mOssUpLoadSignService.getOssUploadSign("GOODS_IMG");// 获取上传的OSS签名
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showShort("图片压缩失败");
                    finished[0]++;
                    // After a failure the signature is requested only if some photo compressed
                    // successfully, so a batch where every compression fails uploads nothing.
                    if (count == finished[0] && !compressedPaths.isEmpty()) {
                        mOssUpLoadSignService.getOssUploadSign("GOODS_IMG");// 获取上传的OSS签名
                    }
                }
            }).launch();
        }
    }

    /**
     * 网络请求成功回调
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onRequestSuccess(String tag, Object object) {
        // Tags are first mapped to small codes handled by one switch; an unmatched tag stays -1
        // and nothing happens.
        int requestType = -1;
        switch (tag) {
            case "getPromoteType":
                requestType = 3;
                break;
            case "getProductOperateAdd":// 新增商品
                requestType = 1;
                break;
            case "getProductOperateEdit":// 编辑商品
                requestType = 2;
                break;
            case "getOssUpLoadSign": // 获取OSS上传签名成功
                requestType = 4;
                break;
            case "getProductDetailSuc": // 获取商品详情
                requestType = 0;
                break;
        }
        switch (requestType) {
            case 0:
                BaseDataBean<ProductDetailBean> baseDataBeanOne = (BaseDataBean<ProductDetailBean>) object;
                // An empty detail payload leaves the form untouched.
                if (ObjectUtils.isEmpty(baseDataBeanOne.getData())) {
                    return;
                }
                fillProductDetail(baseDataBeanOne.getData());
                break;
            case 1:
            case 2:
                // Only the submit path opens the finish screen; drafts just close after a new
                // ProductEvent is passed to EventBusUtil.register.
                if (isSubmitting) {
                    startActivity(new Intent(this, ProductRegFinishActivity.class));
                }
                EventBusUtil.register(new ProductEvent());
                finish();// 关闭当前界面
                break;
            case 3:
                BaseDataBean<BasePageBean<PromoteTypeBean>> baseDataBeanThree = (BaseDataBean<BasePageBean<PromoteTypeBean>>) object;
                if (ObjectUtils.isEmpty(baseDataBeanThree.getData())) {
                    return;
                }
                BasePageBean<PromoteTypeBean> dataThree = baseDataBeanThree.getData();
                if (ObjectUtils.isEmpty(dataThree.getList())) {
                    return;
                }
                // A non-empty server list replaces all options, and "不参与" with id "0" is appended;
                // an empty list keeps the defaults.
                promoteTypes.clear();
                promoteTypes.addAll(dataThree.getList());
                promoteTypes.add(new PromoteTypeBean("不参与","0"));
                break;
            case 4: // 获取上传文件签名成功
                BaseDataBean<OssUploadFileBean> baseDataBean = (BaseDataBean<OssUploadFileBean>) object;
                OssUploadFileBean uploadSign = baseDataBean.getData();
                // The loading indicator covers the upload of every path in compressedPaths with
                // the received signature.
                LoadingUtils.showLoading(activity);
                new OssUpLoadUtil(uploadSign, compressedPaths, new OssUpLoadUtil.ossUpLoadListener() {
                    @Override
                    public void onUploadSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
                    }

                    @Override
                    public void onUploadProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {

                    }

                    @Override
                    public void onUploadFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                        // This callback only hides the loader and adds nothing to the image list.
                        LoadingUtils.dismissLoading(activity);
                    }

                    @Override
                    public void onAllUploaded(ArrayList<UploadBean> objectKeys) {
                        LoadingUtils.dismissLoading(activity);
                        // The placeholder is removed, the new images are appended after the
                        // existing ones and a new placeholder is added; e.g. one old image plus
                        // two uploads takes the size from 2 to 4.
                        uploadedImages.remove(uploadedImages.size() - 1);// 移除占位对象
                        for (int i = 0; i < objectKeys.size(); i++) {
                            uploadedImages.add(objectKeys.get(i));
                        }
                        uploadedImages.add(new UploadBean());// 添加空占位对象
                        // The adapter and button views are updated through
                        // ThreadUtils.runOnUiThread, which runs the code on the main thread.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshButtonStates();
                                imageAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
                break;
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onRequestFail(String tag, String... errMsg) {
        // Shows the second element of the error messages as a toast.
        ToastUtils.showShort(errMsg[1]);
    }

    /**
     * 根据商品类型（鸽药、周边商品）不同调整输入框显示与必填状态
     */
    private void updateFieldsByType() {
        //根据不同类型构造不同的必填输入框集合
        for (int i = 0; i < requiredInputs.size(); i++) {
            // Detaching first keeps each field to one watcher from this activity, although this
            // method runs on every type change.
            requiredInputs.get(i).removeTextChangedListener(this);  // 解绑先前的文本监听，避免重复
        }
        requiredInputs.clear();              //先清空之前已添加的变量
        // Type "1" requires ten inputs, including the drug-form label; any other type requires
        // only name, price, and the alternate group's manufacturer and detail.
        if (selectedProductType.getId().equals("1")) {
            requiredInputs.add(Name);                       //商品名称
            requiredInputs.add(ProposedPrice);              //建议零售价
            requiredInputs.add(Manufacturer);               //生产企业
            requiredInputs.add(ProductTypesTv);             //药品类型
            requiredInputs.add(Specification);              //规格
            requiredInputs.add(Package);                    //包装
            requiredInputs.add(Weight);                     //装量
            requiredInputs.add(ValidPeriod);                //有效期
            requiredInputs.add(FunctionDescription);        //商品功效说明
            requiredInputs.add(Remark);                     //说明运送方式和建议储藏方式，600字以内
            for (int i = 0; i < requiredInputs.size(); i++) {
                requiredInputs.get(i).addTextChangedListener(this);
            }
        } else {
            requiredInputs.add(Name);                       //商品名称
            requiredInputs.add(ProposedPrice);              //建议零售价
            requiredInputs.add(mProductOperateAreaManufacturer);               //生产企业
            requiredInputs.add(mProductOperateAreaFunctionDetail);        //商品详情
            for (int i = 0; i < requiredInputs.size(); i++) {
                requiredInputs.get(i).addTextChangedListener(this);  // 重新绑定
            }
        }
        // UI调整
        if (selectedProductType.getId().equals("1")) {
            // The visible group always matches the required set chosen above.
            mProductOperateAllLl.setVisibility(View.VISIBLE);
            mProductOperateAreaAllLl.setVisibility(View.GONE);
        } else {
            mProductOperateAllLl.setVisibility(View.GONE);
            mProductOperateAreaAllLl.setVisibility(View.VISIBLE);
        }
    }

}
