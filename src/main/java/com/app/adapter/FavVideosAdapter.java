package com.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.item.ItemVideoCatList;
import com.squareup.picasso.Picasso;
import com.viavi.allinonenews.R;

import java.util.List;

public class FavVideosAdapter extends ArrayAdapter<ItemVideoCatList> {

    private Activity activity;
    private List<ItemVideoCatList> items;

    private int row;
    private ItemVideoCatList item;
    public FavVideosAdapter(Activity act, int row, List<ItemVideoCatList> items) {
        super(act, row, items);
        this.activity = act;
        this.row = row;
        this.items = items;
    }

    public class ViewHolder

    {
        public TextView txt_newscat,txt_date;
        public ImageView img_newscat;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder holder;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(row, null);
            holder = new ViewHolder();
            v.setTag(holder);
        } else
            holder = (ViewHolder) v.getTag();

        // With n items, any position from n upward returns the row without binding.
        if ((items == null) || ((position + 1) > items.size()))
            return v;

        item = items.get(position);

        holder.txt_newscat = v.findViewById(R.id.text_newscatlist_title);
        holder.img_newscat = v.findViewById(R.id.image_newscatlist);
        // All three views are looked up again on each bind and kept in the holder.
        holder.txt_date = v.findViewById(R.id.text_date);

        holder.txt_newscat.setText(item.getVName().toString());

        holder.txt_date.setText(item.getVDate().toString());

        // getVType must not be null, since equals is called on it; only the exact, case-sensitive
        // value Local_Upload takes this branch.
        if (item.getVType().equals("Local_Upload")) {
            // The image name is appended as it is, without the %20 space encoding that the news
            // and channel adapters apply.
            Picasso.with(activity)
                    .load("http://news.example/appadmin/upload/" + item.getVImage().toString())
                    .into(holder.img_newscat);


        }
        else
        {
            // YouTube thumbnail for the video id
            Picasso.with(activity)
                    .load("http://img.youtube.com/vi/" + item.getVPlayId().toString() + "/hqdefault.jpg")
                    .into(holder.img_newscat);

        }

        return v;
    }// end main methode
}// end main class
