/*
 * Robolectric tests of the six colour getters in Utils. Images are compared by their top-left
 * pixel, and native graphics mode gives the bitmaps real pixels. The second test shows that a
 * returned list only holds its images until the next getter call.
 */
package dj.dd.agecalculator.Store_token;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import dj.dd.agecalculator.R;
import dj.dd.agecalculator.model.ImgData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Assumes a BitmapDrawable, so any other drawable type makes the cast throw
     * ClassCastException.
     */
    private static int colourOf(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    @Test
    public void eachGetterGivesEightViewsOfItsOwnDrawables() throws Exception {
        // Prefixes pair with the getters by index, so red is r, pink p, cyan l, blue b, yellow y
        // and green g; for example, l3 is the cyan getter's third image.
        String[] prefixes = {"r", "p", "l", "b", "y", "g"};
        List<Function<Context, ArrayList<ImgData>>> getters = Arrays.asList(Utils::getRedImageList,
                Utils::getPinkImageList, Utils::getCyanImageList, Utils::getBlueImageList,
                Utils::getYellowImageList, Utils::getGreenImageList);
        for (int g = 0; g < getters.size(); g++) {
            ArrayList<ImgData> images = getters.get(g).apply(context);
            assertEquals(8, images.size());
            for (int i = 0; i < 8; i++) {
                // Reflection turns a built name such as r1 into its R.drawable id, and a missing
                // name throws NoSuchFieldException.
                int id = R.drawable.class.getField(prefixes[g] + (i + 1)).getInt(null);
                assertEquals(colourOf(context.getDrawable(id)), colourOf(images.get(i).getImageId().getDrawable()));
            }
        }
    }

    @Test
    public void aLaterGetterEmptiesTheListAnEarlierOneReturned() {
        ArrayList<ImgData> red = Utils.getRedImageList(context);
        Utils.getGreenImageList(context);
        assertTrue(red.isEmpty());
    }
}
