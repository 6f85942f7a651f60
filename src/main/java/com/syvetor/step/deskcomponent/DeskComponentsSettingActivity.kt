/*
 * Shows a pager of widget previews with a row of matching dots, and a confirm button that hands
 * the selected widget id to AppWidgetPinHelper.pinWidget. The pager's page callback writes
 * selectedPosition, which the dot holders, the button refresh and the pin request all read. A tap
 * on confirm passes through checks in order: the button label, pin support, then shortcut
 * permission. Depending on the result it shows a manual-add guide overlay, a toast or a permission
 * dialog instead of pinning. Button state is refreshed on page change, on resume and on each
 * WidgetActionEvent received through EventBus.
 */
package com.syvetor.step.deskcomponent

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.base.activity.BaseTransparentActivity
import com.syvetor.step.R
import com.syvetor.step.utils.ShortcutPermission
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AppUrlBuilder
import unnamed.AppWidgetPinHelper
import unnamed.LauncherPrefsStore
import unnamed.StringDecoder
import unnamed.TitleBarOptions
import unnamed.ToastFactory
import unnamed.VendorSettingsHelper
import unnamed.WidgetActionEvent
import unnamed.toDimenPx

/**
 * 桌面组件设置页，组件能不能添加都在这个页面来处理
 */
@Route(path = "/step/DeskComponentsSettingActivity")
class DeskComponentsSettingActivity : BaseTransparentActivity() {

    private val TAG = BaseAppWidgetProvider.logTag

    /**
     * Each view is looked up on first access and then cached; findViewById returns null when the
     * current layout lacks the id, so every use below goes through a safe call.
     */
    private val viewPager by lazy { findViewById<ViewPager2>(R.id.view_pager) }
    private val dotRecyclerView by lazy { findViewById<RecyclerView>(R.id.dot_recycler_view) }
    private val confirmTv by lazy { findViewById<TextView>(R.id.confirm_tv) }
    private val howAddView by lazy { findViewById<View>(R.id.how_add) }
    private val fixCatonView by lazy { findViewById<View>(R.id.fix_caton) }

    //待扩展的组件
    private val widgetArray = arrayOf(1)

    /**
     * Kept as fields so the page callback can tell the dot adapter to rebind when the selection
     * moves.
     */
    private var dotRecyclerViewAdapter: RecyclerView.Adapter<DotHolder>? = null
    private var viewPagerAdapter: RecyclerView.Adapter<ViewPagerHolder>? = null

    //当前viewPager选中的item_index
    private var selectedPosition = 0
    /**
     * Inflated once and then reused; it counts as showing only while it has a parent, which is
     * what onBackPressed checks.
     */
    private var manualAddWeightGuideView: View? = null
    private var shortcutPermissionDialog: ShortcutPermissionDialog? = null
    /**
     * Set only by the permission dialog's button and cleared by the next onResume, so that one
     * resume re-checks the permission instead of refreshing the button.
     */
    private var isGoToSettingPage = false

    /**
     * Runs on the main thread, so it may touch confirmTv directly; it receives events only after
     * the register call in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addDeskComponentSuccessEvent(event: WidgetActionEvent) {
        refreshConfirmBtnState()
    }

    override fun layoutResID(): Int {
        return R.layout.recharge_desk_components_setting_activity
    }

    override fun titleBarOptions(): TitleBarOptions? {
        return TitleBarOptions.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView() {
        titleBar?.setup()
        EventBus.getDefault().register(this)

        howAddView?.setOnClickListener {
            //显示显示如何添加桌面组件
            AppUrlBuilder.syncSessionCookies()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        fixCatonView?.setOnClickListener {
            //修复卡顿页面
            AppUrlBuilder.syncUserCookies()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        confirmTv?.setOnClickListener {
            addDeskWidget()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The page callback reaches the dot adapter through a safe call, so a selection that
        // arrives before initDotRecycler runs only refreshes the button.
        initViewPager()
        initDotRecycler()
    }

    private fun initViewPager() {
        viewPagerAdapter = object : RecyclerView.Adapter<ViewPagerHolder>() {
            override fun getItemViewType(position: Int): Int {
                // The view type is the widget id itself; with arrayOf(1), position 0 gives type 1,
                // and any position past the array falls back to the first id.
                return if (position < widgetArray.size) widgetArray[position] else widgetArray[0]
            }

            override fun getItemCount(): Int {
                return widgetArray.size
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
                // Pages are built in code and must fill the pager, because ViewPager2 rejects
                // pages that are not match_parent in both directions.
                val root = RelativeLayout(parent.context)
                root.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                root.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.desk_components_screenshot_bg,
                    null
                )
                // The view type is passed on so the holder can choose the preview image when it is
                // constructed.
                return ViewPagerHolder(root, viewType)
            }

            override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
                holder.onBind(position)
            }
        }
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stored before the rebind and the refresh, because both read selectedPosition to
                // decide which dot is lit and which widget the button reflects.
                selectedPosition = position
                // Rebinds every dot, since both the old and the new selected dot need to swap
                // drawables.
                dotRecyclerViewAdapter?.notifyItemRangeChanged(0, widgetArray.size)
                refreshConfirmBtnState()
            }
        })
        // ViewPager2 rejects a limit of 0
        viewPager?.offscreenPageLimit = maxOf(widgetArray.size - 1, 1)
        viewPager?.adapter = viewPagerAdapter
    }

    private fun initDotRecycler() {
        dotRecyclerViewAdapter = object : RecyclerView.Adapter<DotHolder>() {
            override fun getItemCount(): Int {
                return widgetArray.size
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotHolder {
                // Each dot cell is a wrap_content frame holding a single 5dp view with 3dp margins
                // on each side; DotHolder finds that view at child index 0.
                val root = FrameLayout(parent.context)
                root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val dotView = View(parent.context)
                val dotViewLp = ViewGroup.MarginLayoutParams(
                    R.dimen.gz_dp_5.toDimenPx(),
                    R.dimen.gz_dp_5.toDimenPx()
                )
                dotViewLp.setMargins(R.dimen.gz_dp_3.toDimenPx(), 0, R.dimen.gz_dp_3.toDimenPx(), 0)

                root.addView(
                    dotView,
                    dotViewLp
                )
                return DotHolder(root)
            }

            override fun onBindViewHolder(holder: DotHolder, position: Int) {
                holder.onBind(position)
            }
        }
        dotRecyclerView?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            recycler.adapter = dotRecyclerViewAdapter
        }
    }

    private fun addDeskWidget() {
        // refreshConfirmBtnState is what sets this text, so the button's current state decides
        // whether a tap goes any further.
        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == confirmTv?.text) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // When pinning is unsupported, the first tap shows the manual-add guide and marks the
        // store ready; every later tap shows a toast instead.
        if (!AppWidgetPinHelper.isPinRequestSupported()) {
            if(LauncherPrefsStore.isReady()){
                ToastFactory.show(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else{
                showManualAddWeightGuide()
                LauncherPrefsStore.setReady()
            }
            return
        }

        if(!!ShortcutPermission.isDenied()){
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Returns without pinning; after the user comes back from settings, onResume re-checks
            // the permission.
            showShortcutPermissionGuideDialog()
            return
        }

        // Requests the widget id under the current page; with one entry and selectedPosition 0
        // this is id 1.
        AppWidgetPinHelper.pinWidget(
            this,
            widgetArray[selectedPosition],
            ""
        )
    }

    /**
     * The dialog and its listener are created only on the first call, and the same instance is
     * shown again on later calls.
     */
    private fun showShortcutPermissionGuideDialog() {
        if(shortcutPermissionDialog == null){
            shortcutPermissionDialog = ShortcutPermissionDialog(this)
            shortcutPermissionDialog!!.setOnBtnClickListener {
                VendorSettingsHelper.openVendorSettings(this)
                // Tells the next onResume that the user left for the vendor settings page, so it
                // checks the permission rather than refreshing the button.
                this.isGoToSettingPage = true
            }
        }
        shortcutPermissionDialog?.show()
    }

    private fun hideShortcutPermissionGuideDialog(){
        shortcutPermissionDialog?.dismiss()
    }

    /**
     * Picks one of two text, colour and background sets, depending on whether hasWidgetProvider
     * reports the selected widget id.
     */
    private fun refreshConfirmBtnState() {
        if (AppWidgetPinHelper.hasWidgetProvider(this, widgetArray[selectedPosition])) {
            confirmTv?.let { btn ->
                btn.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                btn.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                btn.setBackgroundResource(R.drawable.recharge_desk_components_setting_btn_added_bg)
            }
        } else {
            confirmTv?.let { btn ->
                btn.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                btn.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                btn.setBackgroundResource(R.drawable.recharge_desk_components_setting_btn_unadded_bg)
            }
        }
    }

    override fun backgroundColor() = R.color.color_f0f4f9

    private fun showManualAddWeightGuide() {
        // The overlay is added next to activityMain in its parent; if that parent is missing or
        // not a ViewGroup, no guide is shown.
        val root = (activityMain?.parent as? ViewGroup)
        if (root != null) {
            if (manualAddWeightGuideView == null) {
                // attachToRoot is false so the view is only created here; addView below attaches
                // it, and the listeners are set up only once.
                manualAddWeightGuideView = LayoutInflater.from(this).inflate(
                    R.layout.recharge_manual_add_weight_guide_layout,
                    root,
                    false
                )
                manualAddWeightGuideView!!.findViewById<ViewGroup>(R.id.manual_add_weight_guide_root)
                    ?.setOnClickListener {
                        hideManualAddWeightGuide()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                // Closes the guide and then replays a tap on the how-to-add view, so its click
                // handler runs as if the user had tapped it.
                manualAddWeightGuideView!!.findViewById<View>(R.id.click_area_v)
                    ?.setOnClickListener {
                        hideManualAddWeightGuide()
                        howAddView?.performClick()
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
            }

            manualAddWeightGuideView?.let {
                root.addView(it)
            }
        }
    }

    private fun hideManualAddWeightGuide() {
        val root = (activityMain?.parent as? ViewGroup)
        // Detaching rather than clearing the field keeps the inflated view for the next
        // showManualAddWeightGuide.
        if (root != null && manualAddWeightGuideView != null) {
            root.removeView(manualAddWeightGuideView)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so later resumes go back to refreshing the button; the dialog
        // is hidden only once the permission is no longer denied.
        if(isGoToSettingPage){
            isGoToSettingPage = false
            //假如true、关闭权限校验弹窗
            if(!ShortcutPermission.isDenied()){
                hideShortcutPermissionGuideDialog()
                ToastFactory.show(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else{
                ToastFactory.show(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        } else {
            // Covers a widget that was added while the activity was in the background.
            refreshConfirmBtnState()
        }
    }

    override fun onBackPressed() {
        // While the guide overlay is attached, Back only removes it; otherwise Back behaves
        // normally.
        if (manualAddWeightGuideView != null && manualAddWeightGuideView?.parent != null) {
            hideManualAddWeightGuide()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Builds its preview in init, since the view type is fixed per holder; type 1 gets a 222 by
     * 51dp image centred on the page, and any other type leaves only the page background. onBind
     * does nothing because pages carry no per-position data.
     */
    inner class ViewPagerHolder(itemView: View, val viewType: Int) : RecyclerView.ViewHolder(itemView) {
        init {
            val iv = ImageView(itemView.context)

            when (viewType) {
                1 -> {
                    val ivLp = RelativeLayout.LayoutParams(
                        R.dimen.gz_dp_222.toDimenPx(),
                        R.dimen.gz_dp_51.toDimenPx()
                    )
                    ivLp.addRule(RelativeLayout.CENTER_IN_PARENT)
                    iv.setImageResource(R.drawable.desk_widget_4x1_preview)
                    (itemView as ViewGroup).addView(iv, ivLp)
                }
            }

        }

        fun onBind(position: Int) {

        }
    }

    /**
     * Loads both drawables once per holder; onBind lights the dot whose position equals
     * selectedPosition, so with selectedPosition 0 only dot 0 gets the selected drawable. A null
     * drawable leaves the previous background in place.
     */
    inner class DotHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val selectedDrawable =
            ResourcesCompat.getDrawable(itemView.resources, R.drawable.recharge_dot_selected_bg, null)
        private val unSelectedDrawable =
            ResourcesCompat.getDrawable(itemView.resources, R.drawable.recharge_dot_unselected_bg, null)

        fun onBind(position: Int) {
            val dotView = (itemView as ViewGroup).getChildAt(0)

            if (dotView != null) {
                if (position == selectedPosition) {
                    if (selectedDrawable != null) {
                        dotView.background = selectedDrawable
                    }
                } else {
                    if (unSelectedDrawable != null) {
                        dotView.background = unSelectedDrawable
                    }
                }
            }
        }

    }
}
