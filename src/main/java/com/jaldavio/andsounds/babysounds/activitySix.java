/*
 * Gives one lullaby its own screen: the song starts looping as soon as the screen opens, and
 * buttons stop or replay it, step to a randomly chosen song screen, go back, or open a list of all
 * songs. onCreate builds the one shared MediaPlayer, picks the Next target from a random draw, and
 * registers the listeners that drive playback and navigation. Leaving through Next or the song
 * list stops the player first, and onDestroy releases it.
 */
package com.jaldavio.andsounds.babysounds;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.jaldavio.andsounds.R;

import java.util.Random;

public class activitySix extends AppCompatActivity {

    Button playbtn, next, prev, stopbtn, allSongs;

    /**
     * Class that Next starts; it is chosen once from pos in onCreate and then kept for the life of
     * this screen.
     */
    Class activity = null;
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_six);

        // The player is a field so the listeners below and onDestroy share it; it is the only
        // player this screen creates.
        mp = MediaPlayer.create(this, R.raw.meu_filhinho);
        mp.start();
        Random rand = new Random();
        // pos is 1 plus a value from 0 to 4, so it lies between 1 and 5; a draw of 0, for example,
        // gives pos 1 and makes Next open activityOne.
        int pos = 1 + rand.nextInt(5);
        playbtn = findViewById(R.id.playBtn);
        stopbtn = findViewById(R.id.stopBtn);
        // With looping set on the started player, the song keeps repeating until Stop, Next or a
        // list choice ends it.
        mp.setLooping(true);
        allSongs = findViewById(R.id.allSongsBtn);
        next = findViewById(R.id.nextBtn);
        prev = findViewById(R.id.backBtn);
        // The tapped index from the dialog, which, selects from this array. The titles are read
        // from resources in the device language, and the listener compares them with fixed Spanish
        // and English strings.
        final String songs[] = {getString(R.string.buenossueños), getString(R.string.cerrandolosojos),
                getString(R.string.canciondecunaclasica), getString(R.string.twinkle), getString(R.string.buenasnoches),
                getString(R.string.mipequeñohijo), getString(R.string.hermosacancion), getString(R.string.nanadepiano),
                getString(R.string.mipequeñoangel), getString(R.string.canciondecuna)};
        // One builder serves every All Songs tap; each show() creates a new dialog with these
        // items.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose a Song");
        builder.setItems(songs, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The titles go through separate if statements, not an else chain. A match starts
                // the chosen screen and stops this player while this activity stays in the back
                // stack. Text matching neither language starts no screen.
                if ("Buenos Sueños".equals(songs[which]) || "Good Dreams".equals(songs[which])) {

                    Intent i = new Intent(getApplicationContext(), activityOne.class);
                    startActivity(i);
                    mp.stop();
                }
                if ("Cerrando Los Ojos".equals(songs[which]) || "Closing Eyes".equals(songs[which])) {

                    Intent i = new Intent(getApplicationContext(), activityTwo.class);
                    startActivity(i);
                    mp.stop();
                }
                if ("Canción de Cuna Clásica".equals(songs[which]) || "Classical Lullaby Song".equals(songs[which])) {
                    Intent i = new Intent(getApplicationContext(), activityThree.class);
                    startActivity(i);
                    mp.stop();

                }
                if ("Twinkle Twinkle".equals(songs[which]) || "Twinkle Twinkle".equals(songs[which])) {
                    Intent i = new Intent(getApplicationContext(), activityFour.class);
                    startActivity(i);
                    mp.stop();

                }
                if ("Buenas Noches".equals(songs[which]) || "Good night".equals(songs[which])) {
                    Intent i = new Intent(getApplicationContext(), activityFive.class);
                    startActivity(i);
                    mp.stop();
                }
                if ("Mi Pequeño Hijo".equals(songs[which]) || "My Little Child".equals(songs[which])) {

                    // Choosing this screen's own song opens a fresh activitySix above the current
                    // one.
                    Intent i = new Intent(getApplicationContext(), activitySix.class);
                    startActivity(i);
                    mp.stop();
                }
                if ("Hermosa Canción".equals(songs[which]) || "Lovely Song".equals(songs[which])) {

                    Intent i = new Intent(getApplicationContext(), activitySeven.class);
                    startActivity(i);
                    mp.stop();
                }
                if ("Nana de Piano".equals(songs[which]) || "Piano Lullaby".equals(songs[which])) {
                    Intent i = new Intent(getApplicationContext(), activityEight.class);
                    startActivity(i);
                    mp.stop();
                }
                if ("Mi Pequeño Ángel".equals(songs[which]) || "My Little Angel".equals(songs[which])) {

                    Intent i = new Intent(getApplicationContext(), activityNine.class);
                    startActivity(i);
                    mp.stop();
                }
                if ("Canción de Cuna".equals(songs[which]) || "Cradle Song".equals(songs[which])) {

                    Intent i = new Intent(getApplicationContext(), activityTen.class);
                    startActivity(i);
                    mp.stop();
                }
                // Prepared again after stop(), so Play works when the user comes back here.
                mp.prepareAsync();
                stopbtn.setVisibility(View.INVISIBLE);
                playbtn.setVisibility(View.VISIBLE);
            }
        });

        // Turns pos into the Next target; since pos is 1 to 5, Next reaches activityOne through
        // activityFive.
        switch (pos) {
            case 1:
                activity = activityOne.class;

                break;
            case 2:
                activity = activityTwo.class;

                break;
            case 3:
                activity = activityThree.class;

                break;
            case 4:
                activity = activityFour.class;

                break;
            case 5:
                activity = activityFive.class;

                break;
            case 6:
                activity = activityFour.class;

                break;
            case 7:
                activity = activitySeven.class;

                break;
            case 8:
                activity = activityEight.class;

                break;
            case 9:
                activity = activityNine.class;

                break;
            case 10:
                activity = activityTen.class;

                break;
            default:
                activity = activitySeven.class;
        }


        stopbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing and seeking to 0 leaves the player prepared, unlike stop(), so Play can
                // simply call start() and the song restarts from the beginning. If nothing is
                // playing, only the buttons are swapped.
                if (mp.isPlaying()) {
                    mp.pause();
                    mp.seekTo(0);
                }
                stopbtn.setVisibility(View.INVISIBLE);
                playbtn.setVisibility(View.VISIBLE);
            }
        });
        playbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // start() resumes from the current position, which is the beginning after Stop.
                mp.start();
                stopbtn.setVisibility(View.VISIBLE);
                playbtn.setVisibility(View.INVISIBLE);

            }
        });
        // Only when the player is not playing right after start() are the buttons set to show
        // Play; otherwise the layout's visibility stands.
        if (!mp.isPlaying()) {
            playbtn.setVisibility(View.VISIBLE);
            stopbtn.setVisibility(View.INVISIBLE);
        }
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Standard back handling; if it finishes this screen, onDestroy releases the
                // player.
                activitySix.this.onBackPressed();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the target screen, then stops this player and finishes this activity, so
                // it is removed from the back stack.
                Intent i = new Intent(getBaseContext(), activity);
                startActivity(i);
                mp.stop();
                finish();
            }
        });
        allSongs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player created in onCreate, which every listener above shares; it cannot be
        // played after this.
        mp.release();
    }
}
