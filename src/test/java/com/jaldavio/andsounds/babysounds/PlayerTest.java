/*
 * Robolectric tests of the ten playing screens, activityOne to activityTen: starting, stopping and
 * replaying a track, Back, Next, the All Songs picker, and releasing the player when a screen is
 * left or recreated. Before each test a fake media engine accepts every track and a create
 * listener keeps the newest MediaPlayer in player, so state() reads the player of the screen built
 * last. One test makes any call the player refuses fail while it drives a screen away and back
 * through its lifecycle.
 */
package com.jaldavio.andsounds.babysounds;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.jaldavio.andsounds.MainActivity;
import com.jaldavio.andsounds.R;
import com.jaldavio.andsounds.SongListTest;
import com.jaldavio.andsounds.songList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private MediaPlayer player;

    @Before
    public void fakeMediaEngine() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
    }

    /**
     * Builds the screen with no intent and runs it through setup() to resumed.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * The nine screens after activityOne; in these tests their All Songs button opens a picker
     * dialog, while activityOne's opens the song list.
     */
    private static final Class<?>[] PICKER_SCREENS = {activityTwo.class, activityThree.class,
            activityFour.class, activityFive.class, activitySix.class, activitySeven.class,
            activityEight.class, activityNine.class, activityTen.class};

    /**
     * Takes and removes the next intent started from the screen; with none started the chained
     * call throws a NullPointerException.
     */
    private static String nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private State state() {
        return shadowOf(player).getState();
    }

    @Test
    public void startButtonOpensTheFirstSongLooping() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.startBtn).performClick();
        Intent first = shadowOf(main).getNextStartedActivity();
        assertEquals(activityOne.class.getName(), first.getComponent().getClassName());
        Robolectric.buildActivity(activityOne.class, first).setup();
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
    }

    @Test
    public void stopShowsPlayAndPlayStartsAgain() {
        // Stop pauses and rewinds.
        activityTwo two = open(activityTwo.class);
        View play = two.findViewById(R.id.playBtn);
        View stop = two.findViewById(R.id.stopBtn);
        assertEquals(View.INVISIBLE, play.getVisibility());
        // Advancing the main looper's clock by two seconds moves the fake track's position past
        // zero, so the rewind below can be seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(player.getCurrentPosition() > 0);
        stop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.PAUSED, state());
        assertEquals(0, player.getCurrentPosition());
        // Play and Stop swap visibility, so only the button that applies is shown.
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.INVISIBLE, stop.getVisibility());
        play.performClick();
        assertTrue(player.isPlaying());
        assertEquals(View.INVISIBLE, play.getVisibility());
        assertEquals(View.VISIBLE, stop.getVisibility());

        // On the first screen Stop stops the track and prepares it again for Play.
        activityOne one = open(activityOne.class);
        // open(activityOne) has replaced player, so state() now reads this screen's player, not
        // activityTwo's.
        one.findViewById(R.id.stopBtn).performClick();
        // PREPARING, not PREPARED: the shadow finishes an asynchronous prepare only when the main
        // looper runs, which the idle below does before Play is pressed.
        assertEquals(State.PREPARING, state());
        assertEquals(View.VISIBLE, one.findViewById(R.id.playBtn).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        one.findViewById(R.id.playBtn).performClick();
        assertTrue(player.isPlaying());
    }

    @Test
    public void backLeavesTheScreen() {
        activityTwo two = open(activityTwo.class);
        two.findViewById(R.id.backBtn).performClick();
        assertTrue(two.isFinishing());

        activityOne one = open(activityOne.class);
        one.findViewById(R.id.backBtn).performClick();
        assertTrue(one.isFinishing());
        // On activityOne Back also stops the player; activityTwo is checked only for finishing.
        assertEquals(State.STOPPED, state());
    }

    @Test
    public void leavingOrRotatingAScreenReleasesItsPlayer() {
        // copyOf pads the nine picker screens with a null slot at index 9, which then takes
        // activityOne, so all ten screens are checked.
        Class<?>[] screens = Arrays.copyOf(PICKER_SCREENS, 10);
        screens[9] = activityOne.class;
        for (Class<?> screen : screens) {
            ActivityController<? extends Activity> back =
                    Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            // Kept before anything else is built, since the next screen replaces player.
            MediaPlayer left = player;
            back.get().findViewById(R.id.backBtn).performClick();
            // The click only marks the activity finishing; the controller runs pause, stop and
            // destroy, after which the setup player must be released, in state END.
            back.pause().stop().destroy();
            assertEquals(screen.getName(), State.END, shadowOf(left).getState());

            ActivityController<? extends Activity> turned =
                    Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            MediaPlayer before = player;
            // recreate() destroys this instance and builds a new one, as a rotation does; the old
            // player must be released and the new one a different, playing player.
            turned.recreate();
            assertEquals(screen.getName(), State.END, shadowOf(before).getState());
            assertNotSame(before, player);
            assertTrue(player.isPlaying());
        }
    }

    @Test
    public void backFromAPickedSongThenPlayStartsTheTrackAgain() {
        for (Class<?> screen : PICKER_SCREENS) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup();
            Activity activity = controller.get();
            // Kept so the player checked after the return is this screen's own.
            MediaPlayer own = player;
            // A call the real player refuses in its state fails the test.
            shadowOf(own).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            activity.findViewById(R.id.allSongsBtn).performClick();
            // Row 0 only records an intent; no activity is built, so no new player replaces own.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            // Takes the screen away and back without destroying it, as when the user returns from
            // the chosen song.
            controller.pause().stop().restart().start().resume();
            // Runs posted work, such as the asynchronous prepare, before Play is checked.
            shadowOf(Looper.getMainLooper()).idle();
            View play = activity.findViewById(R.id.playBtn);
            assertEquals(screen.getName(), View.VISIBLE, play.getVisibility());
            play.performClick();
            assertTrue(screen.getName(), own.isPlaying());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.stopBtn).getVisibility());
        }
    }

    @Test
    public void nextOpensAScreenOfTheSwitchAndStopsThisOne() {
        activityOne one = open(activityOne.class);
        one.findViewById(R.id.nextBtn).performClick();
        // Any of these five screens is accepted, so the test holds whichever one the screen's
        // switch picks.
        assertTrue(Arrays.asList(activityTen.class.getName(), activityTwo.class.getName(),
                activityThree.class.getName(), activityFour.class.getName(),
                activityFive.class.getName()).contains(nextStarted(one)));
        assertEquals(State.STOPPED, state());
        assertTrue(one.isFinishing());
    }

    @Test
    public void allSongsPickerOpensTheChosenSong() {
        // activityFive matches the chosen title, activityEight the row and its title.
        choose(activityFive.class, 1, activityTwo.class);
        // Row 9 is Cradle Song, the last title, and opens activityTen; row 1, Closing Eyes, opens
        // activityTwo.
        choose(activityEight.class, 9, activityTen.class);
    }

    private void choose(Class<? extends Activity> screen, int row, Class<?> song) {
        Activity activity = open(screen);
        activity.findViewById(R.id.allSongsBtn).performClick();
        ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Choose a Song", picker.getTitle().toString());
        // A List and Arrays.toString both print as [a, b, ...], so equal strings mean the picker
        // shows the ten titles in TITLES order.
        assertEquals(SongListTest.TITLES.toString(),
                Arrays.toString(picker.getItems()));
        assertTrue(player.isPlaying());
        picker.clickOnItem(row);
        assertEquals(song.getName(), nextStarted(activity));
        assertFalse(player.isPlaying());
        // Stopped, then prepared again for Play.
        assertEquals(State.PREPARING, state());
    }

    @Test
    public void firstScreenAllSongsOpensTheSongList() {
        activityOne one = open(activityOne.class);
        one.findViewById(R.id.allSongsBtn).performClick();
        assertEquals(songList.class.getName(), nextStarted(one));
        // Unlike the picker screens, activityOne leaves its player STOPPED, not prepared again,
        // and finishes.
        assertEquals(State.STOPPED, state());
        assertTrue(one.isFinishing());
    }
}
