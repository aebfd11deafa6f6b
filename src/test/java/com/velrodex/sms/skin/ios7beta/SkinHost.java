/*
 * SkinHost: a stand-in for the SMS app (the host) that loads skins; it is not part of the skin.
 * It runs under Robolectric as the Android host, finds the skin by its package name and reads
 * resources by name, as the SMS app does: mvn -q test -Dtest=SkinHost -Dskin.resources=type/name,...
 */
package com.velrodex.sms.skin.ios7beta;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinHost {
    static final String SKIN = "com.velrodex.sms.skin.ios7beta";

    @Test
    public void load() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Resources skin = packageManager.getResourcesForApplication(SKIN);
        System.out.println("label = " + packageManager.getApplicationLabel(packageManager.getApplicationInfo(SKIN, 0)));
        String names = System.getProperty("skin.resources", "string/skin_display_name,string/author_name,"
                + "string/conversation_style,string/conversation_head_gravity,string/conversation_item_background_mode");
        for (String name : names.split(",")) {
            int id = skin.getIdentifier(name, null, SKIN);
            if (id == 0) {
                System.out.println(name + ": not in this skin");
                continue;
            }
            String type = skin.getResourceTypeName(id);
            String value;
            if (type.equals("color")) {
                value = String.format("#%08x", skin.getColor(id, null));
            } else if (type.equals("drawable")) {
                Drawable drawable = skin.getDrawable(id, null);
                value = drawable.getClass().getSimpleName() + " " + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight();
            } else {
                value = skin.getString(id);
            }
            System.out.println(name + " = " + value);
        }
    }
}
