/*
 * Reads a JSON object whose list array holds goods and turns each one into a MultipleItemEntity of
 * item type 69. Each entity is appended to the inherited ENTITIES collection, which is then
 * returned. Besides the name, prices, thumbnail and group_user avatars, each row also carries
 * sales_sum, limit_store, goods_num and buy_limit as ints.
 */
package com.belveren.component.biz.home.sub.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belveren.component.biz.home.fields.Top2ItemFields;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ToDayConvert extends DataConverter {
	@Override
	public ArrayList<MultipleItemEntity> convert() {

		final JSONObject data = JSON.parseObject(getJsonData());

		final String date = data.getString("date");
		// If the list key is missing, array is null and the size call below throws, so the input
		// must carry it.
		final JSONArray array = data.getJSONArray("list");

		final int size = array.size();
		for (int i = 0; i < size; i++) {
			final JSONObject lists = array.getJSONObject(i);

			final JSONArray array1 = lists.getJSONArray("group_user");
			final String shop_price = lists.getString("shop_price");
			final String market_price = lists.getString("market_price");
			// fastjson's getIntValue yields 0 for absent or null keys. A goods entry without
			// sales_sum, limit_store, goods_num or buy_limit is stored with 0 instead of failing.
			final int sales_sum = lists.getIntValue("sales_sum");
			final String thumb_img = lists.getString("thumb_img");
			final String goods_name = lists.getString("goods_name");
			final int limit_store = lists.getIntValue("limit_store");
			final int goods_num = lists.getIntValue("goods_num");
			final int buy_limit = lists.getIntValue("buy_limit");

			// each item gets its own list of group avatars
			final List<String> imgList = new ArrayList<>();
			if (array1 != null) {
				final int size1 = array1.size();
				for (int j = 0; j < size1; j++) {
					final String baiqi = array1.getJSONObject(j).getString("head_pic");
					imgList.add(baiqi);
				}
			}

			// SALES_SUM is stored as an int here, while Scene5Convert stores a String under the
			// same key with the same item type 69.
			final MultipleItemEntity entity = MultipleItemEntity.builder()
					.setField(MultipleFields.ITEM_TYPE, 69)
					.setField(Top2ItemFields.IMAGE_LIST_URL, imgList)
					.setField(Top2ItemFields.IMAGE, thumb_img)
					.setField(Top2ItemFields.NUMBER, imgList)
					.setField(Top2ItemFields.SHOP_PRICE, shop_price)
					.setField(Top2ItemFields.SALES_SUM, sales_sum)
					.setField(Top2ItemFields.MARKET_PRICE, market_price)
					.setField(Top2ItemFields.GOODS_NAME, goods_name)
					.setField(Top2ItemFields.LIMIT_STORE, limit_store)
					.setField(Top2ItemFields.GOODS_NUM, goods_num)
					.setField(Top2ItemFields.BUY_LIMIT, buy_limit)
					.build();

			ENTITIES.add(entity);
		}
		return ENTITIES;
	}

}
