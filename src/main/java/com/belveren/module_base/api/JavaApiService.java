package com.belveren.module_base.api;

import com.belveren.module_base.api.model.BaseJavaListBean;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.SchoolCategoryListBean;
import com.belveren.module_base.bean.SchoolHomeBean;
import com.belveren.module_base.bean.SchoolShareInfoBean;
import com.belveren.module_base.bean.SchoolSpecialListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface JavaApiService {
    /**
     * 获取公共首页数据
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("api/v1/school/portal/app/homePageConfig/getHomePage")
    Observable<NetBean<BaseJavaListBean<SchoolHomeBean>>> getHomePage(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );
    /**
     * 获取动态列表
     * @param pageNum
     * @param pageSize
     * @param categoryId	分类id
     * @param articleSpecialId	专辑id
     * @return
     */
    @GET("api/v1/school/portal/app/article/page")
    Observable<NetBean<BaseJavaListBean<SchoolSpecialListBean>>> getCategoryList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("categoryId") String categoryId,
            @Query("articleSpecialId") String articleSpecialId
    );
    /**
     * 搜索动态列表
     * @param pageNum
     * @param pageSize
     * @param title	标题
     * @return
     */
    @GET("api/v1/school/portal/app/article/page")
    Observable<NetBean<BaseJavaListBean<SchoolSpecialListBean>>> getSearchArticleList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("title") String title
    );
    /**
     * 获取专辑分类列表
     * @param articleSpecialId	专辑id
     * @return
     */
    @GET("api/v1/school/portal/app/article/special/category/list")
    Observable<NetBean<List<SchoolCategoryListBean>>> getCategoryNameList(
            @Query("articleSpecialId") String articleSpecialId
    );

    /**
     * 查询详情
     * @param id
     * @return
     */
    @GET("api/v1/school/portal/app/article/byPrimaryKey")
    Observable<NetBean<SchoolSpecialListBean>> byPrimaryKey(
            @Query("id") String id
    );
    /**
     * 获取分享信息
     * @param id
     * @return
     */
    @GET("api/v1/school/portal/app/article/byPrimaryKey/getShareInfo")
    Observable<NetBean<SchoolShareInfoBean>> getShareInfo(
            @Query("id") String id
    );



    /**
     * 更新动态实际访问数据
     * @param id                  动态id
     * @param realReadingNum	实际浏览量
     * @param realSendingNum	实际分享量
     * @param realLikingNum	实际点赞量
     * @return Object
     */
    @GET("api/v1/school/portal/app/article/update/realData")
    Observable<NetBean<Object>> updateRealData(
            @Query("id") String id,
            @Query("realReadingNum") long realReadingNum,
            @Query("realSendingNum") long realSendingNum,
            @Query("realLikingNum") long realLikingNum
    );

    /**
     * 更新成员实际点击数据
     * @param id                  成员id
     * @param type	                数据类型
     * @param realClickNum	实际点击量
     * @return Object
     */
    @GET("api/v1/school/portal/app/group/member/update/realData")
    Observable<NetBean<Object>> updateMemberData(
            @Query("id") String id,
            @Query("type") int type,
            @Query("realClickNum") int realClickNum
    );

    /**
     * 获取小程序分享码
     * @param articleId                  动态id
     * @param inviteCode	             邀请码
     * @return Object
     */
    @GET("api/v1/school/portal/smallProgram/code/getShareCode")
    Observable<NetBean<Object>> articleMiniCode(
            @Query("articleId") String articleId,
            @Query("inviteCode") String inviteCode
    );
}
