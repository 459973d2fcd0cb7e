/*
 * Stubs the battery and storage services, lets the launcher record the screen it asks for, then
 * replays that intent into MainActivity. Each tab is handled in a fixed order: click it, drain the
 * main looper, measure and lay out the whole window, collect the visible texts, and draw it. Later
 * steps depend on the earlier ones having finished.
 */
package com.brarefen.fyc.fileTransmission;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dtx.iphonetbzs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowStatFs;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: the launcher, then the main screen; prints
 * what each tab shows and saves it as target/tab-N.png. Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The device: a battery at 80% and 64 GB of internal storage.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        // 15,625,000 blocks of 4096 bytes is exactly 64,000,000,000 bytes. Free and available
        // space are both 5,000,000 blocks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 15625000, 5000000, 5000000);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Under Robolectric the launcher does not really open the next screen. The intent it asked
        // for is taken from its shadow and used to build MainActivity below.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("launcher -> " + next.getComponent().getShortClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_my};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The tab switch may post work to the main thread. Idling runs that work before the
            // window is measured.
            shadowOf(Looper.getMainLooper()).idle();
            View page = main.getWindow().getDecorView();
            // The decor view has no real display size here, so it is measured and laid out at
            // exactly the bitmap's size before it is drawn.
            page.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 720, 1280);
            StringBuilder texts = new StringBuilder();
            collect(page, texts);
            System.out.println("tab " + (i + 1) + ":" + texts);
            Bitmap shot = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            // Real pixels reach the bitmap only because the class runs in native graphics mode.
            page.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/tab-" + (i + 1) + ".png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown is false when this view or any ancestor is not visible, so the text of hidden
        // tabs is left out of the listing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
