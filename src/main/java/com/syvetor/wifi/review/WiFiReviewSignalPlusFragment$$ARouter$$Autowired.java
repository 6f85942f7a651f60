/*
 * Reads the routed arguments into the fragment's two autowired fields when the router injects a
 * WiFiReviewSignalPlusFragment. The fields must be filled before the fragment's onViewCreated
 * reads them.
 */
package com.syvetor.wifi.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecoder;

public class WiFiReviewSignalPlusFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WiFiReviewSignalPlusFragment substitute = (WiFiReviewSignalPlusFragment)target;
    // The second argument is the field's current value, so a missing key leaves that field as it
    // was.
    substitute.mCurWiFiName = substitute.getArguments().getString(StringDecoder.decode(new byte[] {}, new byte[] {}), substitute.mCurWiFiName);
    substitute.showBackBtn = substitute.getArguments().getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), substitute.showBackBtn);
  }
}
