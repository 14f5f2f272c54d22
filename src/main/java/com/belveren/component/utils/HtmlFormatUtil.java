/*
 * Uses jsoup to rewrite HTML so every img spans full width with auto height and block display.
 * Returns the input unchanged if parsing throws.
 */
package com.belveren.component.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public  class HtmlFormatUtil {
    public static String getNewContent(String htmltext){
        try {
            Document doc=Jsoup.parse(htmltext);
            Elements elements=doc.getElementsByTag("img");
            for(Element element:elements){
                element.attr("width","100%").attr("height", "auto");
                // This style replaces any existing inline style on each image.
                element.attr("style", "width: 100%; display: block;");
            }
            return doc.toString();
        } catch (Exception e) {
        return htmltext;
        }
    }
}
