// Intent animation library replacement (not served here): the one transition the app
// asks for, made with the platform's own fade animations.
package maes.tech.intentanim;

import android.app.Activity;
import android.content.Context;

public final class CustomIntent {
    public static void customType(Context context, String animType) {
        // Other types do nothing here; the library has more animations.
        if ("fadein-to-fadeout".equals(animType)) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
