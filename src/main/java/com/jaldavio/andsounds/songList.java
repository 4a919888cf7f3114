/*
 * Shows the ten lullabies as picture-and-title rows and opens the matching lullaby screen when a
 * row is tapped. initializeData fills dataList, myAdapter renders it, and the click listener
 * compares the tapped entry's title with fixed English strings to pick the screen class. After
 * starting that screen, an interstitial ad is shown if one has loaded, and a new one is requested
 * whenever an ad closes.
 */
package com.jaldavio.andsounds;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class songList extends AppCompatActivity {

    public ListView lv;
    /**
     * Filled once by initializeData and shared with myAdapter; row position i in the ListView is
     * index i here.
     */
    public ArrayList<listData> dataList;
    public InterstitialAd mInterstitialAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_list);

        lv = findViewById(R.id.lv);
        new LinearLayoutManager(this);
        dataList = new ArrayList<>();

        // Requested at creation so an ad may be ready by the first tap; a tap before loading
        // finishes just opens the song without one.
        mInterstitialAd = new InterstitialAd(songList.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Runs before the adapter is made, so the list already holds all ten rows when the
        // ListView first draws.
        initializeData();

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
                // Requests a fresh interstitial after each one closes, so later taps on this
                // screen can show another.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }

        });

        // The application context is what myAdapter uses to inflate each row.
        myAdapter adapter = new myAdapter(getApplicationContext(), dataList);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Matching is by exact, case-sensitive title, so these literals must stay
                // identical to those in initializeData, and a row whose title matches none opens
                // nothing. For example, tapping the eighth row (i = 7) reads Piano Lullaby and
                // starts activityEight.
                if (dataList.get(i).getNameSong().equals("Good Dreams")) {

                    Intent intent = new Intent(songList.this, activityOne.class);
                    startActivity(intent);
                    // The song screen is started first, and the ad is shown afterwards only if
                    // loaded; otherwise the user just sees the song screen.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }


                }

                // Each check is a separate if rather than else-if, but the ten titles are
                // distinct, so at most one matches per tap.
                if (dataList.get(i).getNameSong().equals("Closing Eyes")) {
                    Intent intent = new Intent(songList.this, activityTwo.class);
                    startActivity(intent);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                }
                if (dataList.get(i).getNameSong().equals("Classical Lullaby Song")) {
                    Intent intent = new Intent(songList.this, activityThree.class);
                    startActivity(intent);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                }
                if (dataList.get(i).getNameSong().equals("Twinkle Twinkle")) {
                    Intent intent = new Intent(songList.this, activityFour.class);
                    startActivity(intent);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                }
                // The lowercase n in Good night has to match initializeData exactly.
                if (dataList.get(i).getNameSong().equals("Good night")) {
                    Intent intent = new Intent(songList.this, activityFive.class);
                    startActivity(intent);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                }
                if (dataList.get(i).getNameSong().equals("My Little Child")) {
                    Intent intent = new Intent(songList.this, activitySix.class);
                    startActivity(intent);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                }
                if (dataList.get(i).getNameSong().equals("Lovely Song")) {
                    Intent intent = new Intent(songList.this, activitySeven.class);
                    startActivity(intent);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                }
                if (dataList.get(i).getNameSong().equals("Piano Lullaby")) {
                    Intent intent = new Intent(songList.this, activityEight.class);
                    startActivity(intent);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                }
                if (dataList.get(i).getNameSong().equals("My Little Angel")) {
                    Intent intent = new Intent(songList.this, activityNine.class);
                    startActivity(intent);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                }
                // The last row, index 9, opens activityTen.
                if (dataList.get(i).getNameSong().equals("Cradle Song")) {
                    Intent intent = new Intent(songList.this, activityTen.class);
                    startActivity(intent);
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                }
            }
        });

    }

    /**
     * The order here sets the row order and so the index the click listener receives; each entry
     * pairs a title with the drawable shown beside it.
     */
    public void initializeData() {
        dataList.add(new listData("Good Dreams", R.drawable.dorme_filhinho));
        dataList.add(new listData("Closing Eyes", R.drawable.fechando_os_olhinhos));
        dataList.add(new listData("Classical Lullaby Song", R.drawable.lullaby_classica));
        dataList.add(new listData("Twinkle Twinkle", R.drawable.twinkle_twinkle));
        dataList.add(new listData("Good night",R.drawable.nana_nene));
        dataList.add(new listData("My Little Child", R.drawable.meu_filhinho));
        dataList.add(new listData("Lovely Song", R.drawable.linda_cancao_longa));
        dataList.add(new listData("Piano Lullaby", R.drawable.lullaby_piano));
        dataList.add(new listData("My Little Angel", R.drawable.meu_anginho));
        dataList.add(new listData("Cradle Song", R.drawable.fundo));

    }



}
