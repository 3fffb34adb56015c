/*
 * Declares the contract for the common data requests: home content, questions, courses, search,
 * schools, majors, announcements, training, orders, articles and feedback. Each method returns
 * nothing and takes as its last parameter a callback type from DataSourceCallbacks, so results
 * come back through that callback instead of a return value. Paged requests take an int page next
 * to their keys. CommonRepository implements it by forwarding each call to another implementation
 * of this same interface.
 */
package com.talrinex.data.common;

import com.talrinex.data.DataSourceCallbacks;

public interface CommonDataSource {
    /**
     * homeData is overloaded. This form takes only a banner callback. The form below also takes an
     * int page and a classroom callback, so the argument types decide which one is called.
     */
    void homeData(DataSourceCallbacks.HomeBanneraCallback callback);

    void homeSubjectsData(String subjectId, DataSourceCallbacks.HomeSubjectsCallback callback);

    /**
     * Takes two String ids, userId first and then classroomId; both are Strings, so swapping them
     * would still compile.
     */
    void homeClassRoomData(String userId, String classroomId, DataSourceCallbacks.HomeClassroomCallback callback);

    void quetionListData(String subjectId, String codeId, int page, DataSourceCallbacks.QuestionListCallback callback);

    void CourseDetail(String courseId, DataSourceCallbacks.CourseDetailCallback callback);

    void getVideoPath(String courseId, DataSourceCallbacks.StringCallback callback);

    void startQuestionList(String type, DataSourceCallbacks.StartQuestionListCallback callback);

    void hotSearchData(DataSourceCallbacks.HotSearchCallback callback);

    void searchResult(String keyword, int page, DataSourceCallbacks.SearchResultCallback callback);

    /**
     * courseId, level and type are ints, while comment is a String. Keep the
     * argument order when adding implementations.
     */
    void commitComment(int courseId, String comment, int level, int type, DataSourceCallbacks.IntCallback callback);

    void hotExam(DataSourceCallbacks.HotSearchExamCallback callback);

    /**
     * Reports through the same HomeClassroomCallback as homeClassRoomData and the paged homeData
     * overload, so a change to that callback type affects all three.
     */
    void userCourse(String userId, DataSourceCallbacks.HomeClassroomCallback callback);

    void refreshUserInfo(String userId, DataSourceCallbacks.LoginDataCallback callback);

    void homeData(int page, DataSourceCallbacks.HomeClassroomCallback callback);

    /**
     * Shares LoginDataCallback with refreshUserInfo; the student data is passed as a single
     * String.
     */
    void saveStudentInfo(String student, DataSourceCallbacks.LoginDataCallback callback);
    void searchSchool(String name, String degree, int page, DataSourceCallbacks.SearchSchoolCallback callback);

    void collegeRecommend(int page, DataSourceCallbacks.CollegeRecommendCallback callback);

    void headLineRecommend(int page, DataSourceCallbacks.HeadLineRecommendCallback callback);

    void city(DataSourceCallbacks.CityCallback callback);

    void schoolPage(String code, int page, DataSourceCallbacks.SchoolPageCallback callback);

    void schoolDetail(String code, DataSourceCallbacks.SchoolDetailCallback callback);

    void ProfessionalList(String code, DataSourceCallbacks.ProfessionalListCallback callback);

    void ProfessionalDetail(String code, DataSourceCallbacks.ProfessionalDetailCallback callback);

    void searchByMajor(String name, DataSourceCallbacks.SearchByMajorCallback callback);

    /**
     * Reuses SchoolPageCallback from schoolPage, so address searches and school pages deliver
     * results through the same callback type.
     */
    void searchByAddress(String address, int page, DataSourceCallbacks.SchoolPageCallback callback);

    void admissionPlan(String code, String year, DataSourceCallbacks.AdmissionPlanCallback callback);

    void announce(String name, int page, DataSourceCallbacks.AnnounceCallback callback);
    void commitQuestion(String type, String answer, DataSourceCallbacks.CommitTestCallback callback);
    void reportDetail(String code, DataSourceCallbacks.ReportDetailCallback callback);
    void trainList(int page, DataSourceCallbacks.TrainCallback callback);
    void trainDetail(String code, DataSourceCallbacks.TrainDetailCallback callback);
    void myOrder(int page, DataSourceCallbacks.MyOrderCallback callback);

    void articleDetail(String code, DataSourceCallbacks.ArticleDetailCallback callback);
    /**
     * Uses the plain Callback type rather than a request-specific one.
     */
    void feedback(String content, DataSourceCallbacks.Callback callback);
}
