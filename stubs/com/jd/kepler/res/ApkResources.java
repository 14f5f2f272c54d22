// Stand-in for the JD Kepler SDK (com.kepler.jd / com.jd.kepler), which is not served: the JD app is
// not on these machines. The SDK's own texts, looked up by name.
package com.jd.kepler.res;

import java.util.Collections;
import java.util.Map;

public class ApkResources {
    private static final ApkResources INSTANCE = new ApkResources();
    private final Map<String, String> strings = Collections.singletonMap("kepler_check_net", "网络异常，请检查网络");

    public static ApkResources getSingleton() {
        return INSTANCE;
    }

    /** The text of that name, or the name itself when the SDK has no such text. */
    public String getString(String name) {
        String text = strings.get(name);
        return text != null ? text : name;
    }
}
