/*
 * Robolectric tests that check the built app's resources: each R field must resolve by name to a
 * nonzero id with the same entry number, and the manifest's label, icon, banner and network
 * security config must name the expected entries.
 */
package com.jalmevan.smallabcC2;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Context c = RuntimeEnvironment.getApplication();
    Resources r = c.getResources();

    @Test
    public void resourceIndex() throws Exception {
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields()) {
                // The nested class's simple name, such as string for R.string, serves as the
                // resource type for the lookup by name.
                int id = r.getIdentifier(f.getName(), type.getSimpleName(), c.getPackageName());
                // getIdentifier returns 0 for an unknown name, so this catches R fields missing
                // from the packaged resources.
                assertNotEquals(f.getName(), 0, id);
                // Debian's aapt numbers the attr type 1, so only entry numbers match R's
                assertEquals(f.getName(), f.getInt(null) & 0xffff, id & 0xffff);
            }
    }

    @Test
    public void start() {
        ApplicationInfo a = c.getApplicationInfo();
        assertEquals("smallabcC2", a.loadLabel(c.getPackageManager()).toString());
        assertEquals("ic_launcher", r.getResourceEntryName(a.icon));
        assertEquals("banner", r.getResourceEntryName(a.banner));
        assertEquals("network_security_config", r.getResourceEntryName(a.networkSecurityConfigRes));
    }
}
