// Stand-in for the Sigmob ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.sigmob.windad;

public class WindAdOptions {
    /**
     * Ignores every argument here.
     */
    public WindAdOptions(String appId, String appKey) {
    }

    public void setCustomController(WindCustomController customController) {
    }
}
