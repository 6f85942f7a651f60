/*
 * Builds a request URL by passing a chosen source value, the base URL and the device JSON to
 * DeviceInfoBuilder.buildSignedToken. The source value depends on whether the screen width in the
 * SdkConfig2 from ServiceLocator is zero.
 */
package unnamed;

import android.content.Context;

public class LocalSourceProvider extends BaseApi2 {

  public LocalSourceProvider(Context context) {
    super(context);
  }

  @Override
  public String getBaseUrl() {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public String buildUrl(String deviceJson) {
    final String sourceValue = this.resolveSourceName();
    return DeviceInfoBuilder.buildSignedToken(
      sourceValue,
      getBaseUrl(),
      deviceJson
    );
  }

  private String resolveSourceName() {
    final SdkConfig2 sdkConfig =
      ServiceLocator.get(SdkConfig2.class);
    // A width of zero selects the first constant and any other width selects the second.
    if (sdkConfig.getScreenWidth() == 0) {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
    } else {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
  }
}
