/*
 * Serves as the start screen: Start opens the first lullaby screen and then shows an interstitial
 * ad if one is ready, and Select opens the song list. One interstitial is requested in onCreate,
 * and a new one is requested each time an ad closes, so a later Start press can show another. The
 * first Back press shows a star-rating dialog and a toast, and the second closes the screen. The
 * rating dialog reports back through the RatingDialogListener callbacks, where a high rating leads
 * to the store listing.
 */
package com.jaldavio.andsounds;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.jaldavio.andsounds.babysounds.activityOne;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.stepstone.apprating.AppRatingDialog;
import com.stepstone.apprating.listener.RatingDialogListener;

import java.util.Arrays;

public class MainActivity extends AppCompatActivity implements RatingDialogListener {


    private Button btnStart, btnSelect;
    Class activity = null;
    InterstitialAd mInterstitialAd;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        btnStart = findViewById(R.id.startBtn);
        btnSelect = findViewById(R.id.SelectSong);



        btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, songList.class);
                startActivity(intent);

            }
        });

        // Created and loaded before any button can be pressed, so the Start handler only needs to
        // check isLoaded.
        mInterstitialAd = new InterstitialAd(MainActivity.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {
                // An interstitial is shown once per load, so a new request here keeps one ready
                // for the next Start press.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());


            }


        });

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, activityOne.class);
                startActivity(intent);
                // If no ad has loaded yet, or loading failed, the user just goes to the new screen
                // without one.
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
            }
        });

    }

    /**
     * Counts Back presses for the whole life of this activity and is never reset, so the second
     * press closes it however much time has passed.
     */
    public int clicks = 0;

    @Override
    public void onBackPressed() {
        clicks++;
        if (clicks == 1) {
            showRatingDialog();
            Toast.makeText(this, "Press Back Again To Exit", Toast.LENGTH_LONG).show();

        }
        else if (clicks==2){

            finish();
        }
    }



    @Override
    public void onPositiveButtonClicked(int rate, String comment) {


        // Ratings of 1 to 3 get an in-app message, and 4 or 5 go to the store listing; for
        // example, the preset 5 submitted unchanged opens the store.
        if (rate <= 3) {

            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle(R.string.TUT);
            builder.setMessage(R.string.TU);
            // With cancelling turned off, the dialog closes only through its Accept button, whose
            // handler adds nothing beyond the default dismiss.
            builder.setCancelable(false);

            builder.setPositiveButton(R.string.Accept, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });

            builder.show();
        }

        else {

            // Both a market: URI and an https store address are built from this app's package name
            // and handed to AdvertisingUtils together.
            String webURL = "https://play.google.com/store/apps/details?id=" + getPackageName();
            AdvertisingUtils.openMarketURL(this,
                    "market://details?id=" + getPackageName(), webURL);
        }
    }

    @Override
    public void onNegativeButtonClicked() {


    }

    @Override
    public void onNeutralButtonClicked() {


    }

    public void showRatingDialog() {


        new AlertDialog.Builder(MainActivity.this).
                setCancelable(false);
        // Five note descriptions are given, one per star, with 5 stars preselected;
        // setCancelable(false) leaves the Submit and No buttons as the way to close it.
        new AppRatingDialog.Builder()

                .setPositiveButtonText(getString(R.string.Sub))
                .setNegativeButtonText(getString(R.string.No))

                .setNoteDescriptions(Arrays.asList(getString(R.string.VB),
                        getString(R.string.DL),
                        getString(R.string.GD),
                        getString(R.string.GT),
                        getString(R.string.LT)))

                .setDefaultRating(5)

                .setCancelable(false)
                .setTitle(getString(R.string.HP))

                .setDescription(getString(R.string.WD))

                .setHint(getString(R.string.Comment))
                .create(MainActivity.this)
                .show();

    }

}
