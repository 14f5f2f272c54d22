/*
 * Parses a JSON array of group-buy recommendation zones into MultipleItemEntity rows, appended to
 * ENTITIES in array order. Each element yields at most one row, chosen by zone_type and, for zone
 * 1, by style_type. Zone 1 with style 0 gives type 50, styles 1 to 3 give types 51 to 53, zone 2
 * gives type 48 and zone 3 gives type 49. Any other combination is skipped. The image lists for
 * styles 1 to 3 are shared across the whole loop rather than rebuilt per element.
 */
package com.belveren.component.biz.home.convert;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belveren.component.biz.home.fields.GroupBuySpecFields;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 组购推荐的数据解析
 */
public class IndexShopPlaceConvert extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        //解析组购推荐的json数组
        JSONArray jsonArray = (JSONArray) JSONObject.parse(getJsonData());
        // The cast requires getJsonData to hold a top-level JSON array; a top-level object makes
        // the cast throw ClassCastException.
        final int size = jsonArray.size();
        // Each of these lists is created once, outside the loop, so it collects images across
        // elements. For example, two style_type 1 elements with 2 and 3 images produce two type 51
        // rows that both reference the same list, which ends up holding 5 images.
        List<String> imageUrlList3 = new ArrayList<>();
        List<String> imageUrlList2 = new ArrayList<>();
        List<String> imageUrlList1 = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
            //解析外层的第一层数据
            int zone_type = jsonObject2.getIntValue("zone_type");
            if (zone_type == 1) {
                int style_type = jsonObject2.getIntValue("style_type");
                // A missing style_type reads as 0, so such a zone 1 element takes the style 0
                // path.
                if (style_type == 0) {
                    //猜你喜欢 -- 多肉推荐
                    String imageUrl = jsonObject2.getString("image");
                    //获取到hc_detail的Array
                    JSONArray hcDetailArray = jsonObject2.getJSONArray("hc_detail");
                    //初始化
                    final MultipleItemEntity entity = MultipleItemEntity.builder()
                            .setField(MultipleFields.ITEM_TYPE, 50)
                            .setField(MultipleFields.SPEC_JSON_DATA, hcDetailArray.toJSONString())
                            .setField(MultipleFields.IMAGE_URL, imageUrl)
                            .build();

                    // The style 0 row keeps hc_detail as JSON text, and that array must exist or
                    // toJSONString throws. Only the element's top-level image is extracted here.
                    ENTITIES.add(entity);
                } else if (style_type == 1) {
                    //图片推荐文字标签  -- 换一批
                    JSONArray hcDetailArray = jsonObject2.getJSONArray("hc_detail");
                    // Styles 1 to 3 also require hc_detail. Only each entry's image field is kept.
                    final int hcDetailArraySize = hcDetailArray.size();
                    for (int j = 0; j < hcDetailArraySize; j++) {
                        JSONObject hcDetailObject = hcDetailArray.getJSONObject(j);
                        String image = hcDetailObject.getString("image");
                        imageUrlList1.add(image);
                    }

                    final MultipleItemEntity entity = MultipleItemEntity.builder()
                            .setField(MultipleFields.ITEM_TYPE, 51)
                            .setField(GroupBuySpecFields.IMAGE_URL, imageUrlList1)
                            .build();
                    // Each style_type 1 element adds a new type 51 row, but all of those rows
                    // share imageUrlList1.
                    ENTITIES.add(entity);

                } else if (style_type == 2) {
                    //图片推荐文字标签  -- 换一批
                    JSONArray hcDetailArray = jsonObject2.getJSONArray("hc_detail");
                    final int hcDetailArraySize = hcDetailArray.size();
                    for (int j = 0; j < hcDetailArraySize; j++) {
                        JSONObject hcDetailObject = hcDetailArray.getJSONObject(j);
                        String image = hcDetailObject.getString("image");
                        imageUrlList2.add(image);
                    }

                    final MultipleItemEntity entity = MultipleItemEntity.builder()
                            .setField(MultipleFields.ITEM_TYPE, 52)
                            .setField(GroupBuySpecFields.IMAGE_URL, imageUrlList2)
                            .build();
                    // The type 52 rows likewise all share imageUrlList2.
                    ENTITIES.add(entity);

                } else if (style_type == 3) {
                    //图片推荐文字标签  -- 换一批
                    JSONArray hcDetailArray = jsonObject2.getJSONArray("hc_detail");
                    final int hcDetailArraySize = hcDetailArray.size();
                    for (int j = 0; j < hcDetailArraySize; j++) {
                        JSONObject hcDetailObject = hcDetailArray.getJSONObject(j);
                        String image = hcDetailObject.getString("image");
                        imageUrlList3.add(image);
                    }

                    final MultipleItemEntity entity = MultipleItemEntity.builder()
                            .setField(MultipleFields.ITEM_TYPE, 53)
                            .setField(GroupBuySpecFields.IMAGE_URL, imageUrlList3)
                            .build();
                    // The type 53 rows likewise all share imageUrlList3.
                    ENTITIES.add(entity);

                }
            } else if (zone_type == 2) {
                //图片推荐小图
                String image = jsonObject2.getString("image");
                //客户端图片宽高适配逻辑

                //宽度
                int w = 0;
                //高度
                int h = 0;
                // image_info is optional for zone 2. Without it the width and height stay 0.
                JSONObject image_info = jsonObject2.getJSONObject("image_info");
                if (image_info != null) {
                    w = image_info.getIntValue("width");
                    h = image_info.getIntValue("height");
                }
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(MultipleFields.ITEM_TYPE, 48)
                        .setField(GroupBuySpecFields.IMAGE_URL, image)
                        .setField(GroupBuySpecFields.WIDTH, w)
                        .setField(GroupBuySpecFields.HEIGHT, h)
                        .build();
                // For type 48, IMAGE_URL holds a single String, while for types 49 and 51 to 53 it
                // holds a list.
                ENTITIES.add(entity);

            } else if (zone_type == 3) {
                //图片推荐大图
                List<String> imageUrlList = new ArrayList<>();
                String image = jsonObject2.getString("image");
                //客户端图片宽高适配逻辑

                JSONObject image_info = jsonObject2.getJSONObject("image_info");

                // Unlike zone 2, zone 3 dereferences both extend and image_info without checks, so
                // both objects must be present.
                JSONObject extend = jsonObject2.getJSONObject("extend");
                String h5_url = extend.getString("h5_url");

                //高度
                int h = image_info.getIntValue("height");
                // The single image is wrapped in a one-element list, which matches the list form
                // used by types 51 to 53.
                imageUrlList.add(image);
                final MultipleItemEntity entity = MultipleItemEntity.builder()
                        .setField(MultipleFields.ITEM_TYPE, 49)
                        .setField(GroupBuySpecFields.IMAGE_URL, imageUrlList)
                        .setField(GroupBuySpecFields.H5_URL, h5_url)
                        .setField(GroupBuySpecFields.HEIGHT, h)
                        .build();

                ENTITIES.add(entity);
            }
        }

        // Returns the inherited ENTITIES list with the new rows appended.
        return ENTITIES;
    }
}
