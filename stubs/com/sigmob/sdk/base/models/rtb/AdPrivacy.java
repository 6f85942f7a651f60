// Stand-in for the Sigmob ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.sigmob.sdk.base.models.rtb;

import java.util.Map;

public class AdPrivacy {
    public Map<String, String> privacy_template_info;
}
