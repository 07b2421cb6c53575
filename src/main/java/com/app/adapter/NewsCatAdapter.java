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

import com.app.item.ItemNewsCategory;
import com.squareup.picasso.Picasso;
import com.viavi.allinonenews.R;

import java.util.List;

public class NewsCatAdapter extends ArrayAdapter<ItemNewsCategory> {

    private Activity activity;
    private List<ItemNewsCategory> items;

    private int row;
    private ItemNewsCategory item;

    public NewsCatAdapter(Activity act, int row, List<ItemNewsCategory> items) {
        super(act, row, items);
        this.activity = act;
        this.row = row;
        this.items = items;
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

        // With 5 categories, position 5 gives 6 > 5 and returns the row without binding.
        if ((items == null) || ((position + 1) > items.size()))
            return v;

        item = items.get(position);

        holder.txt_newscat = v.findViewById(R.id.text_newscat);
        holder.img_newscat = v.findViewById(R.id.image_newscat);

        holder.txt_newscat.setText(item.getCategoryName().toString());

        // The font asset is read on every bind and applied after the text is set.
        Typeface customFont = Typeface.createFromAsset(activity.getAssets(), "fonts/DroidKufiRegular.ttf");
        holder.txt_newscat.setTypeface(customFont);

        // Spaces become %20, e.g. "local news.png" gives "local%20news.png".
        String image_url = item.getCategoryImageurl().toString().replace(" " , "%20");

        Picasso.with(activity)
                .load("http://news.example/appadmin/upload/" + image_url)
                .into(holder.img_newscat);

        return v;
    }// end main methode
}// end main class
