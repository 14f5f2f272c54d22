/*
 * Returns the inherited ENTITIES collection without reading getJsonData, so whatever it already
 * holds is the result.
 */
package com.belveren.component.biz.home.sub.convert;

import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class TomorrowConvert extends DataConverter {
	@Override
	public ArrayList<MultipleItemEntity> convert() {
		return ENTITIES;
	}

}
