/*
 * Sets the global context at process start, registers a "share" service proxy that builds an
 * IShareServiceImpl on request, and then runs ShareInit.
 */
package com.ali.music.share.presentation;

import android.app.Application;

import com.alibaba.android.common.ServiceProxyBase;
import com.alibaba.android.common.ServiceProxyFactory;
import com.ali.music.utils.ContextUtils;

public class ShareApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextUtils.setContext(this);
        // Registered before ShareInit.init, which asks ShareServiceUtils for the share service;
        // the delegate returns null for any service name other than "share".
        ServiceProxyFactory.registerProxy("share", new ServiceProxyBase(null, this) {
            @Override
            public Object createServiceDelegate(String serviceName) {
                if ("share".equals(serviceName)) {
                    return new IShareServiceImpl();
                }
                return null;
            }
        });
        ShareInit.init();
    }
}
