/*
 * Looks up the share service through the process-wide proxy registry.
 */
package com.ali.music.share.publicservice.service;

import com.alibaba.android.common.ServiceProxyBase;
import com.alibaba.android.common.ServiceProxyFactory;

public class ShareServiceUtils {
    public static final String SERVICE_NAME = "share";

    /**
     * Returns the service registered under "share", or null when no proxy is registered.
     */
    public static IShareService getShareService() {
        ServiceProxyBase proxy = ServiceProxyFactory.getProxy(SERVICE_NAME);
        // The delegate is cast to IShareService, so whatever the "share" proxy returns for that
        // name must implement it; it may also be null.
        return proxy == null ? null : (IShareService) proxy.getService(SERVICE_NAME);
    }
}
