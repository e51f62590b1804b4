/*
 * Robolectric tests for MainActivity's six sound buttons and its interstitial ad. start gathers
 * buttons and players in matching order, so button i pairs with player i. The tests check the
 * labels, that a click plays only its own sound, that recreating the activity releases every
 * player, and when ads show, counted through the stub ad's log lines.
 */
package com.zalvirex.emerngecymeeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Button[] buttons;
    MediaPlayer[] players;
    MainActivity activity;

    @Before
    public void start() {
        // An empty MediaInfo for every source lets the shadow player prepare and play whatever
        // data source the activity sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        buttons = new Button[] {activity.boton1, activity.boton2, activity.boton3, activity.boton4, activity.boton5, activity.boton6};
        players = new MediaPlayer[] {activity.md1, activity.md2, activity.md3, activity.md4, activity.md5, activity.md6};
    }

    @Test
    public void startShowsSixLabelledButtons() {
        for (Button button : buttons) {
            assertTrue(button.isShown() && button.getText().length() > 0);
        }
    }

    @Test
    public void eachButtonPlaysItsOwnSound() {
        for (int i = 0; i < 6; i++) {
            buttons[i].performClick();
            for (int j = 0; j < 6; j++) {
                assertEquals(i == j, players[j].isPlaying());
            }
            // Pausing here leaves only the next clicked player playing on the next pass.
            players[i].pause();
        }
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        for (MediaPlayer player : players) {
            // END is the state a released player reaches, so recreating must release the old
            // activity's players.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void everyFifteenthTapShowsALoadedAd() {
        for (int tap = 1; tap <= 45; tap++) {
            // Idling here runs the stub's pending load, so an ad is ready again by tap 45.
            if (tap == 31) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            buttons[0].performClick();
            assertTrue(players[0].isPlaying());
            players[0].pause();
            // Expected: 0 ads before tap 15, 1 from tap 15 on, and 2 at tap 45. Tap 30 shows none
            // because the stub clears loaded on show and sets it again only from a main-looper
            // task, which has not run by then.
            assertEquals(tap < 15 ? 0 : tap < 45 ? 1 : 2, ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }
}
