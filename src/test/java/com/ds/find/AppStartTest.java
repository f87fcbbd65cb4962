/*
 * Launches the splash screen without a saved sign-in and checks that, once its delay elapses, it
 * starts the login screen. Unlike the harness-based tests, no stub server runs here, and
 * preferences start empty.
 */
package com.ds.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ds.find.auth.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The app's start: the launcher activity under Robolectric, printing the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstLaunchReachesLoginAfterSplashDelay() {
        // setupActivity drives the splash through create, start and resume, so it schedules its
        // delayed navigation.
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // Advancing the paused main looper by 1500 ms runs the splash's delayed step; without it
        // no activity would be started yet and next would be null.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The short class name is printed so a run's output shows where the app landed even when
        // the assertion passes.
        System.out.println("Screen reached: " + next.getComponent().getShortClassName());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
