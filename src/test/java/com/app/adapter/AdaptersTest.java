/*
 * Checks with Robolectric what each adapter's getView puts in its row: the title, the date, the
 * font and the image URL asked of Picasso. setUp gives each test a fresh Activity and ListView,
 * installs a Picasso singleton once and clears the request record. Each test then reads its own
 * requests in getView order. Factory methods give each adapter two items, and the last two tests
 * run shared rules over all seven adapters.
 */
package com.app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.favorite.NewsPojo;
import com.app.item.ItemChannel;
import com.app.item.ItemGalleries;
import com.app.item.ItemNewsCatList;
import com.app.item.ItemNewsCategory;
import com.app.item.ItemVideoCatList;
import com.squareup.picasso.Picasso;
import com.viavi.allinonenews.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each adapter as a screen uses it: made with its row layout and two items, rows taken through
 * getView with a ListView as parent. Picasso records the URL it is asked for and loads nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Expected prefixes: uploaded images come straight from the first and news thumbnails from its
     * thumbs/ subfolder. YouTube thumbnails are the second prefix plus the play id and
     * /hqdefault.jpg.
     */
    private static final String UPLOAD = "http://news.example/appadmin/upload/";
    private static final String YOUTUBE = "http://img.youtube.com/vi/";

    /**
     * Static and final so that the transformer installed in the first setUp and every later test
     * share one list; setUp empties it rather than making a new one.
     */
    private static final List<String> requested = new ArrayList<>();
    private static boolean picassoSet;

    private Activity activity;
    private ListView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ListView(activity);
        // Emptied before each test so that indexes 0 and 1 are this test's first two getView
        // requests.
        requested.clear();
        // Picasso's singleton outlives a test in the same sandbox, so it is set once.
        if (!picassoSet) {
            // Each request's URI is recorded as text, with spaces already as %20 as the assertions
            // expect, and is then replaced by Uri.EMPTY.
            Picasso.setSingletonInstance(new Picasso.Builder(activity).requestTransformer(r -> {
                requested.add(r.uri.toString());
                return r.buildUpon().setUri(Uri.EMPTY).build();
            }).build());
            picassoSet = true;
        }
    }

    /**
     * The space in "my logo.png" checks that the requested URL is percent-encoded.
     */
    private ChannelListAdapter channels() {
        return new ChannelListAdapter(activity, R.layout.row_newscat, new ArrayList<>(Arrays.asList(
                new ItemChannel("Daily News", "my logo.png"), new ItemChannel("Sport TV", "sport.png"))));
    }

    private NewsCatAdapter newsCategories() {
        return new NewsCatAdapter(activity, R.layout.row_newscat, Arrays.asList(
                new ItemNewsCategory("World", "world news.png"), new ItemNewsCategory("Health", "health.png")));
    }

    private NewsCatListAdapter newsOfCategory() {
        return new NewsCatListAdapter(activity, R.layout.row_newscatlist, Arrays.asList(
                new ItemNewsCatList("Rain today", "2026-12-01", "rain day.jpg"),
                new ItemNewsCatList("Match won", "2026-12-02", "match.jpg")));
    }

    private FavNewsAdapter favouriteNews() {
        return new FavNewsAdapter(activity, R.layout.row_newscatlist, Arrays.asList(
                new NewsPojo("Saved story", "2026-11-30", "saved story.jpg"),
                new NewsPojo("Old story", "2026-11-29", "old.jpg")));
    }

    /**
     * A new list on each call. The Local_Upload item has an image name and an empty play id, and
     * the YouTube item the reverse, so the expected URLs show which field each type uses.
     */
    private List<ItemVideoCatList> videos() {
        return Arrays.asList(
                new ItemVideoCatList("Opening", "2026-12-03", "Local_Upload", "opening.jpg", ""),
                new ItemVideoCatList("Interview", "2026-12-04", "YouTube", "", "abc123"));
    }

    private GalleryListAdapter galleries() {
        return new GalleryListAdapter(activity, R.layout.row_gallery, Arrays.asList(
                new ItemGalleries("Harbour", "cover photo.jpg"), new ItemGalleries("Market", "market.jpg")));
    }

    /**
     * Fresh instances of all seven adapters, with two items each, for the tests of rules that
     * every row shares.
     */
    private List<ArrayAdapter<?>> allAdapters() {
        return Arrays.asList(channels(), newsCategories(), newsOfCategory(), favouriteNews(),
                new VideoCatListAdapter(activity, R.layout.row_newscatlist, videos()),
                new FavVideosAdapter(activity, R.layout.row_newscatlist, videos()), galleries());
    }

    /**
     * Fails with a NullPointerException when the row has no view with that id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Tries the title ids of the three row layouts in turn and reads the first one present, so one
     * helper serves every adapter.
     */
    private static String title(View row) {
        for (int id : new int[] {R.id.text_newscat, R.id.text_newscatlist_title, R.id.text_galleytitle}) {
            if (row.findViewById(id) != null)
                return text(row, id);
        }
        throw new AssertionError("row without a title view");
    }

    private static void assertKufi(View row, int id) {
        // The shadow of the row's Typeface is expected to name the Kufi asset file as its family.
        ShadowTypeface font = Shadow.extract(((TextView) row.findViewById(id)).getTypeface());
        assertEquals("fonts/DroidKufiRegular.ttf", font.getFontDescription().getFamilyName());
    }

    /** Checks heading and date of both rows of a news or video list. */
    private void assertDatedRows(ArrayAdapter<?> adapter, String... headingsAndDates) {
        // Arguments alternate per row: entry 2i is row i's heading and entry 2i+1 its date, so row
        // 1 reads entries 2 and 3.
        for (int i = 0; i < 2; i++) {
            View row = adapter.getView(i, null, list);
            assertEquals(headingsAndDates[2 * i], text(row, R.id.text_newscatlist_title));
            assertEquals(headingsAndDates[2 * i + 1], text(row, R.id.text_date));
        }
    }

    @Test
    public void channelsShowNameAndLogo() {
        ChannelListAdapter adapter = channels();
        assertEquals("Daily News", text(adapter.getView(0, null, list), R.id.text_newscat));
        assertEquals("Sport TV", text(adapter.getView(1, null, list), R.id.text_newscat));
        // Two getView calls give exactly two requests in row order, each logo name appended to the
        // upload prefix.
        assertEquals(Arrays.asList(UPLOAD + "my%20logo.png", UPLOAD + "sport.png"), requested);
    }

    @Test
    public void channelFilterIgnoresCaseAndEmptyTextShowsAll() {
        ChannelListAdapter adapter = channels();
        // Upper-case "NEWS" still keeps "Daily News", so the match ignores case and the count
        // drops to 1.
        adapter.filter("NEWS");
        assertEquals(1, adapter.getCount());
        assertEquals("Daily News", text(adapter.getView(0, null, list), R.id.text_newscat));
        // Empty text brings both channels back in their first order, with Sport TV again at
        // position 1.
        adapter.filter("");
        assertEquals(2, adapter.getCount());
        assertEquals("Sport TV", text(adapter.getView(1, null, list), R.id.text_newscat));
    }

    @Test
    public void newsCategoriesShowNameInKufiAndImage() {
        NewsCatAdapter adapter = newsCategories();
        View row = adapter.getView(0, null, list);
        assertEquals("World", text(row, R.id.text_newscat));
        assertKufi(row, R.id.text_newscat);
        assertEquals("Health", text(adapter.getView(1, null, list), R.id.text_newscat));
        assertEquals(Arrays.asList(UPLOAD + "world%20news.png", UPLOAD + "health.png"), requested);
    }

    @Test
    public void newsOfCategoryShowHeadingInKufiDateAndThumbnail() {
        NewsCatListAdapter adapter = newsOfCategory();
        assertDatedRows(adapter, "Rain today", "2026-12-01", "Match won", "2026-12-02");
        assertKufi(adapter.getView(0, null, list), R.id.text_newscatlist_title);
        // News rows ask for the image under thumbs/, unlike channels, categories and galleries,
        // which use the upload folder itself.
        assertEquals(UPLOAD + "thumbs/rain%20day.jpg", requested.get(0));
        assertEquals(UPLOAD + "thumbs/match.jpg", requested.get(1));
    }

    @Test
    public void favouriteNewsShowHeadingInKufiDateAndThumbnail() {
        FavNewsAdapter adapter = favouriteNews();
        assertDatedRows(adapter, "Saved story", "2026-11-30", "Old story", "2026-11-29");
        assertKufi(adapter.getView(0, null, list), R.id.text_newscatlist_title);
        assertEquals(UPLOAD + "thumbs/saved%20story.jpg", requested.get(0));
        assertEquals(UPLOAD + "thumbs/old.jpg", requested.get(1));
    }

    @Test
    public void videosOfCategoryTakeUploadedOrYouTubeThumbnail() {
        assertDatedRows(new VideoCatListAdapter(activity, R.layout.row_newscatlist, videos()),
                "Opening", "2026-12-03", "Interview", "2026-12-04");
        // Opening is Local_Upload, so its image name is used. Interview is YouTube, so its play id
        // abc123 builds the thumbnail path and its empty image is not requested.
        assertEquals(Arrays.asList(UPLOAD + "opening.jpg", YOUTUBE + "abc123/hqdefault.jpg"), requested);
    }

    @Test
    public void favouriteVideosTakeUploadedOrYouTubeThumbnail() {
        assertDatedRows(new FavVideosAdapter(activity, R.layout.row_newscatlist, videos()),
                "Opening", "2026-12-03", "Interview", "2026-12-04");
        // The same expectations as the category video list, since both adapters receive the same
        // two items.
        assertEquals(Arrays.asList(UPLOAD + "opening.jpg", YOUTUBE + "abc123/hqdefault.jpg"), requested);
    }

    @Test
    public void galleriesShowTitleAndMainImage() {
        GalleryListAdapter adapter = galleries();
        assertEquals("Harbour", text(adapter.getView(0, null, list), R.id.text_galleytitle));
        assertEquals("Market", text(adapter.getView(1, null, list), R.id.text_galleytitle));
        assertEquals(Arrays.asList(UPLOAD + "cover%20photo.jpg", UPLOAD + "market.jpg"), requested);
    }

    // The rules that every row of all seven adapters rests on.

    @Test
    public void positionPastTheEndGivesRowUnbound() {
        // Position 2 is one past the two items; each adapter still returns a row, with its title
        // left empty.
        for (ArrayAdapter<?> adapter : allAdapters()) {
            assertEquals("", title(adapter.getView(2, null, list)));
        }
        // No image is requested for such a row.
        assertTrue(requested.isEmpty());
    }

    @Test
    public void recycledRowShowsTheNewItem() {
        for (ArrayAdapter<?> adapter : allAdapters()) {
            View first = adapter.getView(0, null, list);
            View second = adapter.getView(1, first, list);
            // The recycled view itself must be returned, not a newly inflated one.
            assertSame(first, second);
            // Compared with a freshly made row for item 1 rather than with a literal, so one check
            // fits every adapter's title view.
            assertEquals(title(adapter.getView(1, null, list)), title(second));
        }
    }
}
