package com.talrinex.data.common;

import com.talrinex.data.DataSourceCallbacks;

import java.util.Objects;

/**
 * Passes every call unchanged to the one wrapped data source. It adds no caching, retries or
 * thread switching, so callbacks arrive on whatever thread that source uses.
 */
public class CommonRepository  implements CommonDataSource{
    private static CommonRepository INSTANCE;

    private final CommonDataSource mDataSource;

    /**
     * requireNonNull makes a null source fail here with NullPointerException, rather than later on
     * the first forwarded call.
     */
    private CommonRepository(CommonDataSource dataSource){
        mDataSource = Objects.requireNonNull(dataSource);
    }

    /**
     * Only the first call's dataSource is kept. Later calls return that same instance and ignore
     * their argument, so another source cannot be swapped in once one exists.
     */
    public static CommonRepository getInstance(CommonDataSource dataSource){
        if (INSTANCE == null){
            INSTANCE = new CommonRepository(dataSource);
        }
        return INSTANCE;
    }

    @Override
    public void homeData(DataSourceCallbacks.HomeBanneraCallback callback) {
        mDataSource.homeData(callback);
    }

    @Override
    public void homeSubjectsData(String subjectId, DataSourceCallbacks.HomeSubjectsCallback callback) {
        mDataSource.homeSubjectsData(subjectId, callback);
    }

    @Override
    public void homeClassRoomData(String userId, String classroomId, DataSourceCallbacks.HomeClassroomCallback callback) {
        mDataSource.homeClassRoomData(userId, classroomId, callback);
    }

    @Override
    public void quetionListData(String subjectId, String codeId, int page, DataSourceCallbacks.QuestionListCallback callback) {
        mDataSource.quetionListData(subjectId, codeId, page, callback);
    }

    @Override
    public void CourseDetail(String courseId, DataSourceCallbacks.CourseDetailCallback callback) {
        mDataSource.CourseDetail(courseId, callback);
    }

    @Override
    public void getVideoPath(String id, DataSourceCallbacks.StringCallback callback) {
        mDataSource.getVideoPath(id, callback);
    }

    @Override
    public void startQuestionList(String id, DataSourceCallbacks.StartQuestionListCallback callback) {
        mDataSource.startQuestionList(id, callback);
    }

    @Override
    public void hotSearchData(DataSourceCallbacks.HotSearchCallback callback) {
        mDataSource.hotSearchData(callback);
    }

    @Override
    public void searchResult(String keyword, int Source, DataSourceCallbacks.SearchResultCallback callback) {
        mDataSource.searchResult(keyword, Source, callback);
    }

    @Override
    public void commitComment(int examPaperId, String subQuestionId, int parentId, int correct, DataSourceCallbacks.IntCallback callback) {
        mDataSource.commitComment(examPaperId, subQuestionId, parentId, correct, callback);
    }

    @Override
    public void hotExam(DataSourceCallbacks.HotSearchExamCallback callback) {
        mDataSource.hotExam(callback);
    }

    @Override
    public void userCourse(String userId, DataSourceCallbacks.HomeClassroomCallback callback) {
        mDataSource.userCourse(userId, callback);
    }

    @Override
    public void refreshUserInfo(String userId, DataSourceCallbacks.LoginDataCallback callback) {
        mDataSource.refreshUserInfo(userId, callback);
    }

    /**
     * This overload forwards to the source's matching overload. The callback type tells it apart
     * from the banner-only homeData above.
     */
    @Override
    public void homeData(int source, DataSourceCallbacks.HomeClassroomCallback callback) {
        mDataSource.homeData(source, callback);
    }

    @Override
    public void saveStudentInfo(String code, DataSourceCallbacks.LoginDataCallback callback) {
        mDataSource.saveStudentInfo(code, callback);
    }

    @Override
    public void searchSchool(String name, String code, int source, DataSourceCallbacks.SearchSchoolCallback callback) {
        mDataSource.searchSchool(name, code, source, callback);
    }

    @Override
    public void collegeRecommend(int source, DataSourceCallbacks.CollegeRecommendCallback callback) {
        mDataSource.collegeRecommend(source, callback);
    }

    @Override
    public void headLineRecommend(int source, DataSourceCallbacks.HeadLineRecommendCallback callback) {
        mDataSource.headLineRecommend(source, callback);
    }

    @Override
    public void city(DataSourceCallbacks.CityCallback callback) {
        mDataSource.city(callback);
    }

    @Override
    public void schoolPage(String code, int source, DataSourceCallbacks.SchoolPageCallback callback) {
        mDataSource.schoolPage(code, source, callback);
    }

    @Override
    public void schoolDetail(String code, DataSourceCallbacks.SchoolDetailCallback callback) {
        mDataSource.schoolDetail(code, callback);
    }

    @Override
    public void ProfessionalList(String code, DataSourceCallbacks.ProfessionalListCallback callback) {
        mDataSource.ProfessionalList(code, callback);
    }

    @Override
    public void ProfessionalDetail(String code, DataSourceCallbacks.ProfessionalDetailCallback callback) {
        mDataSource.ProfessionalDetail(code, callback);
    }

    @Override
    public void searchByMajor(String name, DataSourceCallbacks.SearchByMajorCallback callback) {
        mDataSource.searchByMajor(name, callback);
    }

    @Override
    public void searchByAddress(String address, int source, DataSourceCallbacks.SchoolPageCallback callback) {
        mDataSource.searchByAddress(address, source, callback);
    }

    @Override
    public void admissionPlan(String code, String year, DataSourceCallbacks.AdmissionPlanCallback callback) {
        mDataSource.admissionPlan(code, year, callback);
    }

    @Override
    public void announce(String name, int source, DataSourceCallbacks.AnnounceCallback callback) {
        mDataSource.announce(name, source, callback);
    }

    @Override
    public void commitQuestion(String json, String url, DataSourceCallbacks.CommitTestCallback callback) {
        mDataSource.commitQuestion(json, url, callback);
    }

    @Override
    public void reportDetail(String code, DataSourceCallbacks.ReportDetailCallback callback) {
        mDataSource.reportDetail(code, callback);
    }

    @Override
    public void trainList(int source, DataSourceCallbacks.TrainCallback callback) {
        mDataSource.trainList(source, callback);
    }

    @Override
    public void trainDetail(String code, DataSourceCallbacks.TrainDetailCallback callback) {
        mDataSource.trainDetail(code, callback);
    }

    @Override
    public void myOrder(int source, DataSourceCallbacks.MyOrderCallback callback) {
        mDataSource.myOrder(source, callback);
    }

    @Override
    public void articleDetail(String code, DataSourceCallbacks.ArticleDetailCallback callback) {
        mDataSource.articleDetail(code, callback);
    }

    @Override
    public void feedback(String content, DataSourceCallbacks.Callback callback) {
        mDataSource.feedback(content, callback);
    }
}
