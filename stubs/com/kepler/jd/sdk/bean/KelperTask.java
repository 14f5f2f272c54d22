// Stand-in for the JD Kepler SDK (com.kepler.jd / com.jd.kepler), which is not served: the JD app is
// not on these machines. A page open in progress, which the app may cancel.
package com.kepler.jd.sdk.bean;

public class KelperTask {
    private volatile boolean cancel;

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public boolean isCancel() {
        return cancel;
    }
}
