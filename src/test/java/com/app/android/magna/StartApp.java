package com.app.android.magna;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.dorderia.standin.SdkServer;

import magnaapi.ApiServer;

/**
 * The start command (see the README): starts the stand-in servers of the API (magnaapi.ApiServer)
 * and of the in-house SDK (com.dorderia.standin.SdkServer), then the app as its launcher would,
 * under Robolectric, and stops both servers at the end. It
 * opens the manifest's launcher activity, lets the main looper's clock run on as a device's would
 * (past the splash's 1.5 s hand-over), starting each activity the app asks for, then prints the
 * activity shown with its visible texts and saves the screen to target/start-screen.png.
 * Run it with {@code mvn -B -q test -Dtest=StartApp}; its name is outside surefire's test patterns,
 * so a plain {@code mvn test} leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** How long the app runs before its screen is read. */
    static final Duration RUN_FOR = Duration.ofSeconds(3);

    private static final Duration STEP = Duration.ofMillis(100);

    /** Up before the app, whose start initialises the SDK against it. */
    private static SdkServer sdk;

    @BeforeClass
    public static void startSdkServer() throws Exception {
        sdk = SdkServer.start();
    }

    @AfterClass
    public static void stopSdkServer() {
        sdk.stop();
    }

    @Test
    public void start() throws Exception {
        ApiServer.start();
        Activity shown = startFromLauncher(RUN_FOR);
        System.out.println("Activity shown: " + shown.getClass().getName());
        // The slider stacks its pages at one place, so the same caption can show more than once.
        visibleTexts(shown.getWindow().getDecorView()).stream().distinct()
                .forEach(text -> System.out.println("  " + text));
        File png = new File("target/start-screen.png");
        saveScreen(shown, png);
        System.out.println("Screen saved to " + png.getPath());
        ApiServer.stop();
    }

    /** Launches the manifest's launcher activity and runs the app for the given time; returns the activity shown last. */
    static Activity startFromLauncher(Duration runFor) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity shown = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (Duration t = Duration.ZERO; t.compareTo(runFor) < 0; t = t.plus(STEP)) {
            // Real time passes too, so that loads on background threads (the slide's image) come in.
            Thread.sleep(STEP.toMillis());
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                Activity started = launch(next);
                if (started != null) shown = started;
            }
        }
        return shown;
    }

    /** Creates, starts and resumes the activity an intent names in this app; null for any other. */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.resolveActivity(app.getPackageManager());
        if (component == null || !component.getPackageName().equals(app.getPackageName())) return null;
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the TextViews (buttons included) under a view that show on screen, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().length() > 0) {
            texts.add(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(visibleTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    private static void saveScreen(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
