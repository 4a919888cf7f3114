/*
 * Plays its lullaby in a loop from the moment the screen is created and offers Stop and Play,
 * Back, a Next that opens one randomly drawn song screen, and a dialog listing every song. A
 * single MediaPlayer field is created and started in onCreate, and all button handlers share it
 * together with the class chosen for Next. Leaving for another song starts that screen and then
 * stops this player. The player is released in onDestroy, after which nothing may call it.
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

public class activityFour extends AppCompatActivity {
    Button playbtn, stopbtn, next, prev, allSongs;
    /**
     * Filled once by the switch in onCreate and read only by the next handler, so every Next tap
     * in one lifetime of this screen goes to the same place.
     */
    Class activity = null;
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_four);
        // Kept in a field so the listeners below and onDestroy share it; every button acts on
        // this one player.
        mediaPlayer = MediaPlayer.create(this, R.raw.twinkle_twinkle);
        // Starting before the views are looked up means the music is already running while the
        // rest of onCreate sets up the controls.
        mediaPlayer.start();




        Random rand = new Random();
        // The draw is 0 to 4, shifted to 1 to 5; for example a draw of 0 gives n = 1, which the
        // switch maps to activityOne.
        int n = rand.nextInt(5);
        n+=1;

        playbtn = findViewById(R.id.playBtn);
        stopbtn = findViewById(R.id.stopBtn);
        allSongs  = findViewById(R.id.allSongsBtn);
        // Looping is turned on while already playing; it applies when the track next reaches its
        // end.
        mediaPlayer.setLooping(true);
        next = findViewById(R.id.nextBtn);
        prev = findViewById(R.id.backBtn);
        // The dialog lists these labels in this order, and the click handler indexes this array
        // with which; it is final so the listener can read it.
        final String songs[] = new String[]{getString(R.string.buenossueños),
                getString(R.string.cerrandolosojos),
                getString(R.string.canciondecunaclasica),
                getString(R.string.twinkle), getString(R.string.buenasnoches), getString(R.string.mipequeñohijo),
                getString(R.string.hermosacancion), getString(R.string.nanadepiano), getString(R.string.mipequeñoangel),
                getString(R.string.canciondecuna)
        };

        // Kept as a builder so each tap on the song-list button builds and shows a new dialog
        // through show().
        final AlertDialog.Builder builder = new AlertDialog.Builder(activityFour.this);

        // Set the alert dialog title
        builder.setTitle("Choose a Song");

        // Set a list of items to be displayed in the alert dialog as content
        builder.setItems(songs, new DialogInterface.OnClickListener() {
            // Routing depends on the displayed text: songs[which] is compared with a Spanish and
            // an English title in each branch, and no two branches share a title, so at most one
            // runs. A matching branch launches its screen and then stops the track here.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Open the activity of the chosen song
                if (("Buenos Sueños").equals(songs[which]) || "Good Dreams".equals(songs[which]) )
                {
                    Intent in = new Intent(getApplicationContext(), activityOne.class);
                    startActivity(in);
                    mediaPlayer.stop();
                }
                if (("Cerrando Los Ojos").equals(songs[which]) || "Closing Eyes".equals(songs[which]))
                {
                    Intent in = new Intent(getApplicationContext(), activityTwo.class);
                    startActivity(in);
                    mediaPlayer.stop();
                }
                if (("Canción de Cuna Clásica").equals(songs[which]) || "Classical Lullaby Song".equals(songs[which]))
                {
                    Intent in = new Intent(getApplicationContext(), activityThree.class);
                    startActivity(in);
                    mediaPlayer.stop();
                }
                if (("Twinkle Twinkle").equals(songs[which]) || "Twinkle Twinkle".equals(songs[which]))
                {
                    Intent in = new Intent(getApplicationContext(), activityFour.class);
                    startActivity(in);
                    mediaPlayer.stop();
                }
                if (("Buenas Noches").equals(songs[which]) || "Good night".equals(songs[which]))
                {

                    Intent in = new Intent(getApplicationContext(), activityFive.class);
                    startActivity(in);
                    mediaPlayer.stop();
                }
                if (("Mi Pequeño Hijo").equals(songs[which]) || "My Little Child".equals(songs[which]))
                {
                    Intent in = new Intent(getApplicationContext(), activitySix.class);
                    startActivity(in);
                    mediaPlayer.stop();
                }
                if (("Hermosa Canción").equals(songs[which]) || "Lovely Song".equals(songs[which]))
                {
                    Intent in = new Intent(getApplicationContext(), activitySeven.class);
                    startActivity(in);
                    mediaPlayer.stop();
                }
                if (("Nana de Piano").equals(songs[which]) || "Piano Lullaby".equals(songs[which]))
                {
                    Intent in = new Intent(getApplicationContext(), activityEight.class);
                    startActivity(in);
                    mediaPlayer.stop();
                }
                if (("Mi Pequeño Ángel").equals(songs[which]) || "My Little Angel".equals(songs[which]))
                {
                    Intent in = new Intent(getApplicationContext(), activityNine.class);
                    startActivity(in);
                    mediaPlayer.stop();
                }
                if (("Canción de Cuna").equals(songs[which]) || "Cradle Song".equals(songs[which]))
                {
                    Intent in = new Intent(getApplicationContext(), activityTen.class);
                    startActivity(in);
                    mediaPlayer.stop();
                }



                // Prepared again after stop(), so Play works when the user comes back here.
                mediaPlayer.prepareAsync();
                // Leaves Play visible and Stop hidden, the same end state the Stop handler
                // produces.
                stopbtn.setVisibility(View.INVISIBLE);
                playbtn.setVisibility(View.VISIBLE);
            }
        });

        // Pick the song opened by the next button
        switch (n) {
            case 1 :
                activity = activityOne.class;
                break;
            case 2:
                activity = activityTwo.class;
                break;
            case 3:
                activity = activityThree.class;
                break;
            case 4:
                activity = activitySeven.class;
                break;
            case 5:
                activity = activityFive.class;
                break;
            case 6:
                activity = activitySix.class;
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
                activity = activityOne.class;
        }



        // Pausing and rewinding with seekTo(0) keeps the player prepared, so a later Play tap can
        // call start() directly and the song restarts from zero.
        stopbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    mediaPlayer.seekTo(0);

                }
                // Done whether or not the track was playing, so Stop always ends with only Play on
                // screen.
                stopbtn.setVisibility(View.INVISIBLE);
                playbtn.setVisibility(View.VISIBLE);
            }
        });

        playbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Valid because the player is either paused by Stop or prepared again after the
                // dialog stopped it; the button swap then shows only Stop.
                mediaPlayer.start();
                stopbtn.setVisibility(View.VISIBLE);
                playbtn.setVisibility(View.INVISIBLE);

            }
        });

        // Runs once during setup; when the new player reports it is not playing, the controls
        // switch to Play, and otherwise the layout's visibility is kept.
        if(!mediaPlayer.isPlaying()){
            playbtn.setVisibility(View.VISIBLE);
            stopbtn.setVisibility(View.INVISIBLE);
        }

        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By default this finishes the screen, and the player is released in onDestroy.
                onBackPressed();

            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Uses the class chosen by the switch; stopping after startActivity keeps the two
                // tracks from overlapping, and finish() keeps this screen off the back stack.
                Intent in = new Intent(getBaseContext(), activity);
                startActivity(in);
                mediaPlayer.stop();
                finish();
            }
        });

        allSongs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the song list; a picked row goes to the dialog handler above.
                builder.show();

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The native player is released after the superclass has torn down; no call on mediaPlayer
        // is valid afterwards.
        mediaPlayer.release();
    }
}
