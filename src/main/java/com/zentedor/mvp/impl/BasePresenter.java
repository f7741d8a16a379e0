package com.zentedor.mvp.impl;

import com.zentedor.mvp.MvpPresenter;
import com.zentedor.mvp.MvpView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of all presenters. Presenters call getView() unconditionally from request callbacks, so
 * after detachView getView() returns a proxy of the view's interfaces whose calls do nothing.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {
    private V view;
    private V emptyView;

    @Override
    public void attachView(V mvpView) {
        this.view = mvpView;
        this.emptyView = emptyView(mvpView);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view != null ? view : emptyView;
    }

    @SuppressWarnings("unchecked")
    private V emptyView(V mvpView) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = mvpView.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (MvpView.class.isAssignableFrom(i)) {
                    interfaces.add(i);
                }
            }
        }
        return (V) Proxy.newProxyInstance(mvpView.getClass().getClassLoader(),
                interfaces.toArray(new Class<?>[0]), new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // View callbacks are all void; Object's own methods answer for the handler.
                        return method.getDeclaringClass() == Object.class ? method.invoke(this, args) : null;
                    }
                });
    }
}
