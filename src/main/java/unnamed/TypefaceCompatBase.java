package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

class TypefaceCompatBase {
    @SuppressLint({"BanConcurrentHashMap"})
    private ConcurrentHashMap<Long, nm.b> fontsByHandle = new ConcurrentHashMap<>();

    private interface FontEntryMatcher<T> {
        int getWeight(T t);

        boolean isItalic(T t);
    }

    private void cacheFont(Typeface typeface, nm.b family) {
        long nativeInstance = getNativeInstance(typeface);
        if (nativeInstance != 0) {
            this.fontsByHandle.put(Long.valueOf(nativeInstance), family);
        }
    }

    private nm.c findClosestEntry(nm.b family, int style) {
        return findBestMatch(family.a(), style, new FontEntryMatcher<nm.c>() {
            @Override
            public int getWeight(nm.c entry) {
                return entry.e();
            }

            @Override
            public boolean isItalic(nm.c entry) {
                return entry.f();
            }
        });
    }

    // Scores each candidate by weight distance (400 regular, 700 bold) and italic mismatch; the lowest score wins.
    private static <T> T findBestMatch(T[] candidates, int style, FontEntryMatcher<T> matcher) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        T best = null;
        int bestScore = Integer.MAX_VALUE;
        for (T candidate : candidates) {
            // Weight distance is doubled, so even a 1-point weight difference outweighs an italic
            // mismatch. For style 3 (bold italic): weight 700 upright scores 1, weight 600 italic
            // scores 200, and weight 400 italic scores 600.
            int score = (Math.abs(matcher.getWeight(candidate) - targetWeight) * 2) + (matcher.isItalic(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the earliest candidate on ties. An empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Reads the private native_instance field by reflection. Returns 0 for a null typeface or when
     * the field is missing or inaccessible.
     */
    private static long getNativeInstance(Typeface typeface) {
        if (typeface == null) {
            return 0L;
        }
        try {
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

    public Typeface createFromFamily(Context context, nm.b family, Resources resources, int style) {
        nm.c entry = findClosestEntry(family, style);
        // No matching entry, as with an empty family, gives null without creating a typeface.
        if (entry == null) {
            return null;
        }
        Typeface typeface = ii0.c(context, resources, entry.b(), entry.a(), style);
        cacheFont(typeface, family);
        return typeface;
    }

    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, om.b[] fonts, int style) {
        InputStream inputStream = null;
        // Returns before matching, since findBestMatch would return null for an empty array.
        if (fonts.length < 1) {
            return null;
        }
        om.b fontInfo = findBestFontInfo(fonts, style);
        try {
            inputStream = context.getContentResolver().openInputStream(fontInfo.d());
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on every path, including when openInputStream throws and the stream is still
            // null.
            pi0.a(inputStream);
        }
    }

    protected Typeface createFromStream(Context context, InputStream inputStream) {
        File file = pi0.e(context);
        if (file == null) {
            return null;
        }
        // The temporary file is removed on every path. A failed copy, or a RuntimeException while
        // loading, gives null.
        try {
            if (pi0.d(file, inputStream)) {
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
        File file = pi0.e(context);
        if (file == null) {
            return null;
        }
        // Uses the same temp-file steps as createFromStream, with the content taken from resource
        // id.
        try {
            if (pi0.c(file, resources, id)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            file.delete();
        }
    }

    protected om.b findBestFontInfo(om.b[] fonts, int style) {
        return findBestMatch(fonts, style, new FontEntryMatcher<om.b>() {
            @Override
            public int getWeight(om.b font) {
                return font.e();
            }

            @Override
            public boolean isItalic(om.b font) {
                return font.f();
            }
        });
    }
}
