/*
 * Supplies the application's identity and configuration through AppInfoSource by returning values
 * from StringDecoder, manifest meta-data, build constants and literals. Nothing is cached, so
 * every string getter decodes again on each call. The only state is the Application passed in at
 * construction. Many extra getters return an empty string, while a few return null, so callers
 * must check each getter's contract separately.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class AppInfoProvider implements AppInfoSource {

    /**
     * The Application handed in at construction; it is only stored and returned by getApplication.
     */
    private Application application;

    public AppInfoProvider(Application app) {
        application = app;
    }

    @Override
    public String getChannelMetaData() {
        // Reads manifest meta-data through MetaDataUtils under a decoded key, so the result
        // depends on the packaged manifest rather than on code.
        return MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String getCacheKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSecretKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUserAgent() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAccountUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPrivacyUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getServerHost() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPackageName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAppVersionName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUpdateUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDeviceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getPlatformCode() {
        // Returns AdConstants.versionCode, not AppConstants2.VERSION_CODE; the two are separate
        // sources.
        return AdConstants.versionCode;
    }

    @Override
    public String getBuildType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getAppCode() {
        // Comes from the AppBuildInfo.Config build constant rather than from a decoded string.
        return AppBuildInfo.Config.appCode;
    }

    @Override
    public String getChannelId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getMarket() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getChannelOrDefault() {
        // TextUtils.isEmpty treats both null and a zero-length result as empty, and either one
        // falls back to getDefaultChannel.
        if (TextUtils.isEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return getDefaultChannel();
        }

        // Decodes the same input a second time instead of reusing the value tested above.
        return StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public String getDefaultChannel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getVersionCode() {
        // Despite the method name, this returns AdConstants.maxBytes.
        return AdConstants.maxBytes;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public long getRefreshIntervalMillis() {
        // 10 × 60 × 1000 = 600000 ms, which is ten minutes.
        return 10 * 60 * 1000L;
    }

    @Override
    public int getPageSize() {
        // Fixed page size of 100, independent of the 20 that InfoLoaderCache requests.
        return 100;
    }

    @Override
    public String getExtraA() {
        return "";
    }

    @Override
    public String getExtraB() {
        return "";
    }

    @Override
    public String getExtraC() {
        return "";
    }

    @Override
    public String getExtraD() {
        return "";
    }

    @Override
    public String getExtraE() {
        return "";
    }

    @Override
    public String getExtraF() {
        return "";
    }

    @Override
    public String getExtraG() {
        return "";
    }

    @Override
    public String getExtraH() {
        return "";
    }

    @Override
    public String getExtraI() {
        return "";
    }

    @Override
    public String getExtraJ() {
        return "";
    }

    @Override
    public String getExtraK() {
        return "";
    }

    @Override
    public String getExtraL() {
        return "";
    }

    @Override
    public String getExtraM() {
        return "";
    }

    @Override
    public String getExtraN() {
        // Unlike most neighbouring getters this returns null, not an empty string, so callers must
        // null-check it.
        return null;
    }

    @Override
    public String getExtraO() {
        return "";
    }

    @Override
    public String getExtraP() {
        return "";
    }

    @Override
    public String getExtraQ() {
        return "";
    }

    @Override
    public String getExtraR() {
        return "";
    }

    @Override
    public String getExtraS() {
        return "";
    }

    @Override
    public String getExtraT() {
        return "";
    }

    @Override
    public String getExtraU() {
        return "";
    }

    @Override
    public String getExtraV() {
        return "";
    }

    @Override
    public String getExtraW() {
        return "";
    }

    @Override
    public String getExtraX() {
        return "";
    }

    @Override
    public String getExtraY() {
        return "";
    }

    @Override
    public String getExtraZ() {
        return "";
    }

    @Override
    public Float getExtraFloat() {
        // A boxed Float that is null, so unboxing it directly would throw NullPointerException.
        return null;
    }

    @Override
    public String getExtraAa() {
        return "";
    }

    @Override
    public String getExtraAb() {
        return "";
    }

    @Override
    public String getExtraAc() {
        return "";
    }

    @Override
    public String getExtraAd() {
        return "";
    }

    @Override
    public String getExtraAe() {
        return "";
    }

    @Override
    public String getExtraAf() {
        return "";
    }

    @Override
    public String getExtraAg() {
        return "";
    }

    @Override
    public String getExtraAh() {
        return "";
    }

    @Override
    public String getExtraAi() {
        return "";
    }

    @Override
    public String getExtraAj() {
        return "";
    }

    @Override
    public String getExtraAk() {
        return "";
    }

    @Override
    public String getExtraAl() {
        // Returns null, like getExtraN and getExtraAm; the other string extras return an empty
        // string.
        return null;
    }

    @Override
    public String getExtraAm() {
        return null;
    }

    @Override
    public String getExtraAn() {
        return "";
    }

    @Override
    public String getExtraAo() {
        return "";
    }

    @Override
    public String getExtraAp() {
        return "";
    }

    @Override
    public String getExtraAq() {
        return "";
    }

    @Override
    public String getExtraAr() {
        return "";
    }
}
