/*
 * Maps each route group name to the class that fills that group's routes. The group is the first
 * path segment, so "/login/..." resolves through ARouter$$Group$$login.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Lists the app's route groups. ARouter loads a group's table on the first request for one of
 * its paths.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("web_view", ARouter$$Group$$web_view.class);
  }
}
