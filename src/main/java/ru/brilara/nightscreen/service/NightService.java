/*
 * Bound service showing a coloured overlay window: binding adds the view, clients reach setColor
 * through MyBinder, and destruction removes the view.
 */
package ru.brilara.nightscreen.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

public class NightService extends Service {

    private View view;

    class MyBinder extends Binder {
        NightService getService() {
            return NightService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        view = new View(this);
        // Not focusable and not touchable so input passes through to apps beneath; translucent
        // format lets the background's alpha tint them.
        getSystemService(WindowManager.class).addView(view, new LayoutParams(
                LayoutParams.TYPE_APPLICATION_OVERLAY, LayoutParams.FLAG_NOT_FOCUSABLE
                | LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT));
        return new MyBinder();
    }

    /**
     * Only valid after onBind has created the view.
     */
    public void setColor(int color) {
        view.setBackgroundColor(color);
    }

    @Override
    public void onDestroy() {
        getSystemService(WindowManager.class).removeView(view);
    }
}
