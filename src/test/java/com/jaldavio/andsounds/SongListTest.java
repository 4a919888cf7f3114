/*
 * Robolectric test of the song list: it opens the list with the start screen's Select Song button,
 * checks each row's title and picture, and clicks each row to check which playing screen opens and
 * that its track plays. TITLES and SCREENS match by index, so row 2 shows Classical Lullaby Song
 * and opens activityThree. Before each test a fake media engine accepts every track and a create
 * listener keeps the newest player.
 */
package com.jaldavio.andsounds;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavio.andsounds.babysounds.activityEight;
import com.jaldavio.andsounds.babysounds.activityFive;
import com.jaldavio.andsounds.babysounds.activityFour;
import com.jaldavio.andsounds.babysounds.activityNine;
import com.jaldavio.andsounds.babysounds.activityOne;
import com.jaldavio.andsounds.babysounds.activitySeven;
import com.jaldavio.andsounds.babysounds.activitySix;
import com.jaldavio.andsounds.babysounds.activityTen;
import com.jaldavio.andsounds.babysounds.activityThree;
import com.jaldavio.andsounds.babysounds.activityTwo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {

    /**
     * Public so the playing screens' picker test checks its items against the same titles in the
     * same order.
     */
    public static final List<String> TITLES = Arrays.asList("Good Dreams", "Closing Eyes",
            "Classical Lullaby Song", "Twinkle Twinkle", "Good night", "My Little Child",
            "Lovely Song", "Piano Lullaby", "My Little Angel", "Cradle Song");

    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(
            activityOne.class, activityTwo.class, activityThree.class, activityFour.class,
            activityFive.class, activitySix.class, activitySeven.class, activityEight.class,
            activityNine.class, activityTen.class);

    /**
     * The MediaPlayer made last; each playing screen makes its own, so right after a screen is
     * built this is that screen's player.
     */
    private MediaPlayer player;

    @Before
    public void fakeMediaEngine() {
        // Every data source is reported as a 60,000 ms track with no preparation delay, so the
        // shadow player accepts whatever track a screen loads.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
    }

    @Test
    public void listShowsTheTenSongsAndEachRowOpensItsPlayingScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.SelectSong).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(songList.class.getName(), opened.getComponent().getClassName());
        songList list = Robolectric.buildActivity(songList.class, opened).setup().get();
        ListView lv = list.findViewById(R.id.lv);

        assertEquals(TITLES.size(), lv.getAdapter().getCount());
        for (int row = 0; row < TITLES.size(); row++) {
            // A null convertView makes the adapter build a fresh row view for each row.
            View item = lv.getAdapter().getView(row, null, lv);
            assertEquals(TITLES.get(row), ((TextView) item.findViewById(R.id.songName)).getText());
            assertNotNull(((ImageView) item.findViewById(R.id.songImage)).getDrawable());

            shadowOf(lv).performItemClick(row);
            Intent song = shadowOf(list).getNextStartedActivity();
            assertEquals(SCREENS.get(row).getName(), song.getComponent().getClassName());
            // Building the screen from the row's intent creates its player, which the create
            // listener has just stored in player.
            Robolectric.buildActivity(SCREENS.get(row), song).setup();
            // The title is the failure message, naming the row whose track does not play.
            assertTrue(TITLES.get(row), player.isPlaying());
        }
    }
}
