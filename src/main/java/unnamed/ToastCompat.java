/*
 * Swaps the handler held inside a Toast's internal helper object for a HandlerProxy, using
 * reflection. The static block resolves both fields once, and hookToast then applies the swap to
 * one toast.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastCompat extends Toast {
    private static Field tnField;
    private static Field handlerField;

    static {
        // Any lookup failure is swallowed and leaves the fields null, so hookToast later fails
        // inside its own try block and only prints the stack trace.
        try {
            Field field = Toast.class.getDeclaredField(StringDecoder.decode( new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            tnField = field;

            // The second field is looked up on the declared type of the first field, not on Toast
            // itself.
            field = field.getType().getDeclaredField(StringDecoder.decode( new byte[]{}, new byte[]{}));

            field.setAccessible(true);
            handlerField = field;

        } catch (Exception e) {
        }
    }

    public ToastCompat(Context context) {
        super(context);
    }

    public static void hookToast(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);

            // The proxy is built around the handler it replaces, on the same helper object.
            handlerField.set(tn, new HandlerProxy(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
