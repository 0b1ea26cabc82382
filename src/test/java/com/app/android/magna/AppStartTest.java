/*
 * Checks that starting the app from its launcher reaches the login intro screen, with the rewards
 * caption showing, after three seconds of run time.
 */
package com.app.android.magna;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.android.magna.ui.activity.LoginIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherReachesTheIntroScreen() throws Exception {
        Activity shown = StartApp.startFromLauncher(StartApp.RUN_FOR);

        assertTrue(shown.getClass().getName(), shown instanceof LoginIntroActivity);
        List<String> texts = StartApp.visibleTexts(shown.getWindow().getDecorView());
        // visibleTexts prefixes each text with its view's class name and ": ", so the check uses
        // endsWith rather than equals.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(
                ": Double your rewards points when you shop and swipe both cards")));
    }
}
