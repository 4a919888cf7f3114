package com.jaldavio.andsounds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter for the song list that inflates one item_list row for each entry in dL.
 */
public class myAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<listData> dL;

    public myAdapter(Context context, ArrayList<listData> dL)
    {
        this.context = context;
        this.dL=dL;
    }
    @Override
    public int getCount() {
        return dL.size();
    }


    @Override
    public Object getItem(int position) {
        return dL.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which works because the list is never reordered while it
        // is shown.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call and the recycled view is ignored, so each row is
        // built from scratch each time.
        View v = View.inflate(context, R.layout.item_list,null);
        listData data = dL.get(position);
        TextView name = (TextView) v.findViewById(R.id.songName);
        ImageView imageSong = (ImageView) v.findViewById(R.id.songImage);
        name.setText(data.getNameSong());
        imageSong.setImageResource(data.getImageSong());

        return v;
    }
}
