/*
 * Builds the app's web-page address strings and starts a few in-app navigations. Most builders
 * follow one path: take the host that DeviceInfoHelper2.getHost returns for the current
 * DebugConfig.isDebug() flag, append a path constant and any caller values, percent-encode that
 * target, and put a decoded prefix in front, so the whole target travels as one encoded value.
 * Every path piece is a static final String built by StringDecoder.decode, and the class keeps no
 * mutable state of its own. A few methods instead pass an unencoded address to
 * RouterHelper.openWebView, or start an ARouter route with extras.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AppUrlBuilder {

    /**
     * The constants below are decoded once, during class initialization, in declaration order. If
     * StringDecoder.decode throws for any of them, the class fails to initialize and every later
     * use of AppUrlBuilder fails too. The public ones are also read by other classes, so renaming
     * or removing them affects callers outside this file.
     */
    public static final String hostPrefix = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String basePath = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String logSuffix = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String cookieDomain = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String queryTitle = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String servicePath = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String messagePath = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String collectionPath = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String giftPath = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String rankPath = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String signInEntranceKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String userPath = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String couponPath = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String homePath = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Placed right after the host by buildShopInfoUrl and buildGoldUrl, before their decoded key
     * pieces and raw parameter values.
     */
    private static final String paramSeparator = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String couponSuffix = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String logPrefix = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String favoritePath = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String pagePath = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String inviteKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String productDetailKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String productKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String youzanOrderKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String profileKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String shareKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String goodsKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String addressKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String activityKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String environmentKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String orderListKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String goldKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String shopKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String sourceKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String cartKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String inviteCodeKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Used in two places: buildSearchUrl appends it to the host, and isTargetUrl checks for it as
     * a plain substring.
     */
    public static final String pointsKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String commentKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String signInSourceKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String favoriteKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String rechargeKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String memberKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String currentUserKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Passed as the second format argument in buildEncodedSkuUrl, right after the host.
     */
    private static final String goodsSegment = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 构建用于检查用户认证状态的URL
     */
    public static String buildAuthCheckUrl() {
        // Picks one of two fixed decoded addresses. Neither branch calls getHost or encodes
        // anything, so the debug flag has no effect here.
        if (DeviceInfoHelper2.isDefaultHost()) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
    }

    /**
     * 构建编码后的基础URL
     */
    public static String buildEncodedBaseUrl() {
        // Reuses buildBaseUrl, so a change to userPath or to the host choice shows up here as
        // well. The single-argument URLEncoder.encode escapes ':' '/' '?' '=' '&' as %XX sequences
        // and turns spaces into '+'.
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + URLEncoder.encode(buildBaseUrl());
    }

    /**
     * 构建标题URL
     */
    public static String buildTitleUrl() {
        // buildGiftUrl encodes the same host plus queryTitle target; only the decoded prefix in
        // front is a separate constant.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + queryTitle);
    }

    /**
     * 构建商品产品URL
     */
    public static String buildProductSourceUrl(String productSourceId) {
        // The id is appended raw before encoding, so its special characters are escaped with the
        // rest of the target. For example, "a b" becomes "a+b". A null id becomes the text "null".
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + productKey + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                + productSourceId);
    }

    /**
     * 构建购物车URL
     */
    public static String buildCartUrl() {
        // Builds the target from the host and commentKey with no caller values. It follows the
        // same prefix-plus-encoded-target shape as the other no-argument builders.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + commentKey);
    }

    /**
     * 构建会员 URL
     */
    public static String buildMemberUrl() {
        // The target is the host plus youzanOrderKey. It has no parameters.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + youzanOrderKey);
    }

    /**
     * 构建店铺信息URL
     */
    public static String buildShopInfoUrl(String shopName, double rate, double money, boolean isPayTribute) {
        // The outer StringBuffer holds the prefix and the inner one builds the target before it is
        // encoded. StringBuffer.append turns doubles into Double.toString text, for example 10.0
        // becomes "10.0" and 1.0E7 stays in exponent form. The boolean becomes "true" or "false".
        // A null shopName is appended as "null".
        return new StringBuffer(StringDecoder.decode(new byte[]{},
                new byte[]{}))
                .append(URLEncoder.encode(
                        new StringBuffer(DeviceInfoHelper2.getHost(DebugConfig.isDebug()))
                                .append(paramSeparator)
                                .append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))
                                .append(shopName)
                                .append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))
                                .append(rate)
                                .append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))
                                .append(money)
                                .append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))
                                .append(isPayTribute)
                                .toString()))
                .toString();
    }

    /**
     * 构建订单用户URL
     */
    public static String buildOrderUserUrl(String orderId, String userId) {
        // userId is appended before orderId, even though the parameters come in the opposite
        // order. Callers must pass them as (orderId, userId). Null values are concatenated as
        // "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + rechargeKey + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + userId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + orderId);
    }

    /**
     * 构建日志URL
     */
    public static String buildLogUrl() {
        // The prefix is kept in a variable so the logged text and the returned text share it.
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String s1 = DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + logSuffix;
        // Logs the full address at error level under a decoded tag. The same encode call is
        // repeated for the return value, so both give identical text.
        Log.e(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + s + URLEncoder.encode(s1));
        return s + URLEncoder.encode(s1);
    }

    /**
     * 构建账户URL
     */
    public static String buildAccountUrl() {
        // Both branches keep the same prefix. Only the encoded target changes with isDefaultHost,
        // and neither target uses getHost.
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (DeviceInfoHelper2.isDefaultHost()) {
            return s + URLEncoder.encode(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            return s + URLEncoder.encode(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 构建优惠券URL
     */
    public static String buildCouponUrl() {
        // The target is the host plus couponSuffix.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + couponSuffix);
    }

    /**
     * 构建首页URL
     */
    public static String buildHomeUrl() {
        // The path piece is decoded inline rather than kept as a field. Otherwise it follows the
        // same prefix-plus-encoded-target shape.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * 构建签到URL
     */
    public static String buildSignInUrl(int sign_in_entrance_source) {
        // The int is appended in decimal after a decoded separator. For example, source 2 ends the
        // target with "2" before encoding.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + signInEntranceKey + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + sign_in_entrance_source);
    }

    /**
     * 构建商品URL
     */
    public static String buildGoodsUrl() {
        // The target is the host plus orderListKey.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + orderListKey);
    }

    /**
     * 构建搜索URL
     */
    public static String buildSearchUrl() {
        // The host plus pointsKey is encoded here. isTargetUrl looks for the raw pointsKey text,
        // which matches this encoded form only if URLEncoder leaves pointsKey unchanged.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + pointsKey);
    }

    /**
     * 构建集合URL
     */
    public static String buildCollectionUrl() {
        // The target is the host plus environmentKey.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) +
                environmentKey);
    }

    /**
     * 构建分享URL
     */
    public static String buildShareUrl() {
        // The result has three parts. First comes the prefix, then the encoded target, then a
        // second decoded piece followed by the prefix and target encoded together. Because s is
        // encoded inside s2, any ':' or '/' in the prefix appears escaped there but literal at the
        // start.
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String s1 = DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + signInSourceKey;
        String s2 = StringDecoder.decode(new byte[]{},
                new byte[]{}) + URLEncoder.encode(s + s1);
        return s + URLEncoder.encode(s1) + s2;
    }

    /**
     * 构建排名URL
     */
    public static String buildRankUrl() {
        // The target is the host plus messagePath.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + messagePath);
    }

    /**
     * 构建设置URL
     */
    public static String buildSettingUrl() {
        // The target is the host plus servicePath.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + servicePath);
    }

    /**
     * 构建活动URL
     */
    public static String buildActivityUrl(int activityType, boolean isNewZero) {
        // activityType is appended in decimal and the flag as 1 or 0. For example, (3, true) ends
        // the target with "3", a decoded separator, and "1". Both values come before encoding.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + activityKey
                + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + activityType + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + (isNewZero ? 1 : 0));
    }

    /**
     * 构建评论URL
     */
    public static String buildCommentUrl() {
        // The target is the host plus giftPath.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + giftPath);
    }

    /**
     * 构建首页细节URL
     */
    public static String buildHomeDetailUrl() {
        // AppConfigKeys.cfgWeight is appended right after homePath with no separator here. Any
        // separator must already be part of one of those two strings.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + homePath +
                AppConfigKeys.cfgWeight);
    }

    /**
     * 构建详情URL
     */
    public static String buildDetailUrl() {
        // The target is the host plus productDetailKey.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + productDetailKey);
    }

    /**
     * 构建金币URL
     */
    public static String buildGoldUrl(String shopName, int goldNum, int goldNum2, boolean isPayTribute) {
        // Same layout as buildShopInfoUrl, but with int counts instead of doubles. For example,
        // goldNum 5 is appended as "5" with no decimal part.
        return new StringBuffer(StringDecoder.decode(new byte[]{},
                new byte[]{}))
                .append(URLEncoder.encode(
                        new StringBuffer(DeviceInfoHelper2.getHost(DebugConfig.isDebug()))
                                .append(paramSeparator)
                                .append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))
                                .append(shopName)
                                .append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))
                                .append(goldNum)
                                .append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))
                                .append(goldNum2)
                                .append(StringDecoder.decode(new byte[]{},
                                        new byte[]{}))
                                .append(isPayTribute)
                                .toString()))
                .toString();
    }

    /**
     * 打开 HTML 页面
     */
    public static void openHtmlPage(String htmlUrl) {
        // ARouter.getInstance() requires that ARouter has been initialized. navigation() with no
        // Context then starts the route with ARouter's own context. The three boolean extras are
        // always true, false, true, and the address is passed unchanged as a string extra, so the
        // caller decides whether it is encoded.
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), false)
                .withBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), htmlUrl)
                .navigation();
    }

    /**
     * 构建充值URL
     */
    public static String buildRechargeUrl() {
        // The target is the host plus favoritePath.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + favoritePath);
    }

    /**
     * 构建礼物URL
     */
    public static String buildGiftUrl() {
        // Uses the same target as buildTitleUrl, but with its own decoded prefix.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + queryTitle);
    }

    /**
     * 同步会话Cookies
     */
    public static void syncSessionCookies() {
        // Unlike the build methods, this passes an unencoded host-plus-path address straight to
        // RouterHelper.openWebView, with null as the second argument, and returns nothing.
        RouterHelper.openWebView(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
    }

    /**
     * 同步用户Cookies
     */
    public static void syncUserCookies() {
        // Same call shape as syncSessionCookies. Only the decoded path differs.
        RouterHelper.openWebView(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
    }

    /**
     * 构建收藏URL
     */
    public static String buildFavoriteUrl() {
        // Same three-part layout as buildShareUrl, with favoriteKey as the path. The target
        // therefore appears once encoded on its own and once encoded together with the prefix.
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String s1 = DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + favoriteKey;
        String s2 = StringDecoder.decode(new byte[]{},
                new byte[]{}) + URLEncoder.encode(s + s1);
        return s + URLEncoder.encode(s1) + s2;
    }

    /**
     * The target is the host plus addressKey, the same path that buildProductDetailUrl extends
     * with a separator and an id.
     */
    public static String buildInviteUrl() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + addressKey);
    }

    // 构建带编码的SKU URL
    public static String buildEncodedSkuUrl(String sourceId, String skuId, long count) {
        // Uri.encode is used here instead of URLEncoder. Spaces become %20 rather than '+', and
        // "!~'()" stay literal. The five values are put into a decoded format pattern. count is a
        // long, so it is formatted by whatever specifier the pattern uses.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + Uri.encode(
                String.format(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        DeviceInfoHelper2.getHost(DebugConfig.isDebug()),
                        goodsSegment, sourceId, skuId, count));
    }

    /**
     * 构建个人资料URL
     */
    public static String buildProfileUrl() {
        // The target is the host plus profileKey.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + profileKey);
    }

    /**
     * 构建产品URL
     */
    public static String buildProductUrl(String productId) {
        // productId is appended directly after shopKey with no separator added here. A null id
        // becomes "null".
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + shopKey + productId);
    }

    /**
     * 构建邀请码URL
     */
    public static String buildInviteCodeUrl() {
        // The target is the host plus inviteKey.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + inviteKey);
    }

    /**
     * 构建分享列表URL
     */
    public static String buildShareListUrl() {
        // The target is the host plus shareKey.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + shareKey);
    }

    /**
     * The target is the host plus goodsKey.
     */
    public static String buildOrderListUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + goodsKey);
    }

    /**
     * 构建编码URL
     */
    public static String buildEncodedUrl() {
        // The only builder that names a charset for URLEncoder, using a decoded charset name.
        String targetUrl = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String encodedTarget = null;
        // If the charset name is not supported, the exception is printed and encodedTarget stays
        // null. The returned text then ends with "null" instead of an encoded target.
        try {
            encodedTarget = URLEncoder.encode(
                    DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + couponPath,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return targetUrl + encodedTarget;
    }

    /**
     * 构建积分URL
     */
    public static String buildPointsUrl(int sign_in_entrance_source) {
        // Same three-part layout as buildShareUrl. The decimal source number is appended to the
        // target before both encodings.
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String s1 = DeviceInfoHelper2.getHost(DebugConfig.isDebug()) +
                rankPath + StringDecoder.decode(new byte[]{},
                new byte[]{}) + sign_in_entrance_source;
        String s2 = StringDecoder.decode(new byte[]{},
                new byte[]{}) + URLEncoder.encode(s + s1);
        return s + URLEncoder.encode(s1) + s2;
    }

    /**
     * 构建环境URL
     */
    public static String buildEnvironmentUrl() {
        // Returns one of two decoded constants, chosen by whether the current host equals a
        // decoded host string. Nothing is appended or encoded.
        return DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                .equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                ? StringDecoder.decode(new byte[]{},
                new byte[]{})
                : StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * 构建优惠券列表URL
     */
    public static String buildCouponListUrl() {
        // Uses productKey without the separator and id that buildProductSourceUrl adds.
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) +
                productKey);
    }

    /**
     * 清理 Cookies
     */
    public static void clearCookies() {
        // Same call shape as syncSessionCookies, with its own decoded path.
        RouterHelper.openWebView(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
    }

    /**
     * 构建基础URL
     */
    public static String buildBaseUrl() {
        // The only builder that returns the plain, unencoded host-plus-path. buildEncodedBaseUrl
        // wraps it.
        return DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + userPath;
    }

    /**
     * 构建源URL
     */
    public static String buildSourceUrl(String sourceId) {
        // sourceId is appended directly after sourceKey before encoding. A null sourceId becomes
        // "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + sourceKey +
                sourceId);
    }

    /**
     * 构建关于URL
     */
    public static String buildAboutUrl() {
        // The target is built from decoded constants around AppConfigKeys.cfgWeight and does not
        // use getHost, so it ignores the debug flag.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(StringDecoder.decode(new byte[]{},
                new byte[]{}) + AppConfigKeys.cfgWeight
                + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    /**
     * 构建产品详情URL
     */
    public static String buildProductDetailUrl(String productSourceId) {
        // The id follows addressKey and a decoded separator, all escaped together.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + addressKey + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + productSourceId);
    }

    /**
     * 构建店铺类型URL
     */
    public static String buildShopTypeUrl(String shopName, int shopType) {
        // shopName is appended raw in the unencoded part of the result, so characters such as '&'
        // or spaces in it reach the output unescaped. Only the host, collectionPath and the
        // decimal shopType are encoded. For example, shopType 2 becomes "2" before encoding.
        return new StringBuffer(StringDecoder.decode(new byte[]{},
                new byte[]{}))
                .append(shopName)
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .append(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .append(URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                        + collectionPath + shopType))
                .toString();
    }

    /**
     * 构建场景URL
     */
    public static String buildSceneUrl(String scene) {
        // Returns the raw host, currentUserKey and scene with no prefix and no encoding. A null
        // scene becomes "null".
        return DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + currentUserKey + scene;
    }

    /**
     * 判断是否为目标URL
     */
    public static boolean isTargetUrl(String url) {
        // A plain substring check on the text as given. A null url throws NullPointerException.
        return url.contains(pointsKey);
    }

    /**
     * 构建排名页面URL
     */
    public static String buildRankPageUrl(int sign_in_entrance_source) {
        // Identical in layout and inputs to buildPointsUrl: rankPath, a decoded separator and the
        // source number, in the same three-part shape.
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String s1 = DeviceInfoHelper2.getHost(DebugConfig.isDebug()) +
                rankPath + StringDecoder.decode(new byte[]{},
                new byte[]{}) + sign_in_entrance_source;
        String s2 = StringDecoder.decode(new byte[]{},
                new byte[]{}) + URLEncoder.encode(s + s1);
        return s + URLEncoder.encode(s1) + s2;
    }

    /**
     * tab is appended in decimal directly after goldKey before encoding. For example, tab 1 gives
     * a target ending in "1".
     */
    public static String buildTabPageUrl(int tab) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + goldKey + tab);
    }

    /**
     * The target is the host plus memberKey.
     */
    public static String buildServiceUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) +
                memberKey);
    }

    /**
     * The target is the host plus pagePath.
     */
    public static String buildMessageUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) +
                pagePath);
    }

    /**
     * Starts a decoded ARouter route with both ints as extras. As in openHtmlPage, ARouter must
     * already be initialized.
     */
    public static void openTabPage(int tabId, int classifyIndex) {
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .withInt(StringDecoder.decode(new byte[]{},
                        new byte[]{}), tabId)
                .withInt(StringDecoder.decode(new byte[]{},
                        new byte[]{}), classifyIndex)
                .navigation();
    }

    /**
     * Passing null takes the empty-id branch of buildYouzanOrderUrl.
     */
    public static String buildDefaultYouzanUrl() {
        return buildYouzanOrderUrl(null);
    }

    /**
     * 有赞订单URL构建
     */
    public static String buildYouzanOrderUrl(String youzanOrderId) {
        // TextUtils.isEmpty treats both null and "" as no id. In that case the target is only the
        // host plus inviteCodeKey; otherwise a decoded separator and the id are appended before
        // encoding.
        String s = TextUtils.isEmpty(youzanOrderId)
                ? URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + inviteCodeKey)
                : URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug()) + inviteCodeKey
                + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + youzanOrderId);
        // The encoded target is passed as a format argument, not as the pattern, so '%' signs in
        // it are not read as format specifiers.
        String s1 = String.format(StringDecoder.decode(new byte[]{},
                new byte[]{}), s);
        // Encodes s1 again, including the already encoded target, so escapes are doubled. For
        // example, "%2F" becomes "%252F" in this part.
        String s2 = StringDecoder.decode(new byte[]{},
                new byte[]{}) + URLEncoder.encode(s1);
        return s1 + s2;
    }

    /**
     * 构建金额URL
     */
    public static String buildMoneyUrl(double money) {
        // String concatenation turns the double into Double.toString text. For example, 9.9 gives
        // "9.9" and 10 gives "10.0".
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(DeviceInfoHelper2.getHost(DebugConfig.isDebug())
                + logPrefix + money);
    }
}
