/*
 * Singleton wrapper around the content SDK that builds a ContentConfig from caller options and
 * then reports a statistics request, creates a news fragment, or does both. Every public method
 * first overwrites channelIds on the caller's ContentOptions, so the object passed in is changed.
 * It then calls buildConfig to copy those fields into a fresh config. The fragment paths also set
 * the CSJ_INFO platform, a type and a style before handing the config to NewsFragmentFactory. init
 * sets up the SDK with the application context and the debug flag.
 */
package com.syvetor.syhsdk.content

import androidx.fragment.app.Fragment
import com.talratra.guang.content.base.ContentParams
import com.talratra.guang.content.base.model.ContentConfig
import com.talratra.guang.content.base.model.ContentConfigPlatform
import com.talratra.guang.content.base.network.stat.ContentStatistics
import com.talratra.guang.content.core.ContentSdk
import unnamed.DebugConfig
import unnamed.AppConfigKeys
import unnamed.AppContextHolder
import unnamed.ContentOptions
import unnamed.NewsFragmentFactory
import unnamed.StringDecoder

class ContentManagement private constructor (){
    private val newsFragmentFactory = NewsFragmentFactory()

    /**
     * Null options leave the position, channel and session fields null; prdId always comes from
     * AppConfigKeys.
     */
    private fun buildConfig(contentOptions: ContentOptions?): ContentConfig {
        val config = ContentConfig()
        config.contentPosId = contentOptions?.contentPosId
        config.contentPosName = contentOptions?.contentPosName
        config.prdId = AppConfigKeys.PRD_ID
        config.channelIds = contentOptions?.channelIds
        config.setSessionId(contentOptions?.sessionId)

        return config
    }

  /**
   * Reports with an empty channel list, replacing any channels the caller had set.
   */
  fun reportRequest(contentOptions:ContentOptions?){
     contentOptions?.channelIds = mutableListOf()
     val config = buildConfig(contentOptions)
     ContentStatistics.newRequest(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
         .config(config)
         .request23()
  }

  fun getFragment(channelId:String,contentOptions: ContentOptions?): Fragment {
      contentOptions?.channelIds = mutableListOf(channelId)
      val config = buildConfig(contentOptions)
      config.apply {
            platform = ContentConfigPlatform.CSJ_INFO.platform
            type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            style = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
     return newsFragmentFactory.createNewsFragment(channelId, config)
  }


  /**
   * A null channelId still yields a one-element list holding null.
   */
  fun reportRequestWithChannel(channelId:String?,contentOptions:ContentOptions?){
      contentOptions?.channelIds = mutableListOf(channelId)
      val config = buildConfig(contentOptions)
      ContentStatistics.newRequest(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
          .config(config)
          .request23()
  }

    fun  createFragment(contentOptions: ContentOptions?): Fragment {
        contentOptions?.channelIds = mutableListOf()
        val config = buildConfig(contentOptions)
        ContentStatistics.newRequest(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .config(config)
            .request23()

        // These fields are assigned after the statistics request has been sent.
        config.apply {
            platform = ContentConfigPlatform.CSJ_INFO.platform
            type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            style = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        return  newsFragmentFactory.createNewsTabsFragment(config)
     }


    fun init(){
        val contentParams = ContentParams
            .newBuilder()
            .debug(DebugConfig.isDebug()).build()
        ContentSdk.init(AppContextHolder.getContext(), contentParams)
    }

    companion object {

        /**
         * Created once on first access; synchronized initialization makes concurrent first calls
         * share one instance.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ContentManagement() }
    }


}
