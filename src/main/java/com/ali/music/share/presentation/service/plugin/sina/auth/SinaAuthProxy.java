package com.ali.music.share.presentation.service.plugin.sina.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ali.music.share.ShareTargetType;
import com.ali.music.share.presentation.utils.AccessTokenUtils;
import com.ali.music.utils.StringUtils;

public class SinaAuthProxy {

    private AuthCallback mAuthCallback;
    private AuthHandler mAuthHandler;
    private String mAccessToken;
    /**
     * The expiry point in epoch milliseconds, as AccessTokenUtils saved it (save time plus
     * expires_in seconds).
     */
    private long mExpireTime;

    public SinaAuthProxy(@NonNull AuthCallback authCallback){
        mAuthCallback = authCallback;
    }

    /**
     * The context must be an Activity, or the cast throws.
     */
    public void authorize(Context context){
        mAuthHandler = new SinaWeiboAuthHandler((Activity)context);
        mAuthHandler.auth(mAuthCallback);
    }

    public String getAccessToken(){
        return mAccessToken;
    }

    //如果token过期时间为false才是有效的
    public boolean isTokenInValid(){
        if (mExpireTime <= System.currentTimeMillis()) {
            return true;
        }

        return false;
    }

    //这里直接读取本地存储的token信息
    public void loadAuthStatus(Context context){

        Bundle bundle = AccessTokenUtils.loadAccessToken(context, ShareTargetType.PLUGIN_SINA_WEIBO);
        // The token is always replaced, even by null, but the expiry keeps its previous value when
        // expires_in_Rely is empty or not a number.
        mAccessToken = bundle.getString("access_token");
        String expireTime  = bundle.getString("expires_in_Rely");

        try{
            if(!StringUtils.isEmpty(expireTime)) {
                mExpireTime = Long.parseLong(expireTime);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * The handler is cleared after one result, so later results are ignored until authorize is
     * called again.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if(mAuthHandler != null){
            mAuthHandler.onActivityResult(requestCode,resultCode,data);
            mAuthHandler = null;
        }
    }
}
