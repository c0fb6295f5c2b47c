/*
 * Shows a web page in a bridge-enabled WebView under a title bar with back, close and optional
 * share buttons. onCreate reads the intent extras, then initWebView configures the view, loads
 * either the given address or that address appended to a default base, and records the start host
 * and scheme. Pages reach back through bridge handlers ("back", "share", "common"), a JavaScript
 * interface that gives the user's phone only to pages matching the recorded host and scheme, and
 * file-chooser callbacks. For file input, a chrome callback stores the page's ValueCallback,
 * openImageChooser asks for permissions and starts a camera-or-gallery chooser, and
 * onActivityResult answers the stored callback and clears it.
 */
package com.dradafen.xgzh.xgzh_user_side.main.homepage.banner;

import android.Manifest;
import android.app.Dialog;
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
import android.webkit.GeolocationPermissions;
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

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.hjq.permissions.Permission;
import com.mylhyl.superdialog.SuperDialog;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.merchantFunction.web.CusBridgeWebClient;
import com.dradafen.xgzh.xgzh_user_side.utils.BitmapUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HomeBannerWebDetailsActivity extends RootActivity {
    /**
     * Bridge client installed in initWebView; it also reports page start and finish to the
     * listener set there.
     */
    CusBridgeWebClient webClient;
    @BindView(R.id.homepage_banner_title)
    TextView homePageTitle;
    @BindView(R.id.homepage_banner_sharetv)
    ImageView homepageBannerSharetv;
    @BindView(R.id.home_page_banner_webview)
    BridgeWebView homePageBannerWebview;
    private String url;   //链接
    private String title; //标题
    private String subtitle;  //副标题
    /**
     * Only the exact string "1" makes the share icon visible.
     */
    private String sharePermissible;//是否允许分享
    /**
     * Decides whether url is loaded as given or appended to the default base address.
     */
    private boolean isBanner;  //是否是首页banner
    private SharePop sharePop;
    private String imageUrl;       //图片Url
    /**
     * Address used by the share icon; when empty the share falls back to url.
     */
    private String shareUrl;
    private Bitmap bitmap;
    private String placeholderText;
    private String placeholderTextAlt;
    private PopupWindow popupWindow;
    private Dialog dialog;
    private View contentView;
    private View footerView;
    private View headerView;
    private RadioGroup radioGroup;
    private WebSettings webSettings;
    private UMImage shareImage;
    /**
     * Single-URI callback from the openFileChooser overloads; answered once in
     * handleFileChooserResult or cancelFileChooser, then set to null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Multi-URI callback from onShowFileChooser; answered once in handleFileChooserResultArray or
     * cancelFileChooser, then set to null.
     */
    private ValueCallback<Uri[]> uploadCallbackArray;
    /**
     * Ties the chooser started in openImageChooser to the branch in onActivityResult.
     */
    private int fileChooserRequestCode = 1234;
    /**
     * File target handed to the camera; returned to the page when the result carries no data URI,
     * and passed to the media scan.
     */
    private Uri cameraImageUri;
    /**
     * Host and scheme of the start address, set in initWebView and compared in getUserMobile.
     */
    private String trustedHost;
    private String trustedScheme;
    /**
     * Volatile because onPageStarted writes it on the UI thread while the JavaScript interface
     * method reads it on a WebView worker thread.
     */
    private volatile String currentPageUrl;

    /**
     * Needs camera plus both storage permissions; a partial grant or a denial answers the page
     * with null through cancelFileChooser, so its file input is not left waiting.
     */
    private void openImageChooser() {
        PermissionsUtil.requestAllPermissions(this, new PermissionsUtil.AllPermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (!all) {
                    cancelFileChooser();
                    return;
                }
                // Photo name is "IMG_" plus the current time as yyyyMMdd_hhmmss plus ".jpg",
                // placed in the public Pictures directory.
                String sdcardPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
                String fileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                File dilePath = new File(sdcardPath + fileName);
                // Kept in a field because the camera writes to this file and usually returns no
                // data, so the result handlers fall back to it.
                cameraImageUri = Uri.fromFile(dilePath);

                Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

                // Gallery pick is the chooser's main target and the camera capture is added as an
                // initial intent, so both appear in one list.
                Intent chooserIntent = Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "选择照片");

                Parcelable[] parcelables = {captureIntent};
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, parcelables);
                startActivityForResult(chooserIntent, fileChooserRequestCode);
            }

            @Override
            public void onDenied(boolean never) {
                cancelFileChooser();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 未打开选择器时以空结果答复页面，页面才能再次选择文件
     */
    private void cancelFileChooser() {
        if (null != uploadCallback) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
        if (null != uploadCallbackArray) {
            uploadCallbackArray.onReceiveValue(null);
            uploadCallbackArray = null;
        }
    }

    /**
     * 获取屏幕宽度
     *
     * @return 手机屏幕的宽度
     */
    private int getScreenWidthDp() {
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (null == manager || null == manager.getDefaultDisplay()) {
            return 0;
        }
        manager.getDefaultDisplay().getMetrics(dm);
        return pxToDp(dm.widthPixels);
    }

    private void initWebView() {
        WebSettings settings = homePageBannerWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        DisplayMetrics dm = new DisplayMetrics();
        HomeBannerWebDetailsActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 按屏幕密度设置默认缩放
        int screenDensity = dm.densityDpi;
        // Density to default zoom: low gives CLOSE, TV, high and xhigh give FAR, medium and any
        // other density give MEDIUM.
        switch (screenDensity) {
            case DisplayMetrics.DENSITY_LOW:
                settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
                break;

            case DisplayMetrics.DENSITY_TV:
                settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                break;
            case DisplayMetrics.DENSITY_HIGH:
                settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
                break;
            default:
                settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
                break;
        }
        // The later NARROW_COLUMNS call overrides the SINGLE_COLUMN layout set above.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true); //让webView支持可以显示宽度大于WebView的网页
        setupLongClickListener();
        // A banner address is loaded as is and its own host and scheme become trusted; otherwise
        // url is appended directly to SugarVariable.defaultUrl, so it must supply the path and
        // query that "&devicetype=2" extends, and the base's host and scheme are trusted.
        if (isBanner) {
            trustedHost = Uri.parse(url).getHost();
            trustedScheme = Uri.parse(url).getScheme();
            homePageBannerWebview.loadUrl(url);
        } else {
            trustedHost = Uri.parse(SugarVariable.defaultUrl).getHost();
            trustedScheme = Uri.parse(SugarVariable.defaultUrl).getScheme();
            homePageBannerWebview.loadUrl(SugarVariable.defaultUrl + url + "&devicetype=2");

        }
        // Page scripts reach getUserMobile as window.AndroidJSBridge.
        homePageBannerWebview.addJavascriptInterface(new MyJaveScriptInterface(), "AndroidJSBridge");
        homePageBannerWebview.setDefaultHandler(new DefaultHandler());
        webClient = new CusBridgeWebClient(homePageBannerWebview);
        homePageBannerWebview.setWebViewClient(webClient);
        // Goes through the overridden finish, so the page steps back in history first unless close
        // was requested.
        homePageBannerWebview.registerHandler("back", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });
        // Takes "title" and "url" from the JSON payload and passes a single space as the subtitle.
        homePageBannerWebview.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("share操作数据:" + data);
                String shareTitle = JsonUtils.getString(data, "title");
                String shareUrl = JsonUtils.getString(data, "url");
                sharePop = new SharePop(activity);
                sharePop.setShareInfoWithResId(shareUrl, R.drawable.web_share_logo_blue, shareTitle, " ");
                sharePop.shareWithPermission();
            }
        });
        // act "0" opens the loft detail with id as "shedId", act "1" opens the competition detail
        // with id as "matchId"; any other act does nothing.
        homePageBannerWebview.registerHandler("common", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("common操作数据:" + data);
                String act = JsonUtils.getString(data, "act");
                String id = JsonUtils.getString(data, "id");
                switch (act) {
                    case "0":
                        navigateWithExtra(LoftDetailActivity.class, "shedId", id);
                        break;
                    case "1":
                        navigateWithExtra(CompetitionDetailActivity.class, "matchId", id);
                        break;
                }
            }
        });

        // The openFileChooser overloads are not part of the public WebChromeClient API and route
        // the single-URI callback to chooseFile; onShowFileChooser stores the array callback
        // instead.
        homePageBannerWebview.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                Log.e("ZhaoK", "运行方法 openFileChooser-2" + " (acceptType: " + acceptType + ")");
                chooseFile(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String
                    capture) {
                Log.e("ZhaoK", "运行方法 openFileChooser-3" + " (acceptType: " + acceptType + "; capture: " + capture + ")");
                chooseFile(valueCallback);
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                Log.e("ZhaoK", "运行方法 onShowFileChooser");
                uploadCallbackArray = filePathCallback;
                openImageChooser();
                // Returning true means the app owns the callback, so every later path must call
                // onReceiveValue on it once.
                return true;
            }

            private void chooseFile(ValueCallback<Uri> valueCallback) {
                Log.e("ZhaoK", "运行方法 openFileChooser-1");
                uploadCallback = valueCallback;
                openImageChooser();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Allows location for every origin without retaining the decision, so each new
                // prompt is granted again.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);

            }
        });
        webClient.setWebLoadListener(new CusBridgeWebClient.WebLoadLisenter() {
            @Override
            public void onShouldOverrideUrlLoading(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Updated at each page start so getUserMobile checks the page actually shown, not
                // the start address.
                currentPageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    if (TextUtils.isEmpty(title)) {   //如果标题为空获取网页标题
                        homePageTitle.setText(view.getTitle());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * After storage permission, fetches imageUrl into a bitmap and saves it as title plus the
     * current time string, on a new thread because the fetch uses the network.
     */
    private void downloadImage() {
        PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onGranted() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        bitmap = BitmapUtils.urlToBitmap(imageUrl);
                        //将URL转化为bitmap
                        boolean result = BitmapUtils.saveBitmap(HomeBannerWebDetailsActivity.this,
                                bitmap, title + TimeUtils.getNowString());
                        if (result) {
                            ToastUtils.showShort("下载成功");
                        } else {
                            ToastUtils.showShort("下载失败");
                        }
                    }
                }).start();
            }
        }, Permission.Group.STORAGE);
    }

    /**
     * Exposed methods run on a WebView worker thread, not the UI thread.
     */
    public class MyJaveScriptInterface {
        @JavascriptInterface
        public String getUserMobile() {
            // Read once so the host and scheme checks both see the same URL even if a new page
            // starts meanwhile.
            String pageUrl = currentPageUrl;
            // A page on the trusted host but with another scheme, or on another host, gets an
            // empty string instead of the phone.
            if (pageUrl == null || trustedHost == null || !trustedHost.equals(Uri.parse(pageUrl).getHost())
                    || !TextUtils.equals(trustedScheme, Uri.parse(pageUrl).getScheme())) {
                return "";
            }
            return SugarConst.getPhone();
        }
    }

    /**
     * Builds a javascript: URL with the screen width in dp inserted as a number, and runs it in
     * the current page.
     */
    private void scaleWebImages() {
        homePageBannerWebview.loadUrl("javascript:(function(){ "
                + "var divs = document.getElementsByTagName(\"div\"); "
                + "for(var j=0;j"
                + "  divs[j].style.margin=\"0px\";"
                + "  divs[j].style.padding=\"0px\";"
                + "  divs[j].style.width=document.body.clientWidth-10; "
                + "} "

                + "var imgs = document.getElementsByTagName(\"img\");  "
                + " for(var i=0;i"
                + "      {"
                + "    var vkeyWords=/.gif$/;     "
                + "   if(!vkeyWords.test(imgs[i].src)){       "
                + " var hRatio=" + getScreenWidthDp() + "/objs[i].width;       "
                + " objs[i].height= objs[i].height*hRatio;      "
                + "  objs[i].width=" + getScreenWidthDp() + ";        "
                + "}}"
                + "})()");
    }

    /**
     * Long-press handling: null or unknown hits return false so default handling goes on; every
     * other hit is consumed, and only an image hit does anything.
     */
    private void setupLongClickListener() {
        homePageBannerWebview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                    return false;

                if (type == WebView.HitTestResult.PHONE_TYPE ||
                        type == WebView.HitTestResult.EMAIL_TYPE ||
                        type == WebView.HitTestResult.GEO_TYPE) {

                } else if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    // For an image hit the extra holds the image's address, stored for
                    // downloadImage.
                    imageUrl = result.getExtra();
                    showSaveImageDialog();
                } else {

                }
                return true;
            }
        });
    }

    /**
     * The dialog cannot be dismissed by an outside touch; cancel does nothing, confirm starts
     * downloadImage.
     */
    private void showSaveImageDialog() {

        new SuperDialog.Builder(HomeBannerWebDetailsActivity.this)
                .setRadius(10)
                .setAlpha(1f)
                .setMessage("保存图片", Color.BLACK)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("取消", Color.BLACK, new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", getResources().getColor(R.color.blue_66A6FF), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        downloadImage();
                    }
                })
                .build();
    }

    /**
     * Asks the media scanner to index cameraImageUri; the result handlers call it on every OK
     * result, gallery picks included.
     */
    private void scanMediaFile() {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(cameraImageUri);
        HomeBannerWebDetailsActivity.this.sendBroadcast(scanIntent);
    }

    /**
     * Set by the close icon so finish skips web history; the back icon resets it.
     */
    private boolean closeRequested;

    /**
     * The back icon, the hardware back key and the "back" bridge handler all land here, stepping
     * back one page while history allows.
     */
    @Override
    public void finish() {
        if (homePageBannerWebview.canGoBack() && !closeRequested) {
            homePageBannerWebview.goBack();
        } else {
            super.finish();
        }
    }

    /**
     * The single-URI callback is checked first; when neither callback is waiting the user only
     * sees an error toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == fileChooserRequestCode) {
            if (null != uploadCallback) {
                handleFileChooserResult(resultCode, intent);
            } else if (null != uploadCallbackArray) {
                handleFileChooserResultArray(resultCode, intent);
            } else {
                Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Extras are read before initWebView because it uses url and isBanner.
        url = getIntent().getStringExtra("url");
        shareUrl = getIntent().getStringExtra("shareurl");
        title = getIntent().getStringExtra("title");
        subtitle = getIntent().getStringExtra("subtitle");
        sharePermissible = getIntent().getStringExtra("IsSharingPermissible");
        isBanner = getIntent().getBooleanExtra("banner", false);
        homePageTitle.setText(title);
        if ("1".equals(sharePermissible)) {
            homepageBannerSharetv.setVisibility(View.VISIBLE);
        } else {
            homepageBannerSharetv.setVisibility(View.GONE);
        }
        initWebView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            homePageBannerWebview.stopLoading();
            homePageBannerWebview.destroy();
            // Cache and history are cleared inside the try, so a failure here is only logged.
            homePageBannerWebview.clearCache(true);
            homePageBannerWebview.clearHistory();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Routes the back key through finish so web history is walked before the screen
            // closes.
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_page_banner_web_details;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports pause and resume of this screen to the analytics agent.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.homepage_banner_back_iv, R.id.homepage_banner_close_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homepage_banner_back_iv:
                closeRequested = false;
                finish();
                break;
            case R.id.homepage_banner_close_iv:
                closeRequested = true;

                finish();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.homepage_banner_sharetv)
    public void onViewClicked() {
        sharePop = new SharePop(activity);
        // Falls back to url when shareUrl is empty, a fixed default title when title is empty, and
        // a single space when subtitle is empty.
        sharePop.setShareInfoWithResId(TextUtils.isEmpty(shareUrl) ? url : shareUrl, R.drawable.web_share_logo_blue, TextUtils.isEmpty(title) ? "来自飞羽天地的分享" : title, TextUtils.isEmpty(subtitle) ? " " : subtitle);
        sharePop.shareWithPermission();
    }

    /**
     * Rounds half up: 1080 px at density 3.0 gives 360.5, truncated to 360.
     */
    public int pxToDp(float pxValue) {
        final float scale = this.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * On OK, answers with the data URI when present, else with cameraImageUri, since a camera
     * capture with EXTRA_OUTPUT returns no URI; any other result answers null. The callback is
     * cleared last so the next chooser request can be stored.
     */
    private void handleFileChooserResult(int resultCode, Intent intent) {
        Log.e("ZhaoK", "返回调用方法--chooseBelow");
        if (RESULT_OK == resultCode) {
            scanMediaFile();
            if (null == intent) {
                Log.e("ZhaoK", "自定义结果：" + cameraImageUri.toString());
                uploadCallback.onReceiveValue(cameraImageUri);
            } else {
                Uri result = intent.getData();
                if (null != result) {
                    Log.e("ZhaoK", "系统返回URI：" + result.toString());
                    uploadCallback.onReceiveValue(result);
                } else {
                    uploadCallback.onReceiveValue(cameraImageUri);
                }
            }
        } else {
            uploadCallback.onReceiveValue(null);
        }

        uploadCallback = null;
    }

    /**
     * Same rules as handleFileChooserResult, wrapping the chosen URI in a one-element array.
     */
    private void handleFileChooserResultArray(int resultCode, Intent intent) {
        Log.e("ZhaoK", "返回调用方法--chooseAbove");
        if (RESULT_OK == resultCode) {
            scanMediaFile();
            if (null == intent) {
                Log.e("ZhaoK", "自定义结果：" + cameraImageUri.toString());
                uploadCallbackArray.onReceiveValue(new Uri[]{cameraImageUri});
            } else {
                Uri result = intent.getData();
                if (null != result) {
                    Uri[] results = new Uri[]{result};
                    for (Uri uri : results) Log.e("ZhaoK", "系统返回URI：" + uri.toString());
                    uploadCallbackArray.onReceiveValue(results);
                } else {
                    uploadCallbackArray.onReceiveValue(new Uri[]{cameraImageUri});
                }
            }
        } else {
            uploadCallbackArray.onReceiveValue(null);
        }

        uploadCallbackArray = null;
    }
}
