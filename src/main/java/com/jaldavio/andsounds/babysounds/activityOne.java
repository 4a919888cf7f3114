/*
 * Plays a looping track from the moment the screen is created and keeps one MediaPlayer in a field
 * that every button handler and onDestroy use. The screen for Next is drawn at random once, before
 * any listener exists. Stop here stops and re-prepares the player instead of pausing it. Back,
 * Next and the song-list button all stop the track and finish the screen after starting or
 * requesting the next destination.
 */
package com.jaldavio.andsounds.babysounds;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jaldavio.andsounds.R;
import com.jaldavio.andsounds.songList;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * First song screen: loops its track, loads a banner ad, and wires play, stop, back, next and the
 * song list; the timer button has an empty handler.
 */
public class activityOne extends AppCompatActivity {

    Button playbtn, stopbtn, next, prev, allSongs, setTime;
    private AdView mAdView;
    public TextView _tv;
    Class activity = null;
    /**
     * Shared by all handlers; after release in onDestroy it must not be used.
     */
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_one);

        // Kept in a field so the listeners below and onDestroy can reach it.
        mediaPlayer = MediaPlayer.create(this, R.raw.dorme_filhinho2);


       // Started before the views and the ad are set up, so sound begins as early as possible.
       mediaPlayer.start();



            Random rand = new Random();
        // nextInt(5) yields 0 to 4, so n is 1 to 5; a draw of 0 gives n = 1, which the switch maps
        // to activityTen.
        int n = rand.nextInt(5);
        n+=1;

         playbtn = findViewById(R.id.playBtn);
        _tv = findViewById(R.id.txt);

        mAdView = findViewById(R.id.adView);
        // A default request with no extra settings; loadAd fetches the banner in the background
        // while onCreate goes on.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        stopbtn = findViewById(R.id.stopBtn);
        // Applied to the already playing track; it restarts from the start at each end.
        mediaPlayer.setLooping(true);

        allSongs = findViewById(R.id.allSongsBtn);
        setTime = findViewById(R.id.setTime);
        next = findViewById(R.id.nextBtn);
        prev = findViewById(R.id.backBtn);

        // Pick the song opened by the next button
        switch (n) {
            case 1 :
                activity = activityTen.class;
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
            default:
                activity = activityFive.class;
        }



        stopbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    // After stop() the player cannot start again until prepared, so prepareAsync
                    // is requested right away to make a later Play tap usable.
                    mediaPlayer.stop();
                    mediaPlayer.prepareAsync();

                }
                // Swapped regardless of whether the track was playing, so Stop always leaves only
                // Play visible.
                stopbtn.setVisibility(View.INVISIBLE);
                playbtn.setVisibility(View.VISIBLE);




            }
        });


        playbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mediaPlayer.start();
                    stopbtn.setVisibility(View.VISIBLE);
                    playbtn.setVisibility(View.INVISIBLE);


                }
            });

            // Sets the starting controls from the player's real state: Stop shown while playing,
            // Play shown otherwise.
            if(mediaPlayer.isPlaying()){
                playbtn.setVisibility(View.INVISIBLE);
                stopbtn.setVisibility(View.VISIBLE);

            }else{
                playbtn.setVisibility(View.VISIBLE);
                stopbtn.setVisibility(View.INVISIBLE);
            }
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // onBackPressed finishes the screen by default; stop() ends the sound at once rather
              // than waiting for the release in onDestroy.
              onBackPressed();
                mediaPlayer.stop();
                    finish();

            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Starts the randomly chosen screen, then stops this track and finishes so Back
                // from the new screen does not come here.
                Intent in = new Intent(getBaseContext(), activity);
                startActivity(in);
                mediaPlayer.stop();
                finish();
            }
        });

        allSongs.setOnClickListener(new View.OnClickListener() {
           @Override
            public void onClick(View view) {
                // Opens the songList screen rather than a dialog, then stops the track and
                // finishes this screen.
                Intent in = new Intent(getBaseContext(), songList.class);
                startActivity(in);
                mediaPlayer.stop();
                finish();
            }


        });

        setTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources after the superclass teardown.
        mediaPlayer.release();
    }
}
