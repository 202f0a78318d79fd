/*
 * Shares a ShareInfo to WeChat in one of three ways, chosen by mShareShowType: an SDK message
 * request, an ACTION_SEND intent to a component whose names are stored encrypted, or a dialog that
 * copies the share body and opens the app. shareWithShortUrl, the ShortUrlPlugin override, stores
 * the callback and registers this instance with WechatCallbackActivity, so that onResp can later
 * turn WeChat's response into onSuccess or onFailed. mIWXAPI is created lazily through initIWXAPI
 * by isAppInstalled. The SDK path reads it through getIWXAPI, so one of those must have run before
 * a normal share.
 */
package com.ali.music.share.presentation.service.plugin.wechat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.ali.music.log.MLog;
import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.BaseSongShareInfo;
import com.ali.music.share.data.ImageShareInfo;
import com.ali.music.share.data.SongShareInfo;
import com.ali.music.share.error.ShareErrorCode;
import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.ShareConfig;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.ali.music.share.presentation.service.plugin.base.ShortUrlPlugin;
import com.ali.music.share.presentation.utils.ShareConstants;
import com.ali.music.share.presentation.utils.ShareContentUtils;
import com.ali.music.share.presentation.utils.ThirdAppUtil;
import com.ali.music.uiframework.BaseActivity;
import com.ali.music.uikit.feature.view.choicedialog.ChoiceConfig;
import com.ali.music.uikit.feature.view.choicedialog.ChoiceDialog;
import com.ali.music.utils.ClipboardUtils;
import com.ali.music.utils.SecurityUtils.RC4;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXMusicObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WechatPlugin extends ShortUrlPlugin implements WxRespCallback{

    // 加密后的包名和类名，使用前需 RC4 解密
    public static final String WECHAT_PKG =  "4bc7b85088e99c5c06a89298cf4a";
    /**
     * Both constants pass through RC4.decrypt each time a ComponentName is built in openWeChat and
     * shareToWeChat.
     */
    private static final String WECHAT_CLASS = "4bc7b85088e99c5c06a89298cf4a7f2f583f9d304e6003f25d30efbbe91e0519f5ec";

    /**
     * Null until initIWXAPI runs, and getIWXAPI returns it as it is, so it can return null.
     */
    private IWXAPI mIWXAPI;
    /**
     * Replaced on every shareWithShortUrl call, so onResp reports to whichever callback was stored
     * last.
     */
    private IShareCallback mShareCallback;

    public WechatPlugin() {
        // 0：正常分享，1：复制链接后打开微信，2：直接调起微信分享界面
        mShareShowType = ShareConstants.SHARE_SHOW_TYPE_NORMAL;
        // Used as the dialog description in shareToWechatByCopy, where the line limit is raised to
        // 10 to fit this long text.
        mShareForbiddenTip = "腾讯单方面禁止了分享，不用担心，已经帮你【复制了分享链接】，直接【粘贴】到微信好友输入框，照样能够分享！";
    }

    protected IWXAPI getIWXAPI(){
        return mIWXAPI;
    }

    @Override
    protected String getInstallUrl() {
        return "http://weixin.qq.com";
    }

    @Override
    protected SharePluginInfo getPluginInfo() {
        return new SharePluginInfo(ShareTargetType.PLUGIN_WECHAT,R.string.wechat,R.drawable.icon_share_sns_weixin);
    }

    @Override
    protected String getPluginName() {
        return "微信";
    }

    protected void initIWXAPI(Context context) {
        // The application context keeps the API object from being tied to the caller's lifetime,
        // and the third argument asks the SDK to check the app signature.
        mIWXAPI = WXAPIFactory.createWXAPI(context.getApplicationContext(), ShareConfig.WechatConfig.getAppId(), true);
        mIWXAPI.registerApp(ShareConfig.WechatConfig.getAppId());
    }

    @Override
    protected boolean isAppInstalled(Context context){
        // The first check creates and registers the API object, and later SDK sends reuse it.
        if (null == mIWXAPI) {
            initIWXAPI(context);
        }

        return mIWXAPI.isWXAppInstalled();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Relies on mShareCallback having been set by shareWithShortUrl. The result carries this
        // plugin's own target (WeChat or Moments). Any error code other than OK, user cancel or
        // auth denied is reported as ERROR_NORMAL.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                mShareCallback.onSuccess(getSharePluginInfo().getShareTargetType());
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mShareCallback.onFailed(getSharePluginInfo().getShareTargetType(), ShareErrorCode.ERROR_CANCEL);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                mShareCallback.onFailed(getSharePluginInfo().getShareTargetType(), ShareErrorCode.ERROR_AUTH_FAILED);
                break;
            default:
                mShareCallback.onFailed(getSharePluginInfo().getShareTargetType(), ShareErrorCode.ERROR_NORMAL);
                break;
        }
    }

    /**
     * Reports success once the activity is started, and ERROR_NORMAL when starting it fails.
     */
    protected void openWeChat(Context context, IShareCallback callback) {
        try {
            Intent intent = new Intent();
            // Failures in decryption or in startActivity, such as an ActivityNotFoundException
            // when no matching component exists, land in the catch below.
            intent.setComponent(new ComponentName(RC4.decrypt(WECHAT_PKG), RC4.decrypt(WECHAT_CLASS)));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailed(ShareTargetType.PLUGIN_WECHAT, ShareErrorCode.ERROR_NORMAL);
            return;
        }
        callback.onSuccess(ShareTargetType.PLUGIN_WECHAT);
    }

    /**
     * Sends body as EXTRA_TEXT with ACTION_SEND to the decrypted component. As in openWeChat,
     * a failure to start the activity is reported as ERROR_NORMAL.
     */
    protected void shareToWeChat(String body, String imagePath, Context context, IShareCallback callback) {
        MLog.d("share", "share wechat by crack !");
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(RC4.decrypt(WECHAT_PKG), RC4.decrypt(WECHAT_CLASS)));
            intent.setAction(Intent.ACTION_SEND);

            intent.putExtra(Intent.EXTRA_TEXT, body);

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailed(ShareTargetType.PLUGIN_WECHAT, ShareErrorCode.ERROR_NORMAL);
            return;
        }
        callback.onSuccess(ShareTargetType.PLUGIN_WECHAT);
    }

    /**
     * Returns false only for null info. With a cover it returns true at once, and a failed
     * download or send is reported through callback. Without a cover it returns the sendReq
     * result. A sent request's outcome is WeChat's answer, reported by onResp.
     */
    protected boolean shareToWeChatByNormal(ShareInfo info, IShareCallback callback) {
        MLog.d("share", "share wechat by normal !");
        if(info == null){
            return false;
        }

        // Info that is not a BaseSongShareInfo fills only content, so the webpage URL and cover
        // stay empty and the no-cover branch is taken.
        String htmlUrl = "";
        String title = "";
        String content = "";
        String imageUrl = "";
        String musicUrl = "";

        final String cover;

        if (info instanceof BaseSongShareInfo) {
            htmlUrl = ((BaseSongShareInfo) info).getHtmlUrl();
            title = ((BaseSongShareInfo) info).getTitle();
            content = ((BaseSongShareInfo) info).getSubTitle();
            imageUrl = ((BaseSongShareInfo) info).getImageUrl();
        } else {
            content = info.getContent();
        }

        // It is final so that the asynchronous download below can capture it.
        cover = imageUrl;

        // Only a SongShareInfo adds a play URL, and that play URL switches the media object to
        // music below.
        if (info instanceof SongShareInfo) {
            musicUrl = ((SongShareInfo) info).getPlayUrl();
        }

        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = htmlUrl;

        final WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = ShareContentUtils.getShareInfoTypeString(info) + title;
        // Concatenation turns a null part into the text "null", so an empty type string plus a
        // null title gives "null", which is cleared here.
        if ("null".equals(msg.title)) {
            msg.title = "";
        }
        msg.description = content;


        if (!TextUtils.isEmpty(musicUrl)) {
            WXMusicObject music = new WXMusicObject();
            // 音乐页面
            music.musicUrl = htmlUrl;
            // 音乐地址
            music.musicDataUrl = musicUrl;
            //音乐页面
            music.musicLowBandUrl = htmlUrl;
            // 音乐地址
            music.musicLowBandDataUrl = musicUrl;

            msg.mediaObject = music;
        } else {

            // This replaces the object passed to the constructor with a webpage object of the same
            // URL.
            WXWebpageObject web = new WXWebpageObject();
            web.webpageUrl = htmlUrl;
            msg.mediaObject = web;
        }


        // With a cover, the image is fetched on the io scheduler, then scaled and sent on the main
        // thread. The method returns true before any of that finishes.
        if (!TextUtils.isEmpty(cover)) {

            Observable.create(new Observable.OnSubscribe<Bitmap>() {
                @Override
                public void call(Subscriber<? super Bitmap> subscriber) {
                    Bitmap bmp = null;
                    URL url = null;

                    try {
                        url = new URL(cover);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }

                    HttpURLConnection conn = null;
                    try {
                        conn = (HttpURLConnection) url.openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        // try-with-resources closes the stream. decodeStream returns null for data
                        // it cannot decode, and that leads to onError below.
                        try (InputStream is = conn.getInputStream()) {
                            bmp = BitmapFactory.decodeStream(is);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }

                    // Exactly one terminal signal is sent: onNext then onCompleted on success, or
                    // onError with an empty message when no bitmap was obtained.
                    if (bmp != null) {
                        subscriber.onNext(bmp);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Exception(""));
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Bitmap>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Any download or decode failure is reported as ERROR_NORMAL, and no request
                    // is sent.
                    callback.onFailed(ShareTargetType.PLUGIN_WECHAT, ShareErrorCode.ERROR_NORMAL);
                }

                @Override
                public void onNext(Bitmap bmp) {
                    int width = bmp.getWidth();
                    int height = bmp.getHeight();
                    // 缩略图最长边
                    int newWidth = 99;
                    int newHeight = 99;
                    float scaleWidth = 0.f;
                    float scaleHeight = 0.f;
                    // The longer side is scaled to 99 and the ratio is kept. For a 400x200 image
                    // the scale is 99/400 = 0.2475, giving about 99 by 50. A square image takes
                    // the else branch and becomes 99x99.
                    if (width > height) {
                        scaleWidth = ((float) newWidth) / width;
                        scaleHeight = scaleWidth;
                    } else {
                        scaleHeight = ((float) newHeight) / height;
                        scaleWidth = scaleHeight;
                    }
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleHeight);
                    // The true filter argument smooths the downscaled image.
                    bmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);

                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Bitmap.compress ignores the quality value for PNG, so the size of thumbData
                    // depends only on the scaling above.
                    bmp.compress(Bitmap.CompressFormat.PNG, ShareConstants.QUALITY, baos);
                    byte[] data = baos.toByteArray();
                    try {
                        baos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    msg.thumbData = data;

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as a per-request label, and onResp
                    // does not read it.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // WXSceneSession sends to a chat session rather than to the timeline.
                    req.scene = SendMessageToWX.Req.WXSceneSession;

                    // A false result means the request was not handed to WeChat, so failure is
                    // reported here instead of waiting for onResp.
                    if (!getIWXAPI().sendReq(req)) {
                        callback.onFailed(ShareTargetType.PLUGIN_WECHAT, ShareErrorCode.ERROR_NORMAL);
                    }
                }
            });
        } else {
            // Without a cover, the same request is built without thumbData and sent at once.
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;

            boolean result = getIWXAPI().sendReq(req);
            if (!result) {
                callback.onFailed(ShareTargetType.PLUGIN_WECHAT, ShareErrorCode.ERROR_NORMAL);
            }
            return result;
        }

        return true;
    }

    /**
     * The callback fires only from a dialog button. Cancel reports ERROR_CANCEL. The positive
     * button copies shareBody to the clipboard, opens WeChat by app name and reports success
     * without any WeChat response. context must be a BaseActivity, because it is cast for
     * showDialog.
     */
    protected void shareToWechatByCopy(final Context context,
                                       final String shareBody,
                                       final IShareCallback callback) {
        MLog.d("share", "share wechat by copy !");
        ChoiceConfig choiceConfig = ChoiceConfig.buildDialogDescMessage(context.getString(R.string.prompt_title),
                mShareForbiddenTip,
                true,
                context.getString(R.string.open_wechat),
                true,
                context.getString(R.string.cancel),
                new ChoiceConfig.ButtonCallback() {
                    @Override
                    public boolean onNegativeButtonClick() {
                        callback.onFailed(ShareTargetType.PLUGIN_WECHAT, ShareErrorCode.ERROR_CANCEL);
                        return true;
                    }

                    @Override
                    public boolean onPositiveButtonClick() {
                        ClipboardUtils.setText(context, shareBody);
                        ThirdAppUtil.openApp(context, ThirdAppUtil.WECHAT_APP_NAME);
                        callback.onSuccess(ShareTargetType.PLUGIN_WECHAT);
                        return true;
                    }
                });
        choiceConfig.mDescTextMaxLine = 10;
        ChoiceDialog.newInstance(choiceConfig).showDialog((BaseActivity) context);
    }

    @Override
    protected void shareWithShortUrl(ShareInfo info, Context context, IShareCallback callback) {

        // Kept so that onResp can report the response from WeChat; this plugin, the one that
        // shares, is registered to receive the response that reaches WechatCallbackActivity.
        mShareCallback = callback;
        WechatCallbackActivity.setWxRespCallback(this);

        // Stays empty unless info is an ImageShareInfo, and it is passed only to shareToWeChat.
        String localImagePath = "";

        if (info instanceof ImageShareInfo) {
            localImagePath = ((ImageShareInfo) info).getLocalImagePath();
        }

        // The body is built once for the WeChat target and used by the other two paths. The normal
        // path ignores it and reads info directly.
        String content = ShareContentUtils.getShareBody(info, ShareTargetType.PLUGIN_WECHAT, false);

        // A show type that matches none of the three constants shares nothing and never calls
        // callback.
        if (mShareShowType == ShareConstants.SHARE_SHOW_TYPE_CRACK) {
            shareToWeChat(content, localImagePath, context, callback);
        } else if(mShareShowType == ShareConstants.SHARE_SHOW_TYPE_NORMAL){
            // Its boolean result is dropped. Failures reach callback, except null info, which
            // returns false without calling it.
            shareToWeChatByNormal(info, callback);
        }else if(mShareShowType == ShareConstants.SHARE_SHOW_TYPE_COPY){
            shareToWechatByCopy(context, content, callback);
        }
    }
}
