package com.evlator.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): the app from its launcher against the backend stand-in, printing each
 * screen it reaches until no new one opens. Run with mvn -q test -Dtest=AppStart; the normal
 * test run leaves it out.
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = launch(intent);
        while (screen != null) {
            System.out.println("screen: " + screen.getClass().getName());
            long end = System.currentTimeMillis() + 3000;
            Intent[] started = new Intent[1];
            await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                    || System.currentTimeMillis() > end);
            screen = started[0] == null ? null : launch(started[0]);
        }
    }
}
