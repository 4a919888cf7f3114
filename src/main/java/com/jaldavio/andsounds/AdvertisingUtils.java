package com.jaldavio.andsounds;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens store links: the market address first, and the web address when no app handles it.
 */
public class AdvertisingUtils {

    public static void openMarketURL(Context context, String marketURL, String webURL) {
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // market address, which sends control to the web address.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketURL)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webURL)));
        }
    }
}
