// Stand-in for the JD Kepler SDK (com.kepler.jd / com.jd.kepler), which is not served: the JD app is
// not on these machines. The app's listener for the progress of opening a JD page.
package com.kepler.jd.Listener;

public interface OpenAppAction {
    void onStatus(int status, String url);
}
