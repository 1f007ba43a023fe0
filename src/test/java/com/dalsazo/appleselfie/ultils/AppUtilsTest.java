/*
 * Robolectric unit tests for AppUtils, run against a simulated application and its resources. Some
 * tests check plain return values: asset listings, palettes, the filter catalogue, shapes, and GPU
 * filter lists compared class by class. Others watch side effects through Robolectric shadows:
 * toasts, started intents, soft keyboard state, vibration length and paths handed to the media
 * scanner. Calls that start activities or show the keyboard get a freshly set-up Activity. Media
 * tests first create real files under the simulated external storage or insert rows into a
 * MediaProvider registered for the test. They then compare AppUtils' output with expectations
 * derived from that same data.
 */
package com.dalsazo.appleselfie.ultils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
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
import com.dalsazo.appleselfie.model.FilterItem;
import com.dalsazo.appleselfie.model.GpuFilterItem;
import com.dalsazo.appleselfie.model.ImageItem;
import com.dalsazo.appleselfie.model.MediaItem;
import com.dalsazo.appleselfie.ultils.FilterTools.FilterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import mediastore.MediaProvider;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * Application context from Robolectric, used wherever AppUtils only needs a Context; calls
     * that start activities take an Activity from newActivity instead.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    // Toasts

    @Test
    public void toastsShowTextWithTheirDurationAndNullAsText() {
        AppUtils.showShortToast("saved", context);
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        // Null text still shows a toast, and the assertion expects the literal text "null", so the
        // helper must neither skip nor throw on null.
        AppUtils.showLongToast(null, context);
        assertEquals("null", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    // Assets

    @Test
    public void assetFolderIsListedThreeWays() {
        List<String> paths = new ArrayList<>();
        // The test assets folder stickers must hold exactly a.png and b.png, listed in that order,
        // each with the folder prefix on its path.
        AppUtils.listAssetPaths(context, "stickers").forEach(item -> paths.add(item.getPath()));
        assertEquals(Arrays.asList("stickers/a.png", "stickers/b.png"), paths);

        List<ImageItem> images = AppUtils.listAssetImages(context, "stickers");
        assertEquals(2, images.size());
        assertEquals("stickers/b.png", images.get(1).getPath());
        // Asset images carry only a path, so both resource ids come back as 0.
        assertEquals(0, images.get(1).getThumbId());
        assertEquals(0, images.get(1).getResId());

        List<String> names = new ArrayList<>();
        AppUtils.listAssetNames(context, "stickers").forEach(item -> names.add(item.getName()));
        // Names drop the folder prefix that listAssetPaths keeps.
        assertEquals(Arrays.asList("a.png", "b.png"), names);
    }

    @Test
    public void missingAssetFolderGivesEmptyLists() {
        // An unknown folder must give empty lists rather than null or an exception, so callers can
        // iterate without checks.
        assertTrue(AppUtils.listAssetPaths(context, "nothing").isEmpty());
        assertTrue(AppUtils.listAssetImages(context, "nothing").isEmpty());
        assertTrue(AppUtils.listAssetNames(context, "nothing").isEmpty());
    }

    @Test
    public void assetBitmapDecodesAndMissingOneIsNull() {
        Bitmap bitmap = AppUtils.loadAssetBitmap(context, "stickers/b.png");
        // The b.png test asset is expected to be 5 by 4 pixels, and a missing asset must yield
        // null instead of throwing.
        assertEquals(5, bitmap.getWidth());
        assertEquals(4, bitmap.getHeight());
        assertNull(AppUtils.loadAssetBitmap(context, "stickers/none.png"));
    }

    // Palettes, filter catalogue and shapes

    @Test
    public void paletteIdsResolveToTheColoursTheirNamesSpell() {
        List<ImageItem> palette = AppUtils.getColorPalette();
        List<ImageItem> extended = AppUtils.getExtendedColorPalette();
        // The base palette has 31 entries, white and black first and then 29 colours, while the
        // extended palette has 36.
        assertEquals(31, palette.size());
        assertEquals(36, extended.size());

        Resources resources = context.getResources();
        assertEquals(Color.WHITE, resources.getColor(palette.get(0).getResId()));
        assertEquals(Color.BLACK, resources.getColor(palette.get(1).getResId()));
        // Base entries 2 to 30 plus every extended entry are checked by name: a resource named
        // color followed by hex digits must resolve to that hex value, so a name such as
        // colorff0000 would have to be pure red.
        List<ImageItem> colours = new ArrayList<>(palette.subList(2, 31));
        colours.addAll(extended);
        for (ImageItem item : colours) {
            String name = resources.getResourceEntryName(item.getResId());
            // The resource name is the assertion message, so a failure points straight at the
            // wrong entry.
            assertEquals(name, Color.parseColor("#" + name.substring("color".length())), resources.getColor(item.getResId()));
        }
    }

    @Test
    public void extendedPaletteRepeatsTheEighteenColoursAfterWhiteAndBlack() {
        List<ImageItem> palette = AppUtils.getColorPalette();
        List<ImageItem> extended = AppUtils.getExtendedColorPalette();
        // Extended entries 0 to 17 equal base entries 2 to 19, and extended entries 18 to 35
        // repeat 0 to 17; for example, extended 20 equals extended 2, which equals base 4.
        for (int i = 0; i < 18; i++) {
            assertEquals(palette.get(i + 2).getResId(), extended.get(i).getResId());
            assertEquals(extended.get(i).getResId(), extended.get(i + 18).getResId());
        }
    }

    @Test
    public void filterCatalogueHoldsItsLabelsTypesAndValues() {
        List<FilterItem> items = AppUtils.getFilterItems();
        // Of the 36 entries five are spot-checked: a tone-curve entry with value 0, two monochrome
        // entries with plain numbers, and two blend entries whose value is a drawable id.
        assertEquals(36, items.size());
        assertFilterItem(items.get(0), "Light", FilterType.TONE_CURVE, 0);
        assertFilterItem(items.get(2), "Start", FilterType.BLEND_COLOR_DODGE, R.drawable.com_rcplatform_opengl_filter_shadow_new_92);
        assertFilterItem(items.get(13), "1992", FilterType.MONOCHROME, 57);
        assertFilterItem(items.get(21), "Tomorow", FilterType.MONOCHROME, 42);
        assertFilterItem(items.get(35), "Sepia", FilterType.I_XPROII, R.drawable.com_rcplatform_opengl_filter_mengceng_8_2);
        // Every entry shares the same thumbnail drawable.
        for (FilterItem item : items) {
            assertEquals(R.drawable.filter_hudson, item.getThumbId());
        }
    }

    private static void assertFilterItem(FilterItem item, String label, FilterType type, int value) {
        assertEquals(label, item.getLabel());
        // assertSame is enough for the type because each enum constant exists exactly once.
        assertSame(type, item.getFilterType());
        assertEquals(value, item.getValue());
    }

    @Test
    public void shapeListPairsThumbnailsWithShapesThatDecode() {
        List<ImageItem> shapes = AppUtils.getShapeList();
        // There are 29 shapes; the first uses shape_done as both thumbnail and shape, while the
        // last pairs shape32_thum with shape32.
        assertEquals(29, shapes.size());
        assertEquals(R.drawable.shape_done, shapes.get(0).getThumbId());
        assertEquals(R.drawable.shape_done, shapes.get(0).getResId());
        assertEquals(R.drawable.shape32_thum, shapes.get(28).getThumbId());
        assertEquals(R.drawable.shape32, shapes.get(28).getResId());
        // Decoding each id proves it names a bitmap BitmapFactory can read, not just any resource.
        for (ImageItem shape : shapes) {
            assertNotNull(BitmapFactory.decodeResource(context.getResources(), shape.getThumbId()));
            assertNotNull(BitmapFactory.decodeResource(context.getResources(), shape.getResId()));
        }
    }

    // GPU filter lists

    @Test
    public void gpuFilterListsHoldTheClassesWritten() {
        // assertArrayEquals compares position by position, so order matters as well as membership;
        // getCustomFilters must return the same classes as getSecondaryFilters.
        assertFilterClasses(AppUtils.getPrimaryFilters(context), Filter1977.class, AmaroFilter.class, BrannanFilter.class,
                EarlybirdFilter.class, HefeFilter.class, HudsonFilter.class, LomoFilter.class, LordKelvinFilter.class, NashvilleFilter.class);
        assertFilterClasses(AppUtils.getSecondaryFilters(context), SierraFilter.class, SutroFilter.class, ToasterFilter.class,
                ValenciaFilter.class, WaldenFilter.class, XproIIFilter.class, GPUImageContrastFilter.class, GPUImageLookupFilter.class,
                GPUImageColorInvertFilter.class);
        assertFilterClasses(AppUtils.getGpuEffectFilters(context), GPUImageBulgeDistortionFilter.class, GPUImageToonFilter.class,
                GPUImageSketchFilter.class, GPUImageDilationFilter.class, GPUImageColorInvertFilter.class, GPUImageVignetteFilter.class,
                GPUImageDissolveBlendFilter.class);
        assertFilterClasses(AppUtils.getCustomFilters(context), SierraFilter.class, SutroFilter.class, ToasterFilter.class,
                ValenciaFilter.class, WaldenFilter.class, XproIIFilter.class, GPUImageContrastFilter.class, GPUImageLookupFilter.class,
                GPUImageColorInvertFilter.class);
    }

    /**
     * Collects the runtime class of each item's filter into an array, so count and order are
     * checked together, and an extra or missing entry changes the length and fails.
     */
    private static void assertFilterClasses(List<GpuFilterItem> items, Class<?>... classes) {
        Class<?>[] actual = new Class<?>[items.size()];
        for (int i = 0; i < actual.length; i++) {
            actual[i] = items.get(i).getFilter().getClass();
        }
        assertArrayEquals(classes, actual);
    }

    @Test
    public void dissolveEntryCarriesTheDecodedOverlay() {
        // Index 6 is the last effect entry, the dissolve blend, which carries the overlay bitmap.
        GpuFilterItem dissolve = AppUtils.getGpuEffectFilters(context).get(6);
        assertSame(FilterType.BLEND_DISSOLVE, dissolve.getFilterType());
        Bitmap overlay = ((GPUImageDissolveBlendFilter) dissolve.getFilter()).getBitmap();
        Bitmap expected = BitmapFactory.decodeResource(context.getResources(), R.drawable.com_rcplatform_opengl_filter_shadow_new_93);
        // sameAs compares size, configuration and pixels, so the overlay must be exactly the
        // decoded shadow_new_93 drawable.
        assertTrue(expected.sameAs(overlay));
    }

    @Test
    public void eachCallBuildsNewFilterObjects() {
        // Two calls must return distinct filter objects, so a filter configured or rendered in one
        // place cannot change another.
        assertNotSame(AppUtils.getPrimaryFilters(context).get(0).getFilter(), AppUtils.getPrimaryFilters(context).get(0).getFilter());
        assertNotSame(AppUtils.getGpuEffectFilters(context).get(6).getFilter(), AppUtils.getGpuEffectFilters(context).get(6).getFilter());
    }

    // Sharing and e-mail: the app calls these from an Activity, as starting one needs.

    private static Activity newActivity() {
        // setup() takes the activity through create, start and resume, so it has a window for the
        // keyboard calls.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Intent nextChooserTarget(Activity activity) {
        // Takes the next intent the activity started, removing it from the shadow's queue, and
        // requires it to be a chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Intent.createChooser stores the real target intent under EXTRA_INTENT, so this unwraps
        // it.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void sharesGoThroughAChooser() {
        Activity activity = newActivity();
        AppUtils.shareText("look at this", activity);
        Intent text = nextChooserTarget(activity);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("text/plain", text.getType());
        assertEquals("Great app!", text.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("look at this", text.getStringExtra(Intent.EXTRA_TEXT));

        AppUtils.shareImage("/sdcard/a.jpg", activity);
        Intent image = nextChooserTarget(activity);
        assertEquals("image/*", image.getType());
        assertEquals("My picture", image.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Uri.parse("file:///sdcard/a.jpg"), image.getParcelableExtra(Intent.EXTRA_STREAM));

        // Same image share, but with the app subject instead of My picture.
        AppUtils.shareImageWithSubject("/sdcard/b.jpg", activity);
        Intent withSubject = nextChooserTarget(activity);
        assertEquals("Great app!", withSubject.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Uri.parse("file:///sdcard/b.jpg"), withSubject.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void sharingToAMissingAppToastsAndStartsNothing() {
        Activity activity = newActivity();
        // No activity can receive the send intent for either package yet, so each call must only
        // toast its not-installed message.
        AppUtils.shareToInstagram(activity, "/sdcard/a.jpg");
        assertEquals("You have not installed Instagram.", ShadowToast.getTextOfLatestToast());
        AppUtils.shareToFacebook(activity, "/sdcard/a.jpg");
        assertEquals("You have not installed Facebook.", ShadowToast.getTextOfLatestToast());
        // Null confirms that neither call started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sharingToAnInstalledAppStartsAChooserLimitedToIt() {
        Activity activity = newActivity();
        for (String packageName : new String[]{"com.instagram.android", "com.facebook.katana"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = packageName;
            info.activityInfo.name = packageName + ".Share";
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_SEND).setType("image/*").setPackage(packageName), info);
        }

        AppUtils.shareToInstagram(activity, "/sdcard/a.jpg");
        Intent instagram = nextChooserTarget(activity);
        // The chooser target is pinned to that package, so only the chosen app can take the share.
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals(Uri.parse("file:///sdcard/a.jpg"), instagram.getParcelableExtra(Intent.EXTRA_STREAM));

        AppUtils.shareToFacebook(activity, "/sdcard/a.jpg");
        assertEquals("com.facebook.katana", nextChooserTarget(activity).getPackage());
        // No toast at all, since both packages now resolve.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void feedbackMailGoesToTheFeedbackAddress() {
        Activity activity = newActivity();
        AppUtils.sendFeedbackEmail(activity);
        // No chooser here: the mail intent is started directly, so the started intent is the
        // SENDTO intent itself.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:feedback@app.example"), mail.getData());
        assertEquals("My feedback about your Font Studio app!", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    // Device services

    @Test
    public void keyboardIsShownThenHidden() {
        Activity activity = newActivity();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding first checks that the call does nothing harmful when the keyboard isn't shown.
        AppUtils.hideKeyboard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        AppUtils.showKeyboard(activity);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        AppUtils.hideKeyboard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void vibratesLongAndShort() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        AppUtils.vibrateLong(context);
        // The shadow keeps only the last vibration's length: 500 ms for the long call, then 50 ms
        // after the short one.
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        AppUtils.vibrateShort(context);
        assertEquals(50, shadowOf(vibrator).getMilliseconds());
    }

    // Media files

    @Test
    public void cameraPhotosAreTheJpgAndMp4FilesInReverseListingOrder() throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // Before DCIM/Camera exists the method returns null, not an empty list.
        assertNull(AppUtils.getCameraPhotos(context));

        // A directory named folder.jpg has the right extension but must be skipped because it is
        // not a file.
        assertTrue(new File(camera, "folder.jpg").mkdirs());
        // B.JPG checks that the extension match ignores case, while notes.txt must be left out.
        for (String name : new String[]{"a.jpg", "B.JPG", "c.mp4", "notes.txt"}) {
            assertTrue(new File(camera, name).createNewFile());
        }
        List<String> expected = new ArrayList<>();
        // The expectation comes from listFiles itself, with each kept name put at the front, so
        // the result must be the listing reversed whatever order the file system gives.
        for (File file : camera.listFiles()) {
            if (file.isFile() && !file.getName().equals("notes.txt")) {
                expected.add(0, file.getName());
            }
        }

        List<MediaItem> photos = AppUtils.getCameraPhotos(context);
        List<String> names = new ArrayList<>();
        for (MediaItem photo : photos) {
            names.add(photo.getName());
            assertEquals(new File(camera, photo.getName()).getPath(), photo.getPath());
            // Only .mp4 files count as videos; every other kept file is a photo.
            assertEquals(!photo.getName().endsWith(".mp4"), photo.isPhoto());
        }
        assertEquals(expected, names);
        // Three files remain: a.jpg, B.JPG and c.mp4.
        assertEquals(3, names.size());
    }

    @Test
    public void galleryMediaKeepsCameraFoldersNewestFirst() {
        // Registers the MediaProvider under the media authority, so inserts and queries through
        // the content resolver reach it; it is shut down once the results are read.
        MediaProvider provider = Robolectric.setupContentProvider(MediaProvider.class, "media");
        insertMedia("/sdcard/DCIM/Camera/old.jpg", 100, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        insertMedia("/sdcard/DCIM/100ANDRO/clip.mp4", 300, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        insertMedia("/sdcard/DCIM/100MEDIA/mid.jpg", 200, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        // other.jpg is the newest image but lies outside DCIM, and voice.m4a is audio, so both
        // must be left out.
        insertMedia("/sdcard/Pictures/other.jpg", 400, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        insertMedia("/sdcard/DCIM/Camera/voice.m4a", 500, MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);

        List<String> paths = new ArrayList<>();
        List<Boolean> photos = new ArrayList<>();
        AppUtils.queryGalleryMedia(context).forEach(item -> {
            paths.add(item.getPath());
            photos.add(item.isPhoto());
        });
        provider.shutdown();

        // Kept rows come newest first by DATE_ADDED: 300, 200, then 100.
        assertEquals(Arrays.asList("/sdcard/DCIM/100ANDRO/clip.mp4", "/sdcard/DCIM/100MEDIA/mid.jpg", "/sdcard/DCIM/Camera/old.jpg"), paths);
        // The video row maps to isPhoto false.
        assertEquals(Arrays.asList(false, true, true), photos);
    }

    /**
     * Inserts a row into the external files table with only path, date added and media type, the
     * columns the gallery query filters and sorts on.
     */
    private void insertMedia(String path, long dateAdded, int mediaType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.DATA, path);
        values.put(MediaStore.Files.FileColumns.DATE_ADDED, dateAdded);
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, mediaType);
        context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
    }

    @Test
    public void deletedMediaFileIsGoneAndHandedToTheScanner() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "old.jpg");
        assertTrue(file.createNewFile());
        // After the call the file must be gone, and its path must be among the paths given to
        // MediaScannerConnection.
        AppUtils.deleteMediaFile(context, file.getPath());
        assertFalse(file.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
    }
}
