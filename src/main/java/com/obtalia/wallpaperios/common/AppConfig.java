/*
 * Holds app-wide constants as public static fields: store links, ad identifiers, an ad timing
 * value, the ordered wallpaper resource list, and three parallel lists that describe related apps.
 * Adapters index these lists directly by RecyclerView position, so list order defines what each
 * row shows. The fields are not final, so any class can reassign them at runtime.
 */
package com.obtalia.wallpaperios.common;

import com.obtalia.wallpaperios.R;

import java.util.Arrays;
import java.util.List;

public class AppConfig {
    /**
     * Plain strings with no use in the files shown; because they are not final, any reassignment
     * is seen by all readers.
     */
    public static String ALBUM_NAME = "Demo Gallery";
    public static String IMAGE_NAME = "wallpaper";
    public static String LINK_APP = "https://play.google.com/store/apps/details?id=com.obtalia.wallpaperios";
    public static String LINK_DEV = "https://play.google.com/store/apps/developer?id=Example+Publisher";
    /**
     * Two separate ad identifier strings; each must be used where its own format is expected,
     * since they are not interchangeable text.
     */
    public static String ADS_ID ="ca-app-pub-0000000000000000~0000000000";
    public static String ADS ="ca-app-pub-0000000000000000/0000000000";
    /**
     * An integer timing value for ads, stored as a mutable static and read by callers.
     */
    public static int TIME_ADS =30000;
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException. Its order is the grid order. AlbumsAdapter binds position n
     * to element n, and FullScreenViewActivity receives that same n. Reordering entries therefore
     * changes which image each index opens.
     */
    public static List<Integer>albumList = Arrays.asList( R.drawable.ios11_1,
            R.drawable.ios11_2,
            R.drawable.ios11_3,
            R.drawable.ios1,
            R.drawable.ios2,
            R.drawable.ios3,
            R.drawable.ios4,
            R.drawable.ios5,
            R.drawable.ios6,
            R.drawable.ios7,
            R.drawable.ios8,
            R.drawable.ios9,
            R.drawable.ios10,
            R.drawable.ios11,
            R.drawable.ios12,
            R.drawable.ios13,
            R.drawable.ios14,
            R.drawable.ios15,
            R.drawable.ios16,
            R.drawable.ios17,
            R.drawable.ios18,
            R.drawable.ios19,
            R.drawable.ios20,
            R.drawable.ios21,
            R.drawable.ios22,
            R.drawable.ios23,
            R.drawable.ios24,
            R.drawable.ios25,
            R.drawable.ios26,
            R.drawable.ios27,
            R.drawable.ios28,
            R.drawable.ios29,
            R.drawable.ios30,
            R.drawable.ios31,
            R.drawable.ios32,
            R.drawable.ios33,
            R.drawable.ios34,
            R.drawable.ios35,
            R.drawable.ios36,
            R.drawable.ios37,
            R.drawable.ios38,
            R.drawable.ios39,
            R.drawable.ios40,
            R.drawable.ios41,
            R.drawable.ios42,
            R.drawable.ios43,
            R.drawable.ios44,
            R.drawable.ios45,
            R.drawable.ios46,
            R.drawable.ios47,
            R.drawable.ios48,
            R.drawable.ios49,
            R.drawable.ios50,
            R.drawable.ios51,
            R.drawable.ios52,
            R.drawable.ios53,
            R.drawable.ios54,
            R.drawable.ios55,
            R.drawable.ios56,
            R.drawable.ios57,
            R.drawable.ios58,
            R.drawable.ios59,
            R.drawable.ios60,
            R.drawable.ios61,
            R.drawable.ios62,
            R.drawable.ios63,
            R.drawable.ios64,
            R.drawable.ios65,
            R.drawable.ios66,
            R.drawable.ios67,
            R.drawable.ios68,
            R.drawable.ios69,
            R.drawable.ios70,
            R.drawable.ios71,
            R.drawable.ios72,
            R.drawable.ios73,
            R.drawable.ios74,
            R.drawable.ios75,
            R.drawable.ios76,
            R.drawable.ios77,
            R.drawable.ios78,
            R.drawable.ios79,
            R.drawable.ios80,
            R.drawable.ios81,
            R.drawable.ios82,
            R.drawable.ios83,
            R.drawable.ios84,
            R.drawable.ios85,
            R.drawable.ios86,
            R.drawable.ios87,
            R.drawable.ios88,
            R.drawable.ios89,
            R.drawable.ios90,
            R.drawable.ios91,
            R.drawable.ios92,
            R.drawable.ios93,
            R.drawable.ios94,
            R.drawable.ios95,
            R.drawable.ios96,
            R.drawable.ios97,
            R.drawable.ios98,
            R.drawable.ios99,
            R.drawable.ios100,
            R.drawable.ios101,
            R.drawable.ios102,
            R.drawable.ios103,
            R.drawable.ios104,
            R.drawable.ios105,
            R.drawable.ios106,
            R.drawable.ios107,
            R.drawable.ios108,
            R.drawable.ios109,
            R.drawable.ios110,
            R.drawable.ios111,
            R.drawable.ios112,
            R.drawable.ios113,
            R.drawable.ios114,
            R.drawable.ios115);
    /**
     * appName, appLink and appIcon are parallel: the entries at the same index describe one row.
     * AppAdapter also uses the size of appName to find the last row, so all three lists must stay
     * the same length and in the same order.
     */
    public static List<String> appName = Arrays.asList( "Wallpapers iOS",
            "Wallpapers Galaxy S7",
            "Wallpapers NewYork",
            "Wallpapers Space",
            "Wallpapers Lightning",
            "Wallpapers Blue",
            "Wallpapers Inspirational",
            "More Free Wallpapers!"
    );
    /**
     * The entry at index 0 is never opened, because AppAdapter sends a tap on row 0 to
     * MainActivity instead of launching a URL.
     */
    public static List<String> appLink = Arrays.asList( "",
            "https://play.google.com/store/apps/details?id=com.lc.wallpapers7",
            "https://play.google.com/store/apps/details?id=com.lc.wallpapernewyork",
            "https://play.google.com/store/apps/details?id=com.lc.wallpaperspace",
            "https://play.google.com/store/apps/details?id=com.lc.wallpaperlightning",
            "https://play.google.com/store/apps/details?id=com.lc.wallpaperblue",
            "https://play.google.com/store/apps/details?id=com.lc.wallpaperinspiration",
            "https://play.google.com/store/apps/developer?id=Sample+Developer"
    );
    /**
     * Drawable ids for the row icons, matched to appName by index.
     */
    public static List<Integer> appIcon = Arrays.asList( R.drawable.icon,
           R.drawable.icons7,
            R.drawable.iconnewyork,
            R.drawable.iconspace,
            R.drawable.iconlight,
            R.drawable.iconblue,
            R.drawable.iconinspi,
            R.drawable.favorite
    );
}
