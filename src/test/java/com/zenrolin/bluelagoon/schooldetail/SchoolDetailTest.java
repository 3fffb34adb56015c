/*
 * Tests the school detail screen, its profile, recruiting and graduation tabs, the photo browser,
 * the all-images list and the article screen, against ApiTest's API. school starts the detail
 * through its static start from a host activity and waits for the pager adapter, which marks the
 * detail as loaded. graduation then moves to page 2. The public static helpers are also imported
 * by ProfessionalTest. follow takes the next started intent, builds that activity from it and lays
 * it out. click idles the main looper so posted work runs before the asserts.
 */
package com.zenrolin.bluelagoon.schooldetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talrinex.common.Config;
import com.talrinex.common.widget.tab.TabLayout;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.zenrolin.bluelagoon.ApiTest;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.img.ImageFragment;
import com.zenrolin.bluelagoon.img.PhotoBrowseActivity;
import com.zenrolin.bluelagoon.login.LoginActivity;
import com.zenrolin.bluelagoon.ui.schooldetail.ArticleDetailActivity;
import com.zenrolin.bluelagoon.ui.schooldetail.SchoolDetailActivity;
import com.zenrolin.bluelagoon.ui.schooldetail.SchoolImgActivity;
import com.zenrolin.bluelagoon.vip.VIPActivity;
import com.zenrolin.bluelagoon.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The school detail, its three tabs, the image browser and the article screen. */
@RunWith(RobolectricTestRunner.class)
public class SchoolDetailTest extends ApiTest {

    @Test
    public void detailShowsHeaderAndThreeTabsAndBackCloses() {
        SchoolDetailActivity a = school("1");
        assertEquals("榕城职业技术学院", text(a, R.id.tvSchoolName));
        // The spaces after the colon are part of the displayed text, so the assert keeps them.
        assertEquals("招生计划：    730人", text(a, R.id.tvNum));
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        // Tab 2 is the graduation tab.
        assertEquals("毕业走向", tabs.getTabAt(2).getText().toString());
        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(a.isFinishing());
    }

    @Test
    public void unknownSchoolShowsTheServersMessage() {
        SchoolDetailActivity a = Robolectric.buildActivity(SchoolDetailActivity.class,
                new Intent().putExtra(SchoolDetailActivity._ID, "999")).setup().get();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("学校不存在", ShadowToast.getTextOfLatestToast());
        // When the load fails the pager never gets an adapter, so no tab is built.
        assertNull(((ViewPager) a.findViewById(R.id.viewpager)).getAdapter());
    }

    @Test
    public void profileTogglesTextAndOpensImagesAtTheirPosition() {
        SchoolDetailActivity a = school("1");
        assertEquals("0591-81000000", text(a, R.id.tvContactPhone));
        TextView content = a.findViewById(R.id.content);
        TextView toggle = a.findViewById(R.id.hide_show);
        // The toggle switches the content between 100 and 3 max lines, with its label changing
        // between 收起 and 展开.
        click(toggle);
        assertEquals("收起", toggle.getText().toString());
        assertEquals(100, content.getMaxLines());
        click(toggle);
        assertEquals("展开", toggle.getText().toString());
        assertEquals(3, content.getMaxLines());

        // Image row 2 opens the browser at page 2 of 3.
        tap(a, a.findViewById(R.id.imgRy), 2);
        PhotoBrowseActivity photos = follow(a, PhotoBrowseActivity.class);
        ViewPager pager = photos.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // The tapped page asks the image host for the tapped image and shows the placeholder meanwhile.
        ImageView shown = photos.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ImageFragment && f.isMenuVisible()).findFirst().get()
                .getView().findViewById(R.id.iv_image);
        // Glide keeps its target in the view tag under glide_custom_view_target_tag. Its model
        // field holds the URL that was requested, here the third image for position 2.
        assertEquals("http://images.example/college/1/3.jpg",
                ReflectionHelpers.getField(shown.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model"));
        assertNotNull(shown.getDrawable());

        // The all-images screen also opens the browser at the index of the tapped row, here 1.
        click(a.findViewById(R.id.tvMoreImg));
        SchoolImgActivity all = follow(a, SchoolImgActivity.class);
        tap(all, all.findViewById(R.id.imgRy), 1);
        assertEquals(1, follow(all, PhotoBrowseActivity.class).<ViewPager>findViewById(R.id.pager).getCurrentItem());
    }

    @Test
    public void aWebsiteThatNoAppOpensLeavesTheDetailOpen() {
        SchoolDetailActivity a = school("1");
        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // The click must therefore be handled without leaving the detail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(a.findViewById(R.id.tvWebsite));
        assertFalse(a.isFinishing());
    }

    @Test
    public void tabsRestoredBeforeTheDetailHasLoadedAgainOpenEmpty() {
        ActivityController<SchoolDetailActivity> c = Robolectric.buildActivity(SchoolDetailActivity.class,
                new Intent().putExtra(SchoolDetailActivity._ID, "1")).setup();
        ViewPager pager = c.get().findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);
        // Moving to page 2 before the recreate makes the pager restore that tab's state.
        pager.setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        // The recreate restores the pager's fragments from saved state before the new detail load
        // finishes. The header fills again once the adapter is set.
        c.recreate();
        SchoolDetailActivity a = c.get();
        waitFor(() -> ((ViewPager) a.findViewById(R.id.viewpager)).getAdapter() != null);
        assertEquals("招生计划：    730人", text(a, R.id.tvNum));
    }

    @Test
    public void recruitingShowsThreePlansThenAllAndBrochureOpensItsPage() {
        SchoolDetailActivity a = school("1");
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The idle lets the recruiting page load and bind its data.
        shadowOf(getMainLooper()).idle();
        assertEquals("计划730人", text(a, R.id.tvPlan));
        assertEquals("录取1750人", text(a, R.id.tvLuQu));
        RecyclerView plans = a.findViewById(R.id.planRy);
        // Three plans show until ll_more is tapped. After that all 7 show, and the more row hides.
        assertEquals(3, plans.getAdapter().getItemCount());
        click(a.findViewById(R.id.ll_more));
        assertEquals(7, plans.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.ll_more).getVisibility());

        tap(a, a.findViewById(R.id.zhaoRy), 0);
        Intent web = started(a, WebActivity.class);
        // Brochure row 0 opens WebActivity with the url that Config.getArticleUrl builds for
        // article 35.
        assertEquals(Config.getArticleUrl("35"), web.getStringExtra("url"));
    }

    @Test
    public void recruitingWithoutPlansShowsTheEmptyLayoutAndNoData() {
        SchoolDetailActivity a = school("16");
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
        // School 16 has no plans, so tvLuQu shows 暂无数据 instead of a count.
        assertEquals("暂无数据", text(a, R.id.tvLuQu));
        LinearLayout llPlan = a.findViewById(R.id.llPlan);
        // The last child of llPlan is the empty layout, which shows the empty string resource.
        assertEquals(a.getString(R.string.empty), ((TextView) llPlan.getChildAt(llPlan.getChildCount() - 1)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.tvZhao).getVisibility());
    }

    @Test
    public void graduationListsExpandAndVipPromptLeadsToLoginThenVip() {
        SchoolDetailActivity a = graduation("1");
        RecyclerView hot = a.findViewById(R.id.mRecyclerView_range);
        RecyclerView area = a.findViewById(R.id.mRecyclerView_laction);
        assertEquals(3, hot.getAdapter().getItemCount());
        click(a.findViewById(R.id.ll_campus_more));
        // More on the hot list grows it from 3 to 4 rows. The area list also ends with 4 after its
        // more is tapped.
        assertEquals(4, hot.getAdapter().getItemCount());
        click(a.findViewById(R.id.ll_campus_laction_more));
        assertEquals(4, area.getAdapter().getItemCount());
        // Drawing the pie and bar views on a blank Canvas runs their drawing code with the loaded
        // data. It only has to not throw.
        a.findViewById(R.id.v_pie).draw(new android.graphics.Canvas());
        a.findViewById(R.id.rectView).draw(new android.graphics.Canvas());

        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_vip).getVisibility());
        click(a.findViewById(R.id.tvToVip));
        // started takes each intent off the queue, so the check after login sees only the
        // VIPActivity start.
        started(a, LoginActivity.class);
        login("13800007001");
        click(a.findViewById(R.id.tvToVip));
        started(a, VIPActivity.class);
    }

    @Test
    public void graduationOfASchoolWithoutStatisticsShowsEmptyLists() {
        SchoolDetailActivity a = graduation("16");
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.mRecyclerView_range)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.mRecyclerView_laction)).getAdapter().getItemCount());
    }

    @Test
    public void vipSeesGraduationUnblurred() {
        PreferencesRepository.getDefaultInstance().setString("PREFERENCE_LOGIN_DATA", "{\"user\":{\"vip\":true}}");
        // The preference is written before the activity is built, so no resume is needed.
        assertEquals(View.GONE, graduation("1").findViewById(R.id.layout_vip).getVisibility());
    }

    @Test
    public void articleDetailShowsTheArticle() {
        Activity host = Robolectric.setupActivity(Activity.class);
        ArticleDetailActivity.start(host, "1", "头条");
        ArticleDetailActivity a = follow(host, ArticleDetailActivity.class);
        // The toolbar title comes from the extra at once, while the article body loads later, so
        // the wait below polls tvTitle.
        assertEquals("头条", a.getToolbar().getTitle().toString());
        waitFor(() -> text(a, R.id.tvTitle).length() > 0);
        assertEquals("高职分类招考是什么？一文读懂报考流程", text(a, R.id.tvTitle));
        assertEquals("2024-03-01", text(a, R.id.tvTime));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivPoster).getVisibility());
    }

    private static SchoolDetailActivity school(String id) {
        Activity host = Robolectric.setupActivity(Activity.class);
        SchoolDetailActivity.start(host, id);
        SchoolDetailActivity a = follow(host, SchoolDetailActivity.class);
        ViewPager pager = a.findViewById(R.id.viewpager);
        // The detail counts as loaded once the pager has an adapter.
        waitFor(() -> pager.getAdapter() != null);
        layout(a);
        return a;
    }

    private static SchoolDetailActivity graduation(String id) {
        SchoolDetailActivity a = school(id);
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(2);
        // The idle lets the graduation page load before the layout places its lists.
        shadowOf(getMainLooper()).idle();
        layout(a);
        return a;
    }

    public static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity returns null when nothing was started, and that fails with a
        // NullPointerException on getComponent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // The activity is built from the exact intent that was sent, so it gets the caller's
        // extras.
        T a = Robolectric.buildActivity(type, started(from, type)).setup().get();
        layout(a);
        return a;
    }

    public static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // The decor view gets an exact 1080x1920 size and position, so views have places on screen
        // and lists have holders before they are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps a row of a list on the activity's laid-out screen. */
    public static void tap(Activity a, RecyclerView list, int position) {
        // Layout comes first so the holder for that position exists.
        layout(a);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    public static void click(View v) {
        v.performClick();
        // The idle lets any activity start or work posted by the click happen before the caller
        // checks it.
        shadowOf(getMainLooper()).idle();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
