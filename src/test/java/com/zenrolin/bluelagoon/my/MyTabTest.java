/*
 * Drives the app's My tab and the screens it opens under Robolectric, against the API that ApiTest
 * supplies. A test first logs a student in, or leaves no one logged in: loginAs posts the
 * student's details with SaveStudentInfoTask and writes the reply into the PREFERENCE_LOGIN_DATA
 * preference, which the screens then show. A screen picks new login data up only after a pause and
 * resume, or when it is built after the write. Clicks go through tap, which idles the main looper
 * so posted work and started activities can be seen before the asserts. List rows can only be read
 * once layout has given a RecyclerView a fixed 1080x1920 size.
 */
package com.zenrolin.bluelagoon.my;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.http.data.LoginData;
import com.talrinex.data.model.StudentBaseInfo;
import com.talrinex.data.model.StudentCourseModel;
import com.talrinex.domain.common.SaveStudentInfoTask;
import com.zenrolin.bluelagoon.ApiTest;
import com.zenrolin.bluelagoon.MainActivity;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.login.LoginActivity;
import com.zenrolin.bluelagoon.ui.my.ComprehensiveCourseActivity;
import com.zenrolin.bluelagoon.ui.my.FeedBackActivity;
import com.zenrolin.bluelagoon.ui.my.SettingActivity;
import com.zenrolin.bluelagoon.ui.my.UserInfoActivity;
import com.zenrolin.bluelagoon.ui.searchschool.UserInfoSelectSchoolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My tab: profile states, contact popup, logout, feedback, profile edit and grades. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest extends ApiTest {

    @Test
    public void myTabLoggedOutOpensLoginAndContactPopupThenShowsTheProfileUntilLogout() {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the tab button is clicked.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Activity a = main.get();
        a.findViewById(R.id.rb_my).performClick();
        // Idling runs the work the tab switch posted, so the My tab's views are filled before they
        // are read.
        shadowOf(getMainLooper()).idle();
        assertLoggedOut(a);
        // Each of the three entry points must start LoginActivity while logged out.
        // getNextStartedActivity removes one intent per call, so each tap is checked against its
        // own intent.
        for (int id : new int[]{R.id.MyFragment_iv_avatar, R.id.myVip, R.id.llLogin}) {
            tap(a, id);
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        tap(a, R.id.contact_customer);
        // The assert below requires the newest child of the content frame to be the contact popup,
        // so the last child is taken.
        ViewGroup content = a.findViewById(android.R.id.content);
        View popup = content.getChildAt(content.getChildCount() - 1);
        assertTrue(popup instanceof CenterPopupView);
        popup.findViewById(R.id.tv_close).performClick();
        // A null parent after tv_close shows the popup was taken out of the view tree, not just
        // hidden.
        assertNull(popup.getParent());

        // The school name asserted below is not among these details, so it can only come from the
        // api/student reply that loginAs stores.
        loginAs("13900000021", new StudentBaseInfo("s1", "林二", "男", "", "", "", "高中", "", "", ""));
        // Without this pause and resume the tab would still show the logged-out state read
        // earlier.
        main.pause().resume();
        assertEquals("林二", text(a, R.id.tvUserName));
        assertEquals("/男", text(a, R.id.tvGender));
        assertEquals("福州第三十中学", text(a, R.id.tvSchoolName));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivVip).getVisibility());
        // The badge is visible, but the expiry text stays empty because this reply carries no
        // expiry time.
        assertEquals("", text(a, R.id.tvVipTime));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llAllCourse).getVisibility());
        // The reply has no performance grade, so the label shows without a value, unlike "综合成绩:B"
        // in the VIP test.
        assertEquals("综合成绩", text(a, R.id.tv_mine_score));

        tap(a, R.id.setting);
        Intent setting = shadowOf(a).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // The settings screen is built from the captured intent, so it gets the same extras the My
        // tab sent.
        Activity s = Robolectric.buildActivity(SettingActivity.class, setting).setup().get();
        tap(s, R.id.tv_logout);
        // Logout finishes the settings screen. The My tab only shows the logged-out state after
        // its next resume, checked below.
        assertTrue(s.isFinishing());
        main.pause().resume();
        assertLoggedOut(a);
    }

    @Test
    public void myTabShowsVipExpiryAndTheOverallGrade() {
        loginAs("13900000022", new StudentBaseInfo("s1", "林四", "女", "", "", "", "高中", "", "", ""));
        // Test code sets VIP: nothing in a run pays for it.
        String json = PreferencesRepository.getDefaultInstance().getString("PREFERENCE_LOGIN_DATA", "")
                .replace("\"vip\":false", "\"vip\":true,\"vipExpireTime\":\"2030-01-01\"")
                .replace("\"degree\":\"高中\"", "\"degree\":\"高中\",\"performance\":\"B\"");
        // Both replace calls only act if the stored JSON contains exactly "vip":false and
        // "degree":"高中". If either text differs, nothing is replaced and the expiry and grade
        // asserts fail.
        PreferencesRepository.getDefaultInstance().setString("PREFERENCE_LOGIN_DATA", json);
        // The activity is created after the edit, so it reads the patched login data when it first
        // starts.
        Activity a = Robolectric.setupActivity(MainActivity.class);
        a.findViewById(R.id.rb_my).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("到期时间：2030-01-01", text(a, R.id.tvVipTime));
        assertEquals("综合成绩:B", text(a, R.id.tv_mine_score));
        // Once a grade letter is shown, the grade icon is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.iv_mine_score).getVisibility());
    }

    @Test
    public void myTabHidesTheGradesEntryFromAVocationalStudent() {
        // These details match the senior-school logins except for the degree 中职. With it, the name
        // still shows but llAllCourse is hidden.
        loginAs("13900000026", new StudentBaseInfo("s1", "林五", "男", "", "", "", "中职", "", "", ""));
        Activity a = Robolectric.setupActivity(MainActivity.class);
        a.findViewById(R.id.rb_my).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("林五", text(a, R.id.tvUserName));
        assertEquals(View.GONE, a.findViewById(R.id.llAllCourse).getVisibility());
    }

    @Test
    public void feedbackNeedsContentThenIsSentAndTheScreenCloses() {
        login("13900000023");
        Activity f = Robolectric.setupActivity(FeedBackActivity.class);
        // An empty content is refused with a toast, and the screen stays open.
        tap(f, R.id.commit);
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        assertFalse(f.isFinishing());
        EditText content = f.findViewById(R.id.edtContent);
        EditText email = f.findViewById(R.id.edtEmail);
        content.setText("希望多些中职学校的资料");
        email.setText("lin@mail.example");
        tap(f, R.id.commit);
        // The submit finishes asynchronously, so the test waits until the activity is finishing.
        waitFor(f::isFinishing);
        // Both fields are cleared on a successful send.
        assertEquals("", content.getText().toString());
        assertEquals("", email.getText().toString());
    }

    @Test
    public void userInfoShowsTheProfileSavesItPicksASchoolAndUploadsTheAvatar() throws IOException {
        loginAs("13900000024", new StudentBaseInfo("s1", "林三", "女", "", "", "", "高中", "", "", ""));
        Activity u = Robolectric.setupActivity(UserInfoActivity.class);
        EditText name = u.findViewById(R.id.et_userinfo_name);
        assertEquals("林三", name.getText().toString());
        assertEquals("女", text(u, R.id.tv_userinfo_sex));
        // tv_userinfo_address holds the school name taken from the stored reply.
        assertEquals("福州第三十中学", text(u, R.id.tv_userinfo_address));

        tap(u, R.id.ll_userinfo_school);
        // The request is kept so that the picker's result can later be passed back against it with
        // receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(u).getNextStartedActivityForResult();
        assertEquals(UserInfoSelectSchoolActivity.class.getName(), pick.intent.getComponent().getClassName());
        Activity s = Robolectric.buildActivity(UserInfoSelectSchoolActivity.class, pick.intent).setup().get();
        RecyclerView schools = s.findViewById(R.id.schoolRy);
        ((EditText) s.findViewById(R.id.edtSearch)).setText("中学");
        waitFor(() -> schools.getAdapter().getItemCount() == 10);
        SmartRefreshLayout srl = s.findViewById(R.id.srl);
        ((OnLoadMoreListener) ReflectionHelpers.getField(srl, "mLoadMoreListener")).onLoadMore(srl);
        waitFor(() -> schools.getAdapter().getItemCount() == 13);
        // Layout, a scroll to position 10 (the first row of the second page) and layout again make
        // a holder exist for that row. findViewHolderForAdapterPosition returns null for rows that
        // are not laid out.
        layout(schools);
        schools.scrollToPosition(10);
        layout(schools);
        schools.findViewHolderForAdapterPosition(10).itemView.performClick();
        assertTrue(s.isFinishing());
        // The picker's result code and intent are handed back to UserInfoActivity by hand, against
        // the original request.
        shadowOf(u).receiveResult(pick.intent, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertEquals("泉州城东中学", text(u, R.id.tv_userinfo_address));

        name.setText("林三三");
        // The save goes through onOptionsItemSelected with the menu_commit id, the same way a
        // toolbar tap would.
        u.onOptionsItemSelected(new RoboMenuItem(R.id.menu_commit));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved profile has to reach the application's login data, with both the edited name
        // and the school picked above.
        LoginData saved = MyApplication.getInstance().getLoginData();
        assertEquals("林三三", saved.getName());
        assertEquals("泉州城东中学", saved.getSchool().getName());

        tap(u, R.id.llHeadImg);
        ShadowActivity.IntentForResult gallery = shadowOf(u).getNextStartedActivityForResult();
        // An 8x8 PNG is written to the cache directory so the upload has a real file to read.
        File head = new File(u.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(head)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(head.getPath());
        // The path and the cut path name the same file, so the result is the same whichever of the
        // two the activity reads.
        media.setCut(true);
        media.setCutPath(head.getPath());
        // Resetting drops the earlier 保存成功 toast, so the wait below only ends on the toast from
        // the avatar upload.
        ShadowToast.reset();
        shadowOf(u).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored avatar is the failure message. The expected form is /upload/, then digits,
        // then -head.png.
        assertTrue(MyApplication.getInstance().getLoginData().getAvatar(),
                MyApplication.getInstance().getLoginData().getAvatar().matches("/upload/\\d+-head\\.png"));
    }

    @Test
    public void gradesShowPerSubjectTakeAPopupLevelAndSaveTheOverallGrade() {
        // The fifth value, C, lands on row 4 (化学). A null value, such as the fourth, shows as
        // empty text on row 3.
        loginAs("13900000025", new StudentCourseModel("A", "D", null, null, "C", null, null, null, null, null, null));
        Activity c = Robolectric.setupActivity(ComprehensiveCourseActivity.class);
        RecyclerView course = c.findViewById(R.id.ryCourse);
        layout(course);
        // All 11 subjects get a row, whether a level is set or not.
        assertEquals(11, course.getAdapter().getItemCount());
        assertEquals("化学", rowText(course, 4, R.id.tvSubjectName));
        assertEquals("C", rowText(course, 4, R.id.tvLevel));
        assertEquals("", rowText(course, 3, R.id.tvLevel));
        // The progress view keeps the overall grade in its private field mDescText, read here by
        // reflection. It is C before any change.
        assertEquals("C", ReflectionHelpers.getField(c.findViewById(R.id.progress), "mDescText"));

        course.findViewHolderForAdapterPosition(4).itemView.performClick();
        // The level chooser opens as a PopupWindow whose content view is the RecyclerView of
        // levels.
        RecyclerView levels = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layout(levels);
        // Row 0 of the levels is A, which then shows on the chemistry row.
        levels.findViewHolderForAdapterPosition(0).itemView.performClick();
        layout(course);
        assertEquals("A", rowText(course, 4, R.id.tvLevel));

        c.onOptionsItemSelected(new RoboMenuItem(R.id.menu_commit));
        View progress = c.findViewById(R.id.progress);
        // Saving recomputes the overall grade. After chemistry moves from C to A, the grade
        // becomes B and mProgress reads 80.
        waitFor(() -> "B".equals(ReflectionHelpers.getField(progress, "mDescText")));
        assertEquals(80, (int) ReflectionHelpers.getField(progress, "mProgress"));
        // The chosen level is also stored in the application's login data.
        assertEquals("A", MyApplication.getInstance().getLoginData().getChemistryScore());
    }

    @Test
    public void gradesWithNoOneLoggedInHaveNothingToSave() {
        Activity c = Robolectric.setupActivity(ComprehensiveCourseActivity.class);
        // With no login there are no subjects, so the list is empty.
        assertEquals(0, ((RecyclerView) c.findViewById(R.id.ryCourse)).getAdapter().getItemCount());
        c.onOptionsItemSelected(new RoboMenuItem(R.id.menu_commit));
        shadowOf(getMainLooper()).idle();
        // Saving an empty list leaves the screen open.
        assertFalse(c.isFinishing());
    }

    /** Logs in, saves the student's details through api/student and stores the reply. */
    private static void loginAs(String mobile, Object details) {
        login(mobile);
        // Gson serialises the details object as the request body, which lets both StudentBaseInfo
        // and StudentCourseModel be passed. The LoginData from the reply is serialised back under
        // the key that the screens read.
        LoginData data = run(new SaveStudentInfoTask(), new SaveStudentInfoTask.RequestValues(GsonUtils.fromObject(details))).getData();
        PreferencesRepository.getDefaultInstance().setString("PREFERENCE_LOGIN_DATA", GsonUtils.fromObject(data));
    }

    private static void assertLoggedOut(Activity a) {
        // The placeholder name and slogan, together with the hidden gender and all-course rows,
        // make up the logged-out look.
        assertEquals("登录/注册", text(a, R.id.tvUserName));
        assertEquals("欢迎使用-精准分析平台", text(a, R.id.tvSchoolName));
        assertEquals(View.GONE, a.findViewById(R.id.tvGender).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.llAllCourse).getVisibility());
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // Only rows that are laid out have a holder. Any other position gives a null holder and a
        // NullPointerException here.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after the click lets posted handlers run and started activities be recorded
        // before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static void layout(View v) {
        // The view gets an exact 1080x1920 size and position, so a RecyclerView creates holders
        // for the rows that fit.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }
}
