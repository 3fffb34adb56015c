/*
 * Declares the result types that data-source methods hand back. DataCallback delivers a value of
 * type T on success and Callback a bare success, both with onError(code, msg) on failure. Each
 * named interface below only fixes T, so a method signature states what it returns. Some T are
 * typed models or PageData pages; others are raw JsonElement left for the caller to read.
 */
package com.talrinex.data;

import com.google.gson.JsonElement;
import com.talrinex.data.http.data.LoginData;
import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.AdmissionModel;
import com.talrinex.data.model.AnnouncementListModel;
import com.talrinex.data.model.ArticleDetailModel;
import com.talrinex.data.model.CityModel;
import com.talrinex.data.model.CollegeRecommendModel;
import com.talrinex.data.model.CommitTestResponseModel;
import com.talrinex.data.model.FileModel;
import com.talrinex.data.model.HeadLineNewsModel;
import com.talrinex.data.model.MyOrderModel;
import com.talrinex.data.model.ProfessionalClassificationModel;
import com.talrinex.data.model.ProfessionalDetailModel;
import com.talrinex.data.model.QuestionModel;
import com.talrinex.data.model.ReportDetailModel;
import com.talrinex.data.model.SchoolDetailModel;
import com.talrinex.data.model.SearchResultBean;
import com.talrinex.data.model.SearchSchoolModel;
import com.talrinex.data.model.TrainModel;

import java.util.List;

/**
 * Callbacks of the data sources. Each call ends in one onOk with the reply's data, or one onError
 * with a code and message.
 */
public interface DataSourceCallbacks {

    /**
     * Base of the callbacks that carry data.
     */
    interface DataCallback<T> {
        /**
         * Receives the reply's data on success; T is fixed by the sub-interface, e.g. LoginData
         * for LoginDataCallback.
         */
        void onOk(T data);

        void onError(int code, String msg);
    }

    /**
     * Success without data.
     */
    interface Callback {
        /**
         * Success of a call that returns nothing, such as LoginDataSource.logout.
         */
        void onOk();

        void onError(int code, String msg);
    }

    interface LoginDataCallback extends DataCallback<LoginData> {
    }

    interface StringCallback extends DataCallback<String> {
    }

    interface IntCallback extends DataCallback<Integer> {
    }

    interface FileCallback extends DataCallback<List<FileModel>> {
    }

    /**
     * The home-page callbacks and the question, course and hot-search ones below carry unparsed
     * JsonElement, so their readers walk the JSON themselves.
     */
    interface HomeBanneraCallback extends DataCallback<JsonElement> {
    }

    interface HomeSubjectsCallback extends DataCallback<JsonElement> {
    }

    interface HomeClassroomCallback extends DataCallback<JsonElement> {
    }

    interface QuestionListCallback extends DataCallback<JsonElement> {
    }

    interface CourseDetailCallback extends DataCallback<JsonElement> {
    }

    interface HotSearchCallback extends DataCallback<JsonElement> {
    }

    interface HotSearchExamCallback extends DataCallback<JsonElement> {
    }

    /**
     * A plain list of questions, not a page, unlike the PageData callbacks that follow.
     */
    interface StartQuestionListCallback extends DataCallback<List<QuestionModel>> {
    }

    /**
     * Each PageData callback gets one page at a time; a caller asking for further pages can stop
     * once noMore() is true.
     */
    interface SearchResultCallback extends DataCallback<PageData<SearchResultBean>> {
    }

    interface SearchSchoolCallback extends DataCallback<PageData<SearchSchoolModel>> {
    }

    interface CollegeRecommendCallback extends DataCallback<PageData<CollegeRecommendModel>> {
    }

    /**
     * Same data type as CollegeRecommendCallback; only the name tells the two uses apart.
     */
    interface SchoolPageCallback extends DataCallback<PageData<CollegeRecommendModel>> {
    }

    /**
     * Colleges for a major arrive as a whole list, not paged.
     */
    interface SearchByMajorCallback extends DataCallback<List<CollegeRecommendModel>> {
    }

    interface HeadLineRecommendCallback extends DataCallback<PageData<HeadLineNewsModel>> {
    }

    interface CityCallback extends DataCallback<List<CityModel>> {
    }

    /**
     * One whole school detail object, not a page.
     */
    interface SchoolDetailCallback extends DataCallback<SchoolDetailModel> {
    }

    interface ProfessionalListCallback extends DataCallback<PageData<ProfessionalClassificationModel>> {
    }

    interface ProfessionalDetailCallback extends DataCallback<ProfessionalDetailModel> {
    }

    interface AdmissionPlanCallback extends DataCallback<PageData<AdmissionModel>> {
    }

    interface AnnounceCallback extends DataCallback<PageData<AnnouncementListModel>> {
    }

    interface CommitTestCallback extends DataCallback<CommitTestResponseModel> {
    }

    interface ReportDetailCallback extends DataCallback<ReportDetailModel> {
    }

    interface TrainCallback extends DataCallback<PageData<TrainModel>> {
    }

    /**
     * TrainModel is also the item type of TrainCallback's pages and of MyOrderModel's training.
     */
    interface TrainDetailCallback extends DataCallback<TrainModel> {
    }

    interface MyOrderCallback extends DataCallback<PageData<MyOrderModel>> {
    }

    interface ArticleDetailCallback extends DataCallback<ArticleDetailModel> {
    }
}
