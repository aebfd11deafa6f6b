/*
 * Checks that the skin's resources can be found by name under the ids that its generated R classes
 * hold, and that they load. Before each test, findSkin gets the skin's Resources through the
 * package manager, and the tests read through that shared field. idByName checks each name lookup
 * against the R field's value and returns the id.
 */
package com.velrodex.sms.skin.ios7beta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reads the skin the way the SMS app does: by package name, then every resource by its name. */
@RunWith(RobolectricTestRunner.class)
public class SkinResourcesTest {
    private PackageManager packageManager;
    private Resources skin;

    @Before
    public void findSkin() throws Exception {
        packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        skin = packageManager.getResourcesForApplication(SkinHost.SKIN);
    }

    /**
     * The field is static, so getInt(null) reads its id; the message names type/field to show
     * which resource differs.
     */
    private int idByName(Field field, String type) throws IllegalAccessException {
        int id = skin.getIdentifier(field.getName(), type, SkinHost.SKIN);
        assertEquals(type + "/" + field.getName(), field.getInt(null), id);
        return id;
    }

    @Test
    public void stringsAndLabel() throws Exception {
        String[][] texts = {{"author_name", "Velrodex"}, {"app_name", "iOS7 Beta Skin"}, {"skin_display_name", "iOS7 Beta"},
                {"conversation_style", "bubble"}, {"conversation_head_gravity", "bottom"}, {"conversation_item_background_mode", "stretch"}};
        // Each pair is a resource name and its expected text; getField throws if R.string lacks
        // that name.
        for (String[] text : texts) {
            assertEquals(text[1], skin.getString(idByName(R.string.class.getField(text[0]), "string")));
        }
        ApplicationInfo info = packageManager.getApplicationInfo(SkinHost.SKIN, 0);
        assertEquals(skin.getString(R.string.app_name), packageManager.getApplicationLabel(info).toString());
    }

    @Test
    public void colours() throws Exception {
        for (Field field : R.color.class.getFields()) {
            // The value isn't checked: each color only has to resolve and load.
            skin.getColor(idByName(field, "color"), null);
        }
        // Transparent must be 0, with alpha and every channel zero.
        assertEquals(0, skin.getColor(R.color.transparent, null));
    }

    @Test
    public void drawablesAndIcon() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), skin.getDrawable(idByName(field, "drawable"), null));
        }
        // The manifest icon must point at R.drawable.icon.
        assertEquals(R.drawable.icon, packageManager.getApplicationInfo(SkinHost.SKIN, 0).icon);
    }
}
