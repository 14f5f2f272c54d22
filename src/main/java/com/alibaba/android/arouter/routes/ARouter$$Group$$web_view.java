/*
 * Registers the four "web_view" group routes in the same way as the login group. Each path maps to
 * an Activity class from the web package, with "web_view" both as the group name and as the path's
 * first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belveren.component.web.ContributionWebActivity;
import com.belveren.component.web.LazyWelfareWebActivity;
import com.belveren.component.web.SeckillZoneWebActivity;
import com.belveren.component.web.SeckillZoneWebActivity2;

import java.util.Map;

public class ARouter$$Group$$web_view implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web_view/h5_lazy_welfare", RouteMeta.build(RouteType.ACTIVITY, LazyWelfareWebActivity.class, "/web_view/h5_lazy_welfare", "web_view", null, -1, Integer.MIN_VALUE));
    atlas.put("/web_view/h5_my_contribution", RouteMeta.build(RouteType.ACTIVITY, ContributionWebActivity.class, "/web_view/h5_my_contribution", "web_view", null, -1, Integer.MIN_VALUE));
    atlas.put("/web_view/h5_seckill_zone", RouteMeta.build(RouteType.ACTIVITY, SeckillZoneWebActivity.class, "/web_view/h5_seckill_zone", "web_view", null, -1, Integer.MIN_VALUE));
    // "h5_seckill_zone" and "h5_seckill_zone2" are distinct keys bound to two distinct classes, so
    // each path reaches its own Activity.
    atlas.put("/web_view/h5_seckill_zone2", RouteMeta.build(RouteType.ACTIVITY, SeckillZoneWebActivity2.class, "/web_view/h5_seckill_zone2", "web_view", null, -1, Integer.MIN_VALUE));
  }
}
