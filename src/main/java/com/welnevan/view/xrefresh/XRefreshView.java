/*
 * Adapts XRefreshLayout to code written against SmartRefreshLayout's interfaces: the enable
 * setters and finishRefresh forward to the base layout, and setOnRefreshListener wraps an
 * OnRefreshListener as the base RefreshHandler. A dynamic proxy stands in for the RefreshLayout
 * given to that listener, and calls made on it come back to this view, so finishRefresh on the
 * proxy closes the header.
 */
package com.welnevan.view.xrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welnevan.view.xrefresh.listener.RefreshHandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * XRefreshLayout under the names of the SmartRefreshLayout API. The kernel's own
 * SmartRefreshLayout class is built on the old support library, so only its interfaces are used:
 * listeners get a RefreshLayout view of this layout that serves finishRefresh, the enable
 * switches and getLayout.
 */
public class XRefreshView extends XRefreshLayout {
    /**
     * Each call on the proxy is dispatched by method name alone; builder-style methods return the
     * proxy so chained calls keep working.
     */
    private final RefreshLayout refreshLayout = (RefreshLayout) Proxy.newProxyInstance(
            RefreshLayout.class.getClassLoader(), new Class<?>[]{RefreshLayout.class}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    switch (method.getName()) {
                        case "finishRefresh":
                            finishRefresh();
                            return proxy;
                        case "setEnableRefresh":
                            // The interface takes a primitive boolean, which arrives boxed in args
                            // and is unboxed here.
                            setEnableRefresh((Boolean) args[0]);
                            return proxy;
                        case "setEnableLoadMore":
                            setEnableLoadMore((Boolean) args[0]);
                            return proxy;
                        case "getLayout":
                            return XRefreshView.this;
                        // Object methods are answered here so the proxy can be compared, hashed
                        // and logged; equality is by identity.
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "toString":
                            return "RefreshLayout of " + XRefreshView.this;
                        default:
                            // Any other RefreshLayout method throws, so a listener that uses one
                            // fails at that call.
                            throw new UnsupportedOperationException(method.getName());
                    }
                }
            });

    public XRefreshView(Context context) {
        super(context);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableRefresh(boolean enable) {
        setRefreshEnable(enable);
    }

    public void setEnableLoadMore(boolean enable) {
        setLoadMoreEnable(enable);
    }

    /**
     * Replaces any handler set before; only the last listener is kept.
     */
    public void setOnRefreshListener(final OnRefreshListener listener) {
        setRefreshHandler(new RefreshHandler() {
            @Override
            public void onRefresh(XRefreshLayout refresh) {
                // The listener gets the proxy, not this view, and closes the header by calling
                // finishRefresh on it.
                listener.onRefresh(refreshLayout);
            }

            @Override
            public void onLoadMore(XRefreshLayout refresh) {
                // OnRefreshListener has no load-more callback, so a load-more pull is closed at
                // once.
                refresh.refreshComplete();
            }
        });
    }

    public void finishRefresh() {
        refreshComplete();
    }
}
