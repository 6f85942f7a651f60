// Stand-in for the Sigmob ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.sigmob.sdk.base.models.rtb;

public class MaterialMeta {
    public String creative_title;
    public String title;
    public String desc;
    public String app_name;
    public AdPrivacy ad_privacy;
}
