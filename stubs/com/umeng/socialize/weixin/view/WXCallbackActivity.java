// Stand-in for the Umeng share SDK, which no registry serves: a plain Activity; the WeChat
// share and sign-in service is not rebuilt.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * The screen WeChat calls back after a share or sign-in.
 */
public class WXCallbackActivity extends Activity {
}
