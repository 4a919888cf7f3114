/*
 * A lullaby screen that starts one looping track as soon as it is created and offers Play/Stop,
 * Back, a Next button that opens a randomly chosen song screen, and a dialog listing ten songs
 * that each open their own screen. One MediaPlayer field is shared by every listener and released
 * in onDestroy. The Next target is picked once in onCreate and kept in a field until Next is
 * tapped. Play and Stop are shown one at a time, and each handler swaps their visibility as a pair
 * to match the player's state.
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

public class activityThree extends AppCompatActivity {
    Button allSongs;
    Button playbtn;
    Button stopbtn;
    Button next, prev;
    /**
     * Assigned once in onCreate and read only by the Next listener, so every Next tap during one
     * visit opens the same screen.
     */
    Class activity = null;
    /**
     * Created in onCreate before any listener is attached, since every listener below calls it
     * directly; it is released in onDestroy.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three);

        // Playback starts as soon as the screen is created; the player is a field so every
        // listener below and onDestroy share the same instance.
        mediaPlayer = MediaPlayer.create(this, R.raw.lullaby_classica);
        mediaPlayer.start();



        // Drawn once per creation: nextInt(5) returns 0 to 4 and the +1 shifts that range, so a
        // draw of 3 gives nextIndex 4, and Next would open activityFour.
        int nextIndex = (new Random().nextInt(5)+1);

        playbtn = findViewById(R.id.playBtn);
        stopbtn = findViewById(R.id.stopBtn);
        allSongs = findViewById(R.id.allSongsBtn);
        // With looping on, playback continues past the end of the track, so the Stop button stays
        // shown until the user taps it or leaves.
        mediaPlayer.setLooping(true);
        next = findViewById(R.id.nextBtn);
        prev = findViewById(R.id.backBtn);
        // The dialog lists these ten titles in this order, and the click handler matches the
        // tapped entry by its text, not its position, so an entry only navigates if its resource
        // text equals one of the literal pairs below.
        final String[] songs = {getString(R.string.buenossueños), getString(R.string.cerrandolosojos),getString(R.string.canciondecunaclasica), getString(R.string.twinkle),getString(R.string.buenasnoches), getString(R.string.mipequeñohijo), getString(R.string.hermosacancion), getString(R.string.nanadepiano),  getString(R.string.mipequeñoangel), getString(R.string.canciondecuna)};

        //Creating a AlertDialog builder
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose a Song");
        // Each branch compares the tapped title with one Spanish and one English text, starts that
        // song's screen and then stops this player; the ifs are independent checks, so a title
        // that matches none starts nothing.
        builder.setItems(songs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if("Buenos Sue\u00f1os".equals(songs[which]) || "Good Dreams".equals(songs[which])){
                    Intent intent = new Intent(getApplicationContext(), activityOne.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }
                if ("Cerrando Los Ojos".equals(songs[which]) || "Closing Eyes".equals(songs[which])){
                    Intent intent = new Intent(getApplicationContext(), activityTwo.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }
                if("Canci\u00f3n de Cuna Cl\u00e1sica".equals(songs[which]) || "Classical Lullaby Song".equals(songs[which])){
                    // Picking this screen's own title starts a new activityThree on top of this
                    // one, and that new instance plays its track from the start.
                    Intent intent = new Intent(getApplicationContext(), activityThree.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }
                if("Twinkle Twinkle".equals(songs[which]) || "Twinkle Twinkle".equals(songs[which])){
                    Intent intent = new Intent(getApplicationContext(), activityFour.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }
                if("Buenas Noches".equals(songs[which]) || "Good night".equals(songs[which])){
                    Intent intent = new Intent(getApplicationContext(), activityFive.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }
                if("Mi Peque\u00f1o Hijo".equals(songs[which]) || "My Little Child".equals(songs[which])){
                    Intent intent = new Intent(getApplicationContext(), activitySix.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }
                if("Hermosa Canci\u00f3n".equals(songs[which]) || "Lovely Song".equals(songs[which])){
                    Intent intent = new Intent(getApplicationContext(), activitySeven.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }
                if("Nana de Piano".equals(songs[which]) || "Piano Lullaby".equals(songs[which])){
                    Intent intent = new Intent(getApplicationContext(), activityEight.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }
                if("Mi Peque\u00f1o \u00c1ngel".equals(songs[which]) || "My Little Angel".equals(songs[which])){
                    Intent intent = new Intent(getApplicationContext(), activityNine.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }
                if("Canci\u00f3n de Cuna".equals(songs[which]) || "Cradle Song".equals(songs[which])){
                    Intent intent = new Intent(getApplicationContext(), activityTen.class);
                    startActivity(intent);
                    mediaPlayer.stop();


                }

                // Prepared again after stop(), so Play works when the user comes back here.
                mediaPlayer.prepareAsync();
                // The buttons are set to the stopped arrangement to match the stopped player.
                stopbtn.setVisibility(View.INVISIBLE);
                playbtn.setVisibility(View.VISIBLE);
            }
        });


        //NEXT SONG
        switch(nextIndex) {
            // With nextIndex in 1..5, Next leads to activityOne (cases 1 and 3), activityTwo,
            // activityFour or activityFive; this screen never picks itself.
            case 1: activity = activityOne.class;
                break;
            case 2: activity = activityTwo.class;
                break;
            case 3: activity = activityOne.class;
                break;
            case 4: activity = activityFour.class;
                break;
            case 5: activity = activityFive.class;
                break;
            case 6: activity = activitySix.class;
                break;
            case 7: activity = activitySeven.class;
                break;
            case 8: activity = activityEight.class;
                break;
            case 9: activity = activityNine.class;
                break;
            case 10: activity = activityTen.class;
                break;
            default: activity = activityNine.class;
                break;
        }
        //STOP BUTTON
        stopbtn.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View view) {
                                           //pause and rewind instead of stopping, so the player can be started again
                                           if (mediaPlayer.isPlaying()){
                                               mediaPlayer.pause();
                                               mediaPlayer.seekTo(0);
                                           }
                                           // The swap happens even when the player was not
                                           // playing, so the buttons always end in the stopped
                                           // arrangement.
                                           stopbtn.setVisibility(View.INVISIBLE);
                                           playbtn.setVisibility(View.VISIBLE);

                                       }
             }

        );

        //PLAY BUTTON
        playbtn.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View view) {
                                           // After Stop this resumes from position 0, because Stop
                                           // rewound the track; the buttons then switch to the
                                           // playing arrangement.
                                           mediaPlayer.start();
                                           stopbtn.setVisibility(View.VISIBLE);
                                           playbtn.setVisibility(View.INVISIBLE);

                                       }
                                   }

        );



        // Sets the starting button state: Play is shown and Stop hidden only if start() did not
        // leave the player playing; otherwise the layout's own visibility stays.
        if(!mediaPlayer.isPlaying()){
            playbtn.setVisibility(View.VISIBLE);
            stopbtn.setVisibility(View.INVISIBLE);
        }

        //BACK BUTTON
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts like the system Back key; the player is not stopped in this handler, and
                // playback ends when onDestroy releases it.
                onBackPressed();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the screen picked at creation; the base context only supplies the package
                // for this explicit Intent.
                Intent intentnext = new Intent(getBaseContext(), activity);
                startActivity(intentnext);
                // The player is stopped here and released in onDestroy; finish() removes this screen
                // so Back does not return to it.
                mediaPlayer.stop();
                finish();
            }
        });

        //SHOW THE LIST OF SONGS
        allSongs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same builder is reused, so each tap builds and shows a new dialog with the
                // ten titles.
                builder.show();
            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources, after which the instance cannot be used, so this
        // happens only once the screen is destroyed.
        mediaPlayer.release();
    }
}
