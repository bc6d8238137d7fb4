package com.pellalix.channelsdk.util;

import android.content.Context;

/**
 * Looks app resources up by name, so the SDK code needs no R class. getIdentifier returns 0 when no
 * resource matches.
 */
public class ResourceUtils {

    public static int getColorIdByName(Context context, String name) {
        return getIdByName(context, "color", name);
    }

    public static int getIdByName(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
