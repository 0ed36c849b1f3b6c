/*
 * Connects to NightService and forwards color changes to it. Each updateColor call first stores
 * channel values in SharedMemory, then pushes the combined color to the service only while the
 * connection callback has delivered it. Values set earlier stay stored and are sent by a later
 * call.
 */
package ru.brilara.nightscreen.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import ru.brilara.nightscreen.preferences.SharedMemory;

public class ServiceBinder implements ServiceConnection {

    private NightService nightService;
    private boolean bound = false;
    /**
     * Set as soon as bindService is requested, before the service connects; unbind checks this
     * rather than bound, so a binding still pending can be released.
     */
    private boolean registered;
    private ServiceConnection serviceConnection;
    private final String TAG = "ERORR";
    private Context context;
    private Intent serviceIntent;
    private SharedMemory shared;

    public ServiceBinder(Context context) {
        this.context = context;
        serviceConnection = this;
        serviceIntent = new Intent(this.context, NightService.class);
        shared = new SharedMemory(this.context);
    }

    public void bind() {
        if (!bound) {
            context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            registered = true;
        }
    }

    public void unbind() {
        if (registered) {
            context.unbindService(serviceConnection);
            bound = registered = false;
        }
    }

    public void updateColor(int alpha) {
        shared.setAlpha(alpha);
        if (bound) nightService.setColor(shared.getColor());
    }

    public void updateColor(int red, int green, int blue) {
        shared.setRed(red);
        shared.setGreen(green);
        shared.setBlue(blue);
        if (bound) nightService.setColor(shared.getColor());
    }

    /**
     * Resends the color already stored in SharedMemory without changing any channel.
     */
    public void updateColor() {
        if (bound) nightService.setColor(shared.getColor());
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        nightService = ((NightService.MyBinder) service).getService();
        Log.d(TAG, "onServiceConnected");
        Log.d(TAG, "" + bound);
        // Set only after the service reference is assigned, so updateColor never calls into a null
        // service.
        bound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.d(TAG, "onServiceDisconnected");
        nightService = null;
        bound = false;
    }
}
