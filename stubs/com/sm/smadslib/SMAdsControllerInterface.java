/*
 * Stand-in for the ad SDK's listener (com.sm.smadslib), which is an outside ad service and is not
 * rebuilt here. It holds only the calls that the app's ad classes answer.
 */
package com.sm.smadslib;

import java.util.HashMap;

public interface SMAdsControllerInterface {

	void AdsError(int errorCode);

	void AdsRecived(HashMap<String, String> adsMap);
}
