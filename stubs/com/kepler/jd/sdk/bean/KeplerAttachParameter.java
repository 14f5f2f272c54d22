// Stand-in for the JD Kepler SDK (com.kepler.jd / com.jd.kepler), which is not served: the JD app is
// not on these machines. Extra parameters sent with a page open; the app sets none.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
