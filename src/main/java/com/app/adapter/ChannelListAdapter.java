/*
 * Binds ItemChannel objects to rows that show a name and an image loaded by Picasso, and narrows
 * the rows by a name search. items is the same list the ArrayAdapter base was built on, while
 * allItems is a copy made once in the constructor. filter refills items from that copy and calls
 * notifyDataSetChanged, so getView runs again on the new contents.
 */
package com.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.item.ItemChannel;
import com.squareup.picasso.Picasso;
import com.viavi.allinonenews.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChannelListAdapter extends ArrayAdapter<ItemChannel> {

    private Activity activity;
    private List<ItemChannel> items;

    private int row;
    private ItemChannel item;

    private ArrayList<ItemChannel> allItems;

    public ChannelListAdapter(Activity act, int row, List<ItemChannel> items) {
        super(act, row, items);
        this.activity = act;
        this.row = row;
        this.items = items;
        this.allItems = new ArrayList<>();
        this.allItems.addAll(items);
    }

    public class ViewHolder

    {
        public TextView txt_newscat;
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

        // position + 1 > size is the same as position >= size; with 3 items, position 3 returns
        // the row without binding it.
        if ((items == null) || ((position + 1) > items.size()))
            return v;

        item = items.get(position);

        // The views are looked up again on each call and stored in the holder.
        holder.txt_newscat = v.findViewById(R.id.text_newscat);
        holder.img_newscat = v.findViewById(R.id.image_newscat);

        holder.txt_newscat.setText(item.getTvName().toString());

        // Spaces become %20 so the name can sit in the URL, e.g. "tv logo.png" gives
        // "tv%20logo.png".
        String image_url = item.getTvImageurl().toString().replace(" " , "%20");

        Picasso.with(activity)
                .load("http://news.example/appadmin/upload/" + image_url)
                .into(holder.img_newscat);

        return v;
    }// end main methode

    // Filter the list by channel name; an empty query restores all items
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // The list is cleared in place, so items must be a mutable list; an empty query copies
        // every saved item back.
        items.clear();
        if (charText.length() == 0) {
            items.addAll(allItems);
        } else {
            // The match is a case-insensitive substring test in the default locale, so the query
            // "NEWS" keeps "World News".
            for (ItemChannel channel : allItems) {
                if (channel.getTvName().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    items.add(channel);
                }
            }
        }
        notifyDataSetChanged();
    }
}
