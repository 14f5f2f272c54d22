/*
 * Hands ARouter one interceptor, LoginInterceptor, under priority 1. The map key is the priority,
 * so another interceptor put under 1 would replace it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.belveren.component.interceptor.LoginInterceptor;

import java.util.Map;

/**
 * Registers the app's route interceptors by priority.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}
