package com.ali.music.share.presentation.service.plugin.wechat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import com.ali.music.log.MLog;
import com.ali.music.share.IShareCallback;
import com.ali.music.share.ShareInfo;
import com.ali.music.share.ShareTargetType;
import com.ali.music.share.data.BaseSongShareInfo;
import com.ali.music.share.data.SongShareInfo;
import com.ali.music.share.error.ShareErrorCode;
import com.ali.music.share.presentation.R;
import com.ali.music.share.presentation.service.plugin.SharePluginInfo;
import com.ali.music.share.presentation.utils.ShareConstants;
import com.ali.music.share.presentation.utils.ShareContentUtils;
import com.ali.music.share.presentation.utils.ThirdAppUtil;
import com.ali.music.uiframework.BaseActivity;
import com.ali.music.uikit.feature.view.choicedialog.ChoiceConfig;
import com.ali.music.uikit.feature.view.choicedialog.ChoiceDialog;
import com.ali.music.utils.ClipboardUtils;
import com.ali.music.utils.FileUtils;
import com.ali.music.utils.SecurityUtils;
import com.ali.music.utils.StringUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXMusicObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WechatFriendsPlugin extends WechatPlugin {

    private static final String CIRCLE_CLASS = "4bc7b85088e99c5c06a89298cf4a7f2f583f9d304e6003f25d30efbbe903072ac9c86f48c0d7086f9f";
    private static final String KEY_CIRCLE_TEXT = "63ccb00d9ffe9b4f17af89d8";
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    public WechatFriendsPlugin() {
        mShareShowType = ShareConstants.SHARE_SHOW_TYPE_NORMAL;
        mShareForbiddenTip = "腾讯单方面禁止了分享，不用担心，已经帮你【复制了分享链接】，直接【粘贴】到微信朋友圈输入框，照样能够分享！";
    }

    private boolean isSupportSendFriend(IWXAPI iwxapi) {
        int wxSdkVersion = iwxapi.getWXAppSupportAPI();

        if (wxSdkVersion >= TIMELINE_SUPPORTED_VERSION) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected SharePluginInfo getPluginInfo(){
        return new SharePluginInfo(ShareTargetType.PLUGIN_WECHAT_FRIENDS, R.string.wechat_friend,
                R.drawable.icon_share_sns_weixinfriend);
    }

    @Override
    protected boolean isAppInstalled(Context context) {
        if (super.isAppInstalled(context) ){
            return isSupportSendFriend(getIWXAPI());
        }
        return false;
    }

    @Override
    protected void shareToWeChat(String content, String imagePath, final Context context, IShareCallback callback) {
        MLog.d("share", "share wechatfriend by crack !");
        try {
            if(StringUtils.isEmpty(imagePath)) {
                imagePath = ShareContentUtils.getCacheImagePath() + File.separator + "share.png";
                if(!FileUtils.fileExists(imagePath)) {
                    try {
                        FileUtils.store(context.getAssets().open("img_share_no_pic.jpg"), imagePath);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(SecurityUtils.RC4.decrypt(WECHAT_PKG), SecurityUtils.RC4.decrypt(CIRCLE_CLASS)));
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.putExtra(SecurityUtils.RC4.decrypt(KEY_CIRCLE_TEXT), content);
            intent.setType("image/*");
            if(StringUtils.isEmpty(imagePath)) {
                imagePath = "/no_pic_path";
            }
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
            context.startActivity(intent);
        }  catch (Exception e) {
            e.printStackTrace();
            callback.onFailed(ShareTargetType.PLUGIN_WECHAT_FRIENDS, ShareErrorCode.ERROR_NORMAL);
            return;
        }
        callback.onSuccess(ShareTargetType.PLUGIN_WECHAT_FRIENDS);
    }

    @Override
    protected boolean shareToWeChatByNormal(ShareInfo shareInfo, IShareCallback shareCallbackListener) {
        MLog.d("share", "share wechatfriend by normal !");

        if(null==shareInfo) {
            return false;
        }

        String url = "";
        String title = "";
        String subTitle = "";
        String cover = "";
        String playUrl = "";
        if(shareInfo instanceof BaseSongShareInfo) {
            url = ((BaseSongShareInfo) shareInfo).getHtmlUrl();
            title = ((BaseSongShareInfo) shareInfo).getTitle();
            subTitle = ((BaseSongShareInfo) shareInfo).getSubTitle();
            cover = ((BaseSongShareInfo) shareInfo).getImageUrl();
        }  else {
            subTitle = shareInfo.getContent();
        }
        if(shareInfo instanceof SongShareInfo) {
            playUrl = ((SongShareInfo) shareInfo).getPlayUrl();
        }

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        final WXMediaMessage msg = new WXMediaMessage(webpageObject);
        if(shareInfo instanceof SongShareInfo) {
            msg.title = title;
        } else {
            if(title == null) {
                msg.title = subTitle;
            } else {
                if(subTitle == null) {
                    msg.title = ShareContentUtils.getShareInfoTypeString(shareInfo) + title;
                } else {
                    msg.title = ShareContentUtils.getShareInfoTypeString(shareInfo) + title + " - " + subTitle;
                }
            }
        }
        msg.description = subTitle;

        if(!TextUtils.isEmpty(playUrl)) {
            WXMusicObject musicObject = new WXMusicObject();
            musicObject.musicUrl = url;
            musicObject.musicDataUrl = playUrl;
            musicObject.musicLowBandUrl = url;
            musicObject.musicLowBandDataUrl = playUrl;

            msg.mediaObject = musicObject;
        } else {
            WXWebpageObject webpageObj = new WXWebpageObject();
            webpageObj.webpageUrl = url;
            msg.mediaObject = webpageObj;
        }

        if(!TextUtils.isEmpty(cover)) {
            final String oldCover = cover;
            Observable.create(new Observable.OnSubscribe<Bitmap>() {
                @Override
                public void call(Subscriber<? super Bitmap> subscriber) {
                    Bitmap bitmap = null;
                    URL picUrl = null;
                    try {
                        picUrl = new URL(oldCover);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    HttpURLConnection conn = null;
                    try {
                        conn = (HttpURLConnection)picUrl.openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        try (InputStream is = conn.getInputStream()) {
                            bitmap = BitmapFactory.decodeStream(is);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                    if(null!=bitmap) {
                        subscriber.onNext(bitmap);
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new Exception(""));
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Bitmap>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    shareCallbackListener.onFailed(ShareTargetType.PLUGIN_WECHAT_FRIENDS,
                            ShareErrorCode.ERROR_NORMAL);
                }

                @Override
                public void onNext(Bitmap bitmap) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    float scaleWidth = 0;
                    if(width>height) {
                        scaleWidth = ((float)99) / width;
                    } else {
                        scaleWidth = ((float)99) / height;
                    }
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleWidth);
                    Bitmap thumbBit = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    thumbBit.compress(Bitmap.CompressFormat.PNG, ShareConstants.QUALITY, outputStream);
                    byte[] data = outputStream.toByteArray();
                    try {
                        outputStream.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    msg.thumbData = data;

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    if (!getIWXAPI().sendReq(req)) {
                        shareCallbackListener.onFailed(ShareTargetType.PLUGIN_WECHAT_FRIENDS, ShareErrorCode.ERROR_NORMAL);
                    }
                }
            });
            return true;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        boolean ret = this.getIWXAPI().sendReq(req);
        if (!ret) {
            shareCallbackListener.onFailed(ShareTargetType.PLUGIN_WECHAT_FRIENDS, ShareErrorCode.ERROR_NORMAL);
        }
        return ret;
    }

    @Override
    protected void shareToWechatByCopy(final Context context, final String shareBody, final IShareCallback callback) {
        MLog.d("share", "share wechatfriend by copy !");

        ChoiceConfig config = ChoiceConfig.buildDialogDescMessage(
                context.getString(R.string.prompt_title),
                this.mShareForbiddenTip,
                true,
                context.getString(R.string.open_wechat),
                true,
                context.getString(R.string.cancel),
                new ChoiceConfig.ButtonCallback() {
                    @Override
                    public boolean onPositiveButtonClick() {

                        ClipboardUtils.setText(context, shareBody);

                        // 跳转到微信
                        ThirdAppUtil.openApp(context, ThirdAppUtil.WECHAT_APP_NAME);

                        callback.onSuccess(ShareTargetType.PLUGIN_WECHAT_FRIENDS);

                        return true;
                    }

                    @Override
                    public boolean onNegativeButtonClick() {
                        callback.onFailed(ShareTargetType.PLUGIN_WECHAT_FRIENDS, ShareErrorCode.ERROR_CANCEL);

                        return true;
                    }
                });
        config.mDescTextMaxLine = 10;
        ChoiceDialog.newInstance(config).showDialog((BaseActivity) context);
    }
}
