/*
 * Drives the home screen under Robolectric by tapping buttons by view id and reading the Intent
 * each tap started. One test checks that the screen buttons target the expected activity classes.
 * The other checks that the social buttons send view Intents with fixed web addresses.
 */
package com.elrizo.junooniyatmovie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen; run this class to start the app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity home;

    @Before
    public void launch() {
        // setup() runs create, start and resume, so the buttons exist before any tap. @Before
        // gives each test a fresh activity.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent tap(int id) {
        home.findViewById(id).performClick();
        // Removes and returns the oldest recorded started Intent, so each tap is read right after
        // it. If a click started nothing, this returns null and the chained getters in the tests
        // throw.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void screenButtonsStartTheirScreens() {
        assertEquals(ViewLyrics.class.getName(), tap(R.id.lyrics1).getComponent().getClassName());
        assertEquals(ViewSongs.class.getName(), tap(R.id.songs).getComponent().getClassName());
        assertEquals(ViewMovie.class.getName(), tap(R.id.movie).getComponent().getClassName());
    }

    @Test
    public void firstTapOnSocialButtonsOpensTheirOwnAddresses() {
        Intent facebook = tap(R.id.facebook);
        // Only the first Intent's action is checked; the later taps are compared by address alone.
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/melly_goeslaw", facebook.getDataString());
        assertEquals("https://www.instagram.com/melly_goeslaw/", tap(R.id.instagram).getDataString());
        assertEquals("https://twitter.com/melly_goeslaw?lang=id", tap(R.id.twitter).getDataString());
    }
}
