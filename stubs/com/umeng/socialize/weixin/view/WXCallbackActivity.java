// Stand-in for com.umeng.socialize.weixin.view.WXCallbackActivity (UMeng share SDK): the base of the
// activity that WeChat calls back; the subclass handles the intent itself.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
