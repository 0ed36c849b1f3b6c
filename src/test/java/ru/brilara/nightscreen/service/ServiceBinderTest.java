/*
 * Checks that RGB set through ServiceBinder before binding and alpha set after both reach the
 * overlay view's background.
 */
package ru.brilara.nightscreen.service;

import android.graphics.drawable.ColorDrawable;
import android.view.WindowManagerGlobal;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ServiceBinderTest {

    @Test
    public void colourReachesOverlay() {
        NightService service = Robolectric.setupService(NightService.class);
        // Makes bindService on the application return this service's binder.
        Shadows.shadowOf(service.getApplication()).setComponentNameAndServiceForBindService(null,
                service.onBind(null));
        ServiceBinder binder = new ServiceBinder(service.getApplication());
        binder.updateColor(10, 20, 30);
        binder.bind();
        // Delivers the pending bind callback.
        Shadows.shadowOf(service.getMainLooper()).idle();
        binder.updateColor(128);
        // Expected value packs alpha 128 = 0x80, red 10 = 0x0a, green 20 = 0x14, blue 30 = 0x1e.
        Assert.assertEquals(0x800a141e, ((ColorDrawable) WindowManagerGlobal.getInstance()
                .getWindowViews().get(0).getBackground()).getColor());
    }
}
