/*
 * Creates Typefaces from font family resources, provider font infos, streams or raw resources,
 * always choosing the candidate closest to the requested style. The stream and resource paths copy
 * the bytes into a temp file, build the Typeface from that file and delete the file afterward.
 * Typefaces built from a family resource are recorded in a concurrent map from their native
 * handle, read by reflection, to the family.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

class TypefaceCompatBase {
    @SuppressLint({"BanConcurrentHashMap"})
    private ConcurrentHashMap<Long, FontFamilyFilesResourceEntry> fontsByHandle = new ConcurrentHashMap<>();

    /**
     * Lets findBestMatch score both resource entries and provider font infos by their weight and
     * italic flag.
     */
    private interface FontEntryMatcher<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }

    private void cacheFont(Typeface typeface, FontFamilyFilesResourceEntry family) {
        // A zero handle means the typeface was null or the reflection failed, so nothing is
        // recorded.
        long nativeInstance = getNativeInstance(typeface);
        if (nativeInstance != 0) {
            this.fontsByHandle.put(Long.valueOf(nativeInstance), family);
        }
    }

    private FontFileResourceEntry findClosestEntry(FontFamilyFilesResourceEntry family, int style) {
        return findBestMatch(family.getEntries(), style, new FontEntryMatcher<FontFileResourceEntry>() {
            @Override
            public int getWeight(FontFileResourceEntry entry) {
                return entry.getWeight();
            }

            @Override
            public boolean isItalic(FontFileResourceEntry entry) {
                return entry.isItalic();
            }
        });
    }

    // Scores each candidate by weight distance (400 regular, 700 bold) and italic mismatch; the lowest score wins.
    private static <T> T findBestMatch(T[] candidates, int style, FontEntryMatcher<T> matcher) {
        // Bit 0 of style selects bold and bit 1 selects italic. For example, style 3 targets
        // weight 700 in italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        T best = null;
        int bestScore = Integer.MAX_VALUE;
        for (T candidate : candidates) {
            // The weight distance is doubled so it outweighs the italic penalty of 1. For a
            // non-italic target of 400, an italic 400 scores 1 and a non-italic 500 scores 200, so
            // the italic font wins.
            int score = (Math.abs(matcher.getWeight(candidate) - targetWeight) * 2) + (matcher.isItalic(candidate) == italic ? 0 : 1);
            // Because the comparison is strict, ties keep the earliest candidate, and an empty
            // array returns null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    private static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0L;
        }
        try {
            // Reads the private native_instance field by reflection. A missing field or denied
            // access is logged and yields 0.
            Field declaredField = Typeface.class.getDeclaredField("native_instance");
            declaredField.setAccessible(true);
            return ((Number) declaredField.get(typeface)).longValue();
        } catch (NoSuchFieldException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
        } catch (IllegalAccessException e) {
            Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            return 0L;
        }
    }

    public Typeface createFromFamily(Context context, FontFamilyFilesResourceEntry family, Resources resources, int style) {
        // A family with no entries gives a null entry, so the method returns null and caches
        // nothing.
        FontFileResourceEntry entry = findClosestEntry(family, style);
        if (entry == null) {
            return null;
        }
        Typeface typeface = TypefaceCompat.createFromResourcesFontFile(context, resources, entry.getResourceId(), entry.getFileName(), style);
        // Stores nothing for a null typeface, because getNativeInstance returns 0 for null.
        cacheFont(typeface, family);
        return typeface;
    }

    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts, int style) {
        InputStream inputStream = null;
        // An empty array returns null before any lookup, so findBestFontInfo always receives at
        // least one font.
        if (fonts.length < 1) {
            return null;
        }
        FontInfo fontInfo = findBestFontInfo(fonts, style);
        try {
            // An IOException while opening the stream returns null. The finally block closes the
            // stream whether or not creation succeeded.
            inputStream = context.getContentResolver().openInputStream(fontInfo.getUri());
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            TypefaceCompatUtil.closeQuietly(inputStream);
        }
    }

    protected Typeface createFromStream(Context context, InputStream inputStream) {
        // When no temp file can be made, the method returns null without reading the stream.
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            // A failed copy, or a RuntimeException from building the Typeface, returns null. The
            // finally block deletes the temp file on every path.
            if (TypefaceCompatUtil.copyToFile(file, inputStream)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        File file = TypefaceCompatUtil.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            // This follows the same temp-file path as createFromStream, but copies from the
            // resource id, so the path and style arguments play no part.
            if (TypefaceCompatUtil.copyToFile(file, resources, id)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * The base version scores fonts by the same weight and italic rule that is used for family
     * resource entries.
     */
    protected FontInfo findBestFontInfo(FontInfo[] fonts, int style) {
        return findBestMatch(fonts, style, new FontEntryMatcher<FontInfo>() {
            @Override
            public int getWeight(FontInfo font) {
                return font.getWeight();
            }

            @Override
            public boolean isItalic(FontInfo font) {
                return font.isItalic();
            }
        });
    }
}
