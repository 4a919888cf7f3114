/*
 * Plays the piano lullaby in a loop as soon as the screen opens and lets the user pause it,
 * restart it, or move to another lullaby screen. Stop pauses and rewinds, Play resumes, and each
 * button hides itself and shows the other. The song dialog starts the screen for the chosen row
 * and stops playback, while Next starts a screen picked at random in onCreate and closes this one.
 * All these listeners share the one MediaPlayer field, which onDestroy releases.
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

public class activityEight extends AppCompatActivity {

    Button playbtn;
    Button stopbtn;
    Button allSongs;
    Button next;
    Button prev;

    /**
     * Target of the Next button, chosen once per onCreate, so every Next press in this instance
     * goes to the same screen.
     */
    Class activity = null;
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eight);


        // The player is a field so the listeners and onDestroy can reach it, and it starts playing
        // as soon as the screen opens.
        mediaPlayer = MediaPlayer.create(this, R.raw.lullaby_piano);


        mediaPlayer.start();

        Random random = new Random();
        // nextInt(5) returns 0 to 4, so nextIndex is 1 to 5; for example, a draw of 2 gives 3,
        // which selects activityThree in the switch below.
        int nextIndex = random.nextInt(5) + 1;
        playbtn = findViewById(R.id.playBtn);
        // Looping is set after start() and still applies to the running playback, so the track
        // repeats until it is paused or stopped.
        mediaPlayer.setLooping(true);
        allSongs = findViewById(R.id.allSongsBtn);

        stopbtn = findViewById(R.id.stopBtn);
        next = findViewById(R.id.nextBtn);
        prev = findViewById(R.id.backBtn);

        // Titles come from string resources, so their text follows the device language; the order
        // here fixes which index the dialog reports for each row.
        final String songs[] = {getString(R.string.buenossueños),
                getString(R.string.cerrandolosojos), getString(R.string.canciondecunaclasica),
                getString(R.string.twinkle),getString(R.string.buenasnoches),
                getString(R.string.mipequeñohijo),getString(R.string.hermosacancion),
                getString(R.string.nanadepiano),getString(R.string.mipequeñoangel),
                getString(R.string.canciondecuna)};


        final AlertDialog.Builder builder = new AlertDialog.Builder(activityEight.this);
        builder.setTitle("Choose a Song");
        builder.setItems(songs, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // A row opens its screen only when the index matches and the localized title
                // equals its Spanish or English text; a title in any other wording starts nothing,
                // though the code after these checks still runs.
                if (which == 0 && ("Buenos Sueños".equals(songs[0]) || "Good Dreams".equals(songs[0]))) {
                    Intent intent = new Intent(getApplicationContext(), activityOne.class);
                    startActivity(intent);
                    // Stopping here keeps this track from playing over the next screen, because
                    // this activity is not finished and stays in the back stack.
                    mediaPlayer.stop();

                }


                if (which == 1 && ("Cerrando Los Ojos".equals(songs[1]) || "Closing Eyes" .equals(songs[1]))){

                    Intent intent = new Intent(getApplicationContext(), activityTwo.class);
                    startActivity(intent);
                    mediaPlayer.stop();


                }

                if (which == 2 && ("Canción de Cuna Clásica".equals(songs[2]) ||
                        "Classical Lullaby Song".equals(songs[2]))){

                    Intent intent = new Intent(getApplicationContext(), activityThree.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }

                if (which == 3 && ("Twinkle Twinkle" .equals(songs[3]) ||
                        "Twinkle Twinkle".equals(songs[3]))){

                    Intent intent = new Intent(getApplicationContext(), activityFour.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }

                if (which == 4 && ("Buenas Noches".equals(songs[4]) ||
                        "Good night" .equals(songs[4]))){

                    Intent intent = new Intent(getApplicationContext(), activityFive.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }

                if (which == 5 && ("Mi Pequeño Hijo".equals(songs[5]) ||
                        "My Little Child".equals(songs[5]))){

                    Intent intent = new Intent(getApplicationContext(), activitySix.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }

                if (which == 6 && ("Hermosa Canción".equals(songs[6]) ||
                        "Lovely Song".equals(songs[6]))){

                    Intent intent = new Intent(getApplicationContext(), activitySeven.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }

                if (which == 7 && ("Nana de Piano".equals(songs[7]) ||
                        "Piano Lullaby" .equals(songs[7]))){

                    // Index 7 is this screen's own song, so choosing it starts this same class
                    // again.
                    Intent intent = new Intent(getApplicationContext(), activityEight.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }

                if (which == 8 && ("Mi Pequeño Ángel".equals(songs[8]) ||
                        "My Little Angel".equals(songs[8]))){

                    Intent intent = new Intent(getApplicationContext(), activityNine.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }

                if (which == 9 && ("Canción de Cuna".equals(songs[9]) ||
                        "Cradle Song" .equals(songs[9]))){

                    Intent intent = new Intent(getApplicationContext(), activityTen.class);
                    startActivity(intent);
                    mediaPlayer.stop();

                }





                // Prepared again after stop(), so Play works when the user comes back here.
                mediaPlayer.prepareAsync();
                // After a selection the controls are reset to show Play rather than Stop.
                stopbtn.setVisibility(View.INVISIBLE);
                playbtn.setVisibility(View.VISIBLE);
            }
        });



        switch (nextIndex){
            case 1:
                activity  = activityOne.class;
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
                activity  = activitySix.class;
                break;
            case 7:
                activity  = activitySeven.class;
                break;
            case 8:
                activity = activityFive.class;
                break;
            case 9:
                activity = activityNine.class;
                break;
            case 10:
                activity = activityTen.class;
                break;
            default:
                activity = activityThree.class;
                break;
        }

        stopbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pause and rewind happen only while playing; the buttons are swapped either
                // way, so pressing Stop while paused only changes the buttons.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Pausing and rewinding, rather than calling stop(), keeps the player
                    // prepared, so the next Play can call start() directly and play from the
                    // beginning.
                    mediaPlayer.seekTo(0);
                }
                stopbtn.setVisibility(View.INVISIBLE);
                playbtn.setVisibility(View.VISIBLE);
            }

        });

        playbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // start() resumes from the current position, which is 0 after a Stop press.
                mediaPlayer.start();
                stopbtn.setVisibility(View.VISIBLE);
                playbtn.setVisibility(View.INVISIBLE);
            }

        });


        // Covers the case where start() above did not begin playback, showing Play so the user can
        // try again.
        if (!mediaPlayer.isPlaying()) {
            playbtn.setVisibility(View.VISIBLE);
            stopbtn.setVisibility(View.INVISIBLE);


        }

        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Hands off to the default Back handling, which finishes this screen and returns to
               // whatever started it.
               onBackPressed();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the class chosen in onCreate; the player is stopped and the activity
                // finished so the track ends and this screen leaves the back stack, after which
                // onDestroy releases the player.
                Intent intent = new Intent(getBaseContext(), activity);
                startActivity(intent);
                mediaPlayer.stop();
                finish();
            }
        });

        allSongs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The same builder is reused, so each press creates and shows a new dialog with
                // the song list.
                builder.show();



            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; the field cannot be used after this, so no listener
        // should touch it once the activity is destroyed.
        mediaPlayer.release();
    }
}
