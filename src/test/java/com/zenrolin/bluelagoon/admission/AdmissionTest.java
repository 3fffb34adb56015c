/*
 * Each test opens one screen with Robolectric against the test API server, drives it through view
 * calls, waits on adapter counts with waitFor and checks rows, started intents or status views.
 * student stores a student record with a given degree, which the plan and notice tests rely on;
 * loadMore and tap are shared helpers that reach the paging listener and a laid-out row.
 */
package com.zenrolin.bluelagoon.admission;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.talrinex.common.Config;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.model.AnnouncementListModel;
import com.talrinex.data.model.StudentBaseInfo;
import com.talrinex.common.base.BaseAdapter;
import com.zenrolin.bluelagoon.ApiTest;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.ui.admissionplan.AdmissionListActivity;
import com.zenrolin.bluelagoon.ui.admissionplan.SearchByAddressActivity;
import com.zenrolin.bluelagoon.ui.announcement.AnnouncementActivity;
import com.zenrolin.bluelagoon.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Admission-plan search, a college's plans and the notices, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdmissionTest extends ApiTest {

    @Test
    public void keySearchPagesCollegesTapOpensPlansAndKeepsTheKeyAsHistoryLabel() throws Exception {
        // The controller is kept so the activity can be paused and resumed later to refresh its
        // history row.
        ActivityController<SearchByAddressActivity> c = Robolectric.buildActivity(SearchByAddressActivity.class).setup();
        SearchByAddressActivity a = c.get();
        RecyclerView list = a.findViewById(R.id.searchRy);
        ((EditText) a.findViewById(R.id.editSearch)).setText("职业");
        // Only the text is changed; the first page of results is expected to hold ten rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMore(a.findViewById(R.id.srl));
        // More than ten rows shows the second page was appended, not swapped in.
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        tap(list, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AdmissionListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("ID"));
        c.pause().resume();
        // After resume, the first child of historySearch must be a label carrying the searched
        // key.
        TextView label = (TextView) ((ViewGroup) a.findViewById(R.id.historySearch)).getChildAt(0);
        assertEquals("职业", label.getText().toString());
        label.performClick();
        // Tapping the label runs the search again from its first page, so the list is back to ten
        // rows.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlResultView).getVisibility());
    }

    @Test
    public void searchShowsTheEmptyPageAndTheBadNetworkPageWithRetry() throws Exception {
        SearchByAddressActivity a = Robolectric.setupActivity(SearchByAddressActivity.class);
        View status = a.findViewById(R.id.rrsv);
        ((EditText) a.findViewById(R.id.editSearch)).setText("没有这样的学校");
        // A key with no match must show the status view with the empty-result hint.
        waitFor(() -> status.getVisibility() == View.VISIBLE);
        assertEquals("搜索不到这个专业  换个关键字吧", ((TextView) status.findViewById(R.id.layout_request_result_status_tv_hint)).getText().toString());
        // With the server stopped the next search fails; the status view is hidden first so the
        // wait below sees it reappear for the failure rather than linger from the empty result.
        stopApi();
        try {
            status.setVisibility(View.GONE);
            ((EditText) a.findViewById(R.id.editSearch)).setText("职业");
            waitFor(() -> status.getVisibility() == View.VISIBLE);
        } finally {
            // Restarted in finally so later tests still reach a server even when the wait times
            // out.
            restartApi();
        }
        View retry = status.findViewById(R.id.layout_request_result_status_tv_action);
        assertEquals(View.VISIBLE, retry.getVisibility());
        // The retry action must be shown for the network failure; clicking it with the server back
        // must fill the list and hide the status view.
        retry.performClick();
        RecyclerView list = a.findViewById(R.id.searchRy);
        waitFor(() -> list.getAdapter().getItemCount() == 10 && status.getVisibility() == View.GONE);
    }

    @Test
    public void admissionListShowsTheCollegesPlansForTheStudentsDegreeUnderItsName() {
        student("中职");
        Activity a = Robolectric.buildActivity(AdmissionListActivity.class,
                new Intent().putExtra("ID", "1")).setup().get();
        RecyclerView list = a.findViewById(R.id.ryList);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The stored degree limits the college to three plans, and the toolbar takes the college's
        // name.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("榕城职业技术学院", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void loggedInStudentsDegreeWinsOverTheStoredStudentInfo() {
        student("中职");
        PreferencesRepository.getDefaultInstance().setString("TOKEN", "t");
        // A token together with stored login data makes the student count as logged in; the login
        // data's degree differs from the stored student's.
        PreferencesRepository.getDefaultInstance().setString("PREFERENCE_LOGIN_DATA", "{\"degree\":\"高中\"}");
        Activity a = Robolectric.buildActivity(AdmissionListActivity.class,
                new Intent().putExtra("ID", "1")).setup().get();
        RecyclerView list = a.findViewById(R.id.ryList);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Four rows instead of the three seen for the stored student's degree shows that the login
        // data's degree is the one used.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void noticesArePagedForTheStudentsDegreeAndATapOpensTheNoticePage() throws Exception {
        student("中职");
        AnnouncementActivity a = Robolectric.setupActivity(AnnouncementActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMore(a.findViewById(R.id.srl));
        // Ten rows per page, so a load that adds a single row leaves eleven.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        @SuppressWarnings("unchecked")
        BaseAdapter<AnnouncementListModel, ?> adapter = (BaseAdapter<AnnouncementListModel, ?>) list.getAdapter();
        for (AnnouncementListModel m : adapter.getData()) {
            int id = Integer.parseInt(m.getId());
            // Ids 24 to 34 inclusive are eleven notices, matching the eleven rows, so every row
            // must be one of them.
            assertTrue("not a 中职 notice: " + id, id >= 24 && id <= 34);
        }
        tap(list, 0);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The tapped notice opens WebActivity with the article URL Config builds from that
        // notice's id.
        assertEquals(Config.getArticleUrl(adapter.getData().get(0).getId()), web.getStringExtra("url"));
    }

    private static void student(String degree) {
        // Stores the student as JSON under PREFERENCE_STUDENT_INFO, with the degree as the seventh
        // constructor argument and the other fields blank.
        PreferencesRepository.getDefaultInstance().setString("PREFERENCE_STUDENT_INFO",
                new Gson().toJson(new StudentBaseInfo("s1", "学生", "", "", "", "", degree, "", "", "")));
    }

    /** Runs the load-more listener the app registered on the refresh layout. */
    public static void loadMore(View srl) throws Exception {
        // The listener sits in a private field of SmartRefreshLayout, so reflection reaches it and
        // calls it directly instead of simulating a drag.
        Field f = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        f.setAccessible(true);
        ((OnLoadMoreListener) f.get(srl)).onLoadMore((RefreshLayout) srl);
    }

    /** Lays the list out and taps its row i. */
    public static void tap(RecyclerView list, int i) {
        // Rows get view holders only after a measure and layout; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        // Runs the work the click posted to the main looper before the caller checks its effect.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
