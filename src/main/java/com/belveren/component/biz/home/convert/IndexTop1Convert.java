/*
 * Parses the topic1 JSON array into one MultipleItemEntity per element, appended to ENTITIES in
 * array order. Each row gets its item type from min_type, which a zone 1 or zone 2 element can set
 * and which otherwise keeps its previous value. The four backdrop_content values also persist
 * across elements, so every row carries the latest backdrop captured so far for each of the four
 * slots. hc_detail entries become IndexSubBanner objects, and zone 2 elements also add group-user
 * head pictures, a user count and an icon image.
 */
package com.belveren.component.biz.home.convert;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belveren.component.biz.home.fields.BannerFields;
import com.belveren.module_base.bean.index.IndexSubBanner;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class IndexTop1Convert extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        JSONArray jsonArray = (JSONArray) JSONObject.parse(getJsonData());
        final int size = jsonArray.size();
        // These live outside the loop, so a backdrop read from one element is also attached to
        // every later row until another element overwrites it.
        String temp_backdropContent1 = null;
        String temp_backdropContent2 = null;
        String temp_backdropContent3 = null;
        String temp_backdropContent4 = null;
        // item type is carried over to following items unless a later item sets it again
        int min_type = 0;
        // For example, three elements with (zone 1, style 1), then (zone 1, style 7), then (zone
        // 2, style 0) give rows of type 3, 3 and 16. If the first element matches no case, its row
        // has type 0.
        for (int index = 0; index < size; index++) {
            //解析精选模块Json
            JSONObject jsonObject = jsonArray.getJSONObject(index);
            int zone_type = jsonObject.getIntValue("zone_type");
            String backdropContent = null;
            String title = null;
            //判断数据类型
            int style_type = jsonObject.getIntValue("style_type");
            jsonObject.getIntValue("other_type");
            JSONArray groupUserArray = null;
            int group_user_num = 0;
            String image = null;
            List<IndexSubBanner.GroupUserBean> groupUserBeanList = new ArrayList<>();
            List<IndexSubBanner> indexSubBannerList = new ArrayList<>();
            // The zone 1 and zone 2 checks are separate ifs, but a single zone_type can satisfy
            // only one of them.
            if (zone_type == 1) {
                //热销商品
                //二级子Banner
                if (style_type == 0) {
                    //热销总体
                    temp_backdropContent1 = jsonObject.getString("backdrop_content");
                    min_type = 2;
                } else if (style_type == 1) {
                    min_type = 3;
                    //热销天龙商品
                    temp_backdropContent2 = jsonObject.getString("backdrop_content");
                } else if (style_type == 2) {
                    //热销其他商品
                    min_type = 4;
                    temp_backdropContent3 = jsonObject.getString("backdrop_content");

                }

            }
            if (zone_type == 2) {
                //拼团进行中
                if (style_type == 0) {
                    //拼团进行中的父布局
                    temp_backdropContent4 = jsonObject.getString("backdrop_content");
                    min_type = 16;
                }
                // group_user is read for every zone 2 element, whatever its style_type, so the
                // array must be present. group_user_num is taken as its own field rather than from
                // the array size.
                groupUserArray = jsonObject.getJSONArray("group_user");
                group_user_num = jsonObject.getIntValue("group_user_num");
                image = jsonObject.getString("image");
                for (int i = 0; i < groupUserArray.size(); i++) {
                    JSONObject object = groupUserArray.getJSONObject(i);
                    String head_pic = object.getString("head_pic");
                    final IndexSubBanner.GroupUserBean groupUserBean = new IndexSubBanner.GroupUserBean();
                    groupUserBean.setHead_pic(head_pic);
                    groupUserBeanList.add(groupUserBean);
                }

            }


            // Every element, in any zone, must carry hc_detail, or size() throws.
            JSONArray hcDetailArray = jsonObject.getJSONArray("hc_detail");

            final int tmpSize = hcDetailArray.size();

            // Each hc_detail entry becomes one IndexSubBanner with its title and image. The title
            // and backdropContent locals only pass values along and end the loop holding the last
            // entry's values.
            for (int i = 0; i < tmpSize; i++) {
                final JSONObject jsonObject2 = hcDetailArray.getJSONObject(i);
                final IndexSubBanner subIndexBanner = new IndexSubBanner();
                title = jsonObject2.getString("title");
                backdropContent = jsonObject2.getString("image");
                subIndexBanner.setTitle(title);
                subIndexBanner.setImage(backdropContent);
                indexSubBannerList.add(subIndexBanner);
            }


            //ENTITY
            final MultipleItemEntity top1TemplateEntity1 = MultipleItemEntity.builder()
                    .setField(MultipleFields.ITEM_TYPE, min_type)
                    .setField(MultipleFields.SUB_BANNERS, indexSubBannerList)
                    .setField(MultipleFields.BACKDROP_CONTENT_1, temp_backdropContent1)
                    .setField(MultipleFields.BACKDROP_CONTENT_2, temp_backdropContent2)
                    .setField(MultipleFields.BACKDROP_CONTENT_3, temp_backdropContent3)
                    .setField(MultipleFields.BACKDROP_CONTENT_4, temp_backdropContent4)
                    .setField(MultipleFields.PILE_IMAGE, groupUserBeanList)
                    .setField(BannerFields.GROUP_USER_NUM, group_user_num)
                    .setField(BannerFields.ICON_IMAGE, image)
                    .build();
            // For rows outside zone 2, the pile image list is empty, the user count is 0 and the
            // icon image is null.
            ENTITIES.add(top1TemplateEntity1);
        }
        // Returns the inherited ENTITIES list with one row appended per array element.
        return ENTITIES;
    }
}
