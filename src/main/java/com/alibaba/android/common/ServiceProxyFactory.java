/*
 * Registering a name again replaces the earlier proxy, and getProxy gives null for unregistered
 * names.
 */
package com.alibaba.android.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide registry of service proxies by name.
 */
public class ServiceProxyFactory {
    private static final Map<String, ServiceProxyBase> sProxies = new HashMap<>();

    public static synchronized void registerProxy(String name, ServiceProxyBase proxy) {
        sProxies.put(name, proxy);
    }

    public static synchronized ServiceProxyBase getProxy(String name) {
        return sProxies.get(name);
    }
}
