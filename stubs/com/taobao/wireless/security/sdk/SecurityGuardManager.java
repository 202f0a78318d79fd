// Stand-in for the security store SDK (not served by any registry here).
package com.taobao.wireless.security.sdk;

import android.content.Context;

import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * The data store answers only what the host app put into it with putExtraData; it holds nothing
 * by default.
 */
public class SecurityGuardManager {
    private static final Map<String, String> sExtraData = new HashMap<>();
    private static final SecurityGuardManager sInstance = new SecurityGuardManager();

    public static SecurityGuardManager getInstance(Context context) {
        return sInstance;
    }

    public static synchronized void putExtraData(String key, String value) {
        sExtraData.put(key, value);
    }

    public IStaticDataStoreComponent getStaticDataStoreComp() {
        return new IStaticDataStoreComponent() {
            @Override
            public String getExtraData(String key) {
                synchronized (SecurityGuardManager.class) {
                    return sExtraData.get(key);
                }
            }
        };
    }
}
