/*
 * Declares the server endpoints as a Retrofit interface: each method pairs an HTTP verb and path
 * with a typed Call, and the Gson converter installed by HttpMgr turns the JSON reply into the
 * named response class. Each argument's annotation decides how it travels: as a query string, a
 * form field, a path segment, a raw RequestBody or a multipart file part. A Call sends nothing
 * until it is executed or enqueued, and it can be enqueued with a CommonCallback subclass when its
 * response type extends BaseResp. Relative paths resolve against the configured base URL, while
 * methods whose annotation holds a full URL go to that host instead.
 */
package com.talrinex.data.http;

import com.talrinex.data.http.response.AdmissionResp;
import com.talrinex.data.http.response.AnnounceResp;
import com.talrinex.data.http.response.ArticleDetailResp;
import com.talrinex.data.http.response.CityResp;
import com.talrinex.data.http.response.CollegeRecommendResp;
import com.talrinex.data.http.response.CommitTestResponseResp;
import com.talrinex.data.http.response.CourseDetailResp;
import com.talrinex.data.http.response.FileResp;
import com.talrinex.data.http.response.HeadLineResp;
import com.talrinex.data.http.response.HomeBannerResp;
import com.talrinex.data.http.response.HomeClassRoomResp;
import com.talrinex.data.http.response.HomeSubjectsResp;
import com.talrinex.data.http.response.HotSearchExamResp;
import com.talrinex.data.http.response.HotSearchResp;
import com.talrinex.data.http.response.IntResp;
import com.talrinex.data.http.response.LoginResp;
import com.talrinex.data.http.response.ProfessionalDetailResp;
import com.talrinex.data.http.response.ProfessionalListResp;
import com.talrinex.data.http.response.QuestionListResp;
import com.talrinex.data.http.response.ReportDetailResp;
import com.talrinex.data.http.response.SchoolDetailResp;
import com.talrinex.data.http.response.SearchByMajorResp;
import com.talrinex.data.http.response.SearchResultResp;
import com.talrinex.data.http.response.SearchSchoolResp;
import com.talrinex.data.http.response.StartQuestionResp;
import com.talrinex.data.http.response.StringResp;
import com.talrinex.data.http.response.TrainDetailResp;
import com.talrinex.data.http.response.TrainOrderResp;
import com.talrinex.data.http.response.TrainResp;
import com.talrinex.data.http.response.WxPayResp;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Api {
    /***************************************** 用户相关 ****************************************/

    /**
     * 验证码登录接口
     */
    @FormUrlEncoded
    @POST("api/auth/smsLogin")
    Call<LoginResp> loginSms(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 第三方登录
     */
    @POST("applogininfo/login")
    Call<LoginResp> loginSocial(@QueryMap Map<String, Object> map);

    /**
     * 刷新用户信息
     */
    @GET("applogininfo/flushuserinfo")
    Call<LoginResp> refreshUserInfo(@Query("userId") String userId);

    /**
     * 新增学生信息
     */
    @POST("api/student")
    Call<LoginResp> saveStudentInfo(@Body RequestBody requestBody);

    /**
     * 查询学生信息
     */
    @GET("api/student/detail")
    Call<LoginResp> selectUserInfo();

    /**
     * 刷新token
     */
    @GET("api/auth/token")
    Call<LoginResp> refreshToken();

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("api/auth/code")
    Call<StringResp> sendMessage(@Field("mobile") String mobile);

    /***************************************** 学校与专业相关 ****************************************/

    /**
     * 1.	学院行业分类-查询树形结构列表
     */
    @GET("public/classification/getTree")
    Call<ProfessionalListResp> getTree();

    /**
     * 2.	学院行业分类-查询单个详情
     */
    @GET("public/classification/detail")
    Call<ProfessionalDetailResp> professionalDetail(@Query("id") String id);

    /**
     * 3.    学校推荐--列表
     */
    @GET("public/college/recommend")
    Call<CollegeRecommendResp> collegeRecommend(@Query("page") int page);

    /**
     * 4.   学校信息--查询详情
     */
    @GET("public/college/detail")
    Call<SchoolDetailResp> schoolDetail(@Query("id") String id);

    /**
     * 5.	学校信息--招生计划
     */
    @GET("public/plan/search")
    Call<AdmissionResp> admission(@Query("collegeId") String college_id, @Query("degree") String degree);

    /**
     * 6.	查询学校列表
     */
    @GET("public/school/search")
    Call<SearchSchoolResp> searchSchool(@Query("q") String keyword, @Query("degree") String shuxing, @Query("page") int page);

    /**
     * 7.	查询热门搜索列表
     */
    @GET("teachinginfo/viewhotcourseinfo")
    Call<HotSearchResp> hotSearch();

    /**
     * 8.	搜专业
     */
    @GET("public/major/search")
    Call<SearchResultResp> searchMajorList(@Query("q") String q, @Query("page") int page);

    /**
     * 9.	文章详情--查询详情页
     */
    @GET("public/article/detail")
    Call<ArticleDetailResp> articleDetail(@Query("id") String id);

    /**
     * 9.	学校信息-知名专业
     */
    @GET("public/college/searchByMajor")
    Call<SearchByMajorResp> searchByMajor(@Query("id") String id);

    /**
     * 10.    VIP 微信下单接口
     */
    @POST("api/wxPay/vip")
    Call<WxPayResp> wxPayVIP(@Body RequestBody requestBody);

    /**
     * 11.    文章推荐--查询列表页
     */
    @GET("public/article/recommend")
    Call<HeadLineResp> articleRecommend(@Query("page") int page);

    /**
     * 12.    招生资讯--查询列表页
     */
    @GET("public/article/notice")
    Call<AnnounceResp> announce(@Query("page") int page, @Query("degree") String degree);

    /**
     * 13. 城市接口
     */
    @GET("public/area/city")
    Call<CityResp> city();

    /**
     * 14.  学校信息-按关键字
     */
    @GET("public/college/searchByMajor")
    Call<CollegeRecommendResp> searchByAddress(@Query("q") String q, @Query("page") int page);

    /**
     * 15.  根据城市查询学校列表
     */
    @GET("public/college/search")
    Call<CollegeRecommendResp> loveSchoolData(@Query("city") String city, @Query("page") int page);


    /***************************************** 我的相关 ****************************************/

    /**
     * 建议反馈
     */
    @POST("api/feedback")
    Call<StringResp> feedback(@Body RequestBody requestBody);


    /***************************************** 通用 ****************************************/

    /**
     * 上传图片
     */
    @Multipart
    @POST("api/file/upload")
    Call<FileResp> uploadImage(@Part MultipartBody.Part file);

    /**
     * 获取性格评估问题
     */
    @GET("public/question/list")
    Call<StartQuestionResp> requestCharacter();

    /**
     * 获取兴趣评估问题
     */
    @GET("public/question/hobbyList")
    Call<StartQuestionResp> requestInterest();

    /**
     * 提交兴趣问题
     */
    @POST("api/question/submit")
    Call<CommitTestResponseResp> commitInterest(@Body RequestBody requestBody);

    /**
     * 提交性格问题
     */
    @POST("api/question/submitFirst")
    Call<CommitTestResponseResp> commitCharacter(@Body RequestBody requestBody);

    /**
     * 查询兴趣、性格评估报告
     */
    @GET("api/report/detail")
    Call<ReportDetailResp> reportDetail();

    /**
     * 提交评论
     */
    @POST("commontinfo/addcommont")
    Call<IntResp> commitComment(@Body RequestBody requestBody);


    /**
     * 从服务器获取播放地址
     */
    @FormUrlEncoded
    @POST("http://video.example/index/inteface/base64_de")
    Call<StringResp> getVideoPath(@Field("str") String path);

    /***************************************** 微信以及支付宝 ****************************************/

    /**
     * 微信 app端下单接口
     */
    @POST("api/wxPay/appPay")
    Call<WxPayResp> pay(@Body RequestBody requestBody);


    /**
     * 支付宝支付
     */
    @POST("http://pay.example:8081/alipay/pay")
    Call<StringResp> aliPay(@Body RequestBody requestBody);

    /***************************************** 培训相关 ****************************************/

    /**
     * 培训-列表
     */
    @GET("public/training/search")
    Call<TrainResp> trainList(@Query("page") int page);

    /**
     * 培训-详情
     */
    @GET("public/training/detail")
    Call<TrainDetailResp> trainDetail(@Query("id") String id);

    /**
     * 培训-订单列表
     */
    @GET("api/order/myTraining")
    Call<TrainOrderResp> trainOrder(@Query("page") int page);


    /***************************************刷题***********************************************/

    /**
     * 按阶段查询题目
     */
    @GET("examinfo/exambystage/{id}")
    Call<QuestionListResp> question(@Path("id") String ids);

    /**
     * 按考试名称与题册名称分页查询题目
     */
    @GET("examinfo/exambystage")
    Call<QuestionListResp> exambystage(@Query("examName") String examName, @Query("examBookName") String examBookName,
            @Query("pageNum") int pageNum);

    /**
     * home预约课首页数据
     */
    @GET("teachinginfo/findcourseinfoandvideo")
    Call<HomeClassRoomResp> homeClassRoom(@Query("courseName1") String courseName1, @Query("courseName2") String courseName2);

    /**
     * 获取用户订阅信息
     */
    @GET("userinfo/finduserinfoofcourseinfo/{id}")
    Call<HomeClassRoomResp> userCourse(@Path("id") String id);

    /**
     * 首页轮播图
     */
    @GET("bannerinfo/findbannerinfo")
    Call<HomeBannerResp> homeBanner();

    /**
     * 按课程类别分页获取课程
     */
    @FormUrlEncoded
    @POST("http://video.example/index/inteface/play")
    Call<HomeClassRoomResp> homeData(@Field("ctid") int type, @Field("page") int page);

    /**
     * 按年级获取科目信息
     */
    @GET("videoinfo/subjectinfos")
    Call<HomeSubjectsResp> homesubjectGrade(@Query("subjectGrade") String subjectGrade);

    /**
     * 根据课程ID获取
     */
    @GET("http://video.example/index/inteface/play_detail")
    Call<CourseDetailResp> courseDetail(@Query("id") String id);

    /**
     * 热门考试搜索
     */
    @GET("examinfo/hotexaminfos")
    Call<HotSearchExamResp> hotSearchExaminfos();
}
