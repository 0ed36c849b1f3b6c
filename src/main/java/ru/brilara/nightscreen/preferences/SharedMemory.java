/*
 * Persists a colour as four int channels in the private preferences file "color" and packs them
 * back into one ARGB int on read.
 */
package ru.brilara.nightscreen.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class SharedMemory {

    private SharedPreferences preferences;

    public SharedMemory(Context context) {
        preferences = context.getSharedPreferences("color", Context.MODE_PRIVATE);
    }

    public void setAlpha(int alpha) {
        // apply updates the in-memory value at once and writes to disk in the background.
        preferences.edit().putInt("alpha", alpha).apply();
    }

    public void setRed(int red) {
        preferences.edit().putInt("red", red).apply();
    }

    public void setGreen(int green) {
        preferences.edit().putInt("green", green).apply();
    }

    public void setBlue(int blue) {
        preferences.edit().putInt("blue", blue).apply();
    }

    public int getColor() {
        // Unstored channels default to 0, so an empty file yields 0x00000000, transparent black.
        return Color.argb(preferences.getInt("alpha", 0), preferences.getInt("red", 0),
                preferences.getInt("green", 0), preferences.getInt("blue", 0));
    }
}
