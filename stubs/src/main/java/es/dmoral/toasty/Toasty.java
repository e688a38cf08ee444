package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Stand-in for the Toasty library (not served): keeps its configuration and hands each toast on
 * to android.widget.Toast.
 */
public class Toasty {
    static int gravity = Gravity.BOTTOM;
    static int xOffset;
    static int yOffset;
    static boolean tintIcon = true;

    public static class Config {
        private int gravity = Toasty.gravity;
        private int xOffset = Toasty.xOffset;
        private int yOffset = Toasty.yOffset;
        private boolean tintIcon = Toasty.tintIcon;

        public static Config getInstance() {
            return new Config();
        }

        public Config tintIcon(boolean tintIcon) {
            this.tintIcon = tintIcon;
            return this;
        }

        public Config setGravity(int gravity, int xOffset, int yOffset) {
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            return this;
        }

        public void apply() {
            Toasty.gravity = gravity;
            Toasty.xOffset = xOffset;
            Toasty.yOffset = yOffset;
            Toasty.tintIcon = tintIcon;
        }
    }

    /** A plain toast at the configured position. */
    /**
     * A toast with the given text at the configured position; the icon and colours have no place
     * in a plain android.widget.Toast.
     */
    public static Toast custom(Context context, int message, Drawable icon, int tintColorRes,
            int textColorRes, int duration, boolean withIcon, boolean shouldTint) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(gravity, xOffset, yOffset);
        return toast;
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(gravity, xOffset, yOffset);
        return toast;
    }
}
