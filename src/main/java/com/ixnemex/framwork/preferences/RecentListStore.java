/*
 * Process-wide store for a list of recent strings kept as JSON in the default SharedPreferences.
 * getInstance lazily creates the single instance from the first context it is given. getRecentList
 * decodes the stored JSON with Gson and can reverse the result.
 */
package com.ixnemex.framwork.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public final class RecentListStore {

    @SuppressWarnings("FieldCanBeLocal")
    private final String recentListKey = "recent_list";
    private static RecentListStore instance;
    public SharedPreferences preferences;

    private RecentListStore(Context context) {

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static RecentListStore getInstance(Context context) {
        // There is no synchronization, and once the instance exists any later context is ignored.
        if (instance == null)
            instance = new RecentListStore(context);

        return instance;
    }

    public final List<String> getRecentList(boolean reversed) {

        Type type = new TypeToken<List<String>>() {
        }.getType();
        Gson gson = new Gson();
        // The decoded result can be null, and the check below passes that null through to callers.
        List<String> recentList = gson.fromJson(preferences.getString(recentListKey, ""), type);

        if (recentList != null) {
            // The reversal runs in place on the newly decoded list, so the stored JSON does not
            // change.
            if (reversed)
                Collections.reverse(recentList);
        }

        return recentList;
    }


}
