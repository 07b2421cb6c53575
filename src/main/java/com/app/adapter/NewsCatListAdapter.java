package com.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.item.ItemNewsCatList;
import com.squareup.picasso.Picasso;
import com.viavi.allinonenews.R;

import java.util.List;

public class NewsCatListAdapter extends ArrayAdapter<ItemNewsCatList> {

    private Activity activity;
    private List<ItemNewsCatList> items;

    private int row;
    private ItemNewsCatList item;

    public NewsCatListAdapter(Activity act, int row, List<ItemNewsCatList> items) {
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
            // A null root skips the parent-based layout parameters for the row's top view.
            v = vi.inflate(row, null);
            holder = new ViewHolder();
            v.setTag(holder);
        } else
            holder = (ViewHolder) v.getTag();

        // Out-of-range positions (position >= size) return the row without binding.
        if ((items == null) || ((position + 1) > items.size()))
            return v;

        item = items.get(position);

        holder.txt_newscat = v.findViewById(R.id.text_newscatlist_title);
        holder.img_newscat = v.findViewById(R.id.image_newscatlist);
        holder.txt_date = v.findViewById(R.id.text_date);

        holder.txt_newscat.setText(item.getNewsHeading().toString());

        holder.txt_date.setText(item.getNewsDate().toString());

        // Typeface.createFromAsset reads the asset on each bind and throws if the path is missing.
        Typeface customFont = Typeface.createFromAsset(activity.getAssets(), "fonts/DroidKufiRegular.ttf");
        holder.txt_newscat.setTypeface(customFont);

        // Spaces become %20 and the name is fetched from the thumbs folder, e.g. "a b.jpg" gives
        // "a%20b.jpg".
        String image_url =  item.getNewsImage().toString().replace(" " , "%20");

        Picasso.with(activity)
                .load("http://news.example/appadmin/upload/thumbs/" + image_url)
                .into(holder.img_newscat);

        return v;
    }// end main methode
}// end main class
