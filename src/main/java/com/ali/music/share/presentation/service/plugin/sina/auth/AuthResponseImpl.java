/*
 * Forwards activity results and new intents to the plugin stored by setPlugin. Activity results go
 * only to a SinaWeiboPlugin. New intents go to either a SinaWeiboPlugin or a MomoBasePlugin.
 */
package com.ali.music.share.presentation.service.plugin.sina.auth;

import android.content.Intent;

import com.ali.music.share.presentation.service.plugin.ISharePlugin;
import com.ali.music.share.presentation.service.plugin.momo.MomoBasePlugin;
import com.ali.music.share.presentation.service.plugin.sina.SinaWeiboPlugin;

public class AuthResponseImpl implements AuthResponseCallback {
    private ISharePlugin mSharePlugin;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if(mSharePlugin != null && mSharePlugin instanceof SinaWeiboPlugin) {
            ((SinaWeiboPlugin)mSharePlugin).onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if(mSharePlugin != null && mSharePlugin instanceof SinaWeiboPlugin) {
            ((SinaWeiboPlugin)mSharePlugin).onNewIntent(intent);
        } else if(mSharePlugin != null && mSharePlugin instanceof MomoBasePlugin) {
            ((MomoBasePlugin)mSharePlugin).onNewIntent(intent);
        }
    }

    /**
     * Any other plugin, including null, is ignored, so the previously stored plugin stays in
     * effect.
     */
    public void setPlugin(ISharePlugin plugin) {
        if(plugin instanceof SinaWeiboPlugin) {
            mSharePlugin = plugin;
        } else if(plugin instanceof MomoBasePlugin) {
            mSharePlugin = plugin;
        }
    }
}
