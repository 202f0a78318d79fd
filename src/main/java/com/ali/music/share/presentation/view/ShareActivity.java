/*
 * Hosts the share picker in its own activity. The static show stores the content, framework and
 * callbacks in static fields and then starts this activity in a new task. onCreate builds a
 * ShareDialogProxy from those fields, or finishes at once if content or framework is missing.
 * onDestroy clears the fields, so a later show starts fresh. Activity results and new intents are
 * passed to the framework, and Weibo SDK responses delivered here are turned into calls on the
 * share callback.
 */
package com.ali.music.share.presentation.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import com.ali.music.log.MLog;
import com.ali.music.share.IShareCallback;
import com.ali.music.share.IShareClickCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.error.ShareErrorCode;
import com.ali.music.share.presentation.service.IShareFramework;
import com.ali.music.share.presentation.utils.ShareContentUtils;
import com.ali.music.uiframework.BaseActivity;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;

public class ShareActivity extends BaseActivity implements IWeiboHandler.Response {
    private IShareDialog mShareDialog;
    /**
     * These static fields carry the arguments from show to onCreate, because the launch intent
     * carries none. Every instance shares them, and onDestroy of any instance nulls all four.
     */
    private static ShareInfo sShareInfo;
    private static IShareFramework sShareFramework;
    private static IShareCallback sIShareCallback;
    private static IShareClickCallback sShareClickCallback;

    public static void show(ShareInfo shareInfo, Context context, IShareFramework shareFramework, IShareCallback iShareCallback, IShareClickCallback shareClickCallback) {
        sShareInfo = shareInfo;
        sShareFramework = shareFramework;
        sIShareCallback = iShareCallback;
        sShareClickCallback = shareClickCallback;
        ShareContentUtils.initCacheImagePath(context);
        Intent intent = new Intent(context, ShareActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets show accept a non-activity context such as the application
        // context; starting an activity from such a context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        MLog.d("ShareActivity", "finish");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MLog.d("ShareActivity", "onActivityResult");
        // Results from activities started while sharing arrive here and go to the framework; once
        // onDestroy has cleared the field, nothing is forwarded.
        if (sShareFramework != null) {
            sShareFramework.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        MLog.d("ShareActivity", "onConfigurationChanged");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MLog.d("ShareActivity", "onCreate");
        // If the system recreates this activity in a new process, the static fields start out null
        // and there is nothing to show, so the activity closes itself instead of opening an empty
        // dialog.
        if (sShareInfo == null || sShareFramework == null) {
            finish();
            MLog.d("ShareActivity", "onCreate finish");
            return;
        }
        // The proxy owns the dialog, and its dismiss listener finishes this activity, so every way
        // of closing the picker also ends the screen.
        mShareDialog = new ShareDialogProxy(this);
        mShareDialog.show(sShareInfo,sShareFramework, sIShareCallback, sShareClickCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MLog.d("ShareActivity", "onDestroy");
        // Nulling here releases the callbacks and the framework held statically, so they do not
        // outlive the share screen and the next show supplies new ones.
        sShareInfo = null;
        sShareFramework = null;
        sIShareCallback = null;
        sShareClickCallback = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MLog.d("ShareActivity", "onNewIntent");
        // New intents that reach this existing activity are passed on to the framework as long as
        // it is still set.
        if (sShareFramework != null) {
            sShareFramework.onNewIntent(intent);
        }
    }

    /**
     * Receives Weibo SDK share results and reports each one under PLUGIN_SINA_WEIBO. Every branch
     * skips the callback when it is null, for example after onDestroy has cleared it.
     */
    @Override
    public void onResponse(BaseResponse baseResponse) {
        // A null response still produces a result, reported as an unknown failure.
        if (baseResponse == null) {
            if (sIShareCallback != null) {
                sIShareCallback.onFailed(ShareTargetType.PLUGIN_SINA_WEIBO, ShareErrorCode.ERROR_UNKNOWN);
            }
            return;
        }
        // Only codes 1 and 2 count as failures; every other code, including unexpected ones, is
        // reported as success.
        switch (baseResponse.errCode) {
            // cancelled
            case 1:
                if (sIShareCallback != null) {
                    sIShareCallback.onFailed(ShareTargetType.PLUGIN_SINA_WEIBO, ShareErrorCode.ERROR_CANCEL);
                }
                break;
            // failed
            case 2:
                if (sIShareCallback != null) {
                    sIShareCallback.onFailed(ShareTargetType.PLUGIN_SINA_WEIBO, ShareErrorCode.ERROR_UNKNOWN);
                }
                break;
            default:
                if (sIShareCallback != null) {
                    sIShareCallback.onSuccess(ShareTargetType.PLUGIN_SINA_WEIBO);
                }
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        MLog.d("ShareActivity", "onRestoreInstanceState");
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        MLog.d("ShareActivity", "onWindowAttributesChanged");
    }
}
