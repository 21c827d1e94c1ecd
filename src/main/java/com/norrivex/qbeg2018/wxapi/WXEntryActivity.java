/*
 * An activity that takes all of its WeChat callback handling from the inherited Umeng
 * WXCallbackActivity.
 */
package com.norrivex.qbeg2018.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
