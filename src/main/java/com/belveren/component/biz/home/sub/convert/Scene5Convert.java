/*
 * Turns a JSON array of goods into list rows. For each element it reads the name, prices, sales
 * count and thumbnail as strings and collects the head_pic of every group_user entry into a list.
 * It packs these into one MultipleItemEntity with item type 69, appends it to the inherited
 * ENTITIES collection, and returns that collection.
 */
package com.belveren.component.biz.home.sub.convert;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belveren.component.biz.home.fields.Top2ItemFields;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class Scene5Convert extends DataConverter {
	@Override
	public ArrayList<MultipleItemEntity> convert() {
		// The cast needs the top-level JSON to be an array; an object there throws
		// ClassCastException.
		final JSONArray array = (JSONArray) JSONObject.parse(getJsonData());
		final int size = array.size();

		for (int i = 0; i < size; i++) {
			final JSONObject data = array.getJSONObject(i);

			final String thumb_img = data.getString("thumb_img");
			final String goods_name = data.getString("goods_name");
			final String shop_price = data.getString("shop_price");
			final String market_price = data.getString("market_price");
			final String sales_sum = data.getString("sales_sum");

			final JSONArray array1 = data.getJSONArray("group_user");
			final List<String> imageUrl = new ArrayList<>();
			// A missing group_user key leaves the avatar list empty instead of failing. Two
			// entries give two URLs, and an entry without head_pic adds null.
			if (array1 != null) {
				final int imageSize = array1.size();
				for (int j = 0; j < imageSize; j++) {
					final String baiqi = array1.getJSONObject(j).getString("head_pic");
					imageUrl.add(baiqi);
				}
			}


			// The same avatar list instance is stored under both IMAGE_LIST_URL and NUMBER.
			final MultipleItemEntity entity = MultipleItemEntity.builder()
					.setField(MultipleFields.ITEM_TYPE, 69)
					.setField(Top2ItemFields.IMAGE_LIST_URL, imageUrl)
					.setField(Top2ItemFields.IMAGE, thumb_img)
					.setField(Top2ItemFields.NUMBER, imageUrl)
					.setField(Top2ItemFields.SHOP_PRICE, shop_price)
					.setField(Top2ItemFields.SALES_SUM, sales_sum)
					.setField(Top2ItemFields.MARKET_PRICE, market_price)
					.setField(Top2ItemFields.GOODS_NAME, goods_name)
					.build();

			ENTITIES.add(entity);
		}
		return ENTITIES;
	}

}
