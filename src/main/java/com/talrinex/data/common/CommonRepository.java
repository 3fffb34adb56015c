/*
 * Wraps one CommonDataSource in a single process-wide instance and forwards every request to it
 * unchanged. Each override passes its arguments, in the same order, to the same-named method on
 * the wrapped source. It adds no caching, threading or error handling, so results reach the
 * caller's callback exactly as the wrapped source delivers them. Callers obtain the instance from
 * getInstance, which needs a non-null source on its first successful call.
 */
package com.talrinex.data.common;

import com.talrinex.data.DataSourceCallbacks;

import java.util.Objects;

public class CommonRepository  implements CommonDataSource{
    /**
     * Holds the single instance; it stays null until getInstance completes once with a non-null
     * source.
     */
    private static CommonRepository INSTANCE;

    /**
     * The implementation that serves every request; it is final, so it cannot be replaced after
     * construction.
     */
    private final CommonDataSource mDataSource;

    private CommonRepository(CommonDataSource dataSource){
        // Fails fast with a NullPointerException on a null source, so a repository never exists
        // without one.
        mDataSource = Objects.requireNonNull(dataSource);
    }

    /**
     * Only the first successful call's argument is used. If it is called first with source A and
     * later with source B, both calls return the repository that wraps A. A null on the first call
     * throws from the constructor, INSTANCE stays null, and the next call tries again.
     */
    public static CommonRepository getInstance(CommonDataSource dataSource){
        if (INSTANCE == null){
            INSTANCE = new CommonRepository(dataSource);
        }
        return INSTANCE;
    }

    @Override
    public void homeData(DataSourceCallbacks.HomeBanneraCallback callback) {
        // Calls the banner-callback overload on the wrapped source; the argument type alone
        // selects it.
        mDataSource.homeData(callback);
    }

    @Override
    public void homeSubjectsData(String subjectId, DataSourceCallbacks.HomeSubjectsCallback callback) {
        mDataSource.homeSubjectsData(subjectId, callback);
    }

    @Override
    public void homeClassRoomData(String userId, String classroomId, DataSourceCallbacks.HomeClassroomCallback callback) {
        // userId and classroomId keep their order; because both are Strings, a swap would compile
        // but send each id in the other's place.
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
    public void startQuestionList(String type, DataSourceCallbacks.StartQuestionListCallback callback) {
        mDataSource.startQuestionList(type, callback);
    }

    @Override
    public void hotSearchData(DataSourceCallbacks.HotSearchCallback callback) {
        mDataSource.hotSearchData(callback);
    }

    @Override
    public void searchResult(String keyword, int page, DataSourceCallbacks.SearchResultCallback callback) {
        mDataSource.searchResult(keyword, page, callback);
    }

    @Override
    public void commitComment(int courseId, String comment, int level, int type, DataSourceCallbacks.IntCallback callback) {
        // level and type are both ints, so swapping them here would still compile but deliver each
        // value in the other's place.
        mDataSource.commitComment(courseId, comment, level, type, callback);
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

    @Override
    public void homeData(int page, DataSourceCallbacks.HomeClassroomCallback callback) {
        // Calls the paged overload, which the int and HomeClassroomCallback arguments select.
        mDataSource.homeData(page, callback);
    }

    @Override
    public void saveStudentInfo(String student, DataSourceCallbacks.LoginDataCallback callback) {
        mDataSource.saveStudentInfo(student, callback);
    }

    @Override
    public void searchSchool(String name, String degree, int page, DataSourceCallbacks.SearchSchoolCallback callback) {
        mDataSource.searchSchool(name, degree, page, callback);
    }

    @Override
    public void collegeRecommend(int page, DataSourceCallbacks.CollegeRecommendCallback callback) {
        mDataSource.collegeRecommend(page, callback);
    }

    @Override
    public void headLineRecommend(int page, DataSourceCallbacks.HeadLineRecommendCallback callback) {
        mDataSource.headLineRecommend(page, callback);
    }

    @Override
    public void city(DataSourceCallbacks.CityCallback callback) {
        mDataSource.city(callback);
    }

    @Override
    public void schoolPage(String code, int page, DataSourceCallbacks.SchoolPageCallback callback) {
        mDataSource.schoolPage(code, page, callback);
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
    public void searchByAddress(String address, int page, DataSourceCallbacks.SchoolPageCallback callback) {
        // Passes address in the position where schoolPage passes code; both deliver results to a
        // SchoolPageCallback.
        mDataSource.searchByAddress(address, page, callback);
    }

    @Override
    public void admissionPlan(String code, String year, DataSourceCallbacks.AdmissionPlanCallback callback) {
        mDataSource.admissionPlan(code, year, callback);
    }

    @Override
    public void announce(String name, int page, DataSourceCallbacks.AnnounceCallback callback) {
        mDataSource.announce(name, page, callback);
    }

    @Override
    public void commitQuestion(String type, String answer, DataSourceCallbacks.CommitTestCallback callback) {
        mDataSource.commitQuestion(type, answer, callback);
    }

    @Override
    public void reportDetail(String code, DataSourceCallbacks.ReportDetailCallback callback) {
        mDataSource.reportDetail(code, callback);
    }

    @Override
    public void trainList(int page, DataSourceCallbacks.TrainCallback callback) {
        mDataSource.trainList(page, callback);
    }

    @Override
    public void trainDetail(String code, DataSourceCallbacks.TrainDetailCallback callback) {
        mDataSource.trainDetail(code, callback);
    }

    @Override
    public void myOrder(int page, DataSourceCallbacks.MyOrderCallback callback) {
        mDataSource.myOrder(page, callback);
    }

    @Override
    public void articleDetail(String code, DataSourceCallbacks.ArticleDetailCallback callback) {
        mDataSource.articleDetail(code, callback);
    }

    @Override
    public void feedback(String content, DataSourceCallbacks.Callback callback) {
        // content and callback go straight to the wrapped source; any handling of empty content is
        // left to it.
        mDataSource.feedback(content, callback);
    }
}
