/*
 * Parses the JSON text from getJsonData() as an array of zone objects and turns them into
 * MultipleItemEntity rows for a multi-type recycler list. A first pass only logs each element's
 * title and image. A second pass branches on zone_type and then on style_type, reads the nested
 * arrays that style needs, and builds exactly one entity with a fixed item type for each matching
 * element. Entities are appended to the inherited ENTITIES list in input order, and that list is
 * returned. An element whose zone_type and style_type match no branch adds nothing.
 */
package com.belveren.component.biz.home.convert;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belveren.component.biz.home.bean.TagBean;
import com.belveren.component.biz.home.fields.Top2ItemFields;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;
import com.belveren.module_base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexTop2Convert extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // The text must be a top-level JSON array: fastjson returns a JSONObject for object text,
        // and the cast would then throw ClassCastException.
        JSONArray jsonArray = (JSONArray) JSONObject.parse(getJsonData());
        // Element count, used by both passes.
        int list = jsonArray.size();

        // Logging pass only: it reads title and image and adds nothing to ENTITIES.
        for (int i = 0; i < list; i++) {
            JSONObject jsonobject = jsonArray.getJSONObject(i);
            String title = jsonobject.getString("title");

            String image = jsonobject.getString("image");
            LogUtils.e("title", title);
            LogUtils.e("image", image);
        }

        for (int i = 0; i < list; i++) {
            JSONObject jsonobject = jsonArray.getJSONObject(i);
            // getIntValue gives 0 for a missing key, so an element without zone_type matches
            // neither branch and is skipped.
            int zone_type = jsonobject.getIntValue("zone_type");
            String image = jsonobject.getString("image");

            if (zone_type == 1) {
                int style_type = jsonobject.getIntValue("style_type");
                // Zone 1 yields an entity only for style_type 1; 0 and every other value add
                // nothing.
                if (style_type != 0) {
                    if (style_type == 1) {
                        JSONArray array = jsonobject.getJSONArray("hc_detail");
                        // hc_detail must exist and hold at least three elements, because index 0,
                        // 1 and 2 become yesterday, today and tomorrow; fewer elements throw
                        // ArrayIndexOutOfBoundsException. Each value is its element's toString(),
                        // so a nested object arrives as its JSON text.
                        Object[] objects = array.toArray();
                        String yesterday = objects[0].toString();
                        String today = objects[1].toString();
                        String tomorrow = objects[2].toString();

                        // Item type 68 carries the zone's single image URL together with the three
                        // day strings.
                        MultipleItemEntity entity = MultipleItemEntity
                                .builder()
                                .setField(MultipleFields.ITEM_TYPE, 68)
                                .setField(Top2ItemFields.IMAGE_LIST_URL, image)
                                .setField(Top2ItemFields.YESTERDAY, yesterday)
                                .setField(Top2ItemFields.TODAY, today)
                                .setField(Top2ItemFields.TOMORROW, tomorrow)
                                .build();
                        ENTITIES.add(entity);
                    }
                }
            } else if (zone_type == 2)//全球名享普通模式
            {
                // A missing style_type reads as 0, so such an element takes the first branch
                // below.
                int style_type = jsonobject.getIntValue("style_type");
                // Declared once for all four styles; each branch assigns only what it reads, and
                // titles is filled only by style 1.
                String title = null;
                JSONArray groupUser;
                JSONArray tag;
                JSONArray interData;
                List<String> titles = new ArrayList<>();
                List<String> thumbImg = new ArrayList<>();
                if (style_type == 0) {
                    title = jsonobject.getString("title");
                    tag = jsonobject.getJSONArray("tag");
                    interData = jsonobject.getJSONArray("inter_data");
                    groupUser = jsonobject.getJSONArray("group_user");
                    // Style 0 reads tag, inter_data and group_user from the zone itself; size() is
                    // called on each without a null check, so all three must be present.
                    int inter_data = interData.size();
                    int tagSize = tag.size();
                    int groupUserSize = groupUser.size();
                    List<String> groupList = new ArrayList<>();
                    List<Integer> sales_sum = new ArrayList<>();
                    List<TagBean> tagList = new ArrayList<>();


                    // One avatar URL per group member, in array order.
                    for (int n = 0; n < groupUserSize; n++) {
                        JSONObject jobject = groupUser.getJSONObject(n);

                        groupList.add(jobject.getString("head_pic"));
                    }



                    // thumbImg and sales_sum grow together, so index j of IMAGE_LIST_URL matches
                    // index j of SALES_SUM; a product without sales_sum contributes 0.
                    for (int j = 0; j < inter_data; j++) {
                        JSONObject jsonobjectdata = interData.getJSONObject(j);

                        String thumb_img = jsonobjectdata.getString("thumb_img");
                        int sales_sum1 = jsonobjectdata.getIntValue("sales_sum");
                        thumbImg.add(thumb_img);
                        sales_sum.add(sales_sum1);
                    }

                    // Each tag becomes a TagBean holding its name and color strings, in array
                    // order.
                    for (int k = 0; k < tagSize; k++) {
                        JSONObject jsonobjectdata = tag.getJSONObject(k);
                        TagBean tagBean = new TagBean();
                        tagBean.setName(jsonobjectdata.getString("name"));
                        tagBean.setColor(jsonobjectdata.getString("color"));
                        tagList.add(tagBean);
                    }
                    // Item type 66; here IMAGE_LIST_URL holds a list of thumbnail URLs, whereas
                    // zone 1 puts a single string under the same key.
                    MultipleItemEntity entity = MultipleItemEntity
                            .builder()
                            .setField(MultipleFields.ITEM_TYPE, 66)
                            .setField(Top2ItemFields.IMAGE_LIST_URL, thumbImg)
                            .setField(Top2ItemFields.GROUP_USER, groupList)
                            .setField(Top2ItemFields.TITLE, title)
                            .setField(Top2ItemFields.TAG, tagList)
                            .setField(Top2ItemFields.SALES_SUM, sales_sum)
                            .build();
                    ENTITIES.add(entity);
                } else if (style_type == 1)//全球名享特色模式
                {
                    // Style 1 merges every hc_detail element into a single entity, and each
                    // element has its own title, tag, group_user and inter_data.
                    JSONArray hc_detail = jsonobject.getJSONArray("hc_detail");
                    List<TagBean> tagList = new ArrayList<>();


                    List<String> goodsTags = new ArrayList<>();
                    List<String> thumb_img = new ArrayList<>();
                    List<String> goodsNameList = new ArrayList<>();
                    List<String> groupList1 = new ArrayList<>();
                    List<String> groupList2 = new ArrayList<>();
                    int hcSize = hc_detail.size();
                    for (int i1 = 0; i1 < hcSize; i1++) {
                        JSONObject jsonObject1 = hc_detail.getJSONObject(i1);
                        // title and tag are overwritten for each element; title is added to titles
                        // at the end of every iteration, so titles ends with hcSize entries, nulls
                        // included.
                        title = jsonObject1.getString("title");
                        tag = jsonObject1.getJSONArray("tag");
                        groupUser = jsonObject1.getJSONArray("group_user");
                        // group_user must be present in every element, because its size is read
                        // before the index check.
                        int groupSize = groupUser.size();
                        // Only the first two elements keep avatars, in groupList1 and groupList2;
                        // later elements add none.
                        if (i1 == 0) {
                            for (int j = 0; j < groupSize; j++) {
                                JSONObject jsonobjectdata = groupUser.getJSONObject(j);
                                groupList1.add(jsonobjectdata.getString("head_pic"));
                            }
                        }
                        if (i1 == 1) {
                            for (int j = 0; j < groupSize; j++) {
                                JSONObject jsonobjectdata = groupUser.getJSONObject(j);
                                groupList2.add(jsonobjectdata.getString("head_pic"));
                            }
                        }
                        interData = jsonObject1.getJSONArray("inter_data");
                        int interSize = interData.size();
                        // Products of all elements are flattened into thumb_img and goodsNameList,
                        // which stay index-aligned: two elements with 2 and 3 products give 5
                        // images and 5 names. goodsTags is flattened too, but it gets one entry
                        // per tag name, so it does not line up with the products.
                        for (int j = 0; j < interSize; j++) {
                            JSONObject jsonobjectdata = interData.getJSONObject(j);

                            String thumb_img1 = jsonobjectdata.getString("thumb_img");//会场图片
                            JSONArray goods_tag = jsonobjectdata.getJSONArray("goods_tag");//商品标签

                            String goods_name = jsonobjectdata.getString("goods_name");//商品名称
                            int goodsTagSize = goods_tag.size();
                            for (int k = 0; k < goodsTagSize; k++) {
                                JSONObject goodsTagData = goods_tag.getJSONObject(k);
                                goodsTags.add(goodsTagData.getString("name"));
                            }
                            thumb_img.add(thumb_img1);
                            goodsNameList.add(goods_name);
                        }
                        // Unlike group_user and inter_data, tag may be absent; tags from every
                        // element go into one shared tagList.
                        if (tag != null) {
                            int tagSize = tag.size();
                            for (int k = 0; k < tagSize; k++) {
                                JSONObject jsonobjectdata = tag.getJSONObject(k);
                                TagBean tagBean = new TagBean();
                                tagBean.setName(jsonobjectdata.getString("name"));
                                tagBean.setColor(jsonobjectdata.getString("color"));
                                tagList.add(tagBean);
                            }
                        }
                        titles.add(title);
                    }

                    // Item type 67; GROUP_USER and GROUP_USER_2 carry the avatars of the first and
                    // second elements.
                    MultipleItemEntity entity = MultipleItemEntity
                            .builder()
                            .setField(MultipleFields.ITEM_TYPE, 67)
                            .setField(Top2ItemFields.GLOBAL_FAMOUS_NORMAL_TITLE, titles)
                            .setField(Top2ItemFields.TAG, tagList)
                            .setField(Top2ItemFields.THUMB_IMG, thumb_img)
                            .setField(Top2ItemFields.GOODS_TAG, goodsTags)
                            .setField(Top2ItemFields.GOODS_NAME, goodsNameList)
                            .setField(Top2ItemFields.GROUP_USER, groupList1)
                            .setField(Top2ItemFields.GROUP_USER_2, groupList2)
                            .build();
                    ENTITIES.add(entity);

                } else if (style_type == 2)//全球购三级
                {
                    title = jsonobject.getString("title");
                    tag = jsonobject.getJSONArray("tag");
                    interData = jsonobject.getJSONArray("inter_data");
                    // Style 2 needs tag and inter_data on the zone, as size() is called on both
                    // directly.
                    int tagSize = tag.size();
                    int interDataSize = interData.size();
                    List<String> tag_name = new ArrayList<>();
                    JSONArray interDataJson = new JSONArray();
                    List<TagBean> tagList = new ArrayList<>();
                    for (int n = 0; n < tagSize; n++) {

                        JSONObject jobject = tag.getJSONObject(n);
                        TagBean tagBean = new TagBean();
                        tagBean.setName(jobject.getString("name"));
                        tagBean.setColor(jobject.getString("color"));
                        tagList.add(tagBean);
                    }

                    // Each sub-item adds its nested inter_data array and its tag_name in the same
                    // step, so the i-th TAG_TITLE names the i-th array in JSON_DATA. A sub-item
                    // without inter_data adds a null element, which keeps both lists aligned.
                    for (int j = 0; j < interDataSize; j++) {
                        JSONObject jsonobjectdata = interData.getJSONObject(j);

                        interDataJson.add(jsonobjectdata.getJSONArray("inter_data"));

                        tag_name.add(jsonobjectdata.getString("tag_name"));

                    }

                    // Item type 72; the nested arrays are passed on as one JSON string instead of
                    // being converted to beans here.
                    MultipleItemEntity entity = MultipleItemEntity
                            .builder()
                            .setField(MultipleFields.ITEM_TYPE, 72)
                            .setField(Top2ItemFields.BIG_TITLE, title)
                            .setField(Top2ItemFields.TAG_TITLE, tag_name)
                            .setField(Top2ItemFields.TAG, tagList)
                            .setField(Top2ItemFields.JSON_DATA, interDataJson.toJSONString())
                            .build();
                    ENTITIES.add(entity);

                } else if (style_type == 3)//全球购一级
                {
                    title = jsonobject.getString("title");
                    String image1 = jsonobject.getString("image");


                    tag = jsonobject.getJSONArray("tag");


                    List<TagBean> tagList = new ArrayList<>();
                    int tagSize = tag.size();
                    for (int n = 0; n < tagSize; n++) {

                        JSONObject jobject = tag.getJSONObject(n);
                        TagBean tagBean = new TagBean();
                        tagBean.setName(jobject.getString("name"));
                        tagBean.setColor(jobject.getString("color"));
                        tagList.add(tagBean);
                    }
                    // inter_data must be present: toJSONString() is called on it directly, and the
                    // whole array is passed unparsed.
                    JSONArray inter_dataOne = jsonobject.getJSONArray("inter_data");

                    // Item type 73 carries the title, the zone image and the raw inter_data text.
                    MultipleItemEntity entity = MultipleItemEntity
                            .builder()
                            .setField(MultipleFields.ITEM_TYPE, 73)
                            .setField(Top2ItemFields.BIG_TITLE, title)
                            .setField(Top2ItemFields.IMAGE, image1)
                            .setField(Top2ItemFields.JSON_DATA, inter_dataOne.toJSONString())
                            .build();
                    ENTITIES.add(entity);

                }


            }

        }

        // Returns the same ENTITIES object every branch appended to, not a copy.
        return ENTITIES;
    }

}
