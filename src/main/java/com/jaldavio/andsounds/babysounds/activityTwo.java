/*
 * A second lullaby screen that begins its own looping track on creation and lets the user play or
 * stop it, go back, open a randomly picked song screen with Next, or pick any of ten songs from a
 * dialog. All listeners share the MediaPlayer field, which onDestroy releases. The Next
 * destination is chosen once while onCreate runs and is stored in a field that the Next listener
 * reads later. Play and Stop are never shown together, and each handler flips both buttons at
 * once.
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

public class activityTwo extends AppCompatActivity {
    Button allSongs;
    Button playbtn;
    Button stopbtn;
    Button next, prev;
    /**
     * Set during onCreate from nextIndex and used only when Next is tapped, so repeated taps
     * within one visit open the same screen.
     */
    Class activity = null;
    /**
     * Assigned in onCreate before the listeners that call it are attached; onDestroy releases it.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);

        // Playback begins immediately on creation; the player field is used by all listeners,
        // which control this one instance, and released in onDestroy.
        mediaPlayer = MediaPlayer.create(this, R.raw.fechando_os_olhinhos);
        mediaPlayer.start();


        // Chosen once each time the screen is created: nextInt(5) gives 0 to 4, and adding 1 makes
        // 1 to 5, so a draw of 1 gives nextIndex 2, which the switch below maps to activityFive.
        int nextIndex = (new Random().nextInt(5)+1);

        playbtn = findViewById(R.id.playBtn);
        allSongs = findViewById(R.id.allSongsBtn);
        // Looping keeps the track repeating after its end, so the player keeps playing until Stop,
        // Next, a dialog choice or leaving the screen.
        mediaPlayer.setLooping(true);
        stopbtn = findViewById(R.id.stopBtn);
        next = findViewById(R.id.nextBtn);
        prev = findViewById(R.id.backBtn);
        // The dialog lists these ten titles in this order; the click handler finds the destination
        // by comparing the tapped title's text, so each resource must read exactly like one of the
        // literal pairs below to navigate.
        final String[] songs = {getString(R.string.buenossueños), getString(R.string.cerrandolosojos),getString(R.string.canciondecunaclasica), getString(R.string.twinkle),getString(R.string.buenasnoches), getString(R.string.mipequeñohijo), getString(R.string.hermosacancion), getString(R.string.nanadepiano),  getString(R.string.mipequeñoangel), getString(R.string.canciondecuna)};

        //Creating a AlertDialog builder
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose a Song");
        // Each if checks the tapped title against a Spanish and an English text, opens the
        // matching song's screen and stops this player; the checks are separate, so a title
        // matching none opens nothing.
        builder.setItems(songs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if("Buenos Sue\u00f1os".equals(songs[which]) || "Good Dreams".equals(songs[which])){
                    Intent intent = new Intent(getApplicationContext(), activityOne.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }
                if ("Cerrando Los Ojos".equals(songs[which]) || "Closing Eyes".equals(songs[which])){
                    // Choosing this screen's own title launches another activityTwo above this
                    // one, and that new instance starts its track from the beginning.
                    Intent intent = new Intent(getApplicationContext(), activityTwo.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }
                if("Canci\u00f3n de Cuna Cl\u00e1sica".equals(songs[which]) || "Classical Lullaby Song".equals(songs[which])){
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
                // Play is shown and Stop hidden to match the stopped player.
                stopbtn.setVisibility(View.INVISIBLE);
                playbtn.setVisibility(View.VISIBLE);
            }
        });


        //NEXT SONG
        switch(nextIndex) {
            // With nextIndex in 1..5, Next opens activityOne, activityThree, activityFour or
            // activityFive, with activityFive chosen for both 2 and 5, so it is twice as likely;
            // this screen never picks itself.
            case 1: activity = activityOne.class;
                break;
            case 2: activity = activityFive.class;
                break;
            case 3: activity = activityThree.class;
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
            default: activity = activitySix.class;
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
                                           // The buttons are swapped even if nothing was playing,
                                           // so they always end in the stopped arrangement.
                                           stopbtn.setVisibility(View.INVISIBLE);
                                           playbtn.setVisibility(View.VISIBLE);

                                       }
                                   }

        );

        //PLAY BUTTON
        playbtn.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View view) {
                                           // Following Stop this plays from the start, since Stop
                                           // rewound to position 0; the buttons then switch to the
                                           // playing arrangement.
                                           mediaPlayer.start();
                                           stopbtn.setVisibility(View.VISIBLE);
                                           playbtn.setVisibility(View.INVISIBLE);

                                       }
                                   }

        );


        // Initial button state: only if start() did not leave the player playing are Play shown
        // and Stop hidden; otherwise the layout's default visibility is kept.
        if(!mediaPlayer.isPlaying()){
            playbtn.setVisibility(View.VISIBLE);
            stopbtn.setVisibility(View.INVISIBLE);
        }

        //BACK BUTTON
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the system Back key; this handler does not stop the player, which is
                // released when onDestroy runs.
                onBackPressed();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Starts the screen chosen in onCreate; the base context only provides the package
                // for the explicit Intent.
                Intent intentnext = new Intent(getBaseContext(), activity);
                startActivity(intentnext);
                // The player is stopped here and released in onDestroy; finish() removes this screen
                // from the back stack.
                mediaPlayer.stop();
                finish();
            }
        });

        //SHOW THE LIST OF SONGS
        allSongs.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reusing the builder means every tap creates and shows a fresh dialog of the ten
                // titles.
                builder.show();
            }

        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; the released instance cannot be used again, so this
        // is done only as the screen is destroyed.
        mediaPlayer.release();
    }
}
