/*
 * Builds lists of eight full-size ImageViews whose drawables are looked up at runtime by name, a
 * one-letter prefix plus an index from 1 to 8, and keeps them in six static lists shared across
 * the app. Each of the six getters clears all six lists before filling its own, so only the list
 * from the most recent call holds items. A list handed out by an earlier call is emptied in place,
 * because callers receive the static list itself rather than a copy. Drawable names are resolved
 * through getResourceId. The class also holds mutable static strings and string lists that every
 * caller shares by reference.
 */
package dj.dd.agecalculator.Store_token;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dj.dd.agecalculator.model.ImgData;

import java.util.ArrayList;

public class Utils {

    public static String status;
    public static String account_link = "";
    public static String privacy_policy = "";

    public static String appID = "21";

    /**
     * Nine string lists in three groups, with no suffix, suffix 1 and suffix _back; they start
     * empty and this class never writes to them.
     */
    public static ArrayList<String> listIcon = new ArrayList<>();
    public static ArrayList<String> listName = new ArrayList<>();
    public static ArrayList<String> listUrl = new ArrayList<>();
    public static ArrayList<String> listIcon1 = new ArrayList<>();
    public static ArrayList<String> listName1 = new ArrayList<>();
    public static ArrayList<String> listUrl1 = new ArrayList<>();
    public static ArrayList<String> listIcon_back = new ArrayList<>();
    public static ArrayList<String> listName_back = new ArrayList<>();
    public static ArrayList<String> listUrl_back = new ArrayList<>();
    public static String DEVICE_ID = "DEVICE_ID";

    /**
     * Each of these lists is filled by exactly one getter: 1 by red, 2 by pink, 3 by cyan, 4 by
     * blue, 5 by yellow and 6 by green.
     */
    public static ArrayList<ImgData> imgDatas1 = new ArrayList<>();
    public static ArrayList<ImgData> imgDatas2 = new ArrayList<>();
    public static ArrayList<ImgData> imgDatas3 = new ArrayList<>();
    public static ArrayList<ImgData> imgDatas4 = new ArrayList<>();
    public static ArrayList<ImgData> imgDatas5 = new ArrayList<>();
    public static ArrayList<ImgData> imgDatas6 = new ArrayList<>();


    /**
     * Fills imgDatas1 with eight ImageViews for the drawables r1 to r8, in that order, and returns
     * the static list itself.
     */
    public static ArrayList<ImgData> getRedImageList(Context context) {
        try {
            // One LayoutParams object is shared by all eight views; each fills its parent in both
            // directions and carries the centering and bottom rules.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // All six lists are cleared, not only the one filled here, so views built by an
            // earlier call to any getter are dropped before the new ones are made.
            imgDatas1.clear();
            imgDatas2.clear();
            imgDatas3.clear();
            imgDatas4.clear();
            imgDatas5.clear();
            imgDatas6.clear();
            // Asks the runtime to reclaim the views just dropped; the runtime may ignore the
            // request.
            System.gc();
            // Runs for i = 1 to 8, so the names looked up are r1, r2 and so on up to r8.
            for (int i = 1; i <= 8; i++) {
                ImageView image = new ImageView(context);
                image.setLayoutParams(lp);
                Log.e("i", "getBlueImageList: " + getResourceId(context, "r" + i, "drawable", context.getPackageName()));
                // The id is looked up twice per view, once for the log line above and once here.
                image.setImageResource(getResourceId(context, "r" + i, "drawable", context.getPackageName()));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each entry starts with its boolean flag set to false.
                imgDatas1.add(new ImgData(image, false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even after an exception, so callers always get a list, possibly empty or
        // partial.
        return imgDatas1;
    }


    /**
     * Same steps as getRedImageList, with the prefix p, so p1 to p8, filling imgDatas2.
     */
    public static ArrayList<ImgData> getPinkImageList(Context context) {
        try {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imgDatas1.clear();
            imgDatas2.clear();
            imgDatas3.clear();
            imgDatas4.clear();
            imgDatas5.clear();
            imgDatas6.clear();
            System.gc();
            for (int i = 1; i <= 8; i++) {
                ImageView image = new ImageView(context);
                image.setLayoutParams(lp);
                Log.e("i", "getBlueImageList: " + getResourceId(context, "p" + i, "drawable", context.getPackageName()));
                image.setImageResource(getResourceId(context, "p" + i, "drawable", context.getPackageName()));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgDatas2.add(new ImgData(image, false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgDatas2;
    }


   /**
    * Same steps as getRedImageList, with the prefix l, so l1 to l8, filling imgDatas3.
    */
   public static ArrayList<ImgData> getCyanImageList(Context context) {
        try {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imgDatas1.clear();
            imgDatas2.clear();
            imgDatas3.clear();
            imgDatas4.clear();
            imgDatas5.clear();
            imgDatas6.clear();
            System.gc();
            for (int i = 1; i <= 8; i++) {
                ImageView image = new ImageView(context);
                image.setLayoutParams(lp);
                Log.e("i", "getBlueImageList: " + getResourceId(context, "l" + i, "drawable", context.getPackageName()));
                image.setImageResource(getResourceId(context, "l" + i, "drawable", context.getPackageName()));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgDatas3.add(new ImgData(image, false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgDatas3;
    }


  /**
   * Same steps as getRedImageList, with the prefix b, so b1 to b8, filling imgDatas4.
   */
  public static  ArrayList<ImgData> getBlueImageList(Context context) {
        try {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imgDatas1.clear();
            imgDatas2.clear();
            imgDatas3.clear();
            imgDatas4.clear();
            imgDatas5.clear();
            imgDatas6.clear();
            System.gc();
            for (int i = 1; i <= 8; i++) {
                ImageView image = new ImageView(context);
                image.setLayoutParams(lp);
                Log.e("i", "getBlueImageList: " + getResourceId(context, "b" + i, "drawable", context.getPackageName()));
                image.setImageResource(getResourceId(context, "b" + i, "drawable", context.getPackageName()));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgDatas4.add(new ImgData(image, false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgDatas4;
    }


    /**
     * Same steps as getRedImageList, with the prefix y, so y1 to y8, filling imgDatas5.
     */
    public static ArrayList<ImgData> getYellowImageList(Context context) {
        try {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imgDatas1.clear();
            imgDatas2.clear();
            imgDatas3.clear();
            imgDatas4.clear();
            imgDatas5.clear();
            imgDatas6.clear();
            System.gc();
            for (int i = 1; i <= 8; i++) {
                ImageView image = new ImageView(context);
                image.setLayoutParams(lp);
                Log.e("i", "getBlueImageList: " + getResourceId(context, "y" + i, "drawable", context.getPackageName()));
                image.setImageResource(getResourceId(context, "y" + i, "drawable", context.getPackageName()));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgDatas5.add(new ImgData(image, false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgDatas5;
    }

    /**
     * Same steps as getRedImageList, with the prefix g, so g1 to g8, filling imgDatas6.
     */
    public static ArrayList<ImgData> getGreenImageList(Context context) {
        try {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imgDatas1.clear();
            imgDatas2.clear();
            imgDatas3.clear();
            imgDatas4.clear();
            imgDatas5.clear();
            imgDatas6.clear();
            System.gc();
            for (int i = 1; i <= 8; i++) {
                ImageView image = new ImageView(context);
                image.setLayoutParams(lp);
                Log.e("i", "getGreenImageList: " + getResourceId(context, "g" + i, "drawable", context.getPackageName()));
                image.setImageResource(getResourceId(context, "g" + i, "drawable", context.getPackageName()));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgDatas6.add(new ImgData(image, false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgDatas6;
    }


    /**
     * Turns a resource name and type, such as "r1" and "drawable", into its numeric id within the
     * given package.
     */
    public static int getResourceId(Context context, String pResourceName, String pResourceType, String pPackageName) {
        // Stays -1 only if the lookup throws; an exception is printed rather than passed to the
        // caller.
        int R_id = -1;
        try {
            // The framework returns 0 rather than throwing when no resource of that name and type
            // exists.
            R_id = context.getResources().getIdentifier(pResourceName, pResourceType, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R_id;
    }

}
