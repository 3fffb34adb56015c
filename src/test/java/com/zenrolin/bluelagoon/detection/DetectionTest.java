/*
 * Tests log in through ApiTest with a separate mobile number each, then drive DetectionActivity,
 * QuestionActivity and ReportDetailActivity by clicks and Robolectric's shadows. Answers are given
 * by laying out the question pager and tapping an option, the answer card is read from the latest
 * popup window, and commit sends answers directly through CommitAnswerTask so a test can start
 * from tests already done. Screens that read the login data are paused and resumed after it
 * changes.
 */
package com.zenrolin.bluelagoon.detection;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.domain.common.CommitAnswerTask;
import com.talrinex.domain.common.SaveStudentInfoTask;
import com.talrinex.domain.user.UserDetailTask;
import com.zenrolin.bluelagoon.ApiTest;
import com.zenrolin.bluelagoon.MainActivity;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.login.LoginActivity;
import com.zenrolin.bluelagoon.ui.detection.DetectionActivity;
import com.zenrolin.bluelagoon.ui.detection.ReportDetailActivity;
import com.zenrolin.bluelagoon.ui.detection.question.QuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The character and interest tests (DetectionActivity, QuestionActivity) and the report. */
@RunWith(RobolectricTestRunner.class)
public class DetectionTest extends ApiTest {

    @Test
    public void homeEntryNeedsLoginAndShowsWhichTestsAreDone() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.ivJianCe).performClick();
        // Without a login the test entry leads to LoginActivity instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login("13800001001");
        // Idles so work queued during login runs before the entry is tapped again.
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.ivJianCe).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetectionActivity.class.getName(), intent.getComponent().getClassName());
        // The intent MainActivity started is replayed to build DetectionActivity, as Robolectric
        // only records started intents.
        ActivityController<DetectionActivity> detection = Robolectric.buildActivity(DetectionActivity.class, intent).setup();
        // A new account has neither test done: both images show their normal mipmaps and the
        // report button is disabled.
        assertStates(detection.get(), R.mipmap.iv_character_normal, R.mipmap.ic_interst_normal, false);

        commit("QUESTION_XINGGE", "A,A,A,A,A,A,A,A,A,A");
        // Pausing and resuming lets the screen read the refreshed login data that commit stored.
        detection.pause().resume();
        assertStates(detection.get(), R.mipmap.iv_character_complete, R.mipmap.ic_interst_normal, false);
        // Once the character test is done, its image is also disabled.
        assertFalse(detection.get().findViewById(R.id.ivCharacter).isEnabled());

        commit("QUESTION_INTERST", "A,A,A,A,A,A,A,A,A,A");
        detection.pause().resume();
        // Only with both tests done is the report button enabled, and it opens
        // ReportDetailActivity.
        assertStates(detection.get(), R.mipmap.iv_character_complete, R.mipmap.ic_interst_complete, true);
        detection.get().findViewById(R.id.tvLook).performClick();
        assertEquals(ReportDetailActivity.class.getName(), shadowOf(detection.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bothTestsAnsweredAndSentThenTheReportShowsTheirResult() {
        login("13800001002");
        // Saves a name and gender, then logs in again so the stored login data holds them for the
        // report header.
        run(new SaveStudentInfoTask(), new SaveStudentInfoTask.RequestValues("{\"name\":\"李明\",\"gender\":\"男\"}"));
        login("13800001002");
        ActivityController<DetectionActivity> detection = Robolectric.buildActivity(DetectionActivity.class).setup();

        // character: every answer B (影响型), sent from the commit menu
        QuestionActivity q = open(detection.get(), R.id.ivCharacter);
        assertEquals("性格测试", q.getSupportActionBar().getTitle());
        for (int i = 0; i < 10; i++) {
            // Option index 1, the second choice, on each of the ten questions.
            answer(q, 1);
        }
        // Committing from the toolbar menu with all ten answered shows the completion dialog;
        // after its OK the activity is expected to finish.
        shadowOf(q).clickMenuItem(R.id.commit);
        assertEquals("测试完成", text(q, R.id.tvTitle));
        q.findViewById(R.id.tvOk).performClick();
        waitFor(q::isFinishing);
        // The stored login data now marks the character test as done.
        assertTrue(MyApplication.getInstance().getLoginData().getTested());
        detection.pause().resume();

        // interest: the options voting 研究型 where there is one, sent from the answer card
        q = open(detection.get(), R.id.tvInterest);
        assertEquals("兴趣测试", q.getSupportActionBar().getTitle());
        for (int option : new int[]{1, 2, 0, 1, 3, 0, 1, 0, 0, 2}) {
            answer(q, option);
        }
        // Tapping the progress counter opens the answer card popup.
        q.findViewById(R.id.tvNum).performClick();
        commitFromCard(q);
        assertEquals("测试完成", text(q, R.id.tvTitle));
        q.findViewById(R.id.tvOk).performClick();
        waitFor(q::isFinishing);
        assertTrue(MyApplication.getInstance().getLoginData().getTestedHobby());
        detection.pause().resume();

        detection.get().findViewById(R.id.tvLook).performClick();
        // Replays the intent the report button started, so the report loads for the logged-in
        // student.
        Activity report = Robolectric.buildActivity(ReportDetailActivity.class,
                shadowOf(detection.get()).getNextStartedActivity()).setup().get();
        LinearLayout majors = report.findViewById(R.id.llMajor);
        LinearLayout colleges = report.findViewById(R.id.llSchool);
        // The report fills asynchronously; rows in the major list mark it loaded.
        waitFor(() -> majors.getChildCount() > 0);
        assertEquals("李明", text(report, R.id.tvUserName));
        assertEquals("/男", text(report, R.id.tvGender));
        assertEquals("81分", text(report, R.id.tvCaiFu));
        assertEquals("72分", text(report, R.id.tvBoss));
        assertEquals("影响型", text(report, R.id.tvCharacterType));
        assertTrue(text(report, R.id.tvCharacterContent).startsWith("热情开朗"));
        assertEquals("研究型", text(report, R.id.tvInterestType));
        assertTrue(text(report, R.id.tvInterestContent).startsWith("喜欢观察"));
        assertEquals(5, majors.getChildCount());
        assertEquals(5, colleges.getChildCount());
        assertEquals("计算机应用技术", ((TextView) majors.getChildAt(0).findViewById(R.id.tvMajorName)).getText().toString());
        int[] majorImages = {R.mipmap.ranking_major_1, R.mipmap.ranking_major_2, R.mipmap.ranking_major_3};
        int[] collegeImages = {R.mipmap.ranking_scool_1, R.mipmap.ranking_school_2, R.mipmap.ranking_school_3};
        // The first three rows of each list show rank images, checked by the resource each
        // background was created from.
        for (int i = 0; i < 3; i++) {
            assertEquals(majorImages[i], shadowOf(majors.getChildAt(i).findViewById(R.id.tvRanking).getBackground()).getCreatedFromResId());
            assertEquals(collegeImages[i], shadowOf(colleges.getChildAt(i).findViewById(R.id.tvRanking).getBackground()).getCreatedFromResId());
        }
        // From the fourth row on, the rank is written as text instead.
        assertEquals("4", ((TextView) majors.getChildAt(3).findViewById(R.id.tvRanking)).getText().toString());
    }

    @Test
    public void answerCardJumpsAndCommitWithQuestionsLeftRefuses() {
        login("13800001003");
        QuestionActivity q = open(Robolectric.setupActivity(DetectionActivity.class), R.id.ivCharacter);
        answer(q, 0);
        answer(q, 0);
        // Two answers move the pager to the third question, so the counter reads 3/10 and the bar
        // 3.
        assertEquals("3/10", text(q, R.id.tvNum));
        assertEquals(3, ((ProgressBar) q.findViewById(R.id.progress_bar_h)).getProgress());

        q.findViewById(R.id.tvNum).performClick();
        // The card's content is a LinearLayout whose child at index 1 is the grid of question
        // numbers.
        RecyclerView card = (RecyclerView) ((LinearLayout) card().getContentView()).getChildAt(1);
        layout(card);
        // Tapping grid position 5 jumps to the sixth question.
        card.findViewHolderForAdapterPosition(5).itemView.performClick();
        // Lays the pager out again after the jump before the counter is read.
        layout(q.findViewById(R.id.questionRy));
        assertEquals("6/10", text(q, R.id.tvNum));
        assertEquals(6, ((ProgressBar) q.findViewById(R.id.progress_bar_h)).getProgress());

        // from the card and again from the menu: the count does not pile up across opens
        q.findViewById(R.id.tvNum).performClick();
        commitFromCard(q);
        // Two of ten answered leaves eight open, so committing shows that count and does not send.
        assertEquals("8道题未完成", text(q, R.id.tvTitle));
        // The dialog then has only an OK button.
        assertEquals(View.GONE, q.findViewById(R.id.tvCancel).getVisibility());
        q.findViewById(R.id.tvOk).performClick();
        shadowOf(getMainLooper()).idle();
        shadowOf(q).clickMenuItem(R.id.commit);
        assertEquals("8道题未完成", text(q, R.id.tvTitle));
        q.findViewById(R.id.tvOk).performClick();
        // Half a second of looper time passes without the activity finishing, and the server still
        // reports the character test as not done.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(q.isFinishing());
        assertFalse(run(new UserDetailTask(), new UserDetailTask.RequestValues()).getData().getTested());
    }

    @Test
    public void anAnsweredQuestionKeepsItsFourOptionsAndItsChoiceWhenBoundAgain() {
        login("13800001005");
        QuestionActivity q = open(Robolectric.setupActivity(DetectionActivity.class), R.id.ivCharacter);
        // Option 2, the third choice, is picked on the first question before the pager moves on.
        answer(q, 2);
        RecyclerView pages = q.findViewById(R.id.questionRy);
        pages.scrollToPosition(0);
        // Scrolling back and notifying a full data change forces the first page to be bound again.
        pages.getAdapter().notifyDataSetChanged();
        layout(pages);
        RecyclerView options = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ryItem);
        layout(options);
        assertEquals(4, options.getAdapter().getItemCount());
        // The chosen option stays selected after rebinding, and option 0 does not.
        assertTrue(options.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_content).isSelected());
        assertFalse(options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content).isSelected());
    }

    @Test
    public void reportBeforeBothTestsAreDoneStaysEmptyAndSaysWhy() {
        login("13800001004");
        commit("QUESTION_XINGGE", "A,A,A,A,A,A,A,A,A,A");
        Activity report = Robolectric.setupActivity(ReportDetailActivity.class);
        // The report's message comes as a toast; the wait ends once any toast has been shown.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先完成性格测评和兴趣测评", ShadowToast.getTextOfLatestToast());
        // With only the character test done, the report leaves its type text and major list empty.
        assertEquals("", text(report, R.id.tvCharacterType));
        assertEquals(0, ((LinearLayout) report.findViewById(R.id.llMajor)).getChildCount());
    }

    /** Sends answers as QuestionActivity does and stores the refreshed user detail. */
    private static void commit(String type, String answers) {
        run(new CommitAnswerTask(), new CommitAnswerTask.RequestValues(type, answers));
        // Logging in again with the stored mobile fetches and stores the updated user detail.
        login(MyApplication.getInstance().getLoginData().getMobile());
    }

    private static void assertStates(Activity detection, int character, int interest, boolean look) {
        // getCreatedFromResId tells which mipmap each ImageView's drawable was loaded from.
        assertEquals(character, shadowOf(((ImageView) detection.findViewById(R.id.ivCharacter)).getDrawable()).getCreatedFromResId());
        assertEquals(interest, shadowOf(((ImageView) detection.findViewById(R.id.tvInterest)).getDrawable()).getCreatedFromResId());
        assertEquals(look, detection.findViewById(R.id.tvLook).isEnabled());
    }

    /** Taps a test's image on DetectionActivity and starts the QuestionActivity it asks for. */
    private static QuestionActivity open(Activity detection, int image) {
        detection.findViewById(image).performClick();
        // QuestionActivity is built from the intent DetectionActivity started for the tapped
        // image.
        QuestionActivity q = Robolectric.buildActivity(QuestionActivity.class, shadowOf(detection).getNextStartedActivity()).setup().get();
        RecyclerView pages = q.findViewById(R.id.questionRy);
        // Questions load asynchronously; the pager is usable once its adapter has rows, and it
        // starts on the first of ten.
        waitFor(() -> pages.getAdapter().getItemCount() > 0);
        assertEquals("1/10", text(q, R.id.tvNum));
        return q;
    }

    /** Taps the given option of the question on screen and lets the page move on. */
    private static void answer(QuestionActivity q, int option) {
        RecyclerView pages = q.findViewById(R.id.questionRy);
        layout(pages);
        // The first visible page is taken as the question on screen.
        int at = ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition();
        RecyclerView options = pages.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.ryItem);
        layout(options);
        // Options are rows of the page's inner list; the tap goes to the tv_content view inside
        // the row.
        options.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.tv_content).performClick();
        // Advances the looper 300 ms so work the tap posted, such as moving to the next page, can
        // run before the pager is laid out again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        layout(pages);
    }

    /** Taps the commit button of the answer card on screen. */
    private static void commitFromCard(QuestionActivity q) {
        LinearLayout card = (LinearLayout) card().getContentView();
        // The commit button is the card's last child.
        card.getChildAt(card.getChildCount() - 1).performClick();
    }

    private static PopupWindow card() {
        // The answer card is taken as the popup window most recently shown in the app.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void layout(RecyclerView view) {
        // Width is fixed at 1080 and height limited to 1600, and the view is then laid out at its
        // measured height, so its size follows its content up to that limit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
