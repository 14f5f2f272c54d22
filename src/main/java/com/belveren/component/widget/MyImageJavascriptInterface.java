/*
 * Bridge object that lets page scripts open the native image pager for a goods item: openImage
 * URL-decodes the clicked address and finds its position in the list given at construction.
 */
package com.belveren.component.widget;

import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.EncodeUtils;
import com.belveren.module_base.arouter.RouterUtils;

import java.util.ArrayList;

public class MyImageJavascriptInterface {
	private String mGoodsId;
	private ArrayList<String> imageUrls;

	public MyImageJavascriptInterface(String goodsId, ArrayList<String> url) {
		mGoodsId = goodsId;
		this.imageUrls = url;
	}

	@JavascriptInterface
	public void openImage(String img) {

		// indexOf needs an exact match and gives -1 when the decoded address is not in imageUrls;
		// that -1 is passed to the pager unchanged.
		RouterUtils.openGoodsImagePager(mGoodsId,imageUrls,imageUrls.indexOf(EncodeUtils.urlDecode(img)));
	}


}
