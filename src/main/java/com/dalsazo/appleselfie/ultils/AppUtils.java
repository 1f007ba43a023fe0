/*
 * Static helpers for an Android photo editor. They build the item lists that feed its pickers
 * (colour swatches, shapes, filter entries, asset listings), load assets, send share and mail
 * intents, show or hide the soft keyboard, vibrate, and read or delete media on external storage.
 * The class keeps no state: each method works only from its arguments and returns a newly built
 * result or acts at once. Asset helpers go through the AssetManager, gallery helpers through the
 * file system or the MediaStore, and the filter-list builders create new GPUImage filter objects
 * on every call, with the dissolve blend made by a private reflective helper. Failures are handled
 * per method: some give an empty list, some null, and some just print the stack trace.
 */
package com.dalsazo.appleselfie.ultils;

import android.app.Activity;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dalsazo.appleselfie.R;
import com.dalsazo.appleselfie.filters.AmaroFilter;
import com.dalsazo.appleselfie.filters.BrannanFilter;
import com.dalsazo.appleselfie.filters.EarlybirdFilter;
import com.dalsazo.appleselfie.filters.Filter1977;
import com.dalsazo.appleselfie.filters.HefeFilter;
import com.dalsazo.appleselfie.filters.HudsonFilter;
import com.dalsazo.appleselfie.filters.LomoFilter;
import com.dalsazo.appleselfie.filters.LordKelvinFilter;
import com.dalsazo.appleselfie.filters.NashvilleFilter;
import com.dalsazo.appleselfie.filters.SierraFilter;
import com.dalsazo.appleselfie.filters.SutroFilter;
import com.dalsazo.appleselfie.filters.ToasterFilter;
import com.dalsazo.appleselfie.filters.ValenciaFilter;
import com.dalsazo.appleselfie.filters.WaldenFilter;
import com.dalsazo.appleselfie.filters.XproIIFilter;
import com.dalsazo.appleselfie.model.AssetItem;
import com.dalsazo.appleselfie.model.AssetNameItem;
import com.dalsazo.appleselfie.model.FilterItem;
import com.dalsazo.appleselfie.model.GpuFilterItem;
import com.dalsazo.appleselfie.model.ImageItem;
import com.dalsazo.appleselfie.model.MediaItem;
import com.dalsazo.appleselfie.ultils.FilterTools.FilterType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;

/**
 * Declares no fields and every member is static, so no call depends on an earlier one and the
 * order of calls does not matter.
 */
public class AppUtils {
    public static void showShortToast(String message, Context context){
        // Concatenating with an empty string turns a null message into the visible text "null"
        // instead of passing null to makeText.
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String message, Context context) {
        // Same as showShortToast but with the long duration; a null message also shows as "null".
        Toast.makeText(context, "" + message, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns one AssetItem per entry directly under an asset folder, each carrying the full asset
     * path so it can be handed straight to AssetManager.open or loadAssetBitmap.
     */
    public static ArrayList<AssetItem> listAssetPaths(Context context, String path) {
        ArrayList<AssetItem> files = new ArrayList<>();

        AssetManager manager = context.getAssets();
        // Starting with an empty array means an IOException from list() leaves zero entries, so
        // the method returns an empty list rather than null; listAssetNames handles the same
        // failure differently.
        String[] fileList = new String[0];
        try {
            fileList = manager.list(path);

        } catch (IOException e) {
            e.printStackTrace();
        }

        for(int i = 0; i<fileList.length; i++){
            // The path is the folder plus a slash plus the entry name, for example folder
            // "stickers" and entry "a.png" give "stickers/a.png"; a folder argument that already
            // ends in a slash would produce a double slash.
            AssetItem fileItem = new AssetItem("", path + "/" + fileList[i] );
            files.add(fileItem);
        }

        return files;
    }

    /**
     * Builds 31 swatches: white and black first, then 29 colour resources, each placed in the
     * third ImageItem argument with the second set to 0; the order here is the order shown to the
     * user, so a swatch's index depends on its position.
     */
    public static List<ImageItem> getColorPalette() {
        List<ImageItem> colorFilters = new ArrayList<>();
        // White and black appear only in this palette, not in getExtendedColorPalette.
        colorFilters.add(new ImageItem("", 0, R.color.white));
        colorFilters.add(new ImageItem("", 0, R.color.black));
        colorFilters.add(new ImageItem("", 0, R.color.colorf3705c));
        colorFilters.add(new ImageItem("", 0, R.color.colorf4ee64));
        colorFilters.add(new ImageItem("", 0, R.color.colorff2121));
        colorFilters.add(new ImageItem("", 0, R.color.color2b5ca9));
        colorFilters.add(new ImageItem("", 0, R.color.colorf073ab));
        colorFilters.add(new ImageItem("", 0, R.color.colorfdb934));
        colorFilters.add(new ImageItem("", 0, R.color.color75a454));
        colorFilters.add(new ImageItem("", 0, R.color.color6f589c));
        colorFilters.add(new ImageItem("", 0, R.color.color90d7eb));
        colorFilters.add(new ImageItem("", 0, R.color.coloree5c71));
        colorFilters.add(new ImageItem("", 0, R.color.colorf48221));
        colorFilters.add(new ImageItem("", 0, R.color.color9c95c9));
        colorFilters.add(new ImageItem("", 0, R.color.colorffc20f));
        colorFilters.add(new ImageItem("", 0, R.color.colorbfd743));
        colorFilters.add(new ImageItem("", 0, R.color.color65c295));
        colorFilters.add(new ImageItem("", 0, R.color.colorf8aaa6));
        colorFilters.add(new ImageItem("", 0, R.color.colorfff1f1));
        colorFilters.add(new ImageItem("", 0, R.color.colorf6e5c2));

        // The second group continues the same list; the break in the listing has no effect on the
        // result.
        colorFilters.add(new ImageItem("", 0, R.color.colorf7f4c2));
        colorFilters.add(new ImageItem("", 0, R.color.colordbc4f6));
        colorFilters.add(new ImageItem("", 0, R.color.coloreec3f6));
        colorFilters.add(new ImageItem("", 0, R.color.colorf589b5));
        colorFilters.add(new ImageItem("", 0, R.color.colore46a7c));
        colorFilters.add(new ImageItem("", 0, R.color.color4b4a4a));
        colorFilters.add(new ImageItem("", 0, R.color.color777777));
        colorFilters.add(new ImageItem("", 0, R.color.coloracacac));
        colorFilters.add(new ImageItem("", 0, R.color.color6d3938));
        colorFilters.add(new ImageItem("", 0, R.color.color53402d));
        colorFilters.add(new ImageItem("", 0, R.color.color6e5844));
        return colorFilters;
    }
    /**
     * Returns 36 entries: the 18 colours that getColorPalette lists after white and black, given
     * twice in the same order, so entry i and entry i + 18 hold the same colour resource.
     */
    public static List<ImageItem> getExtendedColorPalette() {
        List<ImageItem> colorFilters = new ArrayList<>();
        colorFilters.add(new ImageItem("", 0, R.color.colorf3705c));
        colorFilters.add(new ImageItem("", 0, R.color.colorf4ee64));
        colorFilters.add(new ImageItem("", 0, R.color.colorff2121));
        colorFilters.add(new ImageItem("", 0, R.color.color2b5ca9));
        colorFilters.add(new ImageItem("", 0, R.color.colorf073ab));
        colorFilters.add(new ImageItem("", 0, R.color.colorfdb934));
        colorFilters.add(new ImageItem("", 0, R.color.color75a454));
        colorFilters.add(new ImageItem("", 0, R.color.color6f589c));
        colorFilters.add(new ImageItem("", 0, R.color.color90d7eb));
        colorFilters.add(new ImageItem("", 0, R.color.coloree5c71));
        colorFilters.add(new ImageItem("", 0, R.color.colorf48221));
        colorFilters.add(new ImageItem("", 0, R.color.color9c95c9));
        colorFilters.add(new ImageItem("", 0, R.color.colorffc20f));
        colorFilters.add(new ImageItem("", 0, R.color.colorbfd743));
        colorFilters.add(new ImageItem("", 0, R.color.color65c295));
        colorFilters.add(new ImageItem("", 0, R.color.colorf8aaa6));
        colorFilters.add(new ImageItem("", 0, R.color.colorfff1f1));
        colorFilters.add(new ImageItem("", 0, R.color.colorf6e5c2));

        // From here the first 18 colours repeat unchanged.
        colorFilters.add(new ImageItem("", 0, R.color.colorf3705c));
        colorFilters.add(new ImageItem("", 0, R.color.colorf4ee64));
        colorFilters.add(new ImageItem("", 0, R.color.colorff2121));
        colorFilters.add(new ImageItem("", 0, R.color.color2b5ca9));
        colorFilters.add(new ImageItem("", 0, R.color.colorf073ab));
        colorFilters.add(new ImageItem("", 0, R.color.colorfdb934));
        colorFilters.add(new ImageItem("", 0, R.color.color75a454));
        colorFilters.add(new ImageItem("", 0, R.color.color6f589c));
        colorFilters.add(new ImageItem("", 0, R.color.color90d7eb));
        colorFilters.add(new ImageItem("", 0, R.color.coloree5c71));
        colorFilters.add(new ImageItem("", 0, R.color.colorf48221));
        colorFilters.add(new ImageItem("", 0, R.color.color9c95c9));
        colorFilters.add(new ImageItem("", 0, R.color.colorffc20f));
        colorFilters.add(new ImageItem("", 0, R.color.colorbfd743));
        colorFilters.add(new ImageItem("", 0, R.color.color65c295));
        colorFilters.add(new ImageItem("", 0, R.color.colorf8aaa6));
        colorFilters.add(new ImageItem("", 0, R.color.colorfff1f1));
        colorFilters.add(new ImageItem("", 0, R.color.colorf6e5c2));




        return colorFilters;
    }


    /**
     * Builds 36 FilterItem entries that all share the filter_hudson drawable and differ in label,
     * FilterType and fourth argument.
     */
    public static List<FilterItem> getFilterItems() {
        List<FilterItem> filterItems = new ArrayList<>();

        // The fourth argument holds one of three kinds of value: 0, a drawable resource id for the
        // blend and I_ types (for example the mengceng or shadow drawables), or a small integer
        // for adjustment types such as SATURATION (86) or VIGNETTE (14); code that reads it must
        // decide which kind it holds from the FilterType.
        filterItems.add(new FilterItem(R.drawable.filter_hudson, "Light",  FilterType.TONE_CURVE, 0));
        filterItems.add(new FilterItem(R.drawable.filter_hudson, "Fasion", FilterType.LOOKUP_AMATORKA, 0));
        filterItems.add(new FilterItem(R.drawable.filter_hudson, "Start", FilterType.BLEND_COLOR_DODGE, R.drawable.com_rcplatform_opengl_filter_shadow_new_92));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"1977", FilterType.I_1977, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Amaro", FilterType.I_AMARO, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Brannan", FilterType.I_BRANNAN, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Earlybird", FilterType.I_EARLYBIRD, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Hefe",  FilterType.I_HEFE, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"ToneCurve", FilterType.I_HUDSON, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Miss", FilterType.I_INKWELL, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Dream", FilterType.BLEND_LIGHTEN, 0));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"History", FilterType.GRAYSCALE, 0));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Sunset", FilterType.SATURATION, 86));
        // MONOCHROME appears twice in this list, here with 57 and later with 42 under another
        // label, so a FilterType does not identify a single entry.
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"1992", FilterType.MONOCHROME, 57));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Fresh", FilterType.SHARPEN, 49));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Light 2", FilterType.BRIGHTNESS, 56));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Crystal", FilterType.BLEND_DISSOLVE, R.drawable.com_rcplatform_opengl_filter_shadow_new_93));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Classic", FilterType.HAZE, 75));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Colors", FilterType.LEVELS_FILTER_MIN, 56));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Film", FilterType.VIGNETTE, 14));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Hope", FilterType.RGB, 80));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Tomorow", FilterType.MONOCHROME, 42));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Dark", FilterType.EXPOSURE, 46));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Light 3",  FilterType.BLEND_DIVIDE, R.drawable.com_rcplatform_opengl_filter_mengceng_secai_heibai));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Warm",  FilterType.GAMMA, 79));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Sweet",  FilterType.EMBOSS, 2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Cute",  FilterType.BLEND_EXCLUSION, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        // Several I_ types appear more than once under different labels (I_LORDKELVIN, I_NASHVILLE
        // and I_INKWELL each twice), so look entries up by position or label, not by type.
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Walden",  FilterType.I_LORDKELVIN, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Xproll",  FilterType.I_NASHVILLE, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Hudson",  FilterType.I_INKWELL,  R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"LordKelvin",  FilterType.I_LORDKELVIN, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Nashville",  FilterType.I_NASHVILLE, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Sutro",  FilterType.I_SUTRO, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Valencia",  FilterType.I_VALENCIA, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Inkwell",  FilterType.I_WALDEN, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));
        filterItems.add(new FilterItem(R.drawable.filter_hudson,"Sepia",  FilterType.I_XPROII, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2));


        return  filterItems;
    }

    /**
     * Decodes an asset file into a Bitmap; returns null when the asset cannot be opened, and also
     * when BitmapFactory cannot decode the bytes, since decodeStream returns null in that case.
     */
    public static Bitmap loadAssetBitmap(Context context, String asset_path) {
        AssetManager manager = context.getAssets();
        Bitmap bitmap = null;
        try {

            // The path is relative to the assets root, as produced by listAssetPaths or
            // listAssetImages.
            InputStream inStream = manager.open(asset_path);
            bitmap = BitmapFactory.decodeStream(inStream);
            // The stream is closed right after decoding because the decoded Bitmap holds its own
            // pixels and no longer needs it.
            inStream.close();

        } catch (IOException e)
        {
        }
        return bitmap;
    }


    /**
     * Lists the entries under an asset folder as ImageItems, with the full asset path in the first
     * argument and both resource ids set to 0, which is the reverse of the palette lists that
     * carry only resource ids.
     */
    public static ArrayList<ImageItem> listAssetImages(Context context, String folderPath)
    {
        ArrayList<ImageItem> files = new ArrayList<>();
        AssetManager manager = context.getAssets();
        // As in listAssetPaths, a failed listing leaves this empty array in place and the result
        // is an empty list.
        String[] fileList = new String[0];
        try {
            fileList = manager.list(folderPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < fileList.length; i++) {
            // Path joining matches listAssetPaths: "frames" and "f1.png" give "frames/f1.png".
            ImageItem fileItem = new ImageItem(folderPath + "/" + fileList[i], 0, 0);
            files.add(fileItem);
        }

        return files;
    }

    /**
     * Builds 29 shapes, each pairing a thumbnail drawable (second argument) with the full shape
     * drawable (third argument).
     */
    public static List<ImageItem> getShapeList() {
        List<ImageItem> shapeList = new ArrayList<>();
        // The first entry uses shape_done as both thumbnail and full drawable, unlike the others,
        // so position 0 differs from every other shape.
        shapeList.add(new ImageItem("", R.drawable.shape_done, R.drawable.shape_done));
        shapeList.add(new ImageItem("", R.drawable.shape01_thum, R.drawable.shape_01));
        shapeList.add(new ImageItem("", R.drawable.shape03_thum, R.drawable.shape_03));
        shapeList.add(new ImageItem("", R.drawable.shape04_thum, R.drawable.shape_04));
        shapeList.add(new ImageItem("", R.drawable.shape06_thum, R.drawable.shape_06));
        shapeList.add(new ImageItem("", R.drawable.shape07_thum, R.drawable.shape_07));
        shapeList.add(new ImageItem("", R.drawable.shape08_thum, R.drawable.shape_08));
        shapeList.add(new ImageItem("", R.drawable.shape09_thum, R.drawable.shape_09));
        shapeList.add(new ImageItem("", R.drawable.shape10_thum, R.drawable.shape_10));
        shapeList.add(new ImageItem("", R.drawable.shape11_thum, R.drawable.shape_11));
        shapeList.add(new ImageItem("", R.drawable.shape12_thum, R.drawable.shape_12));
        shapeList.add(new ImageItem("", R.drawable.shape14_thum, R.drawable.shape_14));
        shapeList.add(new ImageItem("", R.drawable.shape15_thum, R.drawable.shape_15));
        shapeList.add(new ImageItem("", R.drawable.shape16_thum, R.drawable.shape_16));
        shapeList.add(new ImageItem("", R.drawable.shape17_thum, R.drawable.shape_17));
        shapeList.add(new ImageItem("", R.drawable.shape18_thum, R.drawable.shape_18));
        shapeList.add(new ImageItem("", R.drawable.shape19_thum, R.drawable.shape_19));
        shapeList.add(new ImageItem("", R.drawable.shape20_thum, R.drawable.shape_20));
        shapeList.add(new ImageItem("", R.drawable.shape21_thum, R.drawable.shape_21));
        shapeList.add(new ImageItem("", R.drawable.shape22_thum, R.drawable.shape_22));
        shapeList.add(new ImageItem("", R.drawable.shape23_thum, R.drawable.shape_23));
        shapeList.add(new ImageItem("", R.drawable.shape24_thum, R.drawable.shape_24));
        shapeList.add(new ImageItem("", R.drawable.shape25_thum, R.drawable.shape_25));
        shapeList.add(new ImageItem("", R.drawable.shape26_thum, R.drawable.shape_26));
        shapeList.add(new ImageItem("", R.drawable.shape27_thum, R.drawable.shape_27));
        shapeList.add(new ImageItem("", R.drawable.shape29_thum, R.drawable.shape_29));
        shapeList.add(new ImageItem("", R.drawable.shape30_thum, R.drawable.shape_30));
        shapeList.add(new ImageItem("", R.drawable.shape31_thum, R.drawable.shape_31));
        // This last entry's full drawable is named shape32, not shape_32 like the rest, so it must
        // stay in step with the resource name as it stands.
        shapeList.add(new ImageItem("", R.drawable.shape32_thum, R.drawable.shape32));
        return shapeList;
    }

    /**
     * Returns only the bare entry names, without the folder prefix, so a caller must add path +
     * "/" itself before opening an asset.
     */
    public static List<AssetNameItem> listAssetNames(Context context, String path) {
        List<AssetNameItem> files = new ArrayList<>();
        AssetManager manager = context.getAssets();
        // Unlike the other listing helpers this starts as null, and an IOException sets the result
        // itself to null, so callers must check for null as well as for an empty list.
        String[] fileList = null;
        try
        {

            fileList = manager.list(path);
            // The length check only skips an empty loop; an empty folder still returns an empty,
            // non-null list.
            if (fileList.length > 0) {
                for (int i = 0; i < fileList.length; i++) {
                    AssetNameItem fileItem = new AssetNameItem(fileList[i]);
                    files.add(fileItem);
                }
            }
        } catch (IOException e)
        {
            files = null;
        }
        return files;
    }


    /**
     * Intent share text
     */
    public static void shareText(String text, Context context)
    {
        // ACTION_SEND with type text/plain lets any app that accepts plain text receive the
        // subject and body extras.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Great app!");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser makes the system show the app picker every time instead
        // of reusing a default handler.
        context.startActivity(Intent.createChooser(shareIntent, "Share to..."));
    }

    public static void shareImage(String pathFile, Context context)
    {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My picture");
        // The file is not checked here, so a missing path still opens the chooser and the
        // receiving app decides what to do.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pathFile)));

        context.startActivity(Intent.createChooser(shareIntent, "Share to..."));
    }


    /**
     * Intent send mails
     */
    public static void sendFeedbackEmail(Context context)
    {
        // ACTION_SENDTO with a mailto: data URI limits the handlers to mail apps; no chooser is
        // used, so startActivity throws ActivityNotFoundException when no app can handle it.
        Intent mail = new Intent(Intent.ACTION_SENDTO);
        mail.setType("text/html");

        // The address and subject are passed as extras; the mailto URI set below carries the same
        // address.
        mail.putExtra(Intent.EXTRA_EMAIL, "feedback@app.example");
        mail.putExtra(Intent.EXTRA_SUBJECT, "My feedback about your Font Studio app!");


        mail.setData(Uri.parse("mailto:feedback@app.example"));
        context.startActivity(mail);
    }


    /**
     * Intent share Image
     */
    public static void shareImageWithSubject(String pathFile, Context context)
    {
        // Same as shareImage except that the subject extra differs.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Great app!");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pathFile)));
        context.startActivity(Intent.createChooser(shareIntent, "Share to..."));
    }


    /**
     * Intent share image on instagram
     */
    public static void shareToInstagram(Context context, String pathFile)
    {
        // Sends the image only to the app package set below, with a chooser whose title names that
        // service.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context such as an
        // application context.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pathFile)));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "YOUR TEXT TO SHARE IN INSTAGRAM");
        // Setting the package limits the intent to that single app, which is why it is resolved
        // before starting.
        shareIntent.setPackage("com.instagram.android");

        // resolveActivity returns null when no activity in that package accepts the intent, which
        // is usually because the app is not installed.
        if (shareIntent.resolveActivity(context.getPackageManager()) != null)
        {
            context.startActivity(Intent.createChooser(shareIntent, "Share to INSTAGRAM"));
        } else
        {
            // The toast text is the dont_install string resource followed by the service name.
            Toast.makeText(context, context.getResources().getString(R.string.dont_install) + " Instagram.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Intent share image on Facebook
     */
    public static void shareToFacebook(Context context, String pathFile)
    {
        // Same flow as shareToInstagram with a different package, text extra and toast suffix.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pathFile)));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "YOUR TEXT TO SHARE IN FACEBOOK");
        shareIntent.setPackage("com.facebook.katana");

        // As above, a null resolve result leads to the toast instead of an activity start.
        if (shareIntent.resolveActivity(context.getPackageManager()) != null)
        {
            context.startActivity(Intent.createChooser(shareIntent, "Share to Facebook"));
        } else
        {
            Toast.makeText(context, context.getResources().getString(R.string.dont_install) + " Facebook.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * toggleSoftInput flips the keyboard state, so this shows it only when it is hidden; it needs
     * no window token, so any Context works.
     */
    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly, rather than letting
        // it close when focus moves.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A toggle would show a hidden keyboard, so an Activity's window is asked to hide it.
        if (context instanceof Activity)
        {
            // The decor view's window token identifies the Activity's window; flags 0 hide the
            // keyboard however it was opened.
            imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
        } else
        {
            // Without an Activity no window token is available, so the toggle with
            // HIDE_IMPLICIT_ONLY is the fallback.
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }

    /**
     * Lists JPEG and MP4 files found directly in the DCIM/Camera folder of primary external
     * storage, marking JPEGs as photos (true) and MP4s as videos (false).
     */
    public static List<MediaItem> getCameraPhotos(Context context) {
        List<MediaItem> cameraPhotos = new ArrayList<>();
        // The trailing slash makes no difference to File; the folder path is built from the
        // external storage root.
        final String cameraDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera/";


        File directory = new File(cameraDir);
        // listFiles returns null when the folder does not exist or cannot be read, and that case
        // is passed on as a null result.
        File[] files = directory.listFiles();

        if (files == null)
        {
            cameraPhotos = null;
        } else
        {
            for (File file : files)
            {
                // Subfolders are skipped and not searched.
                if (!file.isDirectory())
                {
                    // The match is case-insensitive and checks for the extension anywhere in the
                    // name: "IMG_1.JPG" matches, and so does "a.jpg.bak"; names matching neither
                    // extension are dropped.
                    if (file.getName().toLowerCase().contains(".jpg"))
                    {
                        // Inserting at index 0 reverses the order that listFiles returned, and
                        // that order is not defined by File, so the result carries no date order.
                        cameraPhotos.add(0, new MediaItem(file.getPath(), file.getName(), true));
                    } else if (file.getName().toLowerCase().contains(".mp4"))
                    {
                        cameraPhotos.add(0, new MediaItem(file.getPath(), file.getName(), false));
                    }
                }

            }
        }
        return cameraPhotos;
    }

    /**
     * Queries the MediaStore for images and videos on external storage, newest first, and keeps
     * only those whose path lies in a camera folder under DCIM.
     */
    public static List<MediaItem> queryGalleryMedia(Context context) {
        ArrayList<MediaItem> cameraPhotos = new ArrayList<>();
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,

                MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.TITLE};
        // The selection is "media_type = image OR media_type = video" written with the MediaStore
        // constants; no selection arguments are needed because the values are inlined.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;

        // DATE_ADDED descending puts the most recently added files first, and appending rows in
        // cursor order keeps that order in the result.
        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
        // The "external" volume name selects the Files table for primary external storage.
        Uri queryUri = MediaStore.Files.getContentUri("external");
        CursorLoader cursorLoader = new CursorLoader(
                context,
                queryUri,
                projection,
                selection,
                null, // Selection args (none).
                sortOrder // Sort order.
        );

        // loadInBackground runs the query directly on the calling thread and returns the cursor;
        // nothing is loaded asynchronously here.
        Cursor cursor = cursorLoader.loadInBackground();
        // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing from the
        // projection, so DATA and MEDIA_TYPE must stay in the projection above.
        int dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
        int mediaTypeColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE);
        while (cursor.moveToNext())
        {
            String fullPath = cursor.getString(dataColumnIndex);
            // Only the path is upper-cased, and the constants are already upper case, so the
            // folder match ignores case. Paths outside these three DCIM folders are dropped. Every
            // kept row gets the same fixed name; it is a photo when its media type is image.
            if (fullPath.toUpperCase().contains("DCIM/CAMERA") || fullPath.toUpperCase().contains("DCIM/100ANDRO") || fullPath.toUpperCase().contains("DCIM/100MEDIA"))
            {
                // For example "/storage/emulated/0/DCIM/Camera/x.jpg" upper-cases to a path
                // containing "DCIM/CAMERA", so it is kept, with the photo flag true when its
                // MEDIA_TYPE equals MEDIA_TYPE_IMAGE.
                cameraPhotos.add(new MediaItem(fullPath, "hjhjhehe", cursor.getInt(mediaTypeColumnIndex) == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
            }
        }
        // The cursor is closed once all rows are read; the returned items hold plain strings and
        // do not depend on it.
        cursor.close();
        return cameraPhotos;
    }

    public static void vibrateLong(Context context) {
        // vibrate(long) takes a duration in milliseconds: 500 here and 50 in vibrateShort.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(500);
    }

    public static void vibrateShort(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(50);
    }

    /**
     * Deletes the file at the path, then tells the media system so gallery listings stop showing
     * it; the result of delete is ignored and the notification is sent either way.
     */
    public static void deleteMediaFile(Context context, String filePath) {
        new File(filePath).delete();

        // Before KitKat the whole external storage root is announced as remounted with
        // ACTION_MEDIA_MOUNTED, which makes the scanner rescan it; from KitKat on only this one
        // path is scanned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
        {
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://"
                            + Environment.getExternalStorageDirectory())));
        } else
        {
            // Request media scanner service to perform cleanup on the file
            // deleted.
            MediaScannerConnection.scanFile(context, new String[]
                    {filePath}, null,
                    new MediaScanListener());
        }
    }

    /**
     * Builds nine entries, each a GpuFilterItem of label, a newly constructed filter, an overlay
     * drawable id, a FilterType and a thumbnail drawable; each call creates new filter objects, so
     * entries from separate calls share no filter instance.
     */
    public static List<GpuFilterItem> getPrimaryFilters(Context context) {
        List<GpuFilterItem> filters = new ArrayList<>();
        filters.add(new GpuFilterItem("1977", new Filter1977(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_INKWELL,  R.drawable.filter_1977));
        filters.add(new GpuFilterItem("Amaro", new AmaroFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_AMARO, R.drawable.filter_amoro));
        filters.add(new GpuFilterItem("Brannan", new BrannanFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_BRANNAN, R.drawable.filter_brannan));
        filters.add(new GpuFilterItem("Earlybird", new EarlybirdFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_EARLYBIRD, R.drawable.filter_easybird));
        filters.add(new GpuFilterItem("Hefe", new HefeFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_HEFE, R.drawable.filter_hefe));
        // The label is spelled "Hubson" while the class and type are Hudson; a lookup by label
        // must use the spelling as it stands.
        filters.add(new GpuFilterItem("Hubson", new HudsonFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_HUDSON, R.drawable.filter_hudson));
        filters.add(new GpuFilterItem("Lomo", new LomoFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_LOMO, R.drawable.filter_lomo));
        filters.add(new GpuFilterItem("LordKelvin", new LordKelvinFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_LORDKELVIN, R.drawable.filter_lordkelvin));
        filters.add(new GpuFilterItem("Nashville", new NashvilleFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_NASHVILLE, R.drawable.filter_nashville));
        return filters;
    }

    /**
     * Builds nine more entries in the same shape; the last three use stock GPUImage filters
     * instead of the app's own filter classes.
     */
    public static List<GpuFilterItem> getSecondaryFilters(Context context) {
        List<GpuFilterItem> filters = new ArrayList<>();
        filters.add(new GpuFilterItem("Sierra", new SierraFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_SIERRA, R.drawable.filter_sierra));
        filters.add(new GpuFilterItem("sutro", new SutroFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_SUTRO, R.drawable.filter_sutro));
        filters.add(new GpuFilterItem("Toaster", new ToasterFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_TOASTER, R.drawable.filter_toast));
        filters.add(new GpuFilterItem("Valencia", new ValenciaFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_VALENCIA, R.drawable.filter_valencia));
        filters.add(new GpuFilterItem("Walden", new WaldenFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_WALDEN, R.drawable.filter_rise));
        filters.add(new GpuFilterItem("Xproll", new XproIIFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_XPROII, R.drawable.filter_xproll));
        // 2.0f is passed to the contrast filter constructor; GPUImage treats 1.0 as unchanged
        // contrast, so this doubles it.
        filters.add(new GpuFilterItem("Contrast", new GPUImageContrastFilter(2.0f), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.CONTRAST, R.drawable.filter_contrast));
        // The lookup filter is created without a lookup bitmap here and its overlay id is 0,
        // unlike the entries around it.
        filters.add(new GpuFilterItem("Fasion", new GPUImageLookupFilter(), 0, FilterType.LOOKUP_AMATORKA, R.drawable.filter_fashion));
        filters.add(new GpuFilterItem("Start", new GPUImageColorInvertFilter(), R.drawable.com_rcplatform_opengl_filter_shadow_new_92, FilterType.BLEND_COLOR_DODGE, R.drawable.filter_star));
        return filters;
    }

    /**
     * Builds seven effect entries from stock GPUImage filters; the vignette and dissolve entries
     * need extra setup before they are added.
     */
    public static List<GpuFilterItem> getGpuEffectFilters(Context context) {
        List<GpuFilterItem> filters = new ArrayList<>();
        filters.add(new GpuFilterItem("Bulge Distortion", new GPUImageBulgeDistortionFilter(), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.BULGE_DISTORTION, R.drawable.filter_bulge_distortion));
        filters.add(new GpuFilterItem("Toon", new GPUImageToonFilter(), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.TOON, R.drawable.filter_toon));
        filters.add(new GpuFilterItem("Sketch", new GPUImageSketchFilter(), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.SKETCH, R.drawable.filter_sketch));
        filters.add(new GpuFilterItem("Dilation", new GPUImageDilationFilter(), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.DILATION, R.drawable.filter_dilation));
        filters.add(new GpuFilterItem("Invert", new GPUImageColorInvertFilter(), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.INVERT, R.drawable.filter_invert));
        // The centre is in normalised texture coordinates, so (0.5, 0.5) is the middle of the
        // image.
        PointF centerPoint = new PointF();
        centerPoint.x = 0.5f;
        centerPoint.y = 0.5f;
        // The arguments are centre, vignette colour (black as RGB 0, 0, 0), and the start and end
        // distances from the centre, 0.3 and 0.75, between which the darkening fades in.
        filters.add(new GpuFilterItem("Vignette", new GPUImageVignetteFilter(centerPoint, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f), 0, FilterType.VIGNETTE, R.drawable.filter_vignette));
        // createGpuFilter returns null if the class cannot be instantiated, and the entry is still
        // added, so this item's filter can be null.
        filters.add(new GpuFilterItem("Blend (Dissolve)", createGpuFilter(context, GPUImageDissolveBlendFilter.class), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.BLEND_DISSOLVE, R.drawable.filter_dissolve));
        return filters;
    }

    // Instantiates a two-input filter and attaches the overlay bitmap; null on failure
    private static GPUImageFilter createGpuFilter(Context context, Class<? extends GPUImageTwoInputFilter> filterClass){
        // Stays null unless every step below succeeds.
        GPUImageFilter textureGpuImageFilter = null;

        try {
            // newInstance needs a public no-argument constructor; any exception from it or from
            // loading the bitmap is caught below and leaves the result null.
            GPUImageTwoInputFilter filter = filterClass.newInstance();
            // The overlay is always the shadow_new_93 drawable, whichever filter class is passed,
            // and it is decoded again on every call.
            filter.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.com_rcplatform_opengl_filter_shadow_new_93));
            textureGpuImageFilter = filter;

        } catch (Exception e){
            e.printStackTrace();
        }

        return  textureGpuImageFilter;
    }

    /**
     * Uses the same nine filter classes and FilterTypes as getSecondaryFilters, in the same order,
     * but with different labels and thumbnail drawables; several thumbnails are reused across
     * entries.
     */
    public static List<GpuFilterItem> getCustomFilters(Context context) {
        List<GpuFilterItem> filters = new ArrayList<>();
        // As in the other builders, every call constructs new filter instances that take the
        // Context.
        filters.add(new GpuFilterItem("filter_1977", new SierraFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_SIERRA, R.drawable.filter_1977));
        filters.add(new GpuFilterItem("balackboard", new SutroFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_SUTRO, R.drawable.filter_sutro));
        filters.add(new GpuFilterItem("White_board", new ToasterFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_TOASTER, R.drawable.filter_fashion));
        filters.add(new GpuFilterItem("Negative", new ValenciaFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_VALENCIA, R.drawable.filter_invert));
        filters.add(new GpuFilterItem("None", new WaldenFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_WALDEN, R.drawable.filter_nashville));
        filters.add(new GpuFilterItem("Chrome", new XproIIFilter(context), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.I_XPROII, R.drawable.filter_easybird));
        filters.add(new GpuFilterItem("Blue", new GPUImageContrastFilter(2.0f), R.drawable.com_rcplatform_opengl_filter_mengceng_8_2, FilterType.CONTRAST, R.drawable.filter_dilation));
        // As in getSecondaryFilters, the lookup filter gets no bitmap here and the overlay id is
        // 0.
        filters.add(new GpuFilterItem("Transfer", new GPUImageLookupFilter(), 0, FilterType.LOOKUP_AMATORKA, R.drawable.filter_toon));
        filters.add(new GpuFilterItem("Posterize", new GPUImageColorInvertFilter(), R.drawable.com_rcplatform_opengl_filter_shadow_new_92, FilterType.BLEND_COLOR_DODGE, R.drawable.filter_toon));
        return filters;
    }

}
