/*
 * Runs the app's start under Robolectric. The launcher intent opens the splash screen, and the
 * main looper's clock is moved forward by the splash delay so the splash starts the home screen.
 * The test then builds the home screen from that intent and checks that it asks for notification
 * permission. screenshot renders any activity's window into a PNG for inspection.
 */
package com.book.tamilbible;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.soltanex.activity.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Starts the app as Android would: the launcher intent, the splash, then the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherShowsSplashThenHome() throws Exception {
        // Without this binding the home screen's bindService would find no running music service.
        TestApp.bindMusicService();
        // Denied, so that the home screen has to ask; the assertion on the last requested
        // permission depends on it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.book.tamilbible");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Moves the paused main looper's clock forward by the splash delay, so the splash's
        // delayed start runs without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomePageActivity.class, next).setup().visible().get();
        System.out.println("Showing: " + home.getClass().getName());
        // on Android 13 and later the home screen of a new install asks to show notifications
        assertEquals(android.Manifest.permission.POST_NOTIFICATIONS, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        screenshot(home, new File("target/home.png"));
    }

    /** Draws the activity's window into a PNG. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact specs fix the window at 480 by 800 pixels, the same size as the bitmap, so the
        // whole window fits and nothing is cut off.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The folder target must already exist, or the stream fails to open; PNG is lossless, so
        // the quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
