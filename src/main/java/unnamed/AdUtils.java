package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AdUtils {
    public static Drawable loadDrawable(Context mainContext, int id) {
        Drawable drawable = mainContext.getResources().getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static String ensureSuffix(String currentUrl) {
        if (currentUrl.contains(Cint.decode(new byte[]{},
                new byte[]{}))) {
            if (currentUrl.contains(Cint.decode(new byte[]{},
                    new byte[]{})) || currentUrl.contains(Cint.decode(new byte[]{},
                    new byte[]{}))) {
                return currentUrl;
            }
            return currentUrl + Cint.decode(new byte[]{},
                    new byte[]{});
        }
        return currentUrl;
    }
}
