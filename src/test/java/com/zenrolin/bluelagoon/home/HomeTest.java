/*
 * Robolectric tests drive MainActivity's three tabs, the home page and the schools-by-city tab
 * against a local test API, checking what the UI shows against the same domain tasks run directly.
 * The inherited waitFor, run, login, stopApi and restartApi set up server state and poll views
 * until asynchronous loads settle. Static helpers at the bottom find fragments, fire
 * SmartRefreshLayout listeners by reflection, lay out and tap RecyclerView rows, read adapter data
 * and pop the next started activity. OnboardingTest imports data, next, pull and tap from here, so
 * changing them affects both classes.
 */
package com.zenrolin.bluelagoon.home;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.talrinex.common.Config;
import com.talrinex.common.base.BaseAdapter;
import com.talrinex.data.model.CollegeRecommendModel;
import com.talrinex.data.model.HeadLineNewsModel;
import com.talrinex.domain.common.CityTask;
import com.talrinex.domain.common.HeadLineRecommendTask;
import com.talrinex.domain.common.LoveSchoolTask;
import com.zenrolin.bluelagoon.ApiTest;
import com.zenrolin.bluelagoon.MainActivity;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.login.LoginActivity;
import com.zenrolin.bluelagoon.ui.admissionplan.SearchByAddressActivity;
import com.zenrolin.bluelagoon.ui.announcement.AnnouncementActivity;
import com.zenrolin.bluelagoon.ui.detection.DetectionActivity;
import com.zenrolin.bluelagoon.ui.home.HomeFragment;
import com.zenrolin.bluelagoon.ui.loveschool.LoveSchoolFragment;
import com.zenrolin.bluelagoon.ui.loveschool.LoveSchoolListFragment;
import com.zenrolin.bluelagoon.ui.my.MyFragment;
import com.zenrolin.bluelagoon.ui.professional.ProfessionalActivity;
import com.zenrolin.bluelagoon.ui.schooldetail.SchoolDetailActivity;
import com.zenrolin.bluelagoon.ui.train.TrainRegistrationActivity;
import com.zenrolin.bluelagoon.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MainActivity's tabs, the home page and the schools-by-city tab against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ApiTest {

    @Test
    public void tabsSwitchBetweenHomeLoveSchoolAndMy() {
        // setupActivity runs create, start and resume, so the tab fragments are attached before
        // the first lookup.
        FragmentActivity activity = Robolectric.setupActivity(MainActivity.class);
        RadioGroup tabs = activity.findViewById(R.id.rg_tab);
        // The home instance is kept so that, after the round trip, the same object's hidden state
        // is checked.
        Fragment home = fragment(activity, HomeFragment.class);
        tabs.check(R.id.rb_love);
        // The tab change commits its fragment transaction on the main looper, so it must be idled
        // before any hidden state is read.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(home.isHidden());
        assertFalse(fragment(activity, LoveSchoolFragment.class).isHidden());
        tabs.check(R.id.rb_my);
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(fragment(activity, LoveSchoolFragment.class).isHidden());
        assertFalse(fragment(activity, MyFragment.class).isHidden());
        tabs.check(R.id.rb_home);
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(home.isHidden());
        assertTrue(fragment(activity, MyFragment.class).isHidden());
        // Going back to home must show the existing fragment rather than add another, so exactly
        // one HomeFragment stays in the manager.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
    }

    @Test
    public void headlinesLoadMoreAppendsTheNextPageAndRefreshStartsAgainFromTheFirst() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(MainActivity.class);
        View home = fragment(activity, HomeFragment.class).getView();
        SmartRefreshLayout srl = home.findViewById(R.id.srl);
        RecyclerView headlines = home.findViewById(R.id.ryTouTiao);
        // A first page of headlines holds 10 rows, and the later waits compare against that count.
        waitFor(() -> headlines.getAdapter().getItemCount() == 10);
        // The expected order is page 0 followed by page 1, fetched straight from the task so the
        // comparison does not depend on fixed data.
        List<String> expected = ids(run(new HeadLineRecommendTask(), new HeadLineRecommendTask.RequestValues(0)).getData().getDataList());
        expected.addAll(ids(run(new HeadLineRecommendTask(), new HeadLineRecommendTask.RequestValues(1)).getData().getDataList()));

        pull(srl, "mLoadMoreListener");
        // The wait is on "not 10" rather than "20" because the second page may hold fewer than 10
        // items.
        waitFor(() -> headlines.getAdapter().getItemCount() != 10);
        assertEquals(expected, ids(data(headlines)));

        // Refresh must drop the appended rows and reload page 0, so the list falls back to exactly
        // the first 10 expected ids.
        pull(srl, "mRefreshListener");
        waitFor(() -> headlines.getAdapter().getItemCount() == 10);
        assertEquals(expected.subList(0, 10), ids(data(headlines)));
        // Loading more again must fetch page 1 once more, not page 2, which shows that refresh
        // reset the page counter.
        pull(srl, "mLoadMoreListener");
        waitFor(() -> headlines.getAdapter().getItemCount() != 10);
        assertEquals(expected, ids(data(headlines)));
    }

    @Test
    public void tapsOnACollegeAndOnAHeadlineOpenTheirPages() {
        FragmentActivity activity = Robolectric.setupActivity(MainActivity.class);
        View home = fragment(activity, HomeFragment.class).getView();
        RecyclerView colleges = home.findViewById(R.id.ryJiuYe);
        RecyclerView headlines = home.findViewById(R.id.ryTouTiao);
        // Both lists are tapped at position 1, so each needs at least two rows first.
        waitFor(() -> colleges.getAdapter().getItemCount() > 1 && headlines.getAdapter().getItemCount() > 1);

        tap(colleges, 1);
        CollegeRecommendModel college = (CollegeRecommendModel) data(colleges).get(1);
        // next pops the intent the tap started, and the college id must travel under
        // SchoolDetailActivity._ID.
        assertEquals(college.getId(), next(activity, SchoolDetailActivity.class).getStringExtra(SchoolDetailActivity._ID));
        tap(headlines, 1);
        HeadLineNewsModel headline = (HeadLineNewsModel) data(headlines).get(1);
        // A headline opens WebActivity with a url extra built by Config.getArticleUrl from the
        // headline id.
        assertEquals(Config.getArticleUrl(headline.getId()), next(activity, WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void entriesOpenTheirScreensAndDetectionAsksForLoginWhenLoggedOut() {
        FragmentActivity activity = Robolectric.setupActivity(MainActivity.class);
        View home = fragment(activity, HomeFragment.class).getView();
        // Each click is followed by next, which takes the started intent off the queue, so every
        // check sees only the screen opened by that click.
        home.findViewById(R.id.tvZhuanYe).performClick();
        next(activity, ProfessionalActivity.class);
        home.findViewById(R.id.tvZhaoSheng).performClick();
        next(activity, SearchByAddressActivity.class);
        home.findViewById(R.id.tvGongGao).performClick();
        next(activity, AnnouncementActivity.class);
        home.findViewById(R.id.ivPeiXun).performClick();
        next(activity, TrainRegistrationActivity.class);
        // While logged out, the detection entry opens LoginActivity instead of its own screen.
        home.findViewById(R.id.ivJianCe).performClick();
        next(activity, LoginActivity.class);

        login("13900000005");
        // After the inherited login, the same view opens DetectionActivity.
        home.findViewById(R.id.ivJianCe).performClick();
        next(activity, DetectionActivity.class);
    }

    @Test
    public void withTheStandInDownTheBadNetworkPageShowsAndItsRetryReloads() throws Exception {
        // The API is stopped before the activity exists, so the very first home load fails.
        stopApi();
        FragmentActivity activity;
        View status;
        try {
            activity = Robolectric.setupActivity(MainActivity.class);
            status = fragment(activity, HomeFragment.class).getView().findViewById(R.id.rrsv);
            waitFor(() -> status.getVisibility() == View.VISIBLE);
        } finally {
            // Restarting in finally brings the server back even when the wait times out, so later
            // tests and the retry below still have it.
            restartApi();
        }
        View home = fragment(activity, HomeFragment.class).getView();
        // The failure page replaces the refresh layout, and no headlines were loaded.
        assertEquals(View.GONE, home.findViewById(R.id.srl).getVisibility());
        RecyclerView headlines = home.findViewById(R.id.ryTouTiao);
        assertEquals(0, headlines.getAdapter().getItemCount());

        // The retry action in the status layout reloads with the API back up, which fills 10
        // headlines, hides the status page and shows the list again.
        status.findViewById(R.id.layout_request_result_status_tv_action).performClick();
        waitFor(() -> headlines.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, status.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.srl).getVisibility());
    }

    @Test
    public void loveSchoolHasATabPerCityEachAPagedListOfItsColleges() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((RadioGroup) activity.findViewById(R.id.rg_tab)).check(R.id.rb_love);
        shadowOf(activity.getMainLooper()).idle();
        LoveSchoolFragment love = fragment(activity, LoveSchoolFragment.class);
        ViewPager pager = love.getView().findViewById(R.id.viewpager);
        // The pager gets its adapter only after the cities load, so the test waits for a non-null
        // adapter.
        waitFor(() -> pager.getAdapter() != null);
        List<String> cities = run(new CityTask(), new CityTask.RequestValues()).getData().stream()
                .map(c -> c.getName()).collect(Collectors.toList());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        // There is one tab per city, titled with the city name, in the order CityTask returns.
        assertEquals(cities, titles);

        pager.setCurrentItem(1);
        // Idling lets the pager commit the page fragments before they are looked up by city.
        shadowOf(activity.getMainLooper()).idle();
        RecyclerView second = page(love, cities.get(1)).getView().findViewById(R.id.schoolListRy);
        waitFor(() -> second.getAdapter().getItemCount() > 0);
        // The second city's list must equal page 0 of LoveSchoolTask for that city, in the same
        // order.
        assertEquals(ids(run(new LoveSchoolTask(), new LoveSchoolTask.RequestValues(0, cities.get(1))).getData().getDataList()),
                ids(data(second)));

        LoveSchoolListFragment firstPage = page(love, cities.get(0));
        RecyclerView first = firstPage.getView().findViewById(R.id.schoolListRy);
        waitFor(() -> first.getAdapter().getItemCount() == 10);
        pull(firstPage.getView().findViewById(R.id.srl), "mLoadMoreListener");
        waitFor(() -> first.getAdapter().getItemCount() > 10);
        // After load more, the first city's list holds 11 distinct college ids, so page two added
        // rows that were new to the list.
        assertEquals(11, ids(data(first)).stream().distinct().count());
        // Index 10 is the first row after the initial page of 10, so tapping it checks that
        // appended rows open their own detail page.
        tap(first, 10);
        assertEquals(((CollegeRecommendModel) data(first).get(10)).getId(),
                next(activity, SchoolDetailActivity.class).getStringExtra(SchoolDetailActivity._ID));
    }

    /**
     * Returns the first top-level fragment in the activity's support manager that is an instance
     * of type, subclasses included; child fragments are not searched, and a miss fails the test
     * with an AssertionError.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Searches LoveSchoolFragment's child manager for the list page whose getCity equals city;
     * city must be non-null because equals is called on it.
     */
    private static LoveSchoolListFragment page(LoveSchoolFragment love, String city) {
        for (Fragment f : love.getChildFragmentManager().getFragments()) {
            if (f instanceof LoveSchoolListFragment && city.equals(((LoveSchoolListFragment) f).getCity())) {
                return (LoveSchoolListFragment) f;
            }
        }
        throw new AssertionError("no page for " + city);
    }

    /** Runs the refresh or load-more listener the app set on the layout, as a pull does. */
    static void pull(SmartRefreshLayout srl, String field) throws Exception {
        // getDeclaredField reaches SmartRefreshLayout's private listener field and throws
        // NoSuchFieldException if the name is absent, failing the test.
        Field f = SmartRefreshLayout.class.getDeclaredField(field);
        f.setAccessible(true);
        Object listener = f.get(srl);
        // Any value that is not an OnRefreshListener is cast to OnLoadMoreListener, so only the
        // two listener field names are meaningful, and an unset (null) field ends in a
        // NullPointerException.
        if (listener instanceof OnRefreshListener) {
            ((OnRefreshListener) listener).onRefresh(srl);
        } else {
            ((OnLoadMoreListener) listener).onLoadMore(srl);
        }
    }

    /** Lays the list out tall enough for all its rows and taps row i. */
    static void tap(RecyclerView list, int i) {
        // An exact 1080 by 20000 pixel size binds every row, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out; row i must
        // exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    static List<?> data(RecyclerView list) {
        // The adapter must be a BaseAdapter, or the cast throws ClassCastException.
        return ((BaseAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static List<String> ids(List<?> items) {
        // Anything that is not a HeadLineNewsModel is cast to CollegeRecommendModel, so only those
        // two model types may be passed; the order is kept.
        return items.stream().map(o -> o instanceof HeadLineNewsModel ? ((HeadLineNewsModel) o).getId()
                : ((CollegeRecommendModel) o).getId()).collect(Collectors.toList());
    }

    /** The next activity started from activity; it must be of the given class. */
    static android.content.Intent next(Activity activity, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls walk through
        // starts in order; if nothing was started it is null and getComponent throws.
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
