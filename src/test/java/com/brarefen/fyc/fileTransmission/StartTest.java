/*
 * Checks the main flow under Robolectric. The launcher hands over to the main screen, and the
 * three radio buttons switch tabs. The home tab formats battery and storage figures set on the
 * shadow services. The me tab keeps its user ID and ad switch when the activity is rebuilt. start
 * replays the launcher's intent into MainActivity and drains the main looper; shown asserts that a
 * view is actually on screen rather than merely inflated.
 */
package com.brarefen.fyc.fileTransmission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dtx.iphonetbzs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The launcher as the system starts it, followed to the main screen. */
    private static ActivityController<MainActivity> start() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // The full class name must match. The launcher must also have called finish, so it does
        // not stay beneath the main screen.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Runs anything MainActivity posted during setup, so tab content is in place before the
        // caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View shown(MainActivity main, int id) {
        View view = main.findViewById(id);
        assertNotNull(view);
        // isShown requires this view and every ancestor to be visible, so a view on a hidden tab
        // fails here.
        assertTrue(view.isShown());
        return view;
    }

    @Test
    public void launcherLeadsToTheMainScreenWhoseRadioButtonsSwitchTabs() {
        MainActivity main = start().get();
        shown(main, R.id.fl_send_files);

        // Each click is followed by idling the main looper before the check, since the tab switch
        // may finish in posted work.
        main.findViewById(R.id.rb_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(main, R.id.ll_btn_phone_file);

        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(main, R.id.ll_mine_about_us);

        main.findViewById(R.id.rb_one).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(main, R.id.fl_receive_files);
    }

    @Test
    public void homeTabShowsTheDeviceBatteryAndStorage() {
        BatteryManager battery = RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class);
        // Set before start() so the values exist when the home tab first fills in its figures.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 67);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 500000, 1000, 1000); // 500000 blocks of 4096 bytes

        MainActivity main = start().get();
        assertEquals("电量 67%", ((TextView) shown(main, R.id.tv_quantity_electricity)).getText().toString());
        // 500000 × 4096 = 2,048,000,000 bytes. This is shown as 2.05GB, so the total block count
        // is divided by 1000³ and rounded to two places. The 1000 free blocks would be only
        // 4,096,000 bytes.
        assertEquals("内部存储 2.05GB", ((TextView) shown(main, R.id.tv_internal_storage)).getText().toString());
    }

    @Test
    public void meTabKeepsTheUserIdAndTheAdSwitchAcrossRestarts() {
        ActivityController<MainActivity> first = start();
        first.get().findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String id = ((TextView) shown(first.get(), R.id.tv_id)).getText().toString();
        // The ID is "ID:" plus nine digits, and the name is 用户 plus its last four digits. For
        // example, ID:123456789 gives 用户6789.
        assertTrue(id, id.matches("ID:\\d{9}"));
        assertEquals("用户" + id.substring(id.length() - 4), ((TextView) shown(first.get(), R.id.tv_name)).getText().toString());
        SwitchCompat ads = (SwitchCompat) shown(first.get(), R.id.st_gxh);
        boolean was = ads.isChecked();
        ads.performClick();
        // Destroying the first activity before starting another shows that the values come from
        // stored state, not from the live instance.
        first.pause().stop().destroy();

        MainActivity again = start().get();
        again.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id, ((TextView) shown(again, R.id.tv_id)).getText().toString());
        // The switch was clicked once, so the rebuilt screen must show the opposite of its first
        // state.
        assertEquals(!was, ((SwitchCompat) shown(again, R.id.st_gxh)).isChecked());
    }
}
