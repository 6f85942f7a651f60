// Stand-in for the Kuaishou ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl {
    /**
     * Ignored here.
     */
    public void setVideoSoundEnable(boolean enable) {
    }
}
