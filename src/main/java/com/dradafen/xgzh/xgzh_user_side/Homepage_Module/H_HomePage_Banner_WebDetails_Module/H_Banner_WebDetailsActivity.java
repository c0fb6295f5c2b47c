/*
 * Shows a web page from intent extras in a JS-bridge WebView, with a title bar, an optional share
 * button, back and close navigation, long-press image saving and page file uploads from the camera
 * or gallery. onCreate reads the extras, sets the title and share visibility, and then calls
 * initWebView. initWebView configures the settings, fixes the trusted host and scheme, loads the
 * page, and registers the bridge handlers and clients. When the page opens its file chooser, its
 * callback is stored in a field; openImageChooser requests permissions and starts a system
 * chooser, and onActivityResult answers the stored callback once and then clears it.
 * currentPageUrl is rewritten at every page start, and the JS interface compares it with
 * trustedHost and trustedScheme before it returns the user's mobile number.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_Banner_WebDetails_Module;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.permission.request.PermissionCallback;
import com.permission.request.PermissionHelper;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.AppConstants;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DateUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ExtrasUtil;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.web.CustomWebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

//todo 带确定分享权限的浏览器页面

/**
 * @描述: 包含分享功能
 */
public class H_Banner_WebDetailsActivity extends RootActivity {

    @BindView(R.id.homepage_banner_sharetv)
    ImageView homepageBannerSharetv;
    @BindView(R.id.home_page_banner_webview)
    BridgeWebView homePageBannerWebview;
    @BindView(R.id.homepage_banner_title)
    TextView homePageTitle;

    /**
     * Raw link from the intent. It is loaded as is when isBanner is true, and otherwise appended
     * to WEB_URL_PREFIX. It is also the share link when shareUrl is empty.
     */
    private String url;
    /**
     * Preferred link for the share button; when it is null or empty, onViewClicked falls back to
     * url.
     */
    private String shareUrl;
    /**
     * Intent title, used for the title bar, the share title and the saved image's file-name
     * prefix. When it is empty, onPageFinished shows the page's own title instead.
     */
    private String title;
    private String subtitle;
    private String sharingPermissible;  //"1"：允许分享
    private boolean isBanner;         //  true：直接加载url， false：拼接前缀后加载
    private WebSettings webSettings;
    private RadioGroup radioGroup;
    private SharePop sharePop;


    private String imageUrl; //长按的图片地址
    private Bitmap bitmap;


    private Dialog dialog;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private String lastUrl;
    private String defaultTitle;

    private PopupWindow popupWindow;

    private UMImage shareImage;
    /**
     * Host and scheme of the first URL loaded, set once in initWebView. getUserMobile answers only
     * pages whose current URL matches both.
     */
    private String trustedHost;
    private String trustedScheme;
    /**
     * Written on the UI thread at each page start and read on the WebView's bridge thread in
     * getUserMobile, so it is volatile to make the latest value visible across threads.
     */
    private volatile String currentPageUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page_banner_web_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the extras are applied, because the title view and share button used
        // below are assigned by this binding.
        ButterKnife.bind(this);

        url = getIntent().getStringExtra("url");
        shareUrl = getIntent().getStringExtra("shareurl");
        title = getIntent().getStringExtra("title");
        subtitle = getIntent().getStringExtra("subtitle");
        sharingPermissible = getIntent().getStringExtra("IsSharingPermissible");
        isBanner = getIntent().getBooleanExtra("banner", false);

        homePageTitle.setText(title);

        // Only the exact string "1" shows the share button; a null or any other value hides it.
        if ("1".equals(sharingPermissible)) {
            homepageBannerSharetv.setVisibility(View.VISIBLE);
        } else {
            homepageBannerSharetv.setVisibility(View.GONE);
        }

        // Runs last so that url, isBanner and title are already read when the page is loaded and
        // the trust values are chosen.
        initWebView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the onPause call so the analytics agent can track time on this page.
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
        // Any exception while tearing the WebView down is printed and swallowed, so the activity
        // still finishes being destroyed.
        try {
            homePageBannerWebview.stopLoading();
            homePageBannerWebview.destroy();
            homePageBannerWebview.clearCache(true);
            homePageBannerWebview.clearHistory();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private CustomWebViewClient webViewClient;

    private void initWebView() {

        WebSettings mWebSettings = homePageBannerWebview.getSettings();
        //让WebView能够执行javaScript  设置是否启用 JS 支持
        mWebSettings.setJavaScriptEnabled(true);
        //让JavaScript可以自动打开windows
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置页面布局，屏幕自适应 包括图片、字体、页面宽度  排版适应屏幕
        mWebSettings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        mWebSettings.setDisplayZoomControls(false); // 关闭掉默认的放大缩小按钮



        mWebSettings.setJavaScriptEnabled(true);
        //设置运行在 WebView 中的 JavaScript 是否可以访问本地文件
        mWebSettings.setAllowFileAccess(true);
        // 缩放
        mWebSettings.setBuiltInZoomControls(true);
        // 支持缩放
        mWebSettings.setSupportZoom(true);

        // todo 撑满全部 最主要的方法如下
        mWebSettings.setLoadWithOverviewMode(true);
        // Maps screen density to a default zoom. 240, xhigh (320) and TV (213) get FAR, 160 gets
        // MEDIUM, 120 gets CLOSE, and any other density falls to MEDIUM; a 480 dpi screen, for
        // example, takes the else branch.
        DisplayMetrics metrics = new DisplayMetrics();

        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        // 屏幕分辨率 HIGH 240 MEDIUM 160 LOW 120
        if (mDensity == 240) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {  //xhigh
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {   //TV   213
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        // Replaces the SINGLE_COLUMN algorithm set earlier, because the last setLayoutAlgorithm
        // call is the one that holds.
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //自适应屏幕
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setUseWideViewPort(true);
        //长按监听
        initLongPressListener();

        // The trust values come from what is actually loaded first: the banner URL itself, or only
        // the prefix when the link is appended. For a non-banner url "id=7", the page loaded is
        // WEB_URL_PREFIX + "id=7&devicetype=2", yet the host and scheme are taken from the prefix
        // alone.
        if (isBanner) {
            trustedHost = Uri.parse(url).getHost();
            trustedScheme = Uri.parse(url).getScheme();
            homePageBannerWebview.loadUrl(url);
        } else {
            //  将上一个界面初始链接拼接到「AppConstants.WEB_URL_PREFIX」后面访问
            trustedHost = Uri.parse(AppConstants.WEB_URL_PREFIX).getHost();
            trustedScheme = Uri.parse(AppConstants.WEB_URL_PREFIX).getScheme();
            homePageBannerWebview.loadUrl(AppConstants.WEB_URL_PREFIX+url+"&devicetype=2");
        }

        //webview与js交互
        homePageBannerWebview.addJavascriptInterface(new AndroidJsInterface(), "AndroidJSBridge");
        // Bridge messages whose handler name is not registered go to the library's default
        // handler.
        homePageBannerWebview.setDefaultHandler(new DefaultHandler());

        // The client wraps this same WebView. Its page listener, set further down, updates
        // currentPageUrl and the title bar.
        webViewClient = new CustomWebViewClient(homePageBannerWebview);
        homePageBannerWebview.setWebViewClient(webViewClient);

        //  关闭页面
        homePageBannerWebview.registerHandler("back", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Goes through the overridden finish, so if the WebView has history the page steps
                // back instead of closing, unless the close icon was pressed.
                finish();
            }
        });

        //  JS 调用分享
        homePageBannerWebview.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e("data" + data);
                // Title and url are read out of the bridge data string, and the subtitle is always
                // a single space. Each call builds a new popup, and the sharePop field keeps only
                // the latest.
                String title = ExtrasUtil.getValue(data, "title");
                String url = ExtrasUtil.getValue(data, "url");
                sharePop = new SharePop(activity);
                sharePop.setShareContent(url, R.drawable.web_share_logo_blue, title, " ");
                sharePop.show();
            }
        });

        // 监听文件上传组件的选择动作
        homePageBannerWebview.setWebChromeClient(new WebChromeClient() {
            /**
             * 打开文件选择
             */
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stores the array callback and returns true, which tells the WebView the chooser
                // is handled here. The callback must then get exactly one value, from
                // onActivityResult or cancelFileChooser, or the page cannot choose a file again.
                Log.e("ChenM", "运行方法 onShowFileChooser");
                // 回调地址赋值
                filePathCallbacks = filePathCallback;
                // 调用相机相册
                openImageChooser();
                return true;
            }

            private void handleFileChooser(ValueCallback<Uri> uploadFile) {
                Log.e("ChenM", "运行方法 openFileChooser-1");
                filePathCallback = uploadFile;
                openImageChooser();
            }

            public void handleFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                Log.e("ChenM", "运行方法 openFileChooser-2 (acceptType: " + acceptType + ")");
                handleFileChooser(uploadFile);
            }

            public void handleFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                Log.e("ChenM", "运行方法 openFileChooser-3 (acceptType: " + acceptType + "; capture: " + capture + ")");
                handleFileChooser(uploadFile);
            }
        });

        // 添加页面监听器
        webViewClient.setPageListener(new CustomWebViewClient.PageListener() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                try {
                    // The page's title replaces the bar text only when the intent gave no title.
                    if (TextUtils.isEmpty(title)) {
                        homePageTitle.setText(webView.getTitle());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Every new page start overwrites the URL that getUserMobile checks.
                currentPageUrl = url;
            }

            @Override
            public void onUrlLoading(WebView webView, String url) {

            }
        });
    }

    /**
     * webview长按图片保存
     */
    private void initLongPressListener() {

        //长按图片保存，只对图片进行监听
        homePageBannerWebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returns false for a null or unknown hit, so the long press falls through to
                // default handling. Every other type is consumed, but only IMAGE_TYPE acts: it
                // stores the image address for saveImage and asks for confirmation.
                final WebView.HitTestResult hitTestResult = ((WebView) v).getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                int type = hitTestResult.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE) {
                    return false;
                }

                switch (type) {
                    case WebView.HitTestResult.IMAGE_TYPE://图片
                        imageUrl = hitTestResult.getExtra();//获取图片地址
                        showSaveImageDialog();

                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    /**
     * 保存图片确认对话框
     */
    private void showSaveImageDialog() {
        // Cancel does nothing, and confirm runs saveImage. saveImage reads imageUrl as left by the
        // most recent long press on an image.
        new SuperDialog.Builder(this)
                .c(10)
                .a(1f)
                .b("保存图片", Color.BLACK).a(false)
                .a("取消", Color.BLACK, new SuperDialog.c_2() {
                    @Override
                    public void onClick(View v) {

                    }
                }).a("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.e() {
            @Override
            public void onClick(View v) {
                H_Banner_WebDetailsActivity.this.saveImage();
            }
        }).b();
    }

    private void saveImage() {
        // Needs both storage permissions. With any of them missing, allGranted is false and
        // nothing is saved, while onDenied shows a toast asking for the permissions.
        PermissionHelper.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(
                new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> grantedList, boolean allGranted) {
                        if (allGranted) {
                            // Loads the bitmap from imageUrl and saves it on a new thread, off the
                            // UI thread. The file name is title followed by
                            // DateUtils.getCurrentTime().
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    bitmap = ImageUtils.getBitmap(imageUrl);
                                    boolean success = ImageUtils.saveBitmap(H_Banner_WebDetailsActivity.this, bitmap, title + DateUtils.getCurrentTime());
                                    if (success) {
                                        ToastUtils.showShort((CharSequence) "下载成功");
                                    } else {
                                        ToastUtils.showShort((CharSequence) "下载失败");

                                    }

                                }
                            }).start();
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedList, boolean permanent) {
                        ToastUtils.showShort((CharSequence) "请先设置权限");
                    }
                });
    }

    // 图片缩放注入javascript代码
    private void injectImageScaleScript() {
        homePageBannerWebview.loadUrl("javascript:(function(){ "
                + "var divs = document.getElementsByTagName(\"div\");"
                + " for(var j=0;j  divs[j].style.margin=\"0px\";  divs[j].style.padding=\"0px\";  divs[j].style.width=document.body.clientWidth-10; }"
                + " var imgs = document.getElementsByTagName(\"img\");"
                + "   for(var i=0;i      {    var vkeyWords=/.gif$/;        if(!vkeyWords.test(imgs[i].src)){        var hRatio="
                + getScreenWidthDp() + "/objs[i].width;        objs[i].height= objs[i].height*hRatio;        objs[i].width=" + getScreenWidthDp()
                + ";        }}})()");
    }

    private int getScreenWidthDp() {
        // Returns 0 when there is no window manager or default display to measure.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (wm != null && wm.getDefaultDisplay() != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            int widthPixel = displayMetrics.widthPixels;
            return pxToDp(widthPixel);
        } else {
            return 0;
        }
    }

    public int pxToDp(float pxValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest dp: 1080 px at density 2.75 gives
        // 392.7, plus 0.5 gives 393.2, which becomes 393.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Upload callback in its array form, set by onShowFileChooser. The single-Uri field below is
     * answered the same way, and onActivityResult checks that single one first.
     */
    private ValueCallback<Uri[]> filePathCallbacks;
    private ValueCallback<Uri> filePathCallback;
    /**
     * Target file for a camera shot, rebuilt each time the chooser opens. It is returned whenever
     * the result carries no data URI.
     */
    private Uri cameraImageUri;
    /**
     * Links the chooser's result back in onActivityResult; results with any other request code are
     * not handled there.
     */
    private int fileChooserRequestCode = 1234;

    /**
     * 调用相机或相册
     */
    private void openImageChooser() {
        // Needs the camera and both storage permissions. A partial grant and a denial both answer
        // the page with null through cancelFileChooser, so the page can try again.
        PermissionHelper.with(activity).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(
                new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> granteds, boolean allgranted) {
                        if (!allgranted) {
                            ToastUtils.showShort((CharSequence) "部分权限未授权,可能导致部分功能不可用,请打开相应权限");
                            cancelFileChooser();
                            return;
                        }
                        // The camera writes into Pictures on external storage, under IMG_ plus the
                        // local time in yyyyMMdd_hhmmss form plus .jpg.
                        String imageFilePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
                        String imageFileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                        cameraImageUri = Uri.fromFile(new File(imageFilePath + imageFileName));
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                        // The gallery pick is the chooser's main target, and the camera capture is
                        // added as an extra initial option, so both appear in one dialog.
                        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        Intent chooserIntent = Intent.createChooser(galleryIntent, "选择照片");
                        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraIntent});
                        startActivityForResult(chooserIntent, fileChooserRequestCode);
                    }

                    @Override
                    public void onDenied(List<String> denieds, boolean permanent) {
                        ToastUtils.showShort((CharSequence) "部分权限未授权,可能导致部分功能不可用,请打开相应权限");
                        cancelFileChooser();
                        return;
                    }
                });
    }

    /**
     * 未打开选择器时以空结果答复页面，页面才能再次选择文件
     */
    private void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(null);
            filePathCallbacks = null;
        }
    }

    /**
     * 处理文件选择结果
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only this request code is handled. If both callbacks are pending, the single-Uri one is
        // answered; if neither is, an error toast is shown.
        if (requestCode == fileChooserRequestCode) {
            if (filePathCallback != null) {
                handleSingleChoiceResult(resultCode, intent);
            } else if (filePathCallbacks != null){
                handleMultiChoiceResult(resultCode, intent);
            }else {
                Toast.makeText(this,"发生错误",Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void handleSingleChoiceResult(int resultCode, Intent intent) {
        Log.e("ChenM", "返回调用方法--chooseBelow");

        // On success the media scanner is told about cameraImageUri. A data URI in the result
        // counts as a gallery pick; otherwise the camera file is returned. Cancel or failure
        // returns null. The field is always cleared afterwards so the next chooser starts fresh.
        if (RESULT_OK == resultCode) {
            scanMediaFile();
            if (intent != null) {
                Uri sysSelectResult = intent.getData();
                if (sysSelectResult != null) {
                    Log.e("ChenM", "系统返回URI：" + sysSelectResult.toString());
                    filePathCallback.onReceiveValue(sysSelectResult);
                } else {
                    filePathCallback.onReceiveValue(cameraImageUri);
                }
            } else {
                Log.e("ChenM", "自定义结果：" + cameraImageUri.toString());
                filePathCallback.onReceiveValue(cameraImageUri);
            }
        } else {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = null;
    }

    private void handleMultiChoiceResult(int resultCode, Intent intent) {
        Log.e("ChenM", "返回调用方法--chooseAbove");

        // Same flow as the single-choice case, but the one picked URI is wrapped in a one-element
        // array, since the chooser returns at most one item.
        if (RESULT_OK == resultCode) {
            scanMediaFile();
            if (intent != null) {
                Uri sysSelectResult = intent.getData();
                if (sysSelectResult != null) {
                    Uri[] results = new Uri[]{sysSelectResult};
                    for (Uri result : results) {
                        Log.e("ChenM", "系统返回URI：" + result.toString());
                    }
                    filePathCallbacks.onReceiveValue(results);
                } else {
                    filePathCallbacks.onReceiveValue(new Uri[]{cameraImageUri});
                }
            } else {
                Log.e("ChenM", "自定义结果：" + cameraImageUri.toString());
                filePathCallbacks.onReceiveValue(new Uri[]{cameraImageUri});
            }
        } else {
            filePathCallbacks.onReceiveValue(null);
        }
        filePathCallbacks = null;
    }

    private void scanMediaFile() {
        // Broadcasts a scan of cameraImageUri so a new camera shot shows up in the gallery. It
        // runs for gallery picks too, with whatever camera URI was last built.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(cameraImageUri);
        sendBroadcast(mediaScanIntent);
    }

    @OnClick({R.id.homepage_banner_sharetv})
    public void onViewClicked() {

        // Shares shareUrl, falling back to url. An empty title gets a fixed default text and an
        // empty subtitle a single space.
        sharePop = new SharePop(activity);
        sharePop.setShareContent(TextUtils.isEmpty(shareUrl) ? url : shareUrl, R.drawable.web_share_logo_blue,
                TextUtils.isEmpty(title) ? "来自云雀之家的分享" : title,
                TextUtils.isEmpty(subtitle) ? " " : subtitle);
        sharePop.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also goes through finish, so it steps back in the WebView history before it
        // closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set by the close icon so that finish skips WebView history. Only the back icon resets it to
     * false; once set, it stays true.
     */
    private boolean closeButtonPressed;

    @Override
    public void finish() {
        // The back key, the back icon, the close icon and the page's back bridge call all end
        // here. Each first steps back through WebView history unless close was pressed.
        if (homePageBannerWebview.canGoBack() && !closeButtonPressed) {
            homePageBannerWebview.goBack();
        } else {
            super.finish();
        }
    }

    @OnClick({R.id.homepage_banner_back_iv, R.id.homepage_banner_close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homepage_banner_back_iv:
                closeButtonPressed = false;
                finish();
                break;
            case R.id.homepage_banner_close_iv:
                closeButtonPressed = true;
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 提供给 JS 调用的接口，只有 @JavascriptInterface 标注的方法对 JS 可见
     */
    public class AndroidJsInterface {

        //JS获取用户手机号的方法
        @JavascriptInterface
        public String getUserMobile() {
            // Reads the volatile field once, so the host and scheme checks both see the same URL.
            // Any null value or mismatch returns an empty string: with an https prefix, a page
            // served over http on the same host still gets "".
            String pageUrl = currentPageUrl;
            if (pageUrl == null || trustedHost == null || !trustedHost.equals(Uri.parse(pageUrl).getHost())
                    || !TextUtils.equals(trustedScheme, Uri.parse(pageUrl).getScheme())) {
                return "";
            }
            return UserSession.getUserMobile();
        }

    }
}
