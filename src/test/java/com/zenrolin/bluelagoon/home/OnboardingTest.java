/*
 * Robolectric tests cover ClassificationAdmissionsActivity's onboarding form and the
 * SelectSchoolActivity picker it opens for a result, using a local test API. The form and the
 * picker run as separate activities, so the picker's result is handed back through the form's
 * shadow by hand. On next, the form stores the student as JSON under PREFERENCE_STUDENT_INFO in
 * the default preferences and starts MainActivity. The search tests type into the picker and wait
 * on the list, the status page or the adapter count, including one run with the API stopped and
 * restarted.
 */
package com.zenrolin.bluelagoon.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.model.SearchSchoolModel;
import com.zenrolin.bluelagoon.ApiTest;
import com.zenrolin.bluelagoon.MainActivity;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.ui.ClassificationAdmissionsActivity;
import com.zenrolin.bluelagoon.ui.searchschool.SelectSchoolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.stream.Collectors;

import static com.zenrolin.bluelagoon.home.HomeTest.data;
import static com.zenrolin.bluelagoon.home.HomeTest.next;
import static com.zenrolin.bluelagoon.home.HomeTest.pull;
import static com.zenrolin.bluelagoon.home.HomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's onboarding form and its school picker against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends ApiTest {

    @Test
    public void aPickedSchoolComesBackAndNextStoresTheStudentAndOpensMain() {
        Activity form = Robolectric.setupActivity(ClassificationAdmissionsActivity.class);
        ((EditText) form.findViewById(R.id.et_classify_name)).setText(" 林小雨 ");
        // The address row starts SelectSchoolActivity for a result, passing the selected degree;
        // with no tab tapped, that is the high-school value.
        form.findViewById(R.id.ll_addr).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(SelectSchoolActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("高中", pick.intent.getStringExtra("degree"));

        // The picker is built from the captured intent, so it sees the same degree extra.
        Activity select = Robolectric.buildActivity(SelectSchoolActivity.class, pick.intent).setup().get();
        ((EditText) select.findViewById(R.id.edtSearch)).setText("中学");
        RecyclerView schools = select.findViewById(R.id.schoolRy);
        // The search runs asynchronously after the text changes, so the test waits for rows.
        waitFor(() -> schools.getAdapter().getItemCount() > 0);
        // Tapping a row picks that school; the picker then finishes with RESULT_OK and an intent
        // holding it.
        tap(schools, 2);
        SearchSchoolModel school = (SearchSchoolModel) data(schools).get(2);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // receiveResult matches the intent recorded when the form started the picker to find the
        // request code, then delivers the picker's result intent to the form.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals(school.getName(), ((TextView) form.findViewById(R.id.tvSchool)).getText().toString());

        // Pending main-looper work is flushed before next is pressed so the form's state is
        // settled.
        shadowOf(form.getMainLooper()).idle();
        form.findViewById(R.id.btn_next).performClick();
        JsonObject info = GsonUtils.toObject(PreferencesRepository.getDefaultInstance()
                .getString("PREFERENCE_STUDENT_INFO", ""), JsonObject.class);
        assertEquals(school.getId(), info.get("schoolId").getAsString());
        // The stored name has its surrounding spaces removed.
        assertEquals("林小雨", info.get("name").getAsString());
        assertEquals("高中", info.get("degree").getAsString());
        // Next starts MainActivity and finishes the form.
        next(form, MainActivity.class);
        assertTrue(form.isFinishing());
    }

    @Test
    public void theDegreeTabsSwapTheirLookAndTheChosenOneIsSearchedAndStored() {
        Activity form = Robolectric.setupActivity(ClassificationAdmissionsActivity.class);
        TextView high = form.findViewById(R.id.tv_classify_wk);
        TextView vocational = form.findViewById(R.id.tv_classify_lk);
        int blue = form.getResources().getColor(R.color.color_blue_see);
        int black = form.getResources().getColor(R.color.color_text_black);
        // Choosing a tab colours it blue with the blue right drawable, and the other turns black
        // with the white left drawable.
        vocational.performClick();
        assertEquals(blue, vocational.getCurrentTextColor());
        assertEquals(black, high.getCurrentTextColor());
        assertEquals(R.drawable.ic_classify_blue_right, shadowOf(vocational.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_classify_white_left, shadowOf(high.getBackground()).getCreatedFromResId());
        shadowOf(form.getMainLooper()).idle();
        form.findViewById(R.id.ll_addr).performClick();
        // The chosen vocational degree is what the picker receives.
        assertEquals("中职", shadowOf(form).getNextStartedActivityForResult().intent.getStringExtra("degree"));
        shadowOf(form.getMainLooper()).idle();
        // Next stores the degree here even though no name or school was set in this test.
        form.findViewById(R.id.btn_next).performClick();
        assertEquals("中职", GsonUtils.toObject(PreferencesRepository.getDefaultInstance()
                .getString("PREFERENCE_STUDENT_INFO", ""), JsonObject.class).get("degree").getAsString());

        shadowOf(form.getMainLooper()).idle();
        // Tapping the high-school tab swaps the colours back.
        high.performClick();
        assertEquals(blue, high.getCurrentTextColor());
        assertEquals(black, vocational.getCurrentTextColor());
    }

    @Test
    public void schoolSearchPagesAsYouTypeShowsEmptyAndClearsWithTheText() throws Exception {
        // The picker is opened directly with a degree extra, without the form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectSchoolActivity.class).putExtra("degree", "高中");
        Activity select = Robolectric.buildActivity(SelectSchoolActivity.class, intent).setup().get();
        EditText search = select.findViewById(R.id.edtSearch);
        RecyclerView schools = select.findViewById(R.id.schoolRy);
        View list = select.findViewById(R.id.srl);
        View status = select.findViewById(R.id.rrsv);
        search.setText("中学");
        waitFor(() -> schools.getAdapter().getItemCount() == 10);
        pull(select.findViewById(R.id.srl), "mLoadMoreListener");
        waitFor(() -> schools.getAdapter().getItemCount() > 10);
        // The first page holds 10 rows and load more brings the list to 13 distinct school ids.
        assertEquals(13, data(schools).stream().map(s -> ((SearchSchoolModel) s).getId()).collect(Collectors.toSet()).size());

        // A query with no match shows the status page and hides the list.
        search.setText("无此学校");
        waitFor(() -> status.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        search.setText("福州");
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, status.getVisibility());
        // This query matches exactly 2 schools and brings the list back.
        assertEquals(2, schools.getAdapter().getItemCount());
        // Clearing the text hides the list and empties the adapter right away, with no wait and no
        // request.
        search.setText("");
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, schools.getAdapter().getItemCount());
    }

    @Test
    public void withTheStandInDownTheSchoolSearchShowsTheBadNetworkPageAndItsRetrySearchesAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectSchoolActivity.class).putExtra("degree", "中职");
        Activity select = Robolectric.buildActivity(SelectSchoolActivity.class, intent).setup().get();
        View status = select.findViewById(R.id.rrsv);
        RecyclerView schools = select.findViewById(R.id.schoolRy);
        // The API is stopped only after setup, so the picker itself opens normally and only the
        // search fails.
        stopApi();
        try {
            ((EditText) select.findViewById(R.id.edtSearch)).setText("厦门");
            waitFor(() -> status.getVisibility() == View.VISIBLE);
        } finally {
            // finally restarts the API even if the wait fails, so the retry below and later tests
            // have a server.
            restartApi();
        }
        assertEquals(View.GONE, select.findViewById(R.id.srl).getVisibility());
        // Retry runs the same query again, which now returns its 2 schools and hides the status
        // page.
        status.findViewById(R.id.layout_request_result_status_tv_action).performClick();
        waitFor(() -> schools.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, status.getVisibility());
    }
}
