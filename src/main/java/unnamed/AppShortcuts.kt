package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.syvetor.step.R
import com.syvetor.step.shortcut.ShortcutPolytechnicActivity
import com.syvetor.step.utils.UserGroupTestManager
import unnamed.StringDecoder as StringUtils

/**
 * 应用快速方式管理器
 *
 * 负责处理应用桌面长按菜单快速方式的创建、提交和管理逻辑
 * 包含资源获取、快速方式构建和条件判断等方法
 *
 */
class AppShortcuts private constructor() {

    /**
     * 单例持有者
     * 使用静态内部类实现单例模式，确保线程安全
     */
    private object InstanceHolder {
        val instance = AppShortcuts()
    }

    companion object {
        /** 单例实例 */
        @JvmStatic
        fun getInstance(): AppShortcuts = InstanceHolder.instance

        /** 第一快捷方式ID */
        private val firstShortcutId = StringUtils.decode(byteArrayOf(), byteArrayOf())
        /** 第二快捷方式ID */
        private val secondShortcutId = StringUtils.decode(byteArrayOf(), byteArrayOf())
        /** 第三快捷方式ID */
        private val thirdShortcutId = StringUtils.decode(byteArrayOf(), byteArrayOf())
        /** 第四快捷方式ID */
        private val fourthShortcutId = StringUtils.decode(byteArrayOf(), byteArrayOf())
        /** 第五快捷方式ID */
        private val fifthShortcutId = StringUtils.decode(byteArrayOf(), byteArrayOf())

        /* =========================================================
         * 基础工具
         * ========================================================= */

        /**
         * 获取第一快捷方式ID
         *
         * @return 第一快捷方式的唯一标识符
         */
        val riskShortcutId: String
            get() {
                return firstShortcutId
            }

        /**
         * 获取第二快捷方式ID（删除入口）
         *
         * @return 第二快捷方式的唯一标识符
         */
        val deleteShortcutId: String
            get() {
                return secondShortcutId
            }

        /**
         * 获取第三快捷方式ID（移除入口）
         *
         * @return 第三快捷方式的唯一标识符
         */
        val removeShortcutId: String
            get() {
                return thirdShortcutId
            }

        /**
         * 获取第四快捷方式ID（红包入口）
         *
         * @return 第四快捷方式的唯一标识符
         */
        val redpackShortcutId: String
            get() {
                return fourthShortcutId
            }

        /**
         * 获取第五快捷方式ID（提现入口）
         *
         * @return 第五快捷方式的唯一标识符
         */
        val withdrawShortcutId: String
            get() {
                return fifthShortcutId
            }
    }

    /* =========================================================
     * Intent构建
     * ========================================================= */

    /**
     * 创建基础Intent
     *
     * 用于构建快捷方式的基础Intent，设置目标Activity和启动标志
     *
     * @return 配置好的基础Intent
     */
    private fun createBaseIntent(): Intent {
        val context = AppContextProvider.getContext()
        val intent = Intent(context, ShortcutPolytechnicActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    /**
     * 构建第一快捷方式的Intent
     *
     * @return 配置好的第一快捷方式Intent
     */
    private fun createOpenIntent(): Intent {
        val intent = createBaseIntent()
        intent.action = StringUtils.decode(byteArrayOf(), byteArrayOf())
        return intent
    }

    /**
     * 构建第二快捷方式的Intent（删除入口）
     *
     * @return 配置好的第二快捷方式Intent
     */
    private fun createDeleteIntent(): Intent {
        val intent = createBaseIntent()
        intent.action = StringUtils.decode(byteArrayOf(), byteArrayOf())
        return intent
    }

    /**
     * 构建第三快捷方式的Intent（移除入口）
     *
     * @return 配置好的第三快捷方式Intent
     */
    private fun createRemoveIntent(): Intent {
        val intent = createBaseIntent()
        intent.action = StringUtils.decode(byteArrayOf(), byteArrayOf())
        return intent
    }

    /**
     * 构建第四快捷方式的Intent（红包入口）
     *
     * @return 配置好的第四快捷方式Intent
     */
    private fun createRedpackIntent(): Intent {
        val intent = createBaseIntent()
        intent.action = StringUtils.decode(byteArrayOf(), byteArrayOf())
        return intent
    }

    /**
     * 构建第五快捷方式的Intent（提现入口）
     *
     * @return 配置好的第五快捷方式Intent
     */
    private fun createWithdrawIntent(): Intent {
        val intent = createBaseIntent()
        intent.action = StringUtils.decode(byteArrayOf(), byteArrayOf())
        return intent
    }

    /* =========================================================
     * 资源获取
     * ========================================================= */

    /**
     * 获取第一快捷方式的图标资源ID
     *
     * @return 第一快捷方式的图标资源ID
     */
    private fun getOpenIconResId(): Int {
        return R.drawable.shortcut_uninstall_red_icon
    }

    /**
     * 获取第二快捷方式的图标资源ID（删除入口）
     *
     * @return 第二快捷方式的图标资源ID
     */
    private fun getDeleteIconResId(): Int {
        return R.drawable.shortcut_delete_red_icon
    }

    /**
     * 获取第三快捷方式的图标资源ID（移除入口）
     *
     * @return 第三快捷方式的图标资源ID
     */
    private fun getRemoveIconResId(): Int {
        return R.drawable.shortcut_remove_red_icon
    }

    /**
     * 获取第四快捷方式的图标资源ID（红包入口）
     *
     * @return 第四快捷方式的图标资源ID
     */
    private fun getRedpackIconResId(): Int {
        return R.drawable.shortcut_redpack_icon
    }

    /**
     * 获取第五快捷方式的图标资源ID（提现入口）
     *
     * @return 第五快捷方式的图标资源ID
     */
    private fun getWithdrawIconResId(): Int {
        return R.drawable.shortcut_withdraw_icon
    }

    /**
     * 通用快速方式创建器
     *
     * 创建并提交动态快速方式到系统
     *
     * @param context 上下文对象
     * @param id 快速方式的唯一标识符
     * @param label 快速方式显示的标签文本
     * @param icon 快速方式的图标
     * @param intent 快速方式点击时触发的Intent
     * @return 是否成功创建并提交快速方式
     */
    private fun pushShortcut(
        context: Context,
        id: String,
        label: String,
        icon: IconCompat,
        intent: Intent
    ): Boolean {
        // 检查系统SDK版本是否支持快速方式功能
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // 构建快速方式信息对象
            val info = ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(label)
                .setIcon(icon)
                .setIntent(intent)
                .build()
            // 提交动态快速方式到系统
            ShortcutManagerCompat.pushDynamicShortcut(context, info)
            // 解码结果未被使用
            StringUtils.decode(byteArrayOf(), byteArrayOf())
            StringUtils.decode(byteArrayOf(), byteArrayOf()) + id + StringUtils.decode(byteArrayOf(), byteArrayOf()) + label
            true
        } else {
            // 解码结果未被使用
            StringUtils.decode(byteArrayOf(), byteArrayOf())
            StringUtils.decode(byteArrayOf(), byteArrayOf())
            false
        }
    }

    /**
     * 移除指定ID的快速方式
     *
     * @param context 上下文对象
     * @param ids 要移除的快速方式ID列表
     */
    private fun removeShortcuts(context: Context, ids: List<String>) {
        // 检查系统SDK版本是否支持快速方式功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // 从系统中移除指定ID的动态快速方式
            ShortcutManagerCompat.removeDynamicShortcuts(context, ids)
            // 解码结果未被使用
            StringUtils.decode(byteArrayOf(), byteArrayOf())
            StringUtils.decode(byteArrayOf(), byteArrayOf()) + ids
        }
    }

    /* =========================================================
     * 快捷方式设置
     * ========================================================= */

    /**
     * 设置应用快速方式（桌面长按菜单）
     *
     * @param context 上下文对象，默认使用应用上下文
     */
    fun setupShortcuts(context: Context = AppContextProvider.getContext()) {
        // 检查是否满足展示条件
        if (isShortcutEligible()) {
            var created = false

            val group = UserGroupTestManager.Companion

            when {
                // 一组：第一快捷方式
                group.getInstance().isTierOneGroup() -> {
                    created = pushShortcut(
                        context = context,
                        id = firstShortcutId,
                        label = StringUtils.decode(byteArrayOf(), byteArrayOf()),
                        icon = IconCompat.createWithResource(context, getOpenIconResId()),
                        intent = createOpenIntent()
                    )
                }

                // 二组：第一快捷方式 + 删除入口
                group.getInstance().isTierTwoGroup() -> {
                    created = pushShortcut(
                        context = context,
                        id = firstShortcutId,
                        label = StringUtils.decode(byteArrayOf(), byteArrayOf()),
                        icon = IconCompat.createWithResource(context, getOpenIconResId()),
                        intent = createOpenIntent()
                    )
                    // 删除入口
                    pushShortcut(
                        context = context,
                        id = secondShortcutId,
                        label = StringUtils.decode(byteArrayOf(), byteArrayOf()),
                        icon = IconCompat.createWithResource(context, getDeleteIconResId()),
                        intent = createDeleteIntent()
                    )
                }

                // 三组：第一快捷方式 + 移除入口
                group.getInstance().isTierThreeGroup() -> {
                    created = pushShortcut(
                        context = context,
                        id = firstShortcutId,
                        label = StringUtils.decode(byteArrayOf(), byteArrayOf()),
                        icon = IconCompat.createWithResource(context, getOpenIconResId()),
                        intent = createOpenIntent()
                    )
                    // 移除入口
                    pushShortcut(
                        context = context,
                        id = thirdShortcutId,
                        label = StringUtils.decode(byteArrayOf(), byteArrayOf()),
                        icon = IconCompat.createWithResource(context, getRemoveIconResId()),
                        intent = createRemoveIntent()
                    )
                }
            }

            // 红包与提现入口
            if (group.getInstance().isOverlayGroupEnabled()) {
                pushShortcut(
                    context = context,
                    id = fourthShortcutId,
                    label = StringUtils.decode(byteArrayOf(), byteArrayOf()),
                    icon = IconCompat.createWithResource(context, getRedpackIconResId()),
                    intent = createRedpackIntent()
                )
                pushShortcut(
                    context = context,
                    id = fifthShortcutId,
                    label = StringUtils.decode(byteArrayOf(), byteArrayOf()),
                    icon = IconCompat.createWithResource(context, getWithdrawIconResId()),
                    intent = createWithdrawIntent()
                )
            }

            LauncherPrefsStore.setAutoFlag()

            if (created) {
                // 解码结果未被使用
                StringUtils.decode(byteArrayOf(), byteArrayOf())
                StringUtils.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    /* =========================================================
     * 条件判断
     * ========================================================= */

    /**
     * 判断是否满足快捷方式展示条件
     * 
     * 需要同时满足以下条件：
     * 1. 自动标记未设置
     * 2. 属于一/二/三组
     * 3. 应用状态已就绪
     * 4. 允许启动
     * 
     * @return 是否满足展示条件
     */
    fun isShortcutEligible(): Boolean {
        // 自动标记已设置时不展示快捷方式
        if (LauncherPrefsStore.isAutoFlagSet()) {
            StringUtils.decode(byteArrayOf(), byteArrayOf())
            StringUtils.decode(byteArrayOf(), byteArrayOf())
            return false
        }

        val group = UserGroupTestManager.Companion
        val allow =
            group.getInstance().isTierOneGroup() ||
                    group.getInstance().isTierTwoGroup() ||
                    group.getInstance().isTierThreeGroup()

        if (!allow) {
            StringUtils.decode(byteArrayOf(), byteArrayOf())
            StringUtils.decode(byteArrayOf(), byteArrayOf())
            return false
        }

        if (!AppStateCache.getInstance().isReadyToShow()) {
            StringUtils.decode(byteArrayOf(), byteArrayOf())
            StringUtils.decode(byteArrayOf(), byteArrayOf())
            return false
        }

        if (!LauncherPrefsStore.isLaunchAllowed()) {
            StringUtils.decode(byteArrayOf(), byteArrayOf())
            StringUtils.decode(byteArrayOf(), byteArrayOf())
            return false
        }

        return true
    }
    
    /**
     * 移除所有动态快捷方式
     * 
     * @param context 上下文对象
     */
    fun removeAllShortcuts(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManagerCompat.removeAllDynamicShortcuts(context)
            // 解码结果未被使用
            StringUtils.decode(byteArrayOf(), byteArrayOf())
            StringUtils.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
