package com.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.item.ItemGalleries;
import com.squareup.picasso.Picasso;
import com.viavi.allinonenews.R;

import java.util.List;

public class GalleryListAdapter extends ArrayAdapter<ItemGalleries> {

    private Activity activity;
    private List<ItemGalleries> items;

    private int row;
    private ItemGalleries item;
    public GalleryListAdapter(Activity act, int row, List<ItemGalleries> items) {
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

        // position + 1 > size is the same as position >= size; such rows come back without
        // binding.
        if ((items == null) || ((position + 1) > items.size()))
            return v;

        // item is overwritten on every bind, so it holds only the last row drawn.
        item = items.get(position);

        holder.txt_newscat = v.findViewById(R.id.text_galleytitle);
        holder.img_newscat = v.findViewById(R.id.image_gallerycat);

        holder.txt_newscat.setText(item.getGalTitle().toString());

        // Spaces in the main image name become %20 before the name is joined to the upload path,
        // e.g. "cover 1.jpg" gives "cover%201.jpg".
        String image_url = item.getGalMainImage().toString().replace(" " , "%20");

        Picasso.with(activity)
                .load("http://news.example/appadmin/upload/" + image_url)
                .into(holder.img_newscat);

        return v;
    }// end main methode

}// end main class
