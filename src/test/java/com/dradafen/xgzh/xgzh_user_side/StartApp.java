package com.dradafen.xgzh.xgzh_user_side;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.dradafen.xgzh.xgzh_user_side.main.WelComeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/**
 * The start command (README): Robolectric hosts the app. With the backend stand-in up, it launches
 * WelComeActivity, gives consent, reaches MainActivity and shows each of its five tabs, saving a PNG of each
 * screen under target/screens and printing the texts it shows. It does the host's part and no more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    private static final File SCREENS = new File(System.getProperty("screens.dir", "target/screens"));

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + BackendServer.start());
        SCREENS.mkdirs();

        Activity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        show("01-welcome", welcome.getWindow().getDecorView());
        // the splash waits two seconds before it asks for consent
        settle(3000, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        show("02-consent", consent.getWindow().getDecorView());
        consent.findViewById(R.id.main_agree_tv).performClick();

        Intent next = shadowOf(welcome).getNextStartedActivity();
        // the person using the app allows location, as the main screen asks
        shadowOf(welcome.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle(4000, null);
        String[] tabs = {"home", "shed", "event", "pigeonWorld", "my"};
        int[] ids = {R.id.main_lottie_home, R.id.main_lottie_shed, R.id.main_lottie_event,
                R.id.main_lottie_pigeonWorld, R.id.main_lottie_my};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(ids[i]).performClick();
            settle(3000, null);
            show(String.format("%02d-main-%s", i + 3, tabs[i]), main.getWindow().getDecorView());
            // a first-time guide lies over the content: the person taps it away
            ViewGroup content = main.findViewById(android.R.id.content);
            if (content.getChildCount() > 1) {
                content.getChildAt(content.getChildCount() - 1).performClick();
                settle(500, null);
            }
        }
    }

    /** Runs the main looper while the app's background requests come back. */
    private static void settle(long millis, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && (done == null || !done.getAsBoolean())) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Saves the window as a PNG and prints the texts it shows. */
    private static void show(String name, View root) throws IOException {
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1440;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + name + " (" + file + ")");
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collectTexts(View view, List<String> into) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                into.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), into);
            }
        }
    }
}
