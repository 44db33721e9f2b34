package com.ixnemex.framwork;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixnemex.framwork.base.BaseActivity;
import com.ixnemex.framwork.base.BaseApplication;

import java.lang.reflect.Field;
import java.util.Map;

/** Test-only callers: an app with a chosen app id, an activity that hosts a widget, a MediaStore. */
public final class Hosts {

    /** Static state outlives a test in one JVM: clears a static map, or nulls a static field. */
    public static void reset(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        if (field.get(null) instanceof Map) {
            ((Map<?, ?>) field.get(null)).clear();
        } else {
            field.set(null, null);
        }
    }

    /** The app; its app id is {@link #tag}. */
    public static class App extends BaseApplication {
        public static String tag = "photoArt";
        public String getAdmobAppId() { return ""; }
        public String getAdmobBannerId() { return ""; }
        public String getAdmobInterstitialId() { return ""; }
        public String getStartAppId() { return ""; }
        public String getPrivacyPolicyUrl() { return ""; }
        public String getAppTag() { return tag; }
        public String getAppPackage() { return "com.mivevo.mynamepics"; }
    }

    /** A plain BaseActivity; the test gives it its content. */
    public static class Host extends BaseActivity {
        @Override protected boolean isMobileAdsEnabled() { return false; }
        @Override protected boolean isInterstitialEnabled() { return false; }
        public void setupViews() { }
    }

    /** Authority "media": answers every query with a DATA column holding {@link #paths}, oldest first. */
    public static class Media extends ContentProvider {
        public static String[] paths = {};
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
