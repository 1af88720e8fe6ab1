/*
 * Builds AppListAdapter over eleven parallel lists of store links, icon URLs and names, and
 * attaches it to a RecyclerView. The test checks the rows, the icon placeholder and what a tap
 * does. Icon URLs point at localhost port 9, and the test expects each row to keep the appicon
 * placeholder rather than a fetched icon, compared by top-left pixel.
 */
package dj.dd.agecalculator.adapter;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import dj.dd.agecalculator.R;
import dj.dd.agecalculator.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppListAdapterTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Built by hand and never added to the activity's window; the rows are made when setAdapter is
     * called.
     */
    private final RecyclerView list = new RecyclerView(activity);

    @Before
    public void setUp() {
        ArrayList<String> links = new ArrayList<>();
        ArrayList<String> icons = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // Eleven entries give one more than the ten rows asserted, so the test shows the adapter
        // stops at ten items here.
        for (int i = 0; i < 11; i++) {
            links.add("market://details?id=app" + i);
            icons.add("http://localhost:9/icon" + i + ".png");
            names.add("App " + i);
        }
        list.setAdapter(new AppListAdapter(activity, links, icons, names));
        // Runs anything the binding posted to the main thread before the rows are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTenNamedRowsWithIconPlaceholderAndOpensTappedLink() {
        assertEquals(10, list.getChildCount());
        for (int i = 0; i < 10; i++) {
            assertEquals("App " + i, ((TextView) list.getChildAt(i).findViewById(R.id.txtname)).getText().toString());
        }
        ImageView icon = list.getChildAt(3).findViewById(R.id.imglogo);
        int appicon = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.appicon).getPixel(0, 0);
        assertEquals(appicon, ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0));

        list.getChildAt(3).findViewById(R.id.cvApp).performClick();
        // The tap starts an intent whose data is that row's own link, here the one for position 3.
        assertEquals(Uri.parse("market://details?id=app3"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void tapWithNoAppForTheLinkShowsToast() {
        // With checkActivities on, startActivity throws ActivityNotFoundException when nothing can
        // resolve the intent. The expected toast shows that the adapter handles this failure.
        shadowOf(activity.getApplication()).checkActivities(true);
        list.getChildAt(0).findViewById(R.id.cvApp).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
