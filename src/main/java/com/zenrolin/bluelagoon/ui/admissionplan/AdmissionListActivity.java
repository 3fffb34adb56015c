/*
 * Shows the admission plan list for one college. The college id arrives as an intent extra set by
 * start. initView builds an empty adapter and calls request, which finds the student's degree and
 * then runs AdmissionPlanTask. When the result is not empty, the adapter's list is replaced and
 * the toolbar title is set from the first entry's college name.
 */
package com.zenrolin.bluelagoon.ui.admissionplan;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.http.data.PageData;
import com.talrinex.data.model.AdmissionModel;
import com.talrinex.data.model.StudentBaseInfo;
import com.talrinex.domain.UseCase;
import com.talrinex.domain.UseCaseHandler;
import com.talrinex.domain.common.AdmissionPlanTask;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.adapter.AdmissionAdapter;
import com.zenrolin.bluelagoon.base.BaseToolbarActivity;

import java.util.ArrayList;

public class AdmissionListActivity extends BaseToolbarActivity {

    @BindView(R.id.ryList)
    RecyclerView recyclerView;
    AdmissionAdapter admissionAdapter;
    /**
     * Intent extra key shared by start, which writes the college id, and initView, which reads it
     * back.
     */
    private static String ID = "ID";
    private String mCollegeId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_admission_list;
    }

    @Override
    protected String toolbarTitle() {
        return "";
    }

    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            // Left null when the intent carries no ID extra, and that null is passed on to the
            // task as it is.
            mCollegeId = getIntent().getStringExtra(ID);
        }
        // The adapter must exist before request runs, because the callback fills the adapter's own
        // list.
        admissionAdapter = new AdmissionAdapter(new ArrayList<>());
        recyclerView.setAdapter(admissionAdapter);
        request();
    }

    public static void start(final Activity activity, final String collegeId) {
        Intent intent = new Intent(activity, AdmissionListActivity.class);
        intent.putExtra(ID, collegeId);
        activity.startActivity(intent);
    }

    private void request() {
        // The degree comes from the logged-in user when there is one, otherwise from the student
        // info JSON saved in preferences; it stays an empty string if neither gives a value.
        String degree = "";
        if (MyApplication.getInstance().isLogin()) {
            degree = MyApplication.getInstance().getLoginData().getDegree();
        } else {
            String json = PreferencesRepository.getDefaultInstance().getString("PREFERENCE_STUDENT_INFO", "");
            if (!TextUtils.isEmpty(json)) {
                StudentBaseInfo studentBaseInfo = GsonUtils.toObject(json, StudentBaseInfo.class);
                if (studentBaseInfo != null) {
                    degree = studentBaseInfo.getDegree();
                }
            }
        }
        UseCaseHandler.getInstance().execute(new AdmissionPlanTask(), new AdmissionPlanTask.RequestValues(mCollegeId, degree), new UseCase.UseCaseCallback<AdmissionPlanTask.ResponseValue>() {

            @Override
            public void onSuccess(AdmissionPlanTask.ResponseValue response) {
                PageData<AdmissionModel> data = response.getData();
                // Only a non-empty page updates the screen; a null or empty page, like a failure
                // sent to the empty onError, leaves the list as it was.
                if (data != null && data.getDataList() != null && data.getDataList().size() > 0) {
                    getToolbar().setTitle(data.getDataList().get(0).getCollegeName());
                    admissionAdapter.getData().clear();
                    admissionAdapter.getData().addAll(data.getDataList());
                    admissionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }
}
