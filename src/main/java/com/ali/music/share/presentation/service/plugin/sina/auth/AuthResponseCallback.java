/*
 * Receives activity results and new intents so an authorization flow can complete.
 */
package com.ali.music.share.presentation.service.plugin.sina.auth;

import android.content.Intent;

public interface AuthResponseCallback {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);
}
