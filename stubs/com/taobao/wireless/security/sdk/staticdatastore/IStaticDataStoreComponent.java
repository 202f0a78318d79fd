// Stand-in for the security store SDK (not served by any registry here).
package com.taobao.wireless.security.sdk.staticdatastore;

public interface IStaticDataStoreComponent {
    /**
     * Returns the value stored under key, or null.
     */
    String getExtraData(String key);
}
