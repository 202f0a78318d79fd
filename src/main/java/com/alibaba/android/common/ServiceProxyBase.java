/*
 * Per-name service lookup with caching and a parent chain; subclasses decide which names they
 * create.
 */
package com.alibaba.android.common;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates each service delegate once, on the first request for its name, and hands back that same
 * instance afterwards. A name this proxy does not serve is asked of the parent proxy, if any.
 * The context is the application's; the delegates here do not need it.
 */
public abstract class ServiceProxyBase {
    private final ServiceProxyBase mParent;
    private final Map<String, Object> mDelegates = new HashMap<>();

    public ServiceProxyBase(ServiceProxyBase parent, Context context) {
        mParent = parent;
    }

    public abstract Object createServiceDelegate(String serviceName);

    /**
     * synchronized makes concurrent first requests for one name create a single delegate; the
     * parent is asked while this lock is held.
     */
    public synchronized Object getService(String serviceName) {
        Object delegate = mDelegates.get(serviceName);
        // Null results are not cached, so an unknown name calls createServiceDelegate again on
        // every request, and the parent's answer is not kept here.
        if (delegate == null) {
            delegate = createServiceDelegate(serviceName);
            if (delegate != null) {
                mDelegates.put(serviceName, delegate);
            } else if (mParent != null) {
                return mParent.getService(serviceName);
            }
        }
        return delegate;
    }
}
