/*
 * Turns the home-page JSON text from getJsonData into five MultipleItemEntity rows and appends
 * them to the inherited ENTITIES list in a fixed order: banner (type 1), topic1 (type 9), icons
 * (type 5), shop_place (type 6) and topic2 (type 7). The back_img array is read first and supplies
 * each row's background image by zone_type 2 to 6, plus the sizes for the banner and topic1 rows.
 * The banner and barrage arrays are flattened into parallel lists. The topic1, shop_place and
 * topic2 arrays are not parsed here and travel on as JSON text.
 */
package com.belveren.component.biz.home.convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belveren.component.biz.home.banner.IndexBannerBean;
import com.belveren.component.biz.home.bean.ImageInfo;
import com.belveren.component.biz.home.fields.BannerFields;
import com.belveren.component.biz.home.fields.GroupBuySpecFields;
import com.belveren.component.biz.home.fields.MultipleIconFields;
import com.belveren.module_base.recycler.DataConverter;
import com.belveren.module_base.recycler.MultipleFields;
import com.belveren.module_base.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class IndexConvert extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // Each key is looked up in a fresh parse of the same text, and getJSONArray gives null for
        // a missing key. For banner, topic1, cat_icon, back_img and barrage, the size() calls
        // below then throw, so the payload must contain all of them.
        JSONArray bannerArray = JSON.parseObject(getJsonData()).getJSONArray("banner");
        JSONArray topic1Array = JSON.parseObject(getJsonData()).getJSONArray("topic1");
        JSONArray iconArray = JSON.parseObject(getJsonData()).getJSONArray("cat_icon");
        JSONArray shopPlaceArray = JSON.parseObject(getJsonData()).getJSONArray("shop_place");
        JSONArray topic2Array = JSON.parseObject(getJsonData()).getJSONArray("topic2");
        JSONArray backImgArray = JSON.parseObject(getJsonData()).getJSONArray("back_img");
        JSONArray barrageArray = JSON.parseObject(getJsonData()).getJSONArray("barrage");
        //精选模块
        final int top1Size = topic1Array.size();
        //图标模块
        final int iconSize = iconArray.size();
        //组购推荐模块 -- 待解析 shop_place
        //新品上市模块 -- 待解析 topic2
        //背景图片模块
        final int backImageSize = backImgArray.size();

        //-------------------------手工解析------------------------//
        //广告模块
        ArrayList<Integer> mediaTypes = new ArrayList<>();
        // These lists run in step with mediaTypes and indexBannerBeans: index i in each of them
        // describes the same banner element.
        ArrayList<String> adLinkList = new ArrayList<>();
        ArrayList<String> adNameList = new ArrayList<>();

        //广告模块背景
        String backImage2 = null;
        // These stay 0 when no back_img entry has zone_type 2, and the banner row then gets a
        // width and height of 0.
        int width1 = 0;
        int height1 = 0;

        //精选模块
        String backImage3 = null;
        // These stay 0 unless a back_img entry with zone_type 3 exists. They size the topic1 row.
        int width2 = 0;
        int height2 = 0;

        //图标模块
        String backImage4 = null;
        //组购推荐模块
        String backImage5 = null;
        //新品上市模块
        String backImage6 = null;


        // Each list gets exactly one entry per back_img element, in array order, whatever that
        // element's zone_type is.
        List<ImageInfo> imageInfoList = new ArrayList<>();
        List<String> backgroundImageList = new ArrayList<>();
        List<String> backdropContentList = new ArrayList<>();
        //设置图片背景
        for (int i = 0; i < backImageSize; i++) {
            //图片信息bean
            ImageInfo imageInfo = new ImageInfo();
            JSONObject jsonObject = backImgArray.getJSONObject(i);
            String backdropContent = jsonObject.getString("backdrop_content");
            String title = jsonObject.getString("title");
            // getIntValue returns 0 when zone_type is absent, and 0 matches none of the branches,
            // so that entry sets no module background.
            int zoneType = jsonObject.getIntValue("zone_type");
            String backdropContent1 = jsonObject.getString("backdrop_content");
            // Every branch from 1 to 6 dereferences this object, so an entry with one of those
            // zone types must carry backdrop_img_info.
            JSONObject backdropImgInfo = jsonObject.getJSONObject("backdrop_img_info");
            if (zoneType == 1) {
                backdropImgInfo.getIntValue("width");
                backdropImgInfo.getIntValue("height");
            } else if (zoneType == 2) {
                // Zone 2 is the banner background. If several entries share a zone_type, the later
                // one overwrites the earlier; for example, zone 2 entries sized 750x300 and then
                // 750x400 leave width1=750 and height1=400.
                width1 = backdropImgInfo.getIntValue("width");
                height1 = backdropImgInfo.getIntValue("height");

                backImage2 = backdropContent;
            } else if (zoneType == 3) {
                // Zone 3 feeds the size and background of the topic1 row.
                width2 = backdropImgInfo.getIntValue("width");
                height2 = backdropImgInfo.getIntValue("height");

                backImage3 = backdropContent;
            } else if (zoneType == 4) {
                int width = backdropImgInfo.getIntValue("width");
                int height = backdropImgInfo.getIntValue("height");

                // The zone 4 image becomes the icon row's background.
                backImage4 = backdropContent;
            } else if (zoneType == 5) {
                int width = backdropImgInfo.getIntValue("width");
                int height = backdropImgInfo.getIntValue("height");

                // The zone 5 image becomes the shop_place row's background.
                backImage5 = backdropContent;
            } else if (zoneType == 6) {
                int width = backdropImgInfo.getIntValue("width");
                int height = backdropImgInfo.getIntValue("height");

                // The zone 6 image becomes the topic2 row's background.
                backImage6 = backdropContent;
            }
            //init
            imageInfo.setWidth(0);
            // Each ImageInfo is always stored with size 0x0. The back_img sizes only reach the
            // width and height variables above.
            imageInfo.setHeight(0);

            backgroundImageList.add(backdropContent);
            backdropContentList.add(backdropContent1);
            imageInfoList.add(imageInfo);
        }

        //广告模块
        final int bannerSize = bannerArray.size();
        //初始化banner数据
        ArrayList<IndexBannerBean> indexBannerBeans = new ArrayList<>();
        // Each banner element yields one IndexBannerBean built from ad_code alone. Its link, name
        // and media_type go into the parallel lists, and a missing media_type is stored as 0.
        for (int i = 0; i < bannerSize; i++) {
            JSONObject jsonObject = bannerArray.getJSONObject(i);
            String adCode = jsonObject.getString("ad_code");
            String adLink = jsonObject.getString("ad_link");
            String adName = jsonObject.getString("ad_name");
            int mediaType = jsonObject.getIntValue("media_type");
            //轮播图片及类型相对应
            mediaTypes.add(mediaType);
            //图片链接对应
            adLinkList.add(adLink);
            //图片标题对应
            adNameList.add(adName);
            final IndexBannerBean indexBannerBean = new IndexBannerBean(adCode);
            indexBannerBeans.add(indexBannerBean);
        }

        //弹幕解析
        int barrageSize = barrageArray.size();
        List<String> headPicList = new ArrayList<>();
        List<String> barrageTextList = new ArrayList<>();
        // Every barrage element's hc_detail entries are concatenated into one flat pair of lists.
        // For example, elements holding 2 and 3 entries give 5 head pics and 5 texts, and head pic
        // i belongs to text i. Each element must have an hc_detail array.
        for (int i = 0; i < barrageSize; i++) {
            JSONArray hcDetail = barrageArray.getJSONObject(i).getJSONArray("hc_detail");
            int size = hcDetail.size();
            for (int j = 0; j < size; j++) {
                JSONObject jsonObject = hcDetail.getJSONObject(j);
                String head_pic = jsonObject.getString("head_pic");
                String barrage_text = jsonObject.getString("barrage_text");
                headPicList.add(head_pic);
                barrageTextList.add(barrage_text);
            }
        }

        // The banner row bundles the banner beans, the zone 2 background and size, the parallel ad
        // lists and the flattened barrage lists.
        final MultipleItemEntity bannerTemplateEntity = MultipleItemEntity.builder()
                .setField(MultipleFields.ITEM_TYPE, 1)
                .setField(MultipleFields.BANNERS, indexBannerBeans)
                .setField(MultipleFields.WIDTH, width1)
                .setField(MultipleFields.HEIGHT, height1)
                .setField(BannerFields.BACK_IMAGE, backImage2)
                .setField(BannerFields.AD_LINK, adLinkList)
                .setField(BannerFields.MEDIA_TYPE, mediaTypes)
                .setField(BannerFields.AD_NAME, adNameList)
                .setField(BannerFields.HEAD_PIC, headPicList)
                .setField(BannerFields.BARRAGE_TEXT, barrageTextList)
                .build();

        // The order of these adds fixes the order of the rows in the returned list.
        ENTITIES.add(bannerTemplateEntity);

        //精选模块 topic1
        final MultipleItemEntity top1TemplateEntity = MultipleItemEntity.builder()
                .setField(MultipleFields.ITEM_TYPE, 9)
                .setField(MultipleFields.BACK_IMAGE, backImage3)
                .setField(MultipleFields.TOP_1_JSON_DATA,topic1Array.toJSONString())
                .setField(MultipleFields.WIDTH, width2)
                .setField(MultipleFields.HEIGHT, height2)
                .build();
        // The topic1 row keeps its array as JSON text, to be parsed later.
        ENTITIES.add(top1TemplateEntity);

        //图标模块 -- 图片一个列表 ， 文本标题一个列表
        List<String> image1 = new ArrayList<>();
        List<String> title1 = new ArrayList<>();
        // The image and title lists stay index-aligned, one entry per cat_icon element.
        for (int i = 0; i < iconSize; i++) {
            JSONObject jsonObject = iconArray.getJSONObject(i);
            String image = jsonObject.getString("image");
            String title = jsonObject.getString("title");
            image1.add(image);
            title1.add(title);
        }

        // The icon row uses the zone 4 background, which is null if no back_img entry had
        // zone_type 4.
        final MultipleItemEntity iconTemplateEntity = MultipleItemEntity.builder()
                .setField(MultipleFields.ITEM_TYPE, 5)
                .setField(MultipleFields.BACK_IMAGE, backImage4)
                .setField(MultipleIconFields.IMAGE, image1)
                .setField(MultipleIconFields.TITLE, title1)
                .build();
        ENTITIES.add(iconTemplateEntity);

        //组购推荐模块
        final MultipleItemEntity shopPlaceEntity = MultipleItemEntity.builder()
                .setField(MultipleFields.ITEM_TYPE, 6)
                .setField(MultipleFields.BACK_IMAGE, backImage5)
                .setField(GroupBuySpecFields.JSON_DATA, shopPlaceArray.toJSONString())
                .build();
        // shop_place must be present, or toJSONString on the null array throws. Its JSON text is
        // stored under GroupBuySpecFields.JSON_DATA.
        ENTITIES.add(shopPlaceEntity);

        //新品上市模块
        final MultipleItemEntity topic2Entity = MultipleItemEntity.builder()
                .setField(MultipleFields.ITEM_TYPE, 7)
                .setField(MultipleFields.BACK_IMAGE, backImage6)
                .setField(GroupBuySpecFields.JSON_DATA, topic2Array.toJSONString())
                .build();

        // The topic2 row stores its JSON text under the same JSON_DATA key as the shop_place row,
        // and the two rows are told apart by ITEM_TYPE 7 and 6.
        ENTITIES.add(topic2Entity);
        // Returns the inherited ENTITIES list itself, with these five rows appended after whatever
        // it already held.
        return ENTITIES;
    }

}
