/*
 * Robolectric tests of the member information screen against a local member API: before each test
 * a MemberApiStub loads its users from stubs/server/users.txt and listens on the port of the
 * woodenfish.api.url system property, and after it the server stops. Each test seeds the "member"
 * preferences, builds the activity and clicks its buttons. Deletion passes through a confirmation
 * dialog and an HTTP call whose answer comes back off the main thread, so the helper waits until
 * the activity writes a log line under its own tag. The checks then read the stub's users map, the
 * toast, the preferences and whether the page is finishing.
 */
package com.lanrinex.woodenfish;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.nio.file.Path;

import stub.MemberApiStub;

@RunWith(RobolectricTestRunner.class)
public class MyInformationActivityTest {
    private MemberApiStub api;
    private HttpServer server;

    @Before
    public void startMemberApi() throws Exception {
        api = new MemberApiStub(Path.of("stubs/server/users.txt"));
        // The stub must listen where the app sends its requests, so only the port of that URL is
        // taken; without the property, URI.create gets null and throws.
        server = api.start(URI.create(System.getProperty("woodenfish.api.url")).getPort());
    }

    @After
    public void stopMemberApi() {
        // A zero delay releases the port at once, so the next test's @Before can bind it again.
        server.stop(0);
    }

    private static SharedPreferences member() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("member", Context.MODE_PRIVATE);
    }

    private static MyInformationActivity open(String userId, String phone) {
        // Deletion sends the seeded userId and phone, and the stub removes a user only when both
        // match one of its lines.
        member().edit().putInt("level", 1).putString("username", "善财").putString("userId", userId)
                .putString("phone", phone).commit();
        return Robolectric.buildActivity(MyInformationActivity.class).setup().get();
    }

    private static String text(MyInformationActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Confirms the account deletion and waits for the member API's answer. */
    private static void deleteAccount(MyInformationActivity page) throws InterruptedException {
        page.findViewById(R.id.btn_zx).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // Sleeping lets the answer arrive on its own thread, and idling the main looper runs what
        // it posted. The loop stops at the first log line under the activity's tag, or after 200
        // rounds of 25 ms, about 5 seconds. In that case it returns without failing, and the
        // caller's assertions report the problem.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("MyInformationActivity").isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void membersPageShowsTheAccountAndExitLogsOut() {
        MyInformationActivity page = open("10001", "13800000001");
        assertEquals("善财", text(page, R.id.tv_user_name));
        // The seeded level 1 must read as "all features unlocked".
        assertEquals("已解锁所有功能", text(page, R.id.tv_member_level));
        assertEquals("10001", text(page, R.id.tv_member_id));

        page.findViewById(R.id.btn_exit).performClick();
        // Exit must empty the whole "member" file, not just reset single keys.
        assertTrue(member().getAll().isEmpty());
        assertTrue(page.isFinishing());
    }

    @Test
    public void deletionTheServerAcceptsRemovesTheUserAndLogsOut() throws Exception {
        MyInformationActivity page = open("10001", "13800000001");
        deleteAccount(page);
        assertFalse(api.users.containsKey("10001"));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertTrue(member().getAll().isEmpty());
        assertTrue(page.isFinishing());
    }

    @Test
    public void cancelOrADeletionTheServerRefusesKeepsTheMember() throws Exception {
        MyInformationActivity page = open("10009", "13800000009");
        page.findViewById(R.id.btn_zx).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog without a request; deleteAccount then opens a new one and
        // confirms.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());

        deleteAccount(page);
        // The refusal must also be logged, because that log line is what ended the wait; the stub
        // holds no 10009, so it answers 404.
        assertFalse(ShadowLog.getLogsForTag("MyInformationActivity").isEmpty());
        assertEquals(1, member().getInt("level", 0));
        assertFalse(page.isFinishing());
        // The data file holds two users, and neither was removed.
        assertEquals(2, api.users.size());
    }
}
