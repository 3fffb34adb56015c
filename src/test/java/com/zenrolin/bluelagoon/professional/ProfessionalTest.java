/*
 * Tests the major tree, a major's detail screen and the major search under Robolectric, against
 * ApiTest's API. SchoolDetailTest's helpers start and follow activities, lay out the window at
 * 1080x1920 and click with a looper idle. This file adds row, which lays the activity out before
 * reading a list holder, and expand, which opens a tree row and checks that its nested list shows.
 * It also adds touch, which sends a down and up pair through the window so an overlay can take the
 * tap. VIP state is switched by writing PREFERENCE_LOGIN_DATA and then resuming the activity.
 */
package com.zenrolin.bluelagoon.professional;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.zenrolin.bluelagoon.ApiTest;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.login.LoginActivity;
import com.zenrolin.bluelagoon.ui.professional.ProfessionalActivity;
import com.zenrolin.bluelagoon.ui.professional.ProfessionalDetailActivity;
import com.zenrolin.bluelagoon.ui.schooldetail.SchoolDetailActivity;
import com.zenrolin.bluelagoon.ui.searchmajor.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zenrolin.bluelagoon.schooldetail.SchoolDetailTest.click;
import static com.zenrolin.bluelagoon.schooldetail.SchoolDetailTest.follow;
import static com.zenrolin.bluelagoon.schooldetail.SchoolDetailTest.layout;
import static com.zenrolin.bluelagoon.schooldetail.SchoolDetailTest.started;
import static com.zenrolin.bluelagoon.schooldetail.SchoolDetailTest.tap;
import static com.zenrolin.bluelagoon.schooldetail.SchoolDetailTest.text;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The major tree, a major's detail with its schools, and the major search. */
@RunWith(RobolectricTestRunner.class)
public class ProfessionalTest extends ApiTest {

    @Test
    public void treeExpandsToAMajorThatOpensItsDetailAndMenuOpensSearch() {
        ProfessionalActivity a = Robolectric.setupActivity(ProfessionalActivity.class);
        RecyclerView roots = a.findViewById(R.id.ProfessionalRy);
        // The root level loads asynchronously, so the test waits for all 7 entries.
        waitFor(() -> roots.getAdapter().getItemCount() == 7);
        // Each tree row nests the next level in its item_recyclerView. Root 0 holds 2 classes, and
        // class 0 holds 3 majors.
        RecyclerView classes = expand(a, row(a, roots, 0));
        assertEquals(2, classes.getAdapter().getItemCount());
        RecyclerView majors = expand(a, row(a, classes, 0));
        assertEquals(3, majors.getAdapter().getItemCount());
        tap(a, majors, 1);
        Intent detail = started(a, ProfessionalDetailActivity.class);
        // Position 1 in the majors list is the major with id m2, passed in the _ID extra.
        assertEquals("m2", detail.getStringExtra(ProfessionalDetailActivity._ID));

        // A second tap on the same root header collapses its nested list.
        click(row(a, roots, 0).findViewById(R.id.ll_prof));
        assertEquals(View.GONE, classes.getVisibility());
        a.onOptionsItemSelected(new RoboMenuItem(R.id.search));
        started(a, SearchActivity.class);
    }

    @Test
    public void expandedRowsStayOpenWhenTheTreeIsBoundAgainAndCloseWithOneTap() {
        ProfessionalActivity a = Robolectric.setupActivity(ProfessionalActivity.class);
        RecyclerView roots = a.findViewById(R.id.ProfessionalRy);
        waitFor(() -> roots.getAdapter().getItemCount() == 7);
        RecyclerView classes = expand(a, row(a, roots, 0));
        expand(a, row(a, classes, 0));

        // After every root row is bound again, root 0 and its class 0 must still be open and root
        // 1 still closed.
        roots.getAdapter().notifyDataSetChanged();
        // The nested list is looked up again because the rebind may have replaced the views of row
        // 0.
        classes = row(a, roots, 0).findViewById(R.id.item_recyclerView);
        assertEquals(View.VISIBLE, classes.getVisibility());
        assertEquals(View.VISIBLE, row(a, classes, 0).findViewById(R.id.item_recyclerView).getVisibility());
        assertEquals(View.GONE, row(a, roots, 1).findViewById(R.id.item_recyclerView).getVisibility());
        // A single tap closes the restored row.
        click(row(a, roots, 0).findViewById(R.id.ll_prof));
        assertEquals(View.GONE, row(a, roots, 0).findViewById(R.id.item_recyclerView).getVisibility());
    }

    @Test
    public void detailShowsMajorLabelSharesAndSwitchesIconWithTheAppBar() {
        ProfessionalDetailActivity a = detail("m1");
        assertEquals("计算机应用技术", text(a, R.id.tvName));
        // The first child of llLabel is the major's class label.
        assertEquals("计算机类", ((TextView) ((LinearLayout) a.findViewById(R.id.llLabel)).getChildAt(0)).getText().toString());
        assertEquals("文科：25", text(a, R.id.per_wk_tv));
        assertEquals("理科：75", text(a, R.id.per_lk_tv));
        // The asserts pin the 女生 share to per_nan_tv and the 男生 share to per_nv_tv.
        assertEquals("女生：35", text(a, R.id.per_nan_tv));
        assertEquals("男生：65", text(a, R.id.per_nv_tv));

        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // getCreatedFromResId tells which drawable resource the navigation icon was made from. It
        // is ic_navi_back while the app bar is expanded.
        assertEquals(R.mipmap.ic_navi_back, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        ((AppBarLayout) a.findViewById(R.id.appbar)).setExpanded(false, false);
        // The app bar is collapsed without animation and then laid out, so the collapse has
        // reached the toolbar before the icon is read again.
        layout(a);
        assertEquals(R.mipmap.ic_navi_white, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());

        // clickMenuItem returns true when the share item is handled, and the screen must stay open
        // afterwards.
        assertTrue(shadowOf(a).clickMenuItem(R.id.share));
        assertFalse(a.isFinishing());
    }

    @Test
    public void unknownMajorShowsTheServersMessage() {
        Robolectric.buildActivity(ProfessionalDetailActivity.class,
                new Intent().putExtra(ProfessionalDetailActivity._ID, "m999")).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // For an id the server does not know, its message is shown as a toast.
        assertEquals("专业不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void schoolsTabHidesCollegesUnderTheVipPromptUntilVip() {
        ActivityController<ProfessionalDetailActivity> c = Robolectric.buildActivity(ProfessionalDetailActivity.class,
                new Intent().putExtra(ProfessionalDetailActivity._ID, "m1")).setup();
        ProfessionalDetailActivity a = c.get();
        // A set pager adapter is taken as the sign that the detail has loaded.
        waitFor(() -> ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter() != null);
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        RecyclerView schools = a.findViewById(R.id.schoolRy);
        waitFor(() -> schools.getAdapter().getItemCount() > 0);
        assertEquals(3, schools.getAdapter().getItemCount());
        View firstSchool = row(a, schools, 0);

        // Not VIP: a tap on a school under the prompt opens nothing; only 开通VIP acts.
        View vip = a.findViewById(R.id.layout_vip);
        assertEquals(View.VISIBLE, vip.getVisibility());
        // touch goes through the window rather than performClick, so the VIP overlay can take the
        // tap before the list row gets it.
        touch(a, firstSchool);
        assertNull(shadowOf(a).getNextStartedActivity());
        // Without a login, 开通VIP leads to LoginActivity first.
        touch(a, a.findViewById(R.id.tvToVip));
        started(a, LoginActivity.class);

        // Minimal login data with user.vip set to true is enough to lift the prompt after a
        // resume.
        PreferencesRepository.getDefaultInstance().setString("PREFERENCE_LOGIN_DATA", "{\"user\":{\"vip\":true}}");
        c.pause().resume();
        assertEquals(View.GONE, vip.getVisibility());
        // Layout runs again after the prompt is hidden, so the row's position is current when
        // touch reads it.
        layout(a);
        touch(a, firstSchool);
        // The first school's id is "1".
        assertEquals("1", started(a, SchoolDetailActivity.class).getStringExtra(SchoolDetailActivity._ID));
    }

    /** A finger's tap on the middle of a view, dispatched to the window as the screen delivers it. */
    private static void touch(Activity a, View v) {
        int[] at = new int[2];
        // Window coordinates match the decor view that receives the events.
        v.getLocationInWindow(at);
        // For example, a view 1080 wide at window x 0 is touched at x 540.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View window = a.getWindow().getDecorView();
        long now = android.os.SystemClock.uptimeMillis();
        // Both events share one down time, and the up is stamped 50 ms after the down.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The idle runs anything the tap posted, such as an activity start.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void searchPagesSavesHistoryAndSearchesAgainFromIt() {
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity a = c.get();
        RecyclerView results = a.findViewById(R.id.searchRy);
        ((EditText) a.findViewById(R.id.editSearch)).setText("术");
        waitFor(() -> results.getAdapter().getItemCount() == 10);
        SmartRefreshLayout srl = a.findViewById(R.id.srl);
        ((OnLoadMoreListener) ReflectionHelpers.getField(srl, "mLoadMoreListener")).onLoadMore(srl);
        waitFor(() -> results.getAdapter().getItemCount() == 11);

        // Opening result 0 (id m1) records the query, and the history view becomes visible.
        tap(a, results, 0);
        Intent detail = started(a, ProfessionalDetailActivity.class);
        assertEquals("m1", detail.getStringExtra(ProfessionalDetailActivity._ID));
        assertEquals(View.VISIBLE, a.findViewById(R.id.historyView).getVisibility());

        // The resume rebuilds the history chips, one chip for the one query made.
        c.pause().resume();
        FlowLayout history = a.findViewById(R.id.historySearch);
        assertEquals(1, history.getChildCount());
        // A tap on the chip puts its text back in the box and searches again, starting over at the
        // first page of 10.
        click(history.getChildAt(0));
        assertEquals("术", ((EditText) a.findViewById(R.id.editSearch)).getText().toString());
        waitFor(() -> results.getAdapter().getItemCount() == 10);

        // ivDelete clears the chips and llHistory. SEARCH_MAJOR_HISTORY is left as an empty string
        // rather than removed.
        click(a.findViewById(R.id.ivDelete));
        assertEquals(0, history.getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.llHistory).getVisibility());
        assertEquals("", PreferencesRepository.getDefaultInstance().getString("SEARCH_MAJOR_HISTORY", null));
        // A resume after clearing must not bring any chips back.
        c.pause().resume();
        assertEquals(0, history.getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.llHistory).getVisibility());
        click(a.findViewById(R.id.ivClose));
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchWithNoResultShowsTheEmptyPage() {
        SearchActivity a = Robolectric.setupActivity(SearchActivity.class);
        ((EditText) a.findViewById(R.id.editSearch)).setText("没有这个专业");
        View empty = a.findViewById(R.id.rrsv);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.srl).getVisibility());
        assertEquals("搜索不到这个专业  换个关键字吧", text(a, R.id.layout_request_result_status_tv_hint));
    }

    private static ProfessionalDetailActivity detail(String id) {
        // The detail is opened through its static start from a plain host, so the intent that
        // start builds is also under test.
        Activity host = Robolectric.setupActivity(Activity.class);
        ProfessionalDetailActivity.start(host, id);
        ProfessionalDetailActivity a = follow(host, ProfessionalDetailActivity.class);
        // The detail counts as loaded once the pager has an adapter.
        waitFor(() -> ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter() != null);
        layout(a);
        return a;
    }

    /** Taps a tree row's header and returns its nested list. */
    private static RecyclerView expand(Activity a, View row) {
        click(row.findViewById(R.id.ll_prof));
        RecyclerView nested = row.findViewById(R.id.item_recyclerView);
        // The test fails right away if the tap did not open the row.
        assertEquals(View.VISIBLE, nested.getVisibility());
        return nested;
    }

    private static View row(Activity a, RecyclerView list, int position) {
        // Holders exist only for laid-out rows, so layout comes first. Without it the holder is
        // null, and itemView throws.
        layout(a);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
