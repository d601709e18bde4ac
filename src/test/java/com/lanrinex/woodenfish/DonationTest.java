/*
 * Drives MainActivity's donation popup end to end against a local order server built by WxPayStub,
 * listening on the port taken from the woodenfish.wxpay.url system property. Outcomes are read
 * from logs and toasts, which idleUntil polls while the main looper runs the app's posted work.
 * The last test passes result codes straight to PaySuccessCallBack.
 */
package com.lanrinex.woodenfish;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.lanrinex.woodenfish.service.PaySuccessCallBack;
import com.lanrinex.woodenfish.service.PaySuccessInterface;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.WxPayStub;

@RunWith(RobolectricTestRunner.class)
public class DonationTest {

    private static boolean logged(String tag, String part) {
        // Substring match against every message logged under the tag so far.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(part));
    }

    /** Runs the main looper until done holds, for at most about five seconds. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 25 ms make about five seconds; each round sleeps first so work on other
        // threads can progress, then runs what it posted to the main looper. A timeout ends the
        // loop quietly and leaves the asserts that follow to fail.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void chosenAmountIsOrderedSignedAndItsPrepayIdGoesIntoThePayRequest() throws Exception {
        WxPayStub wxPay = new WxPayStub("YOUR_API_KEY");
        // With this key the stub accepts the order's sign; the second test uses another key to get
        // a refusal.
        HttpServer server = wxPay.start(URI.create(System.getProperty("woodenfish.wxpay.url")).getPort());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.layout_bs).performClick();
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View donation = window.getContentView();
            donation.findViewById(R.id.btn_pay_5).performClick();
            // The chosen button shows its selected drawable and the 1 button its plain one.
            assertEquals(R.drawable.pay_5, shadowOf(donation.findViewById(R.id.btn_pay_5).getBackground()).getCreatedFromResId());
            assertEquals(R.drawable.pay_1n, shadowOf(donation.findViewById(R.id.btn_pay_1).getBackground()).getCreatedFromResId());

            donation.findViewById(R.id.btn_bs).performClick();
            // The popup closes on the donate press itself, before any reply arrives.
            assertFalse(window.isShowing());
            // No WeChat app is installed here, so the WeChat SDK takes the PayReq and refuses to send it.
            idleUntil(() -> logged("MicroMsg.SDK.WXApiImplV10", "sendReq"));
            // Exactly one order reached the server, for 5 yuan written in fen: 500.
            assertEquals(1, wxPay.orders.size());
            Map<String, String> order = wxPay.orders.get(0);
            assertEquals("500", order.get("total_fee"));
            assertEquals("电子木鱼-布施", order.get("body"));
            // The prepay id issued by the server is the one the app logs as going into its pay
            // request.
            assertTrue(logged("WxPayServiceImpl", "prepayId=" + order.get("prepay_id")));
            assertTrue(logged("MicroMsg.SDK.WXApiImplV10", "sendReq"));
        } finally {
            server.stop(0);
        }
    }

    /** Donates the preselected amount and waits for a toast. */
    private static String donateAndWaitForToast(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.layout_bs).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_bs).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void unifiedOrderFailuresAreShown() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Nothing listens on WeChat Pay's port: a network error.
        assertEquals("支付失败", donateAndWaitForToast(main));

        // Clears the toast history so the next wait needs a new toast instead of finding the first
        // one.
        ShadowToast.reset();
        WxPayStub wxPay = new WxPayStub("ANOTHER_MERCHANT_KEY");
        HttpServer server = wxPay.start(URI.create(System.getProperty("woodenfish.wxpay.url")).getPort());
        try {
            // The server refuses the order's sign and answers FAIL.
            assertEquals("支付失败", donateAndWaitForToast(main));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void payResultCodesReachTheirMethods() {
        List<String> calls = new ArrayList<>();
        PaySuccessCallBack callBack = new PaySuccessCallBack();
        callBack.setPaySuccessInterface(new PaySuccessInterface() {
            @Override
            public void paySuccess(String s) {
                calls.add("success " + s);
            }

            @Override
            public void cancelPay(String s) {
                calls.add("cancel " + s);
            }

            @Override
            public void payFail(String s) {
                calls.add("fail " + s);
            }
        });
        // 0, -2 and -1 each reach their own method; 5 stands for any other code and lands in
        // payFail like -1.
        for (int code : new int[]{0, -2, -1, 5}) {
            callBack.doCallBack(code);
        }
        // Each method receives a fixed message with its call.
        assertEquals(List.of("success 支付成功", "cancel 取消支付", "fail 支付失败", "fail 支付失败"), calls);
    }
}
