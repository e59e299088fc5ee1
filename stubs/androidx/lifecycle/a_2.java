// Stand-in for AndroidX AbstractSavedStateViewModelFactory under its compiled short name. The
// host's part, create(Class), fills a saved state handle from the default-args Bundle.
package androidx.lifecycle;

import android.os.Bundle;

import v4.f_2;

public abstract class a_2 {
    private final Bundle defaultArgs;

    public a_2(f_2 owner, Bundle defaultArgs) {
        this.defaultArgs = defaultArgs;
    }

    public final <T extends b1_2> T create(Class<T> modelClass) {
        r0_2 handle = new r0_2();
        if (defaultArgs != null) {
            for (String key : defaultArgs.keySet()) {
                handle.k(key, defaultArgs.get(key));
            }
        }
        return create(modelClass.getCanonicalName(), modelClass, handle);
    }

    public abstract <T extends b1_2> T create(String key, Class<T> modelClass, r0_2 handle);
}
