// Stand-in for the Kuaishou ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.kwad.sdk.api;

public class KsImage {
    private final String imageUrl;

    public KsImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
