/*
 * Starts the app under Robolectric the way a launcher would and prints a text outline of what
 * appears. The start test finds the launcher activity in the manifest, takes it through its setup
 * lifecycle and drains the main looper. It then passes the window's view tree, and the tree of any
 * dialog that is showing, to print, which walks each tree depth first. Nothing is asserted; the
 * output is there to be read.
 */
package com.lanrinex.woodenfish;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start on its host (README): launches the manifest's launcher activity with the app's
 * Application on a fresh install, lets it settle, and prints what the screen shows.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity in this package that answers MAIN with LAUNCHER; if there is
        // none, get(0) throws and the test fails.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() drives create, start and resume and makes the window visible; idling then runs
        // what those steps posted.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        shadowOf(getMainLooper()).idle();

        System.out.println("== " + activity.getClass().getSimpleName() + " (" + RuntimeEnvironment.getApplication().getClass().getName() + ")");
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = view.getClass().getSimpleName();
        // Resource ids whose top byte is 0x7f belong to the app's own package, so only those get a
        // resource name; framework ids are left bare.
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view.getContentDescription() != null) {
            line += " (" + view.getContentDescription() + ")";
        }
        if (view instanceof WebView) {
            line += " " + shadowOf((WebView) view).getLastLoadedUrl();
        }
        // Layouts without an app id are not printed themselves, but their children still are, one
        // indent deeper.
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f || view instanceof TextView || view instanceof WebView) {
            System.out.println(indent + line);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
