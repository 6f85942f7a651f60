/*
 * Caches string identifiers in memory, each read from LauncherPrefsStore and written back to it,
 * and builds yes/no checks and parsed values on top of them. Getters load from the store only
 * while their field is null, and then serve the field. Setters store the value in memory and write
 * it to the store only when it is non-null. Check methods pass a cached value to
 * PlacementValidator, some only outside AppStateChecker compatibility mode or only when the
 * AppStateCache flag is set. Parse methods pick one value out of a stored string, and the match
 * methods compare StringDecoder results with two lazily derived strings. Callers share one
 * instance from the companion object.
 */
package com.syvetor.step.utils

import com.blankj.utilcode.util.RomUtils
import org.json.JSONObject
import unnamed.AppStateCache
import unnamed.AppStateChecker
import unnamed.LauncherPrefsStore
import unnamed.PlacementValidator
import unnamed.StringDecoder

/**
 * 用户分组测试管理器：管理用户分组相关的各种标识
 */
class UserGroupTestManager private constructor() {

    // 标识符缓存
    private var cachedAppTag: String? = null
    private var cachedMarker: String? = null
    private var cachedUserGroup: String? = null
    private var cachedPlatform: String? = null
    private var cachedChannel: String? = null
    private var cachedSource: String? = null
    private var cachedVersionCode: String? = null
    private var cachedBuildType: String? = null
    private var cachedModel: String? = null
    private var cachedBrand: String? = null
    private var cachedSdkLevel: String? = null
    private var cachedAbi: String? = null
    private var cachedTestFlag: String? = null
    private var cachedExperimentId: String? = null
    private var cachedBucket: String? = null
    private var cachedGroupTag: String? = null
    private var cachedSegment: String? = null
    private var cachedRomName: String? = null
    private var cachedRomVersion: String? = null
    private var cachedFlavor: String? = null
    private var cachedInstallSource: String? = null
    private var cachedLanguage: String? = null
    private var cachedCountry: String? = null
    private var cachedCarrier: String? = null
    private var cachedNetworkType: String? = null
    private var cachedTestGroup: String? = null
    private var cachedStrategy: String? = null
    private var cachedConfigKey: String? = null
    private var cachedLabel: String? = null
    private var cachedOwner: String? = null
    private var cachedRefId: String? = null
    private var cachedTimestamp: String? = null
    private var cachedScope: String? = null
    private var cachedTier: String? = null
    private var cachedRegionCode: String? = null
    private var cachedPayload: String? = null
    private var cachedTargetGroup: String? = null
    private var cachedFeature: String? = null
    private var cachedVariant: String? = null
    private var cachedProbe: String? = null
    private var cachedStage: String? = null
    private var cachedSnapshot: String? = null
    private var cachedRule: String? = null
    private var cachedRegion: String? = null
    private var cachedRemark: String? = null
    /**
     * decodedCacheB and decodedCacheA use an empty string as "not computed", not null, and are
     * filled only by getDecodedCacheB and getDecodedCacheA.
     */
    private var decodedCacheB: String = ""
    private var decodedCacheA: String = ""

    // 下发后只保存、不落盘的分组字段
    var cachedGroupId: String? = null
    var valueRange: String? = null
    var cachedGroupType: String? = null
    var cachedTestPlan: String? = null
    var cachedExtra: String? = null
    var cachedGroupConfig: String? = null
    var cachedExtName: String? = null

    // region ========== 公开方法 ==========

    /**
     * 获取应用标识
     */
    fun getCachedAppTag(): String? {
        // If the store also returns null, the field stays null and every later call reads the
        // store again until a non-null value is set or returned.
        if (cachedAppTag == null) {
            // This is the only read of the store for this field; once it returns a value, later
            // changes made directly in the store are not seen by this instance.
            cachedAppTag = LauncherPrefsStore.getPreviewText()
        }
        return cachedAppTag
    }

    /**
     * 设置应用标识
     */
    fun setCachedAppTag(appTag: String?) {
        // Passing null clears the in-memory value but leaves the stored one untouched, so the next
        // getCachedAppTag call reloads the old value from the store.
        cachedAppTag = appTag
        if (appTag != null) {
            // Writes happen on every non-null set, even if the value is unchanged.
            LauncherPrefsStore.setPreviewText(appTag)
        }
    }

    /**
     * 获取地区标识
     */
    fun getCachedRegion(): String? {
        if (cachedRegion == null) {
            cachedRegion = LauncherPrefsStore.getSubtitleText()
        }
        return cachedRegion
    }

    /**
     * 设置地区标识
     */
    fun setCachedRegion(region: String?) {
        // Same pattern as the other setters: set to null and the next getCachedRegion reads the
        // store again.
        cachedRegion = region
        if (region != null) {
            LauncherPrefsStore.setSubtitleText(region)
        }
    }

    /**
     * 获取用户分组标识
     */
    fun getCachedUserGroup(): String? {
        if (cachedUserGroup == null) {
            // The user group also feeds hasUserGroup and isEligibleUserGroup, which both read
            // through this getter.
            cachedUserGroup = LauncherPrefsStore.getLaunchIcon()
        }
        return cachedUserGroup
    }

    /**
     * 设置用户分组标识
     */
    fun setCachedUserGroup(userGroup: String?) {
        cachedUserGroup = userGroup
        if (userGroup != null) {
            LauncherPrefsStore.setLaunchIcon(userGroup)
        }
    }

    /**
     * 获取平台标识
     */
    fun getCachedPlatform(): String? {
        if (cachedPlatform == null) {
            cachedPlatform = LauncherPrefsStore.getStoredText()
        }
        return cachedPlatform
    }

    /**
     * 设置平台标识
     */
    fun setCachedPlatform(platform: String?) {
        cachedPlatform = platform
        if (platform != null) {
            LauncherPrefsStore.setStoredText(platform)
        }
    }

    /**
     * 获取渠道标识
     */
    fun getCachedChannel(): String? {
        if (cachedChannel == null) {
            cachedChannel = LauncherPrefsStore.getShortcutLabel()
        }
        return cachedChannel
    }

    /**
     * 设置渠道标识
     */
    fun setCachedChannel(channel: String?) {
        cachedChannel = channel
        if (channel != null) {
            LauncherPrefsStore.setShortcutLabel(channel)
        }
    }

    /**
     * 获取来源标识
     */
    fun getCachedSource(): String? {
        if (cachedSource == null) {
            cachedSource = LauncherPrefsStore.getNoteText()
        }
        return cachedSource
    }

    /**
     * 设置来源标识
     */
    fun setCachedSource(source: String?) {
        cachedSource = source
        if (source != null) {
            LauncherPrefsStore.setNoteText(source)
        }
    }

    /**
     * 获取版本代码
     */
    fun getCachedVersionCode(): String? {
        if (cachedVersionCode == null) {
            // The version code is kept as a string, so no number range applies here; it only feeds
            // hasVersionCodeInNormalMode.
            cachedVersionCode = LauncherPrefsStore.getVersionCode()
        }
        return cachedVersionCode
    }

    /**
     * 设置版本代码
     */
    fun setCachedVersionCode(versionCode: String?) {
        cachedVersionCode = versionCode
        if (versionCode != null) {
            LauncherPrefsStore.setVersionCode(versionCode)
        }
    }

    /**
     * 获取构建类型
     */
    fun getCachedBuildType(): String? {
        if (cachedBuildType == null) {
            cachedBuildType = LauncherPrefsStore.getCachedPath()
        }
        return cachedBuildType
    }

    /**
     * 设置构建类型
     */
    fun setCachedBuildType(buildType: String?) {
        cachedBuildType = buildType
        if (buildType != null) {
            LauncherPrefsStore.setCachedPath(buildType)
        }
    }

    /**
     * 获取Model
     */
    fun getCachedModel(): String? {
        if (cachedModel == null) {
            cachedModel = LauncherPrefsStore.getRedpackCache()
        }
        return cachedModel
    }

    /**
     * 设置Model
     */
    fun setCachedModel(model: String?) {
        cachedModel = model
        if (model != null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val testModel = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model
            // The store receives model as passed in, the same value held in cachedModel.
            LauncherPrefsStore.setRedpackCache(model)
        }
    }

    /**
     * 获取品牌标识
     */
    fun getCachedBrand(): String? {
        if (cachedBrand == null) {
            cachedBrand = LauncherPrefsStore.getTitleText()
        }
        return cachedBrand
    }

    /**
     * 设置品牌标识
     */
    fun setCachedBrand(brand: String?) {
        cachedBrand = brand
        if (brand != null) {
            LauncherPrefsStore.setTitleText(brand)
        }
    }

    /**
     * 获取SDK等级
     */
    fun getCachedSdkLevel(): String? {
        if (cachedSdkLevel == null) {
            cachedSdkLevel = LauncherPrefsStore.getShortcutTag()
        }
        return cachedSdkLevel
    }

    /**
     * 设置SDK等级
     */
    fun setCachedSdkLevel(sdkLevel: String?) {
        cachedSdkLevel = sdkLevel
        if (sdkLevel != null) {
            LauncherPrefsStore.setShortcutTag(sdkLevel)
        }
    }

    /**
     * 获取ABITag
     */
    fun getCachedAbi(): String? {
        if (cachedAbi == null) {
            cachedAbi = LauncherPrefsStore.getWallpaperRedpackImgs()
        }
        return cachedAbi
    }

    /**
     * 设置ABITag
     */
    fun setCachedAbi(abi: String?) {
        cachedAbi = abi
        if (abi != null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val testAbi = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + abi
            // The store receives abi as passed in; getParsedAbi and extractDelimitedValue later
            // read it back through getCachedAbi.
            LauncherPrefsStore.setWallpaperRedpackImgs(abi)
        }
    }

    /**
     * 获取测试标识
     */
    fun getCachedTestFlag(): String? {
        if (cachedTestFlag == null) {
            cachedTestFlag = LauncherPrefsStore.getCachedTitle()
        }
        return cachedTestFlag
    }

    /**
     * 设置测试标识
     */
    fun setCachedTestFlag(testFlag: String?) {
        cachedTestFlag = testFlag
        if (testFlag != null) {
            LauncherPrefsStore.setCachedTitle(testFlag)
        }
    }

    /**
     * 获取实验ID
     */
    fun getCachedExperimentId(): String? {
        if (cachedExperimentId == null) {
            cachedExperimentId = LauncherPrefsStore.getIconPath()
        }
        return cachedExperimentId
    }

    /**
     * 设置实验ID
     */
    fun setCachedExperimentId(experimentId: String?) {
        cachedExperimentId = experimentId
        if (experimentId != null) {
            LauncherPrefsStore.setIconPath(experimentId)
        }
    }

    /**
     * 获取分桶标识
     */
    fun getCachedBucket(): String? {
        if (cachedBucket == null) {
            cachedBucket = LauncherPrefsStore.getAltTitle()
        }
        return cachedBucket
    }

    /**
     * 设置分桶标识
     */
    fun setCachedBucket(bucket: String?) {
        cachedBucket = bucket
        if (bucket != null) {
            LauncherPrefsStore.setAltTitle(bucket)
        }
    }

    /**
     * 获取分组标识
     */
    fun getCachedGroupTag(): String? {
        if (cachedGroupTag == null) {
            cachedGroupTag = LauncherPrefsStore.getShortcutState()
        }
        return cachedGroupTag
    }

    /**
     * 设置分组标识
     */
    fun setCachedGroupTag(groupTag: String?) {
        cachedGroupTag = groupTag
        if (groupTag != null) {
            LauncherPrefsStore.setShortcutState(groupTag)
        }
    }

    /**
     * 获取分段标识
     */
    fun getCachedSegment(): String? {
        if (cachedSegment == null) {
            cachedSegment = LauncherPrefsStore.getLaunchLabelText()
        }
        return cachedSegment
    }

    /**
     * 设置分段标识
     */
    fun setCachedSegment(segment: String?) {
        cachedSegment = segment
        if (segment != null) {
            // The write goes through setLastLaunchTag while getCachedSegment reads
            // getLaunchLabelText, so after a null reset the reloaded value comes from the getter's
            // entry.
            LauncherPrefsStore.setLastLaunchTag(segment)
        }
    }

    /**
     * 获取rom名称
     */
    fun getCachedRomName(): String? {
        if (cachedRomName == null) {
            cachedRomName = LauncherPrefsStore.getShortcutName()
        }
        return cachedRomName
    }

    /**
     * 设置rom名称
     */
    fun setCachedRomName(romName: String?) {
        cachedRomName = romName
        if (romName != null) {
            LauncherPrefsStore.setShortcutName(romName)
        }
    }

    /**
     * 获取rom版本
     */
    fun getCachedRomVersion(): String? {
        if (cachedRomVersion == null) {
            cachedRomVersion = LauncherPrefsStore.getWallpaperName()
        }
        return cachedRomVersion
    }

    /**
     * 设置rom版本
     */
    fun setCachedRomVersion(romVersion: String?) {
        cachedRomVersion = romVersion
        if (romVersion != null) {
            LauncherPrefsStore.setWallpaperName(romVersion)
        }
    }

    /**
     * 获取渠道包标识
     */
    fun getCachedFlavor(): String? {
        if (cachedFlavor == null) {
            cachedFlavor = LauncherPrefsStore.getRedpackImages()
        }
        return cachedFlavor
    }

    /**
     * 设置渠道包标识
     */
    fun setCachedFlavor(flavor: String?) {
        cachedFlavor = flavor
        if (flavor != null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val testFlavor = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + flavor
            LauncherPrefsStore.setRedpackImages(flavor)
        }
    }

    /**
     * 获取安装来源标识
     */
    fun getCachedInstallSource(): String? {
        if (cachedInstallSource == null) {
            cachedInstallSource = LauncherPrefsStore.getInstallSource()
        }
        return cachedInstallSource
    }

    /**
     * 设置安装来源标识
     */
    fun setCachedInstallSource(installSource: String?) {
        cachedInstallSource = installSource
        if (installSource != null) {
            LauncherPrefsStore.setInstallSource(installSource)
        }
    }

    /**
     * 获取语言标识
     */
    fun getCachedLanguage(): String? {
        if (cachedLanguage == null) {
            cachedLanguage = LauncherPrefsStore.getCachedLabel()
        }
        return cachedLanguage
    }

    /**
     * 设置语言标识
     */
    fun setCachedLanguage(language: String?) {
        cachedLanguage = language
        if (language != null) {
            LauncherPrefsStore.setCachedLabel(language)
        }
    }

    /**
     * 获取国家代码
     */
    fun getCachedCountry(): String? {
        if (cachedCountry == null) {
            cachedCountry = LauncherPrefsStore.getWallpaperUrlText()
        }
        return cachedCountry
    }

    /**
     * 设置国家代码
     */
    fun setCachedCountry(country: String?) {
        cachedCountry = country
        if (country != null) {
            // The write uses setWallpaperUrl and the read uses getWallpaperUrlText, two
            // differently named store methods.
            LauncherPrefsStore.setWallpaperUrl(country)
        }
    }

    /**
     * 获取运营商
     */
    fun getCachedCarrier(): String? {
        if (cachedCarrier == null) {
            cachedCarrier = LauncherPrefsStore.getShortcutCache()
        }
        return cachedCarrier
    }

    /**
     * 设置运营商
     */
    fun setCachedCarrier(carrier: String?) {
        cachedCarrier = carrier
        if (carrier != null) {
            // The write uses setHasShortcut and the read uses getShortcutCache;
            // isBallToggleEnabled checks whatever the getter returns.
            LauncherPrefsStore.setHasShortcut(carrier)
        }
    }

    /**
     * 获取网络类型
     */
    fun getCachedNetworkType(): String? {
        if (cachedNetworkType == null) {
            cachedNetworkType = LauncherPrefsStore.getOverlayText()
        }
        return cachedNetworkType
    }

    /**
     * 设置网络类型
     */
    fun setCachedNetworkType(networkType: String?) {
        cachedNetworkType = networkType
        if (networkType != null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val decoded = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + networkType
            // The store receives networkType as passed in through setOverlayTextFull, while
            // getCachedNetworkType reads getOverlayText.
            LauncherPrefsStore.setOverlayTextFull(networkType)
        }
    }

    /**
     * 获取测试分组
     */
    fun getCachedTestGroup(): String? {
        if (cachedTestGroup == null) {
            cachedTestGroup = LauncherPrefsStore.getWallpaperDesc()
        }
        return cachedTestGroup
    }

    /**
     * 设置测试分组
     */
    fun setCachedTestGroup(testGroup: String?) {
        cachedTestGroup = testGroup
        if (testGroup != null) {
            LauncherPrefsStore.setWallpaperDesc(testGroup)
        }
    }

    /**
     * 获取策略标识
     */
    fun getCachedStrategy(): String? {
        if (cachedStrategy == null) {
            cachedStrategy = LauncherPrefsStore.getLaunchText()
        }
        return cachedStrategy
    }

    /**
     * 设置策略标识
     */
    fun setCachedStrategy(strategy: String?) {
        cachedStrategy = strategy
        if (strategy != null) {
            LauncherPrefsStore.setLaunchText(strategy)
        }
    }

    /**
     * 获取配置Key
     */
    fun getCachedConfigKey(): String? {
        if (cachedConfigKey == null) {
            cachedConfigKey = LauncherPrefsStore.getShortcutText()
        }
        return cachedConfigKey
    }

    /**
     * 设置配置Key
     */
    fun setCachedConfigKey(configKey: String?) {
        cachedConfigKey = configKey
        if (configKey != null) {
            LauncherPrefsStore.setShortcutText(configKey)
        }
    }

    /**
     * 获取标签ID
     */
    fun getCachedLabel(): String? {
        if (cachedLabel == null) {
            cachedLabel = LauncherPrefsStore.getWallpaperEnabled()
        }
        return cachedLabel
    }

    /**
     * 设置标签ID
     */
    fun setCachedLabel(label: String?) {
        cachedLabel = label
        if (label != null) {
            LauncherPrefsStore.setWallpaperEnabled(label)
        }
    }

    /**
     * 获取所有者ID
     */
    fun getCachedOwner(): String? {
        if (cachedOwner == null) {
            cachedOwner = LauncherPrefsStore.getLastLaunchLabel()
        }
        return cachedOwner
    }

    /**
     * 设置所有者ID
     */
    fun setCachedOwner(owner: String?) {
        cachedOwner = owner
        if (owner != null) {
            LauncherPrefsStore.setLastLaunchLabel(owner)
        }
    }

    /**
     * 获取时间
     */
    fun getCachedTimestamp(): String? {
        if (cachedTimestamp == null) {
            cachedTimestamp = LauncherPrefsStore.getLaunchHint()
        }
        return cachedTimestamp
    }

    /**
     * 设置时间
     */
    fun setCachedTimestamp(timestamp: String?) {
        cachedTimestamp = timestamp
        if (timestamp != null) {
            // The timestamp feeds getDecodedCacheA, but once that cache is filled, setting a new
            // timestamp here does not refresh it.
            LauncherPrefsStore.setLaunchHint(timestamp)
        }
    }

    /**
     * 获取引用ID
     */
    fun getCachedRefId(): String? {
        if (cachedRefId == null) {
            cachedRefId = LauncherPrefsStore.getShortcutIcon()
        }
        return cachedRefId
    }

    /**
     * 设置引用ID
     */
    fun setCachedRefId(refId: String?) {
        cachedRefId = refId
        if (refId != null) {
            LauncherPrefsStore.setShortcutIcon(refId)
        }
    }

    /**
     * 获取作用域标签
     */
    fun getCachedScope(): String? {
        if (cachedScope == null) {
            cachedScope = LauncherPrefsStore.getDescriptionText()
        }
        return cachedScope
    }

    /**
     * 设置作用域标签
     */
    fun setCachedScope(scope: String?) {
        cachedScope = scope
        if (scope != null) {
            LauncherPrefsStore.setDescriptionText(scope)
        }
    }

    /**
     * 获取层级标签
     */
    fun getCachedTier(): String? {
        if (cachedTier == null) {
            cachedTier = LauncherPrefsStore.getLaunchPath()
        }
        return cachedTier
    }

    /**
     * 设置层级标签
     */
    fun setCachedTier(tier: String?) {
        cachedTier = tier
        if (tier != null) {
            LauncherPrefsStore.setLaunchPath(tier)
        }
    }

    /**
     * 获取区域代码
     */
    fun getCachedRegionCode(): String? {
        if (cachedRegionCode == null) {
            cachedRegionCode = LauncherPrefsStore.getFlowToken()
        }
        return cachedRegionCode
    }

    /**
     * 设置区域代码
     */
    fun setCachedRegionCode(regionCode: String?) {
        cachedRegionCode = regionCode
        if (regionCode != null) {
            // The write uses setWallpaperFlow and the read uses getFlowToken, two differently
            // named store methods.
            LauncherPrefsStore.setWallpaperFlow(regionCode)
        }
    }

    /**
     * 获取目标分组
     */
    fun getCachedTargetGroup(): String? {
        if (cachedTargetGroup == null) {
            cachedTargetGroup = LauncherPrefsStore.getWallpaperUrl()
        }
        return cachedTargetGroup
    }

    /**
     * 设置目标分组
     */
    fun setCachedTargetGroup(targetGroup: String?) {
        cachedTargetGroup = targetGroup
        if (targetGroup != null) {
            // The write uses setWallpaperLink and the read uses getWallpaperUrl, two differently
            // named store methods.
            LauncherPrefsStore.setWallpaperLink(targetGroup)
        }
    }

    /**
     * 获取负载标识
     */
    fun getCachedPayload(): String? {
        if (cachedPayload == null) {
            cachedPayload = LauncherPrefsStore.getShortcutPath()
        }
        return cachedPayload
    }

    /**
     * 设置负载标识
     */
    fun setCachedPayload(payload: String?) {
        cachedPayload = payload
        if (payload != null) {
            LauncherPrefsStore.setShortcutPath(payload)
        }
    }

    /**
     * 获取特性
     */
    fun getCachedFeature(): String? {
        if (cachedFeature == null) {
            cachedFeature = LauncherPrefsStore.getWallpaperTitle()
        }
        return cachedFeature
    }

    /**
     * 设置特性
     */
    fun setCachedFeature(feature: String?) {
        cachedFeature = feature
        if (feature != null) {
            // The write uses setLaunchLabel and the read uses getWallpaperTitle, two differently
            // named store methods.
            LauncherPrefsStore.setLaunchLabel(feature)
        }
    }

    /**
     * 获取变量
     */
    fun getCachedVariant(): String? {
        if (cachedVariant == null) {
            cachedVariant = LauncherPrefsStore.getLatestWallpaper()
        }
        return cachedVariant
    }

    /**
     * 设置变量
     */
    fun setCachedVariant(variant: String?) {
        cachedVariant = variant
        if (variant != null) {
            LauncherPrefsStore.setLatestWallpaper(variant)
        }
    }

    /**
     * 获取探测标识
     */
    fun getCachedProbe(): String? {
        if (cachedProbe == null) {
            cachedProbe = LauncherPrefsStore.getProbeText()
        }
        return cachedProbe
    }

    /**
     * 设置探测标识
     */
    fun setCachedProbe(probe: String?) {
        cachedProbe = probe
        if (probe != null) {
            LauncherPrefsStore.setProbeText(probe)
        }
    }

    /**
     * 获取阶段标识
     */
    fun getCachedStage(): String? {
        if (cachedStage == null) {
            cachedStage = LauncherPrefsStore.getEnableShortcut()
        }
        return cachedStage
    }

    /**
     * 设置阶段标识
     */
    fun setCachedStage(stage: String?) {
        cachedStage = stage
        if (stage != null) {
            LauncherPrefsStore.setEnableShortcut(stage)
        }
    }

    /**
     * 获取快照标识
     */
    fun getCachedSnapshot(): String? {
        if (cachedSnapshot == null) {
            cachedSnapshot = LauncherPrefsStore.getSharedText()
        }
        return cachedSnapshot
    }

    /**
     * 设置快照标识
     */
    fun setCachedSnapshot(snapshot: String?) {
        cachedSnapshot = snapshot
        if (snapshot != null) {
            LauncherPrefsStore.setSharedText(snapshot)
        }
    }

    /**
     * 获取规则标识
     */
    fun getCachedRule(): String? {
        if (cachedRule == null) {
            cachedRule = LauncherPrefsStore.getLastWallpaper()
        }
        return cachedRule
    }

    /**
     * 设置规则标识
     */
    fun setCachedRule(rule: String?) {
        cachedRule = rule
        if (rule != null) {
            LauncherPrefsStore.setLastWallpaper(rule)
        }
    }

    /**
     * 获取标记
     */
    fun getCachedMarker(): String? {
        if (cachedMarker == null) {
            cachedMarker = LauncherPrefsStore.getLastMarker()
        }
        return cachedMarker
    }

    /**
     * 设置标记
     */
    fun setCachedMarker(marker: String?) {
        cachedMarker = marker
        if (marker != null) {
            LauncherPrefsStore.setLastMarker(marker)
        }
    }

    /**
     * 获取备注
     */
    fun getCachedRemark(): String? {
        if (cachedRemark == null) {
            cachedRemark = LauncherPrefsStore.getOverlayLabel()
        }
        return cachedRemark
    }

    /**
     * 设置备注
     */
    fun setCachedRemark(remark: String?) {
        cachedRemark = remark
        if (remark != null) {
            LauncherPrefsStore.setOverlayLabel(remark)
        }
    }

    // endregion

    // region ========== 检查方法 ==========

    /**
     * 检查标记是否有效
     */
    fun hasMarker(): Boolean = isPlacementValid(getCachedMarker())

    /**
     * 检查用户组是否有效
     */
    fun hasUserGroup(): Boolean = isPlacementValid(getCachedUserGroup())

    /**
     * 检查平台是否有效
     */
    fun hasPlatform(): Boolean = isPlacementValid(getCachedPlatform())

    /**
     * 检查来源是否有效
     */
    fun hasSource(): Boolean = isPlacementValid(getCachedSource())

    /**
     * 检查构建类型是否有效
     */
    fun hasBuildType(): Boolean = isPlacementValid(getCachedBuildType())

    /**
     * 检查测试标识是否有效
     */
    fun hasTestFlag(): Boolean = isPlacementValid(getCachedTestFlag())

    /**
     * 检查实验ID是否有效
     */
    fun hasExperimentId(): Boolean = isPlacementValid(getCachedExperimentId())

    /**
     * 检查分桶标识是否有效
     */
    fun hasBucket(): Boolean = isPlacementValid(getCachedBucket())

    /**
     * 检查rom名称是否有效
     */
    fun hasRomName(): Boolean = isPlacementValid(getCachedRomName())

    /**
     * 检查rom版本是否有效
     */
    fun hasRomVersion(): Boolean = isPlacementValid(getCachedRomVersion())

    /**
     * 检查国家代码是否有效
     */
    fun hasCountry(): Boolean = isPlacementValid(getCachedCountry())

    /**
     * 检查作用域标签是否有效
     */
    fun hasScope(): Boolean = isPlacementValid(getCachedScope())

    /**
     * 检查层级标签是否有效
     */
    fun hasTier(): Boolean = isPlacementValid(getCachedTier())

    /**
     * 检查负载标识是否有效
     */
    fun hasPayload(): Boolean = isPlacementValid(getCachedPayload())

    /**
     * 检查变量是否有效
     */
    fun hasVariant(): Boolean = isPlacementValid(getCachedVariant())

    /**
     * 检查探测标识是否有效
     */
    fun hasProbe(): Boolean = isPlacementValid(getCachedProbe())

    /**
     * 非兼容模式下检查渠道标识
     */
    fun hasChannelInNormalMode(): Boolean =
        !AppStateChecker.isCompatibilityMode() && isPlacementValid(getCachedChannel())

    /**
     * 非兼容模式下检查版本代码
     */
    fun hasVersionCodeInNormalMode(): Boolean =
        !AppStateChecker.isCompatibilityMode() && isPlacementValid(getCachedVersionCode())

    /**
     * 非兼容模式下检查语言标识
     */
    fun hasLanguageInNormalMode(): Boolean =
        !AppStateChecker.isCompatibilityMode() && isPlacementValid(getCachedLanguage())

    /**
     * 非兼容模式下检查所有者ID
     */
    fun hasOwnerInNormalMode(): Boolean =
        !AppStateChecker.isCompatibilityMode() && isPlacementValid(getCachedOwner())

    /**
     * 非兼容模式下检查备注
     */
    fun hasRemarkInNormalMode(): Boolean =
        !AppStateChecker.isCompatibilityMode() && isPlacementValid(getCachedRemark())

    /**
     * 标志开启时检查应用标识
     */
    fun hasAppTagWhenFlagged(): Boolean =
        AppStateCache.getInstance().isFlagSet() && isPlacementValid(getCachedAppTag())

    /**
     * 标志开启时检查层级标签
     */
    fun hasTierWhenFlagged(): Boolean =
        AppStateCache.getInstance().isFlagSet() && isPlacementValid(getCachedTier())

    /**
     * 标志关闭时检查层级标签
     */
    fun hasTierWhenNotFlagged(): Boolean =
        !AppStateCache.getInstance().isFlagSet() && isPlacementValid(getCachedTier())

    /**
     * 标志开启时检查区域代码
     */
    fun hasRegionCodeWhenFlagged(): Boolean =
        AppStateCache.getInstance().isFlagSet() && isPlacementValid(getCachedRegionCode())

    /**
     * 品牌或层级标签任一有效
     */
    fun hasTestOverride(): Boolean {
        // Because || stops early, the tier is loaded only when the brand check fails. For example,
        // a valid brand returns true without calling getCachedTier.
        return isPlacementValid(getCachedBrand()) ||
                isPlacementValid(getCachedTier())
    }

    /**
     * 检查 JSON 中指定 key 对应的值是否有效，解析失败时返回 false
     */
    fun hasValidJsonValue(key: String, json: String): Boolean {
        // JSONObject throws JSONException on text that is not a JSON object. The catch turns that,
        // and any exception from the validator, into false.
        return try {
            // optString returns an empty string for a missing key, or the value's string form
            // otherwise, and that string is passed to PlacementValidator.
            isPlacementValid(JSONObject(json).optString(key))
        } catch (e: Exception) {
            false
        }
    }

    /**
     * An alias of hasValidJsonValue with the same arguments and result.
     */
    fun hasJsonKey(key: String, json: String): Boolean = hasValidJsonValue(key, json)

    /**
     * An alias of hasMarker, so it loads the marker from the store on first use.
     */
    fun isMarkerSet(): Boolean = hasMarker()

    /**
     * Checks the raw config key, while getDecodedCacheB uses only the part that parseValueLegacy
     * extracts from it.
     */
    fun hasConfigKey(): Boolean = isPlacementValid(getCachedConfigKey())

    fun hasTargetGroup(): Boolean = isPlacementValid(getCachedTargetGroup())

    fun hasRegionValue(): Boolean = isPlacementValid(getCachedRegion())

    /**
     * Checks the raw stored test group string as a whole.
     */
    fun hasTestGroupEnabled(): Boolean = isPlacementValid(getCachedTestGroup())

    /**
     * Unlike hasTestGroupEnabled, this is true only when parseValue finds a key/value pair whose
     * key passes validation and whose value is not empty.
     */
    fun hasTestGroupValue(): Boolean = getParsedTestGroup().isNotEmpty()

    fun hasModelEnabled(): Boolean = isPlacementValid(getCachedModel())

    /**
     * An alias of hasTier, with no flag gating, unlike hasTierWhenFlagged and
     * hasTierWhenNotFlagged.
     */
    fun hasTierEnabled(): Boolean = hasTier()

    /**
     * An alias of hasTestFlag.
     */
    fun isTestGroup(): Boolean = hasTestFlag()

    fun isInFlagGroup(): Boolean = isPlacementValid(getCachedGroupTag())

    fun isSecondaryFlag(): Boolean = isPlacementValid(getCachedSegment())

    /**
     * Checks the raw rule string, while getParsedRule returns the value extracted from it by
     * parseValueLegacy.
     */
    fun isLimitGroup(): Boolean = isPlacementValid(getCachedRule())

    fun shouldPromptWidget(): Boolean = isPlacementValid(getCachedStrategy())

    fun hasFeature(): Boolean = isPlacementValid(getCachedFeature())

    fun isIntervalLimitEnabled(): Boolean = isPlacementValid(getCachedStage())

    /**
     * Reads the ref id field, loaded from the store's shortcut icon entry.
     */
    fun isRedPocketCheckGroup(): Boolean = isPlacementValid(getCachedRefId())

    /**
     * Reads the SDK level field, loaded from the store's shortcut tag entry.
     */
    fun isRedPocketGroup(): Boolean = isPlacementValid(getCachedSdkLevel())

    fun isBallToggleEnabled(): Boolean = isPlacementValid(getCachedCarrier())

    // 快捷方式的三个分组与红包入口分组（AppShortcuts），各读一个下发的分组字段
    fun isTierOneGroup(): Boolean = hasScope()

    /**
     * Same result as hasPayload, so it depends on the store's shortcut path entry.
     */
    fun isTierTwoGroup(): Boolean = hasPayload()

    /**
     * Same result as hasVariant, loaded from the store's latest wallpaper entry.
     */
    fun isTierThreeGroup(): Boolean = hasVariant()

    /**
     * Same result as hasProbe.
     */
    fun isOverlayGroupEnabled(): Boolean = hasProbe()

    /**
     * A property view of hasTestGroupEnabled, computed again on every access.
     */
    val isInTestGroup: Boolean
        get() = hasTestGroupEnabled()

    /**
     * A property view of hasUserGroup, computed again on every access.
     */
    val isEligibleUserGroup: Boolean
        get() = hasUserGroup()

    /**
     * Validates the snapshot string, read from the store's shared text entry on first use.
     */
    val isWideLayout: Boolean
        get() = isPlacementValid(getCachedSnapshot())

    /**
     * Never null: it is an empty string when the label is null, empty, or has no pair whose key
     * passes validation.
     */
    val openIconUrl: String
        get() = parseValue(getCachedLabel())

    // endregion

    // region ========== 解析方法 ==========

    /**
     * 获取解析后的安装来源
     */
    fun getParsedInstallSource(): String = parseValue(getCachedInstallSource())

    /**
     * 获取解析后的地区
     */
    fun getParsedRegion(): String = parseValueLegacy(getCachedRegion())

    /**
     * 获取解析后的规则
     */
    fun getParsedRule(): String = parseValueLegacy(getCachedRule())

    /**
     * 获取解析后的测试分组
     */
    fun getParsedTestGroup(): String = parseValue(getCachedTestGroup())

    /**
     * 获取解析后的目标分组，vivo 机型返回空串
     */
    fun getParsedTargetGroup(): String = if (RomUtils.isVivo()) "" else parseValue(getCachedTargetGroup())

    /**
     * Brand goes through parseValue here, while hasTestOverride validates the raw brand string.
     */
    fun getParsedBrand(): String = parseValue(getCachedBrand())

    /**
     * Returns an empty string when no platform value is stored.
     */
    fun getParsedPlatform(): String = parseValue(getCachedPlatform())

    /**
     * 获取解析后的Abi
     */
    fun getParsedAbi(): String = parseValue(getCachedAbi())

    /**
     * 获取解析后的ProductFlavor
     */
    fun getParsedFlavor(): String = parseValue(getCachedFlavor())

    /**
     * 获取解析后的NetworkType
     */
    fun getParsedNetworkType(): String = parseValue(getCachedNetworkType())

    /**
     * 获取解析后的Model
     */
    fun getParsedModel(): String = parseValue(getCachedModel())

    /**
     * 截取解析后 Abi 中两个分隔符之间的字符串
     */
    fun extractDelimitedValue(): String {
        // getParsedAbi already returns an empty string when nothing matches, so this method has a
        // string to search in every case.
        val input: String = getParsedAbi()

        // Any exception from the index arithmetic, such as an end index before the start or an
        // index of -1, is swallowed and the method falls through to return an empty string.
        try {
            if (input.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                val startIndex: Int = input.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val endIndex: Int = input.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                // Skips exactly one character after the start match. For example, a start found at
                // index 3 and an end at index 8 return characters 4 through 7.
                val resultString = input.substring(startIndex + 1, endIndex)
                return resultString
            }
        } catch (ignored: Exception) {
        }
        // Also reached when the input does not contain the first decoded string.
        return ""
    }

    // endregion

    // region ========== 匹配方法 ==========

    /**
     * 匹配A值
     */
    fun matchesDecodedA(): Boolean {
        // getDecodedCacheA computes its value only on the first call that finds the cache empty,
        // so this comparison may trigger a store read and a parse.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == getDecodedCacheA()
    }

    /**
     * 匹配A替代值
     */
    fun matchesDecodedAAlt(): Boolean {
        // Has the same shape as matchesDecodedA: a decoded constant compared with the A cache.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == getDecodedCacheA()
    }

    /**
     * 匹配B值
     */
    fun matchesDecodedFirst(): Boolean {
        // Each matchesDecoded* method in this group compares its own decoded constant with the B
        // cache, which comes from the config key.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == getDecodedCacheB()
    }

    /**
     * 匹配B值
     */
    fun matchesDecodedSecond(): Boolean {
        // Has the same shape as matchesDecodedFirst, with its own decoded constant.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == getDecodedCacheB()
    }

    /**
     * 匹配B值
     */
    fun matchesDecodedThird(): Boolean {
        // Has the same shape as matchesDecodedFirst, with its own decoded constant.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == getDecodedCacheB()
    }

    /**
     * 匹配B值
     */
    fun matchesDecodedFourth(): Boolean {
        // Has the same shape as matchesDecodedFirst, with its own decoded constant.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == getDecodedCacheB()
    }

    /**
     * 匹配B值
     */
    fun matchesDecodedFifth(): Boolean {
        // Has the same shape as matchesDecodedFirst, with its own decoded constant.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == getDecodedCacheB()
    }

    /**
     * 匹配任意B值
     */
    fun matchesAnyDecodedB(): Boolean {
        // True as soon as one of the five comparisons matches; later decode calls are skipped.
        // getDecodedCacheB fills its cache at most once while the result stays non-empty.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) == getDecodedCacheB() ||
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == getDecodedCacheB() ||
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == getDecodedCacheB() ||
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == getDecodedCacheB() ||
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == getDecodedCacheB()
    }

    /**
     * 是否处于兼容模式
     */
    fun isCompatibilityMode(): Boolean = AppStateChecker.isCompatibilityMode()

    /**
     * 是否任一属性设置了
     */
    fun hasAnyFlag(): Boolean {
        // Each operand checks compatibility mode itself, so in compatibility mode every term is
        // false and the result is false. Otherwise the order is language, version code, remark,
        // then channel, stopping at the first valid one.
        return hasLanguageInNormalMode() ||
                hasVersionCodeInNormalMode() ||
                hasRemarkInNormalMode() ||
                hasChannelInNormalMode()
    }

    /**
     * 固定返回 true
     */
    fun isAlwaysTrueA(): Boolean = true

    /**
     * 固定返回 true
     */
    fun isAlwaysTrueB(): Boolean = true

    /**
     * 固定返回 true
     */
    fun isAlwaysTrueC(): Boolean = true

    /**
     * 固定返回 true
     */
    fun isAlwaysTrueD(): Boolean = true

    /**
     * 固定返回 true
     */
    fun isAlwaysTrueE(): Boolean = true

    /**
     * 固定返回 false
     */
    fun isAlwaysFalseA(): Boolean = false

    /**
     * 固定返回 false
     */
    fun isAlwaysFalseB(): Boolean = false

    /**
     * 固定返回 false
     */
    fun isAlwaysFalseC(): Boolean = false

    /**
     * 固定返回 true
     */
    fun isAlwaysTrueF(): Boolean = true

    // endregion

    // region ========== 私有方法 ==========

    private fun isPlacementValid(value: String?): Boolean = PlacementValidator.isValid(value)

    /**
     * Computes the A value the first time it is needed: the value extracted from the timestamp, or
     * else a decoded default. After that, the result is reused.
     */
    private fun getDecodedCacheA(): String {
        // The check is against the empty string, so as long as the result stays empty, each call
        // repeats the whole derivation.
        if (decodedCacheA == "") {
            // Uses parseValueLegacy, so a timestamp with no pair whose key passes validation
            // leaves the cache empty and sends control to the default.
            decodedCacheA = parseValueLegacy(getCachedTimestamp())
            if (decodedCacheA == "") {
                // The fallback runs only when the stored timestamp yields nothing.
                decodedCacheA = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        return decodedCacheA
    }

    /**
     * Works like getDecodedCacheA, but derives the B value from the config key.
     */
    private fun getDecodedCacheB(): String {
        if (decodedCacheB == "") {
            // The config key is loaded from the store's shortcut text entry on first use and then
            // parsed.
            decodedCacheB = parseValueLegacy(getCachedConfigKey())
            if (decodedCacheB == "") {
                // The fallback runs only when the config key yields nothing.
                decodedCacheB = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        return decodedCacheB
    }

    /**
     * Splits the input into parts, then splits each part into pieces. It returns the second piece
     * of the first part that yields exactly two pieces and whose first piece passes
     * PlacementValidator. Used by getParsedRegion, getParsedRule and both decoded caches.
     */
    private fun parseValueLegacy(value: String?): String {
        // A null or empty input skips all parsing and returns an empty string.
        if (value != null && value.isNotEmpty()) {
            try {
                val parts = value.split(*arrayOf<String>())
                for (part in parts) {
                    val keyValue = part.split(*arrayOf<String>())
                    // A part that yields one piece or three pieces is skipped, even if its first
                    // piece would be valid.
                    if (keyValue.size == 2) {
                        val key = keyValue[0]
                        val valueString = keyValue[1]
                        // The first qualifying part wins, so later parts with valid keys are never
                        // looked at.
                        if (isPlacementValid(key)) {
                            return valueString
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure while splitting or validating is printed and ends in an empty string,
                // the same result as no match.
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Has the same steps and results as parseValueLegacy, and serves the install source, test
     * group, target group, brand, platform, abi, flavor, network type, model and label lookups.
     */
    private fun parseValue(value: String?): String {
        if (value != null && value.isNotEmpty()) {
            try {
                // Parts are visited in their order in the input, so the order of pairs in the
                // stored string decides which value is returned.
                val parts = value.split(*arrayOf<String>())
                for (part in parts) {
                    val keyValue = part.split(*arrayOf<String>())
                    if (keyValue.size == 2) {
                        val key = keyValue[0]
                        val valueString = keyValue[1]
                        // Only the key is validated; the returned value may itself be empty, which
                        // hasTestGroupValue treats as no value.
                        if (isPlacementValid(key)) {
                            return valueString
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions do not reach callers; they get an empty string instead.
                e.printStackTrace()
            }
        }
        return ""
    }

    // endregion

    companion object {
        /**
         * lazy uses its default synchronized mode, so the constructor runs once, even if the first
         * access comes from several threads at the same time.
         */
        private val userGroupTestManager: UserGroupTestManager by lazy {
            UserGroupTestManager()
        }

        /**
         * 获取实例
         */
        @get:JvmName("instance")
        val instance: UserGroupTestManager
            get() = userGroupTestManager

        /**
         * For Java callers, this gives a static getInstance(). The property's getter is renamed to
         * instance() so its JVM signature does not clash with this method.
         */
        @JvmStatic
        fun getInstance(): UserGroupTestManager = userGroupTestManager
    }
}
