/*
 * Turns songList's list of listData entries into ListView rows, with the title in a TextView and
 * the picture set from the entry's drawable id.
 */
package com.jaldavio.andsounds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter for the song list that inflates one item_list row for each entry in dataList.
 */
public class myAdapter extends BaseAdapter {
    public Context context;
    /**
     * Stored by reference, so it is the same list that songList fills and reads on taps.
     */
    public ArrayList<listData> dataList;

    public myAdapter(Context context, ArrayList<listData> dataList)
    {
        this.context = context;
        this.dataList=dataList;
    }
    @Override
    public int getCount() {
        return dataList.size();
    }


    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call, so the recycled view argument is not used.
        View v = View.inflate(context, R.layout.item_list,null);
        listData data = dataList.get(position);
        TextView name = v.findViewById(R.id.songName);
        ImageView imageSong = v.findViewById(R.id.songImage);
        name.setText(data.getNameSong());
        imageSong.setImageResource(data.getImageSong());

        return v;
    }
}
