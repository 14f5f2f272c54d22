/*
 * X5 (com.tencent.smtt) WebViewClient that, after each page finishes, injects a script so every
 * img tag calls window.imagelistener.openImage with its src. JavaScript is enabled at both page
 * start and page finish because the injected script needs it. The host must register a bridge
 * object under the name imagelistener, such as MyImageJavascriptInterface, for image clicks to
 * reach native code.
 */
package com.belveren.component.widget;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MyImageWebViewClient extends WebViewClient {
	   @Override
	    public void onPageFinished(WebView view, String url) {
	        view.getSettings().setJavaScriptEnabled(true);
	        super.onPageFinished(view, url);
	        // Runs after super, once the page has finished. The script wires only the img tags
	        // present at that moment; images added later get no handler.
	        addImageClickListener(view);
	    }

	    @Override
	    public void onPageStarted(WebView view, String url, Bitmap favicon) {
	        view.getSettings().setJavaScriptEnabled(true);
	        super.onPageStarted(view, url, favicon);
	    }
	    // 注入js函数监听
	    private void addImageClickListener(WebView webView) {
	        // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，
	        // 在点击的时候调用本地接口打开图片
	        webView.loadUrl("javascript:(function(){" +
	                "var objs = document.getElementsByTagName(\"img\");" +
	                " for(var i=0;i<objs.length;i++)  " +
	                "{    objs[i].onclick=function()    " +
	                "  {          window.imagelistener" +
	                ".openImage(this.src);      }  " +
	                "}" +
	                "})()");
	    }

}
