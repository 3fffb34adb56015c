/*
 * Adapts the remote API returned by HttpMgr.getApi() to the callback-style CommonDataSource
 * interface. Each public method starts one asynchronous Retrofit call with enqueue and returns at
 * once. The result reaches the caller only through the DataSourceCallbacks listener it passed in.
 * Every handler maps the outcome the same way: a parsed body with isSuccess() true goes to onOk, a
 * parsed failing body reports its own code and message, a missing body falls back to getBaseResp()
 * or to code -2, and a transport failure becomes code -1. Methods that send data first build a
 * JSON RequestBody, either by serializing a model with GsonUtils or from a string the caller
 * already prepared.
 */
package com.talrinex.data.common;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.DataSourceCallbacks;
import com.talrinex.data.http.CommonCallback;
import com.talrinex.data.http.HttpMgr;
import com.talrinex.data.http.response.AdmissionResp;
import com.talrinex.data.http.response.AnnounceResp;
import com.talrinex.data.http.response.ArticleDetailResp;
import com.talrinex.data.http.response.BaseResp;
import com.talrinex.data.http.response.CityResp;
import com.talrinex.data.http.response.CollegeRecommendResp;
import com.talrinex.data.http.response.CommitTestResponseResp;
import com.talrinex.data.http.response.CourseDetailResp;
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
import com.talrinex.data.model.CommentToJson;
import com.talrinex.data.model.CommitCharacterBody;
import com.talrinex.data.model.CommitInterestBody;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class CommonRemoteDataSource implements CommonDataSource {
    /**
     * The single shared instance. It stays null until the first getInstance call creates it, and
     * nothing in this class resets it afterwards.
     */
    private static CommonRemoteDataSource INSTANCE;

    /**
     * Private, so getInstance is the only way to get an object. No setup is needed here because
     * every method looks up the API through HttpMgr.getApi() each time it runs.
     */
    private CommonRemoteDataSource() {
    }

    /**
     * Returns the same object on every call after the first. The only field is this static one, so
     * all callers share an instance that keeps no per-request state.
     */
    public static CommonRemoteDataSource getInstance() {
        // The instance is created lazily on first use. For example, the first getInstance() call
        // sees null and constructs it, and every later call skips straight to the return.
        if (INSTANCE == null) {
            INSTANCE = new CommonRemoteDataSource();
        }
        return INSTANCE;
    }



    /**
     * Loads the home banner data and takes no request parameters. This overload is separate from
     * homeData(int, ...) further down, which loads paged classroom data through a different
     * callback type.
     */
    @Override
    public void homeData(final DataSourceCallbacks.HomeBanneraCallback callback) {
        // enqueue returns immediately and the listener runs later on Retrofit's callback executor.
        // A caller must therefore not expect the result, or any call to callback, by the time this
        // method returns.
        HttpMgr.getApi().homeBanner().enqueue(new CommonCallback<HomeBannerResp>() {
            @Override
            public void onResponse(Call<HomeBannerResp> call, Response<HomeBannerResp> response) {
                // Lets the CommonCallback base handle the response before this handler reads it.
                // The fallback branch below consults getBaseResp() only after this call, so keep
                // it first in every handler.
                super.onResponse(call, response);
                // Retrofit leaves body() null when it has no parsed HomeBannerResp, for example on
                // a non-2xx status, where only errorBody is available. That null case is handled
                // by the else branch.
                HomeBannerResp resp = response.body();
                if (resp != null) {
                    // A body can arrive and still report failure, and isSuccess() decides which.
                    // On false, the server's own code and message go to onError unchanged, so the
                    // caller sees the server's code rather than one of the local codes.
                    if (resp.isSuccess()) {
                        // getData() is handed over without any null or content check. Whatever the
                        // parsed response holds in its data field is exactly what the caller
                        // receives.
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    // With no parsed body, the code and message come from getBaseResp() when it
                    // yields a value. This gives the caller a server-side reason even when the
                    // typed body could not be produced.
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        // -2 marks an HTTP exchange that completed but produced neither a typed
                        // body nor a base response. This keeps it distinct from -1, which
                        // onFailure uses when the call itself did not complete.
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            // Retrofit calls this instead of onResponse when the request could not be executed,
            // was cancelled, or the body could not be converted. For any one call, the listener
            // therefore gets a single result from one of the two paths.
            @Override
            public void onFailure(Call<HomeBannerResp> call, Throwable e) {
                super.onFailure(call, e);
                // The Throwable is not forwarded. Every transport or conversion failure reaches
                // the caller as the same code -1 and the same message, whatever the cause.
                callback.onError(-1, "Network Failed");
            }
        });
    }


    /**
     * Fetches the subjects for one grade. grade is passed to homesubjectGrade untouched, so an
     * empty or null value reaches the API exactly as the caller gave it.
     */
    @Override
    public void homeSubjectsData(String grade,final DataSourceCallbacks.HomeSubjectsCallback callback) {
        HttpMgr.getApi().homesubjectGrade(grade).enqueue(new CommonCallback<HomeSubjectsResp>() {
            @Override
            public void onResponse(Call<HomeSubjectsResp> call, Response<HomeSubjectsResp> response) {
                // Keeping super first matters here as in every handler. The branches below repeat
                // the same error codes inline rather than sharing a helper, so any change to them
                // must be made in every method of the class.
                super.onResponse(call, response);
                HomeSubjectsResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    // The same fallback order applies: first the typed body, then getBaseResp(),
                    // then the local -2.
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeSubjectsResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Requests classroom entries for a grade and subject, forwarded in that order. The
     * HomeClassRoomResp and HomeClassroomCallback pair used here is also used by userCourse and
     * homeData(int), so a change to that data shape affects all three.
     */
    @Override
    public void homeClassRoomData(String grade, String subjectId, final DataSourceCallbacks.HomeClassroomCallback callback) {
        HttpMgr.getApi().homeClassRoom(grade, subjectId).enqueue(new CommonCallback<HomeClassRoomResp>() {
            @Override
            public void onResponse(Call<HomeClassRoomResp> call, Response<HomeClassRoomResp> response) {
                super.onResponse(call, response);
                HomeClassRoomResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // On success, the caller gets the HomeClassRoomResp data directly. There
                        // is no paging parameter in this request, unlike the homeData(int)
                        // overload.
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeClassRoomResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Loads one page of questions through exambystage, passing subjectId, stage and page in that
     * order. page is not adjusted here: for example, page 2 is sent as 2, and the starting number
     * is whatever the caller uses.
     */
    @Override
    public void quetionListData(String subjectId, String stage,int page,final DataSourceCallbacks.QuestionListCallback callback) {
        HttpMgr.getApi().exambystage(subjectId, stage,page).enqueue(new CommonCallback<QuestionListResp>() {
            @Override
            public void onResponse(Call<QuestionListResp> call, Response<QuestionListResp> response) {
                super.onResponse(call, response);
                QuestionListResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // The question page goes straight to QuestionListCallback. Merging
                        // successive pages is left to the caller, because each call delivers only
                        // the page it requested.
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<QuestionListResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Loads one course by its id, sending courseId unchanged. The result type is CourseDetailResp
     * and it is delivered to CourseDetailCallback.
     */
    @Override
    public void CourseDetail(String courseId, final DataSourceCallbacks.CourseDetailCallback callback) {
        HttpMgr.getApi().courseDetail(courseId).enqueue(new CommonCallback<CourseDetailResp>() {
            @Override
            public void onResponse(Call<CourseDetailResp> call, Response<CourseDetailResp> response) {
                super.onResponse(call, response);
                CourseDetailResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        // A course request the server rejects still parses as a body, so the
                        // server's code and message come through this branch rather than the -2
                        // fallback.
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<CourseDetailResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Resolves a video id to a string value. StringResp data is handed to a StringCallback here,
     * whereas feedback also parses a StringResp but reports success with no value.
     */
    @Override
    public void getVideoPath(String videoId, final DataSourceCallbacks.StringCallback callback) {
        HttpMgr.getApi().getVideoPath(videoId).enqueue(new CommonCallback<StringResp>() {
            @Override
            public void onResponse(Call<StringResp> call, Response<StringResp> response) {
                super.onResponse(call, response);
                StringResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // The string from getData() is passed on without trimming or validation.
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<StringResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Chooses which question set to load from type. Only the exact, case-sensitive string
     * QUESTION_INTERST selects requestInterest, and every other value, including null, selects
     * requestCharacter.
     */
    @Override
    public void startQuestionList(String type, final DataSourceCallbacks.StartQuestionListCallback callback) {
        // Calling equals on the literal means a null type cannot throw here. For example, type
        // null and type "question_interst" in lower case both fall through to the else branch.
        if("QUESTION_INTERST".equals(type)){
            // The request itself takes no parameters, so type only picks the endpoint and is never
            // sent to the server.
            HttpMgr.getApi().requestInterest().enqueue(new CommonCallback<StartQuestionResp>() {
                @Override
                public void onResponse(Call<StartQuestionResp> call, Response<StartQuestionResp> response) {
                    super.onResponse(call, response);
                    StartQuestionResp resp = response.body();
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            // Both branches parse StartQuestionResp and report to the same
                            // callback. The result does not say which request ran, so the caller
                            // has to remember the type it passed.
                            callback.onOk(resp.getData());
                        } else {
                            callback.onError(resp.getCode(), resp.getMessage());
                        }
                    } else {
                        BaseResp baseResp = getBaseResp();
                        if (baseResp != null) {
                            callback.onError(baseResp.getCode(), baseResp.getMessage());
                        } else {
                            callback.onError(-2, "Response Failed");
                        }
                    }
                }

                @Override
                public void onFailure(Call<StartQuestionResp> call, Throwable e) {
                    super.onFailure(call, e);
                    callback.onError(-1, "Network Failed");
                }
            });
        }else {
            // This branch runs for every type except the exact interest string. Its handler is
            // identical to the one above, so edits to one branch's error handling must be copied
            // to the other.
            HttpMgr.getApi().requestCharacter().enqueue(new CommonCallback<StartQuestionResp>() {
                @Override
                public void onResponse(Call<StartQuestionResp> call, Response<StartQuestionResp> response) {
                    super.onResponse(call, response);
                    StartQuestionResp resp = response.body();
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            callback.onOk(resp.getData());
                        } else {
                            callback.onError(resp.getCode(), resp.getMessage());
                        }
                    } else {
                        BaseResp baseResp = getBaseResp();
                        if (baseResp != null) {
                            callback.onError(baseResp.getCode(), baseResp.getMessage());
                        } else {
                            callback.onError(-2, "Response Failed");
                        }
                    }
                }

                @Override
                public void onFailure(Call<StartQuestionResp> call, Throwable e) {
                    super.onFailure(call, e);
                    callback.onError(-1, "Network Failed");
                }
            });
        }

    }



    /**
     * Loads the hot search list with no parameters. It is separate from hotExam, which calls
     * hotSearchExaminfos and parses a different response type.
     */
    @Override
    public void hotSearchData(final DataSourceCallbacks.HotSearchCallback callback) {
        HttpMgr.getApi().hotSearch().enqueue(new CommonCallback<HotSearchResp>() {
            @Override
            public void onResponse(Call<HotSearchResp> call, Response<HotSearchResp> response) {
                super.onResponse(call, response);
                HotSearchResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<HotSearchResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Searches by name one page at a time through searchMajorList, passing name then page. For
     * example, searchResult("x", 3, cb) issues searchMajorList("x", 3).
     */
    @Override
    public void searchResult(String name, int page,final DataSourceCallbacks.SearchResultCallback callback) {
        HttpMgr.getApi().searchMajorList(name, page).enqueue(new CommonCallback<SearchResultResp>() {
            @Override
            public void onResponse(Call<SearchResultResp> call, Response<SearchResultResp> response) {
                super.onResponse(call, response);
                SearchResultResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // Only the requested page is delivered. Appending it to earlier results is
                        // up to the SearchResultCallback.
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchResultResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Posts a comment as a JSON body and reports an int result. The four values are packed into a
     * CommentToJson in the order courseId, comment, level, type, and serialized before any request
     * is made.
     */
    @Override
    public void commitComment(int courseId, String comment, int level, int type,final DataSourceCallbacks.IntCallback callback) {
        // This runs synchronously on the calling thread before enqueue. Anything it throws
        // therefore goes to the caller of commitComment and not to callback.onError.
        String json=GsonUtils.fromObject(new CommentToJson(courseId, comment, level,type));
        // The body is sent with the application/json media type and a UTF-8 charset, so any
        // non-ASCII comment text is encoded as UTF-8 bytes.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        HttpMgr.getApi().commitComment(requestBody).enqueue(new CommonCallback<IntResp>() {
            @Override
            public void onResponse(Call<IntResp> call, Response<IntResp> response) {
                super.onResponse(call, response);
                IntResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // The int from IntResp.getData() goes to IntCallback.onOk. Its meaning is
                        // taken from the server reply and is not interpreted here.
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<IntResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Loads the hot exam entries through hotSearchExaminfos, with no parameters. The result goes
     * to HotSearchExamCallback.
     */
    @Override
    public void hotExam(final DataSourceCallbacks.HotSearchExamCallback callback) {
        HttpMgr.getApi().hotSearchExaminfos().enqueue(new CommonCallback<HotSearchExamResp>() {
            @Override
            public void onResponse(Call<HotSearchExamResp> call, Response<HotSearchExamResp> response) {
                super.onResponse(call, response);
                HotSearchExamResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<HotSearchExamResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Loads the courses tied to userId. It reuses HomeClassRoomResp and HomeClassroomCallback, so
     * the result arrives in the same shape as the home classroom lists.
     */
    @Override
    public void userCourse(String userId, final DataSourceCallbacks.HomeClassroomCallback callback) {
        // userId is sent as given, and an empty or null id is not rejected before the request is
        // queued.
        HttpMgr.getApi().userCourse(userId).enqueue(new CommonCallback<HomeClassRoomResp>() {
            @Override
            public void onResponse(Call<HomeClassRoomResp> call, Response<HomeClassRoomResp> response) {
                super.onResponse(call, response);
                HomeClassRoomResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeClassRoomResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Fetches the user record again for userId. It answers with a LoginResp, so the callback gets
     * the same data type as saveStudentInfo.
     */
    @Override
    public void refreshUserInfo(String userId, final DataSourceCallbacks.LoginDataCallback callback) {
        HttpMgr.getApi().refreshUserInfo(userId).enqueue(new CommonCallback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                super.onResponse(call, response);
                LoginResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // On success, the LoginResp data goes to onOk. Nothing in this method
                        // stores it, so updating any kept copy of the user record is up to the
                        // callback.
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Loads one page of home classroom data. curPage is forwarded as the first argument and the
     * literal 1 is always sent as the second. For example, homeData(3, cb) issues homeData(3, 1).
     */
    @Override
    public void homeData(int curPage, final DataSourceCallbacks.HomeClassroomCallback callback) {
        HttpMgr.getApi().homeData(curPage,1).enqueue(new CommonCallback<HomeClassRoomResp>() {
            @Override
            public void onResponse(Call<HomeClassRoomResp> call, Response<HomeClassRoomResp> response) {
                super.onResponse(call, response);
                HomeClassRoomResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // The page arrives in the same HomeClassroomCallback shape as
                        // homeClassRoomData and userCourse, so one consumer can handle all three.
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeClassRoomResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Posts student data and answers with a LoginResp, the same type refreshUserInfo returns.
     * student must already be JSON text, because it is wrapped as is with no serialization or
     * validation here.
     */
    @Override
    public void saveStudentInfo(String student, final DataSourceCallbacks.LoginDataCallback callback) {
        // Unlike commitComment, no model object is built. Whatever string the caller passes
        // becomes the request body, using the JSON media type and UTF-8 encoding.
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),student);
        HttpMgr.getApi().saveStudentInfo(body).enqueue(new CommonCallback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                super.onResponse(call, response);
                LoginResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * keyword, degree and page are forwarded in that order. Empty or null values are not filtered
     * here.
     */
    @Override
    public void searchSchool(String keyword, String degree, int page, final DataSourceCallbacks.SearchSchoolCallback callback) {
        // SearchSchoolResp is parsed only by this method in the class. Its data reaches
        // SearchSchoolCallback without any filtering.
        HttpMgr.getApi().searchSchool(keyword,degree,page).enqueue(new CommonCallback<SearchSchoolResp>() {
            @Override
            public void onResponse(Call<SearchSchoolResp> call, Response<SearchSchoolResp> response) {
                super.onResponse(call, response);
                SearchSchoolResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchSchoolResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Loads one page of recommended colleges. schoolPage and searchByAddress also parse
     * CollegeRecommendResp, but this method reports to CollegeRecommendCallback while those two
     * use SchoolPageCallback.
     */
    @Override
    public void collegeRecommend(int page, final DataSourceCallbacks.CollegeRecommendCallback callback) {
        HttpMgr.getApi().collegeRecommend(page).enqueue(new CommonCallback<CollegeRecommendResp>() {
            @Override
            public void onResponse(Call<CollegeRecommendResp> call, Response<CollegeRecommendResp> response) {
                super.onResponse(call, response);
                CollegeRecommendResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<CollegeRecommendResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Pages through headline articles via articleRecommend, sending only the page number. A single
     * article is loaded separately by articleDetail.
     */
    @Override
    public void headLineRecommend(int page, final DataSourceCallbacks.HeadLineRecommendCallback callback) {
        HttpMgr.getApi().articleRecommend(page).enqueue(new CommonCallback<HeadLineResp>() {
            @Override
            public void onResponse(Call<HeadLineResp> call, Response<HeadLineResp> response) {
                super.onResponse(call, response);
                HeadLineResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<HeadLineResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Calls city with no arguments, so every call sends the same request. The result is a CityResp
     * delivered to CityCallback.
     */
    @Override
    public void city(final DataSourceCallbacks.CityCallback callback) {
        HttpMgr.getApi().city().enqueue(new CommonCallback<CityResp>() {
            @Override
            public void onResponse(Call<CityResp> call, Response<CityResp> response) {
                super.onResponse(call, response);
                CityResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<CityResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Loads one page of schools for cityId through loveSchoolData, forwarding cityId then page.
     * For example, schoolPage("7", 1, cb) issues loveSchoolData("7", 1).
     */
    @Override
    public void schoolPage(String cityId, int page, final DataSourceCallbacks.SchoolPageCallback callback) {
        HttpMgr.getApi().loveSchoolData(cityId, page).enqueue(new CommonCallback<CollegeRecommendResp>() {
            @Override
            public void onResponse(Call<CollegeRecommendResp> call, Response<CollegeRecommendResp> response) {
                super.onResponse(call, response);
                CollegeRecommendResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // The data has the same CollegeRecommendResp shape that searchByAddress
                        // delivers to SchoolPageCallback, so one list consumer can take results
                        // from either method.
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<CollegeRecommendResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Loads one school by schoolId, sending it unchanged. The result type is SchoolDetailResp and
     * it is delivered to SchoolDetailCallback.
     */
    @Override
    public void schoolDetail(String schoolId, final DataSourceCallbacks.SchoolDetailCallback callback) {
        HttpMgr.getApi().schoolDetail(schoolId).enqueue(new CommonCallback<SchoolDetailResp>() {
            @Override
            public void onResponse(Call<SchoolDetailResp> call, Response<SchoolDetailResp> response) {
                super.onResponse(call, response);
                SchoolDetailResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<SchoolDetailResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    @Override
    public void ProfessionalList(String name, final DataSourceCallbacks.ProfessionalListCallback callback) {
        // getTree is called without any page or filter value, so each call issues the same request
        // and its full reply goes to ProfessionalListCallback.
        HttpMgr.getApi().getTree().enqueue(new CommonCallback<ProfessionalListResp>() {
            @Override
            public void onResponse(Call<ProfessionalListResp> call, Response<ProfessionalListResp> response) {
                super.onResponse(call, response);
                ProfessionalListResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfessionalListResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Loads one ProfessionalDetailResp for the given id, sending the id as a plain string.
     */
    @Override
    public void ProfessionalDetail(String id, final DataSourceCallbacks.ProfessionalDetailCallback callback) {
        HttpMgr.getApi().professionalDetail(id).enqueue(new CommonCallback<ProfessionalDetailResp>() {
            @Override
            public void onResponse(Call<ProfessionalDetailResp> call, Response<ProfessionalDetailResp> response) {
                super.onResponse(call, response);
                ProfessionalDetailResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfessionalDetailResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Looks up results for majorId in a single request. No page number is sent, unlike the
     * name-based searchResult.
     */
    @Override
    public void searchByMajor(String majorId, final DataSourceCallbacks.SearchByMajorCallback callback) {
        HttpMgr.getApi().searchByMajor(majorId).enqueue(new CommonCallback<SearchByMajorResp>() {
            @Override
            public void onResponse(Call<SearchByMajorResp> call, Response<SearchByMajorResp> response) {
                super.onResponse(call, response);
                SearchByMajorResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchByMajorResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Shares the CollegeRecommendResp type and the SchoolPageCallback with schoolPage, so both
     * searches fill the same list shape. keyword and page are forwarded in that order.
     */
    @Override
    public void searchByAddress(String keyword, int page, final DataSourceCallbacks.SchoolPageCallback callback) {
        HttpMgr.getApi().searchByAddress(keyword, page).enqueue(new CommonCallback<CollegeRecommendResp>() {
            @Override
            public void onResponse(Call<CollegeRecommendResp> call, Response<CollegeRecommendResp> response) {
                super.onResponse(call, response);
                CollegeRecommendResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<CollegeRecommendResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Loads the admission plan for a school code and a year, both strings, forwarded in that
     * order. The year is not parsed or range-checked, so any string reaches the API.
     */
    @Override
    public void admissionPlan(String schoolCode, String year, final DataSourceCallbacks.AdmissionPlanCallback callback) {
        HttpMgr.getApi().admission(schoolCode, year).enqueue(new CommonCallback<AdmissionResp>() {
            @Override
            public void onResponse(Call<AdmissionResp> call, Response<AdmissionResp> response) {
                super.onResponse(call, response);
                AdmissionResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // The plan data goes to AdmissionPlanCallback as parsed. A request for a
                        // year with no data arrives here as whatever the server returns, not as a
                        // local error.
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<AdmissionResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Loads one page of announcements for a degree. Both values are forwarded without checks.
     */
    @Override
    public void announce(String degree, int page, final DataSourceCallbacks.AnnounceCallback callback) {
        // The API method takes page first and degree second, the reverse of this method's own
        // parameters. Keep that order when editing either signature.
        HttpMgr.getApi().announce(page, degree).enqueue(new CommonCallback<AnnounceResp>() {
            @Override
            public void onResponse(Call<AnnounceResp> call, Response<AnnounceResp> response) {
                super.onResponse(call, response);
                AnnounceResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<AnnounceResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    /**
     * Submits test answers using the same exact-match rule as startQuestionList. Only
     * QUESTION_INTERST posts to commitInterest, and any other type, null included, posts to
     * commitCharacter.
     */
    @Override
    public void commitQuestion(String type,String answer, final DataSourceCallbacks.CommitTestCallback callback) {
        if("QUESTION_INTERST".equals(type)){
            // The answer is wrapped in CommitInterestBody and serialized inside this branch. Only
            // the body for the chosen test is built, and serialization runs on the caller's thread
            // before enqueue.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),GsonUtils.fromObject(new CommitInterestBody(answer)));
            HttpMgr.getApi().commitInterest(requestBody).enqueue(new CommonCallback<CommitTestResponseResp>() {
                @Override
                public void onResponse(Call<CommitTestResponseResp> call, Response<CommitTestResponseResp> response) {
                    super.onResponse(call, response);
                    CommitTestResponseResp resp = response.body();
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            // Both branches parse CommitTestResponseResp, so the caller receives
                            // the same result type whichever test was submitted.
                            callback.onOk(resp.getData());
                        } else {
                            callback.onError(resp.getCode(), resp.getMessage());
                        }
                    } else {
                        BaseResp baseResp = getBaseResp();
                        if (baseResp != null) {
                            callback.onError(baseResp.getCode(), baseResp.getMessage());
                        } else {
                            callback.onError(-2, "Response Failed");
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommitTestResponseResp> call, Throwable e) {
                    super.onFailure(call, e);
                    callback.onError(-1, "Network Failed");
                }
            });
        }else{
            // The character test uses its own body class, CommitCharacterBody, around the same
            // answer string. The JSON shape can therefore differ from the interest branch even for
            // identical input.
            String json=GsonUtils.fromObject(new CommitCharacterBody(answer));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
            HttpMgr.getApi().commitCharacter(requestBody).enqueue(new CommonCallback<CommitTestResponseResp>() {
                @Override
                public void onResponse(Call<CommitTestResponseResp> call, Response<CommitTestResponseResp> response) {
                    super.onResponse(call, response);
                    CommitTestResponseResp resp = response.body();
                    if (resp != null) {
                        if (resp.isSuccess()) {
                            callback.onOk(resp.getData());
                        } else {
                            callback.onError(resp.getCode(), resp.getMessage());
                        }
                    } else {
                        BaseResp baseResp = getBaseResp();
                        if (baseResp != null) {
                            callback.onError(baseResp.getCode(), baseResp.getMessage());
                        } else {
                            callback.onError(-2, "Response Failed");
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommitTestResponseResp> call, Throwable e) {
                    super.onFailure(call, e);
                    callback.onError(-1, "Network Failed");
                }
            });
        }

    }

    @Override
    public void reportDetail(String type, final DataSourceCallbacks.ReportDetailCallback callback) {
        // reportDetail is called with no arguments. The ReportDetailResp data it returns is
        // delivered to ReportDetailCallback.
        HttpMgr.getApi().reportDetail().enqueue(new CommonCallback<ReportDetailResp>() {
            @Override
            public void onResponse(Call<ReportDetailResp> call, Response<ReportDetailResp> response) {
                super.onResponse(call, response);
                ReportDetailResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<ReportDetailResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    @Override
    public void trainList(int page, final DataSourceCallbacks.TrainCallback callback) {
        // Pages through the train list by page number. Single entries are fetched by trainDetail
        // with an id, and the user's orders by myOrder.
        HttpMgr.getApi().trainList(page).enqueue(new CommonCallback<TrainResp>() {
            @Override
            public void onResponse(Call<TrainResp> call, Response<TrainResp> response) {
                super.onResponse(call, response);
                TrainResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<TrainResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    @Override
    public void trainDetail(String id, final DataSourceCallbacks.TrainDetailCallback callback) {
        // Loads one TrainDetailResp for id, sending the id unchanged.
        HttpMgr.getApi().trainDetail(id).enqueue(new CommonCallback<TrainDetailResp>() {
            @Override
            public void onResponse(Call<TrainDetailResp> call, Response<TrainDetailResp> response) {
                super.onResponse(call, response);
                TrainDetailResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<TrainDetailResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    @Override
    public void myOrder(int page, final DataSourceCallbacks.MyOrderCallback callback) {
        // Loads one page of orders through trainOrder. The result is a TrainOrderResp delivered to
        // MyOrderCallback.
        HttpMgr.getApi().trainOrder(page).enqueue(new CommonCallback<TrainOrderResp>() {
            @Override
            public void onResponse(Call<TrainOrderResp> call, Response<TrainOrderResp> response) {
                super.onResponse(call, response);
                TrainOrderResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<TrainOrderResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    @Override
    public void articleDetail(String id, final DataSourceCallbacks.ArticleDetailCallback callback) {
        // Loads one article by id. Article lists come from headLineRecommend instead.
        HttpMgr.getApi().articleDetail(id).enqueue(new CommonCallback<ArticleDetailResp>() {
            @Override
            public void onResponse(Call<ArticleDetailResp> call, Response<ArticleDetailResp> response) {
                super.onResponse(call, response);
                ArticleDetailResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        callback.onOk(resp.getData());
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<ArticleDetailResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }

    @Override
    public void feedback(String json, final DataSourceCallbacks.Callback callback) {
        // The caller supplies ready-made JSON, as with saveStudentInfo. The string is sent
        // unchanged with the JSON media type and UTF-8 charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        HttpMgr.getApi().feedback(requestBody).enqueue(new CommonCallback<StringResp>() {
            @Override
            public void onResponse(Call<StringResp> call, Response<StringResp> response) {
                super.onResponse(call, response);
                StringResp resp = response.body();
                if (resp != null) {
                    if (resp.isSuccess()) {
                        // This callback's onOk takes no argument, so the StringResp data on
                        // success is not passed on. Only the fact of success reaches the caller,
                        // while failures still carry a code and message like everywhere else.
                        callback.onOk();
                    } else {
                        callback.onError(resp.getCode(), resp.getMessage());
                    }
                } else {
                    BaseResp baseResp = getBaseResp();
                    if (baseResp != null) {
                        callback.onError(baseResp.getCode(), baseResp.getMessage());
                    } else {
                        callback.onError(-2, "Response Failed");
                    }
                }
            }

            @Override
            public void onFailure(Call<StringResp> call, Throwable e) {
                super.onFailure(call, e);
                callback.onError(-1, "Network Failed");
            }
        });
    }



}
