package com.syvetor.step.router

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.step.utils.UserGroupTestManager
import org.json.JSONObject
import unnamed.LaunchPaths
import unnamed.StringDecoder

@Route(path = "/main_business/service/main")
class StepMainBusinessService : SensorMainBusinessService() {

    private var fallbackEnabled = false

    override fun applyUserGroupConfig(jsonObj: JSONObject?) {
        jsonObj ?: return
        val data = jsonObj.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        data?.let { userGroup ->
            UserGroupTestManager.instance.apply {
                cachedLabel = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedGroupId = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedUserGroup = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedStage = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                valueRange = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedGroupTag = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedPayload = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedSdkLevel = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedAbi = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedFlavor = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedModel = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedNetworkType = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedCarrier = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedGroupType = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedRomVersion = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedInstallSource = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedTestGroup = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedTargetGroup = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedTestPlan = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedRule = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedBuildType = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedSegment = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedStrategy = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedFeature = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedExtra = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedGroupConfig = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

                userGroup.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.run {
                    cachedRemark = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedExtName = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedVersionCode = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedMarker = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedChannel = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedConfigKey = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedTestFlag = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedVariant = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedCountry = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedSource = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedRegion = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedExperimentId = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedBucket = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedTimestamp = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedTier = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedAppTag = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedBrand = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedScope = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cachedPlatform = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    override fun getLaunchPath(): String {
        return when {
            UserGroupTestManager.instance.hasTierEnabled -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            UserGroupTestManager.instance.hasTestGroupEnabled && fallbackEnabled -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            else -> LaunchPaths.defaultLaunchPath()
        }
    }
}
