/*
 * Drives the course list, course detail, my-orders and VIP screens under Robolectric against the
 * local HTTP API in stubs/api, checking what each screen shows, which activity a tap starts and
 * which orders the server then holds. Each test builds its own activities and uses waitFor because
 * every screen loads asynchronously. Server state is read back through TrainOrderTask and
 * UserDetailTask rather than through the UI. Billing on the server only creates unpaid orders, so
 * a paid order is set in memory by reflection, and WeChat pay results are fed in through
 * WXPayEntryActivity.
 */
package com.zenrolin.bluelagoon.train;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.data.http.HttpMgr;
import com.talrinex.data.model.MyOrderModel;
import com.talrinex.domain.common.TrainOrderTask;
import com.talrinex.domain.user.UserDetailTask;
import com.zenrolin.bluelagoon.ApiTest;
import com.zenrolin.bluelagoon.MyApplication;
import com.zenrolin.bluelagoon.R;
import com.zenrolin.bluelagoon.login.LoginActivity;
import com.zenrolin.bluelagoon.ui.train.TrainDetailActivity;
import com.zenrolin.bluelagoon.ui.train.TrainRegistrationActivity;
import com.zenrolin.bluelagoon.ui.train.order.TrainOrderActivity;
import com.zenrolin.bluelagoon.vip.VIPActivity;
import com.zenrolin.bluelagoon.wxapi.WXPayEntryActivity;
import com.zenrolin.bluelagoon.login.LoginActivityTest;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.zenrolin.bluelagoon.admission.AdmissionTest.loadMore;
import static com.zenrolin.bluelagoon.admission.AdmissionTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Training courses, orders and VIP against the API stand-in; every payment stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class TrainTest extends ApiTest {

    @Test
    public void coursesArePagedATapOpensTheDetailAndTheOrderMenuOpensMyOrders() throws Exception {
        TrainRegistrationActivity a = Robolectric.setupActivity(TrainRegistrationActivity.class);
        RecyclerView list = a.findViewById(R.id.ry);
        // 10 is one full page; after loadMore the count must reach 12, which shows the second page
        // of 2 was appended rather than replacing the first.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMore(a.findViewById(R.id.srl));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        tap(list, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(TrainDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("t1", detail.getStringExtra("ID"));
        // A course opened from the plain list carries no order type, unlike one opened from My
        // Orders.
        assertNull(detail.getStringExtra("ORDER_TYPE"));
        assertTrue(shadowOf(a).clickMenuItem(R.id.order));
        assertEquals(TrainOrderActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineAFailedCourseListShowsTheBadNetworkPage() throws Exception {
        // With no active network and the server stopped, the course list load is certain to fail.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        stopApi();
        try {
            TrainRegistrationActivity a = Robolectric.setupActivity(TrainRegistrationActivity.class);
            waitFor(() -> a.findViewById(R.id.srl).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, a.findViewById(R.id.rrsv).getVisibility());
        } finally {
            // Restarted in finally so a failed assertion cannot leave later tests without a
            // server.
            restartApi();
        }
    }

    @Test
    public void detailSharesThenSignUpLogsInFirstThenMakesAnUnpaidOrderForWeChatPay() {
        TrainDetailActivity a = detail(new Intent().putExtra("ID", "t2"));
        assertEquals("职业技能测试信息技术类集训", text(a, R.id.tvTitle));
        assertEquals("总计：1280元", text(a, R.id.tvPrice));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llPay).getVisibility());
        assertTrue(shadowOf(a).clickMenuItem(R.id.share_white));
        // Not logged in yet, so this click must only open LoginActivity and create no order; that
        // is why exactly one order is expected below.
        a.findViewById(R.id.tvPay).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Each test logs in with its own number, so this user's order list holds only what this
        // test made.
        login("13800000111");
        a.findViewById(R.id.tvPay).performClick();
        waitFor(() -> !ShadowLog.getLogsForTag("微信支付").isEmpty());
        List<MyOrderModel> orders = run(new TrainOrderTask(), new TrainOrderTask.RequestValues(0)).getData().getDataList();
        // Page 0 of this user's training orders.
        assertEquals(1, orders.size());
        assertEquals("t2", orders.get(0).getTraining().getId());
        assertEquals("待支付", orders.get(0).getStatus());
    }

    @Test
    public void theOrderFormAndAnEndedCourseShowNoPayBar() {
        assertEquals(View.GONE, detail(new Intent().putExtra("ID", "t1").putExtra("ORDER_TYPE", "已支付"))
                .findViewById(R.id.llPay).getVisibility());
        // Without an order type the bar is still hidden for t11, which the test name ties to the
        // course having ended.
        assertEquals(View.GONE, detail(new Intent().putExtra("ID", "t11")).findViewById(R.id.llPay).getVisibility());
    }

    @Test
    public void myOrdersArePagedAnUnpaidOneIsPaidAgainAndAPaidOneOpensItsCourse() throws Exception {
        login("13800000112");
        // Makes 11 unpaid orders, t1 to t11, through the API directly. The server lists a user's
        // orders newest first, so row 0 is t11's order and row 1 is t10's.
        for (int i = 1; i <= 11; i++) {
            HttpMgr.getApi().pay(RequestBody.create(MediaType.parse("application/json"), "{\"trainingId\":\"t" + i + "\"}")).execute();
        }
        TrainOrderActivity a = Robolectric.setupActivity(TrainOrderActivity.class);
        RecyclerView list = a.findViewById(R.id.ry);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        loadMore(a.findViewById(R.id.srl));
        // 11 orders at 10 per page: the second page adds one row.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        tap(list, 1);
        waitFor(() -> !ShadowLog.getLogsForTag("微信支付").isEmpty());
        // Paying again an unpaid order starts WeChat pay, not the detail screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        // Page 1 still holds one order, so paying again reused the unpaid t10 order instead of
        // adding a twelfth.
        assertEquals(1, run(new TrainOrderTask(), new TrainOrderTask.RequestValues(1)).getData().getDataList().size());
        // Nothing in a run pays an order: only this test marks one paid.
        @SuppressWarnings("unchecked")
        MyOrderModel first = ((BaseAdapter<MyOrderModel, ?>) list.getAdapter()).getData().get(0);
        // Reflection on the private field "status"; renaming that field in MyOrderModel breaks
        // this test. Only the adapter's object changes, not the server's order.
        Field status = MyOrderModel.class.getDeclaredField("status");
        status.setAccessible(true);
        status.set(first, "已支付");
        // Now row 0 counts as paid, so a tap opens its course with that status as ORDER_TYPE.
        tap(list, 0);
        Intent paid = shadowOf(a).getNextStartedActivity();
        assertEquals(first.getTraining().getId(), paid.getStringExtra("ID"));
        assertEquals("已支付", paid.getStringExtra("ORDER_TYPE"));
        assertEquals(View.GONE, detail(paid).findViewById(R.id.llPay).getVisibility());
    }

    @Test
    public void vipPayLogsInFirstThenOrdersThroughWeChatPayTheUserStaysNotVipAndCloseLeaves() {
        VIPActivity a = Robolectric.setupActivity(VIPActivity.class);
        a.findViewById(R.id.tvPay).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        login("13800000113");
        a.findViewById(R.id.tvPay).performClick();
        waitFor(() -> !ShadowLog.getLogsForTag("微信支付").isEmpty());
        // The VIP order stays unpaid, so neither the server's user nor the cached flag in
        // MyApplication turns VIP.
        assertFalse(run(new UserDetailTask(), new UserDetailTask.RequestValues()).getData().getUser().isVip());
        assertFalse(MyApplication.getInstance().isVip());
        a.findViewById(R.id.ivClose).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void weChatPayOkRefetchesTheUserAndClosesVipACancelLeavesItOpen() {
        login("13800000114");
        VIPActivity a = Robolectric.setupActivity(VIPActivity.class);
        // Blanks the stored login data so that the mobile checked at the end can only come from
        // the user refetched after a successful payment.
        PreferencesRepository.getDefaultInstance().setString("PREFERENCE_LOGIN_DATA", "{}");
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class,
                LoginActivityTest.fromWeChat(WXPayEntryActivity.class, cancelled)).setup().get().isFinishing());
        // Runs any posted work first, so a broadcast sent on cancel would show up in the check
        // below.
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(a.getApplication()).getBroadcastIntents().isEmpty());
        assertFalse(a.isFinishing());

        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class, LoginActivityTest.fromWeChat(WXPayEntryActivity.class, paid)).setup();
        // On ERR_OK the VIP screen closes by itself; waitFor covers the asynchronous user refetch
        // that comes before.
        waitFor(a::isFinishing);
        assertEquals("13800000114", MyApplication.getInstance().getLoginData().getMobile());
    }

    private static TrainDetailActivity detail(Intent intent) {
        TrainDetailActivity a = Robolectric.buildActivity(TrainDetailActivity.class, intent).setup().get();
        // Detail data arrives asynchronously; a non-empty title marks it as loaded.
        waitFor(() -> text(a, R.id.tvTitle).length() > 0);
        return a;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
