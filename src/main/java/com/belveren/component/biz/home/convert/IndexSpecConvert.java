/*
 * Parses a JSON array of new-arrival groups into MultipleItemEntity rows, one row per element
 * whose hcd_type is 0 (type 54) or 1 (type 55). For each element, the tag objects become TagBean
 * entries and the group_user entries become head-picture URLs; both are rebuilt for every element.
 * The price, title and image lists declared before the loop are shared by all elements, so each
 * row sees everything gathered up to that point. The tag, group_user and inter_data arrays must be
 * present in every element.
 */
package com.belveren.component.biz.home.convert;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belveren.component.biz.home.bean.TagBean;
import com.belveren.component.biz.home.fields.GroupBuySpecFields;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新品上市的数据解析
 */
public class IndexSpecConvert extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        //解析新品上市的json数组
        JSONArray jsonArray = (JSONArray) JSONObject.parse(getJsonData());
        final int size = jsonArray.size();
        List<String> price1 = new ArrayList<>();
        List<String> title1 = new ArrayList<>();
        List<String> price0 = new ArrayList<>();
        List<String> title0 = new ArrayList<>();
        // A2 holds one image list per hcd_type 0 element, so type 54 keeps its images grouped by
        // element.
        List<List<String>> A2 = new ArrayList<>();
        List<String> img1 = new ArrayList<>();
        List<TagBean> tagList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // The tag list is replaced for each element, so every row gets only its own element's
            // tags.
            tagList = new ArrayList<>();
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            //解析外层的第一层数据
            int hcd_type = jsonObject.getIntValue("hcd_type");
            String title = jsonObject.getString("title");
            JSONArray interDataArray = jsonObject.getJSONArray("inter_data");
            JSONArray groupUserArray = jsonObject.getJSONArray("group_user");
            JSONArray tagArray = jsonObject.getJSONArray("tag");

            final int tagSize = tagArray.size();

            for (int k = 0; k < tagSize; k++) {
                JSONObject jsonObject1 = tagArray.getJSONObject(k);
                TagBean tagBean = new TagBean();
                String name = jsonObject1.getString("name");
                String color = jsonObject1.getString("color");
                tagBean.setName(name);
                tagBean.setColor(color);
                tagList.add(tagBean);
            }

            //group_user模块
            final int size1 = groupUserArray.size();



            final int size2 = interDataArray.size();

            List<String> headPicList = new ArrayList<>();
            for (int j = 0; j < size1; j++) {
                JSONObject jsonObject2 = groupUserArray.getJSONObject(j);
                String head_pic = jsonObject2.getString("head_pic");
                headPicList.add(head_pic);

            }
            // title1 receives every element's title, whatever its hcd_type. For example, elements
            // with hcd_type 0 then 1 leave two titles in the TITLES of the type 55 row, even
            // though only the second element contributed images to it.
            title1.add(title);
            List<String> img = new ArrayList<>();
            if (hcd_type == 0) {
                title0.add(title);
                for (int j = 0; j < size2; j++) {
                    JSONObject jsonObject2 = interDataArray.getJSONObject(j);
                    String image = jsonObject2.getString("thumb_img");
                    String price = jsonObject2.getString("shop_price");
                    String salesSum = jsonObject2.getString("sales_sum");
                    img.add(image);
                    // Prices are collected flat while images are grouped per element. For example,
                    // two type 0 elements with 3 and 2 products give A2 = [[3 images], [2 images]]
                    // but a price0 of 5 entries.
                    price0.add(price);
                }
                A2.add(img);

                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(MultipleFields.ITEM_TYPE, 54)
                        .setField(GroupBuySpecFields.IMAGE_URL, A2)
                        .setField(GroupBuySpecFields.PRICES, price0)
                        .setField(GroupBuySpecFields.TITLES, title0)
                        .setField(GroupBuySpecFields.TAG_LIST, tagList)
                        .setField(GroupBuySpecFields.GROUP_USER, headPicList)
                        .build();
                // Every type 54 row references the same growing A2, price0 and title0 lists.
                ENTITIES.add(entity);

            } else if (hcd_type == 1) {
                for (int j = 0; j < size2; j++) {
                    JSONObject jsonObject2 = interDataArray.getJSONObject(j);
                    String image = jsonObject2.getString("image");
                    String url = jsonObject2.getString("url");
                    img1.add(image);
                    // The list stored as PRICES for type 55 holds the url field of each inter_data
                    // entry, aligned by index with img1.
                    price1.add(url);
                }


                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(MultipleFields.ITEM_TYPE, 55)
                        .setField(GroupBuySpecFields.IMAGE_URL, img1)
                        .setField(GroupBuySpecFields.PRICES, price1)
                        .setField(GroupBuySpecFields.TITLES, title1)
                        .setField(GroupBuySpecFields.GROUP_USER, headPicList)
                        .build();
                // Type 55 rows likewise share img1, price1 and title1 across elements.
                ENTITIES.add(entity);
            }

        }

        // Returns the inherited ENTITIES list with one row added per hcd_type 0 or 1 element.
        return ENTITIES;
    }
}
