/*
 * Starts one Robolectric Activity, then builds each adapter with two items and passes it to show,
 * which sets it on a fresh ListView as the content view. show then drives the paused main looper
 * in rounds until allArrived finds a drawable in every row or the round limit passes. image and
 * views walk a row's view tree to find its text and image views. Nothing is asserted, and results
 * go only to standard output.
 */
package com.app.adapter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.favorite.NewsPojo;
import com.app.item.ItemChannel;
import com.app.item.ItemGalleries;
import com.app.item.ItemNewsCatList;
import com.app.item.ItemNewsCategory;
import com.app.item.ItemVideoCatList;
import com.viavi.allinonenews.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The example from the README: does a screen's part for each adapter (sets it on a ListView in an
 * Activity), waits for Picasso and prints every shown row. Run it with the image stand-in started
 * and the proxy setting given; surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersExample {

    /**
     * Created by showEveryList before any show call; each show builds its ListView in it and
     * replaces its content view, so only one list is on screen at a time.
     */
    private Activity activity;

    @Test
    public void showEveryList() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both video adapters get this same list: one uploaded video with an image name and an
        // empty play id, and one YouTube video with no image but a play id. This shows both
        // thumbnail sources.
        List<ItemVideoCatList> videos = Arrays.asList(
                new ItemVideoCatList("Opening", "2026-12-03", "Local_Upload", "sport.png", ""),
                new ItemVideoCatList("Interview", "2026-12-04", "YouTube", "", "abc123"));

        ChannelListAdapter channels = new ChannelListAdapter(activity, R.layout.row_newscat, new ArrayList<>(
                Arrays.asList(new ItemChannel("Daily News", "news logo.png"), new ItemChannel("Sport TV", "sport.png"))));
        show("Channels", channels);
        channels.filter("sport");
        show("Channels, filter(\"sport\")", channels);
        show("News categories", new NewsCatAdapter(activity, R.layout.row_newscat, Arrays.asList(
                new ItemNewsCategory("World", "news logo.png"), new ItemNewsCategory("Sport", "sport.png"))));
        show("News of a category", new NewsCatListAdapter(activity, R.layout.row_newscatlist, Arrays.asList(
                new ItemNewsCatList("Rain today", "2026-12-01", "story.png"),
                new ItemNewsCatList("Match won", "2026-12-02", "match.png"))));
        show("Favourite news", new FavNewsAdapter(activity, R.layout.row_newscatlist, Arrays.asList(
                new NewsPojo("Saved story", "2026-11-30", "story.png"),
                new NewsPojo("Old match", "2026-11-29", "match.png"))));
        show("Videos of a category", new VideoCatListAdapter(activity, R.layout.row_newscatlist, videos));
        show("Favourite videos", new FavVideosAdapter(activity, R.layout.row_newscatlist, videos));
        show("Galleries", new GalleryListAdapter(activity, R.layout.row_gallery, Arrays.asList(
                new ItemGalleries("Harbour", "news logo.png"), new ItemGalleries("Stadium", "sport.png"))));
    }

    private void show(String title, ArrayAdapter<?> adapter) throws InterruptedException {
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs the work queued by setContentView, which lays out the ListView so its rows are made
        // through getView and their image loads begin.
        shadowOf(getMainLooper()).idle();
        // Picasso delivers on the main looper after a short batch delay from its own thread.
        for (int i = 0; i < 100 && !allArrived(list); i++) {
            // Each round gives Picasso's thread 20 ms of real time, then moves the looper clock 50
            // ms so delayed deliveries run; 100 rounds cap the wait at about 2 s of sleep, after
            // which rows print as they are.
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        System.out.println(title + ":");
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder line = new StringBuilder("  row " + i + ":");
            for (View view : views(row)) {
                if (view instanceof TextView)
                    line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            // The drawable is still null if nothing was delivered within the wait, which prints as
            // "no image".
            Drawable image = image(row).getDrawable();
            line.append(image == null ? " | no image"
                    : " | image arrived, " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight());
            System.out.println(line);
        }
    }

    /**
     * True only when there is at least one row and every row's image view has a drawable. With no
     * rows the loop is skipped and childCount > 0 gives false, so the wait continues to its round
     * limit.
     */
    private static boolean allArrived(ListView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (image((ViewGroup) list.getChildAt(i)).getDrawable() == null)
                return false;
        }
        return list.getChildCount() > 0;
    }

    /**
     * Returns the first ImageView, in depth-first order, among the row's leaf views, or null when
     * the row has none.
     */
    private static ImageView image(ViewGroup row) {
        for (View view : views(row)) {
            if (view instanceof ImageView)
                return (ImageView) view;
        }
        return null;
    }

    /** The row's views, nested groups included. */
    private static List<View> views(ViewGroup group) {
        // Child groups are searched rather than added, so the list holds only leaf views, in
        // depth-first order.
        List<View> all = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup)
                all.addAll(views((ViewGroup) child));
            else
                all.add(child);
        }
        return all;
    }
}
